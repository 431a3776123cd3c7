/*
 * Builds a test window of 52 numbered buttons, each inside its own blue panel in a green flow
 * panel, then takes the button out of slot 26 to show how a removed card leaves a gap. main calls
 * start first, which fills the shared value list with the thirteen default values. It then builds
 * a MatchingGame from that list and prints it, so the game must be created only after start has
 * run.
 */
package tests;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import model.MatchingGame;

public final class TestGUI extends JFrame {

    private static final Dimension BUTTON_SIZE  = new Dimension(50, 75);
    private static final Dimension PANEL_SIZE   = new Dimension(60, 85);
    private static final Dimension FRAME_SIZE   = new Dimension(875, 402);
    private static final int       ARRAY_LENGTH = 52;
    private static final int 	   TEST_INDEX   = 26;
    private static final String[]  DEFAULT_VALUES = { "2", "3", "4", "5", "6", "7", "8", "9",
                                                     "10", "Jack", "Queen", "King", "Ace" };
	/**
	 * Shared between start and main; each call to start appends all thirteen values again, so a
	 * second call would leave 26 entries.
	 */
	private static List<String> myValues = new ArrayList<String>();

    public void start() {

    	for (final String value : DEFAULT_VALUES) {
    		myValues.add(value);
    	}

        final JButton[] buttArray = new JButton[ARRAY_LENGTH];
        final JPanel[]  panArray  = new JPanel[ARRAY_LENGTH];
        final JPanel 	flow	  = new JPanel();

        flow.setBackground(Color.GREEN);

        for (int i = 0; i < buttArray.length; i++) {
            buttArray[i] = new JButton();
            buttArray[i].setPreferredSize(BUTTON_SIZE);
            buttArray[i].setText(String.valueOf(i));

            panArray[i] = new JPanel();
            panArray[i].setBackground(Color.BLUE);
            panArray[i].setPreferredSize(PANEL_SIZE);

            flow.add(panArray[i]);
            panArray[i].add(buttArray[i]);
        }

        // Only the button is removed; its blue panel stays in the flow panel, so slot 26 shows as
        // an empty blue square and later panels do not shift.
        panArray[TEST_INDEX].remove(buttArray[TEST_INDEX]);

        add(flow);
        setSize(new Dimension(FRAME_SIZE));
        setVisible(true);
    }

    public static void main(final String[] theArgs) {

        final TestGUI test = new TestGUI();
        test.start();
        final MatchingGame game = new MatchingGame(myValues);

        System.out.println(game.toString());
    }
}
