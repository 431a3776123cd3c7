package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

/**
 * Representation of the matching game: creates a shuffled deck of cards
 * (one card of each suite per value) and compares picked cards.
 */
public class MatchingGame extends Observable{
    /**
     * Stores all card values.
     */
    private final List<String> myCardValues;

    /**
     * Create a deck of cards.
     */
    private final List<Card> myDeck;

    /**
     * Stores positions of two cards.
     */
    private final List<Integer> myTwoCards;

    /**
     * Container object that stores values.
     */
    private final MatchingStatus myMatchingStatus;

    /**
     * Tracking number of cards left.
     */
    private int myCardsLeft;

    /**
     * MatchingGame constructor public
     * initialized values.
     * @param theCardValues list of games values
     */
    public MatchingGame(final List<String> theCardValues) {
        myCardValues = theCardValues;
        myDeck = new ArrayList<>();
        myTwoCards = new ArrayList<>();
        // Create card deck
        createDeck();
        myMatchingStatus = new MatchingStatus(myDeck.size() / 2);
    }

    /**
     * Creates the deck of cards.
     */
    private void createDeck() {
        // Each value adds four cards, one per suite, so 13 values give 52 cards and myCardsLeft
        // starts at 52.
        for (final String value : myCardValues) {
            myDeck.add(new Heart(value));
            myDeck.add(new Club(value));
            myDeck.add(new Diamond(value));
            myDeck.add(new Spade(value));
        }
        Collections.shuffle(myDeck);
        myCardsLeft = myDeck.size();
    }

    /**
     * getter for deck of cards.
     * @return return deck of cards
     */
    public List<Card> getDeck() {
        return this.myDeck;
    }

    /**
     * compare method to compare the two picked cards
     * Updates MatchingStatus.
     * @param theIndex of myDeck
     */
    public void compare(final int theIndex) {
        // A repeated index is ignored, so picking the same card twice cannot pair it with itself.
        if (!myTwoCards.contains(theIndex)) {
            myTwoCards.add(theIndex);

            if (myTwoCards.size() == 2) {           
                // Cards match on value alone, so any two of the four suites of one value make a
                // pair.
                if (myDeck.get(myTwoCards.get(0)).getValue()
                        .equals(myDeck.get(myTwoCards.get(1)).getValue())) {
                    myMatchingStatus.setStatus(true);                 
                    myMatchingStatus.incrementMatchesMade();
                    myMatchingStatus.decrementMatchesLeft();
                    // Each match removes two cards; gameIsOver turns true once this count reaches
                    // 0.
                    myCardsLeft -= 2;
                } else {
                    myMatchingStatus.setStatus(false);
                }
                myMatchingStatus.setIndex1(myTwoCards.get(0));
                myMatchingStatus.setIndex2(myTwoCards.get(1));
                myMatchingStatus.incrementTurnsTaken();
               
                // Notifies GUI board that a move was made
                this.setChanged();
                // Observable sends nothing unless setChanged was called first; observers get the
                // same status object on every turn, and the next turn overwrites it.
                this.notifyObservers(myMatchingStatus);
                // clear the list of two cards
                myTwoCards.clear();
            }
        }
    }

    /**
     * return matching status of MatchingGame.
     * @return myMatchingStatus status of game
     */
    public MatchingStatus getStatus() {
        return myMatchingStatus;
    }

    /**
     * check if game is over.
     * @return boolean whether game is over
     */
    public boolean gameIsOver() {
        boolean result;
        // Using <= means an empty value list, which gives 0 cards, counts as a finished game at
        // once.
        if (myCardsLeft <= 0) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * returns a numbered list of the cards in the deck.
     */

    @Override
    public String toString() {
        // Numbering starts at 1, e.g. "1. Ace of Spades -- FrontImage: ...".
        int countCards = 0;
        final StringBuilder sb = new StringBuilder();
        for (final Card card : myDeck) {
            countCards++;
            sb.append(countCards);
            sb.append(". ");
            sb.append(card.toString());
            sb.append('\n');
        }
        return sb.toString();
    }
}
