package model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The rules that a turn rests on: MatchingGame.compare and gameIsOver.
 */
class MatchingGameTest {

    /**
     * Two cards of one value match, two values don't, and the same card picked twice is no turn.
     */
    @Test
    void comparePairsCardsByValue() {
        final MatchingGame game = new MatchingGame(new ArrayList<>(List.of("Ace", "King")));
        final List<Integer> aces = new ArrayList<>();
        final List<Integer> kings = new ArrayList<>();
        for (int i = 0; i < game.getDeck().size(); i++) {
            ("Ace".equals(game.getDeck().get(i).getValue()) ? aces : kings).add(i);
        }
        final MatchingStatus status = game.getStatus();

        game.compare(aces.get(0));
        game.compare(kings.get(0));
        assertFalse(status.cardsMatch());
        assertEquals(1, status.getTurnsTaken());
        assertEquals(0, status.getMatchesMade());
        assertEquals(4, status.getMatchesLeft());

        game.compare(aces.get(1));
        game.compare(aces.get(1));
        assertEquals(1, status.getTurnsTaken());
        game.compare(aces.get(2));
        assertTrue(status.cardsMatch());
        assertEquals(aces.get(1), status.getIndex1());
        assertEquals(aces.get(2), status.getIndex2());
        assertEquals(2, status.getTurnsTaken());
        assertEquals(1, status.getMatchesMade());
        assertEquals(3, status.getMatchesLeft());
        assertFalse(game.gameIsOver());
    }

    /**
     * A deck smaller than 52 counts its own pairs down to 0, and the game ends with its last pair.
     */
    @Test
    void smallDeckCountsMatchesLeftToEnd() {
        final MatchingGame game = new MatchingGame(new ArrayList<>(List.of("Ace")));
        assertEquals(2, game.getStatus().getMatchesLeft());
        game.compare(0);
        game.compare(1);
        assertEquals(1, game.getStatus().getMatchesLeft());
        assertFalse(game.gameIsOver());
        game.compare(2);
        game.compare(3);
        assertEquals(0, game.getStatus().getMatchesLeft());
        assertTrue(game.gameIsOver());
    }
}
