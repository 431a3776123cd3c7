package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import model.Card;
import model.MatchingGame;

/**
 * The player's jobs, J1 to J5, on the real frames that MatchingGameMain opens. J1 runs first,
 * since MatchingGameMain keeps the last deck's values for the rest of the process.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class MatchingGameMainTest {

    /**
     * What a face-down card's icon shows of itself.
     */
    private static final String BACK = Color.BLACK.toString();

    /**
     * J1: the window opens with 52 face-down cards, a fresh score and the Game Options menu; a
     * card's back follows its icon wherever a component places it.
     */
    @Test
    void j1StartShowsFaceDownDeck() throws Exception {
        MatchingGameMain.main(new String[0]);
        final MatchingGameGUI frame = newFrame(null);
        assertEquals("Matching Game", frame.getTitle());
        assertEquals(52, cards(frame).size());
        for (final JButton card : cards(frame)) {
            assertEquals(BACK, card.getIcon().toString());
        }
        // A label 20 pixels larger centres the back 10 pixels in; its blue border lies 4 past it.
        final JLabel centred = new JLabel(cards(frame).get(0).getIcon());
        centred.setSize(95, 127);
        final BufferedImage picture = new BufferedImage(95, 127, BufferedImage.TYPE_INT_RGB);
        centred.paint(picture.getGraphics());
        assertEquals(Color.BLUE.getRGB(), picture.getRGB(14, 60));
        assertEquals("Turns Expired: 0, Matches Made: 0, Matches Left: 26, Success Rate: 0%",
                     score(frame));
        assertEquals("Game Options", frame.getJMenuBar().getMenu(0).getText());
        assertNotNull(button(frame, "Click to restart"));
    }

    /**
     * J2: a pair of one value goes, a second click on one card is no turn, and two values turn
     * back; the score follows.
     */
    @Test
    void j2TurnsRemovePairsAndTurnBackOthers() throws Exception {
        final MatchingGameGUI frame = start(new ArrayList<>());
        final List<Card> deck = game(frame).getDeck();
        final List<JButton> cards = cards(frame);
        int pair = 1;
        while (!deck.get(pair).getValue().equals(deck.get(0).getValue())) {
            pair++;
        }
        final int other = pair == 1 ? 2 : 1;
        int different = other + 1;
        while (different == pair || deck.get(different).getValue().equals(deck.get(other).getValue())) {
            different++;
        }

        click(cards.get(0));
        assertSame(deck.get(0).getFrontImage(), cards.get(0).getIcon());
        click(cards.get(0));
        click(cards.get(pair));
        assertSoon(false, cards.get(pair)::isVisible);
        assertFalse(cards.get(0).isVisible());
        assertEquals("Turns Expired: 1, Matches Made: 1, Matches Left: 25, Success Rate: 100%",
                     score(frame));

        final JButton turned = cards.get(different);
        click(cards.get(other));
        click(turned);
        assertSame(deck.get(different).getFrontImage(), turned.getIcon());
        assertSoon(BACK, () -> turned.getIcon().toString());
        assertEquals(BACK, cards.get(other).getIcon().toString());
        assertTrue(cards.get(other).isVisible());
        assertEquals("Turns Expired: 2, Matches Made: 1, Matches Left: 25, Success Rate: 50%",
                     score(frame));
    }

    /**
     * J3: after the last pair, Yes opens a new game of the default 52 cards.
     */
    @Test
    void j3GameOverYesPlaysAgain() throws Exception {
        final MatchingGameGUI frame = start(new ArrayList<>(List.of("Ace")));
        final JDialog dialog = playToEnd(frame);
        click(button(dialog, UIManager.getString("OptionPane.yesButtonText")));
        assertEquals(52, cards(newFrame(frame)).size());
        assertFalse(frame.isDisplayable());
    }

    /**
     * J3: after the last pair, No closes the frame, which ends the program. The test checks that
     * the frame would exit, then keeps the exit from ending the test run itself.
     */
    @Test
    void j3GameOverNoEndsProgram() throws Exception {
        final MatchingGameGUI frame = start(new ArrayList<>(List.of("Ace")));
        final JDialog dialog = playToEnd(frame);
        assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
        final AtomicBoolean closing = new AtomicBoolean();
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent theEvent) {
                closing.set(true);
            }
        });
        click(button(dialog, UIManager.getString("OptionPane.noButtonText")));
        assertSoon(true, closing::get);
    }

    /**
     * J4: "Click to restart" replaces a custom game with one of the default 52 cards.
     */
    @Test
    void j4RestartOpensDefaultGame() throws Exception {
        final MatchingGameGUI frame = start(new ArrayList<>(List.of("Ace")));
        click(button(frame, "Click to restart"));
        final MatchingGameGUI restarted = newFrame(frame);
        assertEquals(52, cards(restarted).size());
        assertEquals("Turns Expired: 0, Matches Made: 0, Matches Left: 26, Success Rate: 0%",
                     score(restarted));
        assertFalse(frame.isDisplayable());
    }

    /**
     * J5: OK with values ticked deals four cards of each, OK with none the default deck, and
     * Cancel changes nothing.
     */
    @Test
    void j5ChangeDeck() throws Exception {
        final MatchingGameGUI first = start(new ArrayList<>());
        JDialog dialog = changeDeck(first);
        final List<JCheckBox> boxes = find(dialog, JCheckBox.class);
        assertEquals(13, boxes.size());
        assertEquals("Aces", boxes.get(0).getText());
        click(boxes.get(0));
        click(boxes.get(12));
        click(button(dialog, UIManager.getString("OptionPane.okButtonText")));
        final MatchingGameGUI custom = newFrame(first);
        assertEquals(8, cards(custom).size());
        assertEquals(List.of("Ace", "King"), game(custom).getDeck().stream().map(Card::getValue)
                     .distinct().sorted().collect(Collectors.toList()));
        assertEquals("Turns Expired: 0, Matches Made: 0, Matches Left: 4, Success Rate: 0%",
                     score(custom));

        dialog = changeDeck(custom);
        click(button(dialog, UIManager.getString("OptionPane.okButtonText")));
        final MatchingGameGUI standard = newFrame(custom);
        assertEquals(52, cards(standard).size());

        dialog = changeDeck(standard);
        click(find(dialog, JCheckBox.class).get(0));
        click(button(dialog, UIManager.getString("OptionPane.cancelButtonText")));
        assertSoon(false, dialog::isShowing);
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(standard.isShowing());
        assertEquals(52, cards(standard).size());
    }

    /**
     * Closes every window a test left open.
     */
    @AfterEach
    void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (final Window window : Window.getWindows()) {
                window.dispose();
            }
        });
    }

    /**
     * Starts a game of the given values (none for the default deck), as the restart button and
     * the Game Options dialog do, and returns its frame.
     */
    private static MatchingGameGUI start(final List<String> theValues) {
        MatchingGameMain.changeValues(theValues);
        return newFrame(null);
    }

    /**
     * Plays a four-card game's two pairs and returns the dialog that asks to play again.
     */
    private static JDialog playToEnd(final MatchingGameGUI theFrame) throws Exception {
        final List<JButton> cards = cards(theFrame);
        click(cards.get(0));
        click(cards.get(1));
        assertSoon(false, cards.get(1)::isVisible);
        assertEquals("Turns Expired: 1, Matches Made: 1, Matches Left: 1, Success Rate: 100%",
                     score(theFrame));
        click(cards.get(2));
        click(cards.get(3));
        final JDialog dialog = dialog();
        assertEquals("Do you want to play again?",
                     find(dialog, JOptionPane.class).get(0).getMessage());
        assertFalse(cards.get(3).isVisible());
        assertEquals("Turns Expired: 2, Matches Made: 2, Matches Left: 0, Success Rate: 100%",
                     score(theFrame));
        return dialog;
    }

    /**
     * Opens Game Options, "Change number of cards...", and returns its dialog.
     */
    private static JDialog changeDeck(final MatchingGameGUI theFrame) {
        final AbstractButton item = theFrame.getJMenuBar().getMenu(0).getItem(0);
        assertEquals("Change number of cards...", item.getText());
        // The dialog is modal, so the click must not wait for it.
        SwingUtilities.invokeLater(item::doClick);
        return dialog();
    }

    /**
     * Clicks a button on the event thread.
     */
    private static void click(final AbstractButton theButton) throws Exception {
        SwingUtilities.invokeAndWait(theButton::doClick);
    }

    /**
     * Waits for a showing game frame other than theOld, which may be null.
     */
    private static MatchingGameGUI newFrame(final MatchingGameGUI theOld) {
        return soon(() -> Arrays.stream(Frame.getFrames())
                .filter(theFrame -> theFrame instanceof MatchingGameGUI && theFrame != theOld
                        && theFrame.isShowing())
                .map(MatchingGameGUI.class::cast).findFirst().orElse(null));
    }

    /**
     * Waits for a showing dialog.
     */
    private static JDialog dialog() {
        return soon(() -> Arrays.stream(Window.getWindows())
                .filter(theWindow -> theWindow instanceof JDialog && theWindow.isShowing())
                .map(JDialog.class::cast).findFirst().orElse(null));
    }

    /**
     * Reads the game that a frame plays, as a player remembers the cards seen.
     */
    private static MatchingGame game(final MatchingGameGUI theFrame) throws Exception {
        final Field field = MatchingGameGUI.class.getDeclaredField("myGame");
        field.setAccessible(true);
        return (MatchingGame) field.get(theFrame);
    }

    /**
     * The card buttons, in the deck's order.
     */
    private static List<JButton> cards(final MatchingGameGUI theFrame) {
        return find(find(theFrame, CardPanel.class).get(0), JButton.class);
    }

    /**
     * The score labels' texts, joined by ", ".
     */
    private static String score(final MatchingGameGUI theFrame) {
        return find(find(theFrame, ScorePanel.class).get(0), JLabel.class).stream()
                .map(JLabel::getText).collect(Collectors.joining(", "));
    }

    /**
     * Finds a button by its text.
     */
    private static JButton button(final Container theContainer, final String theText) {
        return find(theContainer, JButton.class).stream()
                .filter(theButton -> theText.equals(theButton.getText())).findFirst().get();
    }

    /**
     * Finds the components of a type, in the order they were added.
     */
    private static <T> List<T> find(final Container theContainer, final Class<T> theType) {
        final List<T> found = new ArrayList<>();
        for (final Component component : theContainer.getComponents()) {
            if (theType.isInstance(component)) {
                found.add(theType.cast(component));
            }
            if (component instanceof Container) {
                found.addAll(find((Container) component, theType));
            }
        }
        return found;
    }

    /**
     * Waits up to ten seconds for a value that is not null.
     */
    private static <T> T soon(final Supplier<T> theValue) {
        assertSoon(true, () -> theValue.get() != null);
        return theValue.get();
    }

    /**
     * Waits up to ten seconds for the expected value, then checks it.
     */
    private static void assertSoon(final Object theExpected, final Supplier<Object> theActual) {
        final long end = System.currentTimeMillis() + 10_000;
        while (!theExpected.equals(theActual.get()) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (final InterruptedException theException) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(theExpected, theActual.get());
    }
}
