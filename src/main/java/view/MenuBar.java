/*
 * Adds one Game Options menu (mnemonic G) holding a "Change number of cards" item (mnemonic C) to
 * a bordered menu bar. Choosing the item opens the ChangeDeck check-box dialog. That dialog panel
 * is created once per menu bar, so its ticked boxes persist between openings in the same window.
 */
package view;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.border.Border;

/**
 * MenuBar holds the change deck option.
 */
@SuppressWarnings("serial")
public class MenuBar extends JMenuBar implements ActionListener {

	private final ChangeDeck myChangeDeck;

	public MenuBar(final MatchingGameGUI theFrame) {

		myChangeDeck = new ChangeDeck(theFrame);
		start();
	}

	private void start() {

		// Outer 2-pixel black line with a 4-pixel blue matte inside it.
		final Border border = BorderFactory.createCompoundBorder(BorderFactory
				.createLineBorder(Color.BLACK, 2), BorderFactory
				.createMatteBorder(4, 4, 4, 4, Color.BLUE));
		this.setBorder(border);

		final JMenu gameOptions = new JMenu("Game Options");
		gameOptions.setMnemonic(KeyEvent.VK_G);

		final JMenuItem changeCards = new JMenuItem("Change number of cards...");
		changeCards.setMnemonic(KeyEvent.VK_C);
		changeCards.addActionListener(this);
		gameOptions.add(changeCards);

		this.add(gameOptions);

	}

	/**
	 * Shows the change deck option pane.
	 */
	public void actionPerformed(final ActionEvent theEvent) {
		myChangeDeck.triggerOptionPane();
	}

}
