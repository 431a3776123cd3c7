package view;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * This JPanel is its own option pane that shows a bunch of check boxes; the
 * selected values are used to create your deck.
 */
@SuppressWarnings("serial")
public class ChangeDeck extends JPanel implements ActionListener {

	/**
	 * Index i names the value of check box i; actionPerformed relies on both keeping this order.
	 * Ace comes first here, unlike the default values.
	 */
	private static final String[]     MY_VALUE_NAMES = { "Ace", "2", "3", "4",
														 "5", "6", "7", "8",
														 "9", "10", "Jack",
														 "Queen", "King" };

	private final List<String>		     myNewValues;
	private final List<JCheckBox>     myCheckBoxes;
	private final MatchingGameGUI	  myFrame;

	public ChangeDeck(final MatchingGameGUI theFrame) {

	    myFrame = theFrame;
		setLayout(new GridLayout(5, 5));
		myNewValues = new ArrayList<>();
		myCheckBoxes = createCheckBoxes();
	}

	private List<JCheckBox> createCheckBoxes() {

	    final List<JCheckBox> checkBoxes = new ArrayList<JCheckBox>();

		for (int i = 0; i < MY_VALUE_NAMES.length ; i++) {
			// Appending the char gives plural labels such as "Aces".
			final JCheckBox box = new JCheckBox(MY_VALUE_NAMES[i] + 's');
			box.setSelected(false);
			box.addActionListener(this);
			add(box);
			checkBoxes.add(box);
		}

		final JLabel label = new JLabel("Total Cards: ");
		// This index puts the label right after the thirteen check boxes, within the 5 by 5 grid.
		add(label, MY_VALUE_NAMES.length);
		return checkBoxes;
	}

	public void triggerOptionPane() {


		final int choice = JOptionPane.showConfirmDialog(
                null,
                this,
                "Click the values you want inside your deck.",
                JOptionPane.OK_CANCEL_OPTION);

		if (choice == JOptionPane.OK_OPTION) {
			myFrame.dispose();
			// Hands over this list itself, not a copy; with no box ticked it is empty and the
			// default values are used.
			MatchingGameMain.changeValues(myNewValues);
		}

	}

	/**
	 * Have a list of checkbox and MY_VALUES exactly the same order. Iterate and
	 * check and correct associative array count simultaneously.
	 */
	@Override
	public void actionPerformed(final ActionEvent theEvent) {
		// Keeps myNewValues in step with the boxes, each value at most once, in the order the
		// boxes were ticked.
		for (int i = 0; i < myCheckBoxes.size(); i++) {
			if (myCheckBoxes.get(i).isSelected() &&
				!myNewValues.contains(MY_VALUE_NAMES[i])) {
				myNewValues.add(MY_VALUE_NAMES[i]);
			} else if (!myCheckBoxes.get(i).isSelected() &&
					    myNewValues.contains(MY_VALUE_NAMES[i])) {
				myNewValues.remove(myNewValues.indexOf(MY_VALUE_NAMES[i]));
			}
		}
	}
}
