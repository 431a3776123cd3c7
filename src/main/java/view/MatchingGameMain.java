/*
 * Keeps the card values for the next game in a static list and opens a MatchingGameGUI on the
 * Swing event thread. changeValues swaps in a new list and calls main again; restarts and deck
 * changes open their new window this way. An empty list is filled with the thirteen default values
 * first.
 */
package view;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;

public final class MatchingGameMain {

    private static final String[] MY_DEFAULT_VALUES = { "2", "3", "4", "5",
                                                        "6", "7", "8", "9",
                                                        "10", "Jack", "Queen",
                                                        "King", "Ace" };

    private static List<String> myValueNames = new ArrayList<String>();

    private MatchingGameMain() {
        // should not call constructor
        throw new IllegalStateException();
    }

    /**
     * Launches the game, using the default values when no values are set.
     */
    public static void main(String[] theArgs) {

    	// This fills the list that was passed in, so an empty list given to changeValues becomes
    	// the default deck.
    	if (myValueNames.isEmpty()) {
    		for (final String value : MY_DEFAULT_VALUES) {
    	    	myValueNames.add(value);
    	    }
    	}

    	EventQueue.invokeLater(new Runnable() {

            public void run() {
                MatchingGameGUI gui = new MatchingGameGUI(myValueNames);
                gui.start();
            }

        });

    }

    public static void changeValues(final List<String> theNewValues) {
    	// The caller's list object is stored as it is.
    	myValueNames = theNewValues;
        main(new String[0]);
    }
}
