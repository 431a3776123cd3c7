/*
 * Runs TestGUI.main with standard output captured in a buffer, then checks the printed deck and
 * that exactly one TestGUI frame is showing, disposing it afterwards.
 */
package tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

/**
 * The layout check, run as its own program.
 */
class TestGUITest {

    /**
     * It prints the 52 numbered cards of the default deck, four of each value, and shows its
     * frame.
     */
    @Test
    void printsDefaultDeckAndShowsFrame() {
        // The console stream is kept so the finally block can restore it even if main throws;
        // otherwise later output would go to the buffer.
        final PrintStream console = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            TestGUI.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        // strip drops the trailing newline, so split yields no empty last entry and 52 printed
        // lines give exactly 52 entries.
        final String[] lines = printed.toString().strip().split("\n");
        assertEquals(52, lines.length);
        final Map<String, Integer> counts = new TreeMap<>();
        for (int i = 0; i < lines.length; i++) {
            final String prefix = (i + 1) + ". ";
            assertTrue(lines[i].startsWith(prefix) && lines[i].contains(" -- FrontImage: "),
                       lines[i]);
            // The value is the text between the prefix and " of ", so a line "3. Ace of ..."
            // counts once for "Ace".
            counts.merge(lines[i].substring(prefix.length(), lines[i].indexOf(" of ")), 1,
                         Integer::sum);
        }
        assertEquals(13, counts.size());
        assertTrue(counts.values().stream().allMatch(theCount -> theCount == 4), counts::toString);
        int shown = 0;
        // Each matching frame is disposed as it is counted, so none stays open.
        for (final Frame frame : Frame.getFrames()) {
            if (frame instanceof TestGUI && frame.isShowing()) {
                shown++;
                frame.dispose();
            }
        }
        assertEquals(1, shown);
    }
}
