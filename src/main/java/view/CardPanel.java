/*
 * Shows one button per card of the game's deck and runs the reveal-then-resolve cycle. A click
 * sets the button to the card's front image and passes its index to the game's compare. Whenever
 * the game notifies observers, update strips every button's listeners and starts a repeating
 * one-second timer if it is not already running. On the timer's first tick, the two indexes are
 * read from the game's status. Both buttons are hidden on a match or turned face down otherwise,
 * then the timer stops, listeners come back and the end of the game is checked.
 */
package view;

import imagedata.Image;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

import model.MatchingGame;

import sounddata.SoundEffect;

/**
 * This panel shows the deck of cards, one button per card in the game's deck,
 * at the same index as the card inside the deck.
 * 
 * Clicking a button reveals its card. A Swing timer then either hides a
 * matched pair or flips an unmatched pair back over.
 */
@SuppressWarnings("serial")
public final class CardPanel extends JPanel implements Observer, ActionListener {

	private static final int    MY_DELAY  = 1000;

	private static final Dimension BUTTON_SIZE 		= new Dimension(75, 107);
	private static final Dimension CARD_PANEL_SIZE  = new Dimension(85, 117);
	private static final Dimension PANEL_SIZE   	= new Dimension(1175, 492);

	// OBJECT FIELDS
	private final 	 MatchingGame  	 myGame;
	private final 	 MatchingGameGUI myFrame;
	private 		 JButton[]		 myButtonArray;
	private final	 Timer			 myTimer;

	/**
	 * Ticks left before the pair is resolved; it starts at 1 and is reset to 1, so resolution
	 * happens on the first tick, MY_DELAY milliseconds after update.
	 */
	private 		 int  myCountDown;
	/**
	 * Keeps repeated notifications from restarting a timer that is already counting down.
	 */
	private 		 boolean myTimerIsRunning;

	public CardPanel(final MatchingGame theGame,
					 final MatchingGameGUI theFrame) {

		myGame   = theGame;
		myFrame  = theFrame;
		myTimer  = new Timer(MY_DELAY, this);
		myTimer.setRepeats(true);
		myCountDown = 1;

		start();
	}

	public void start() {
		SoundEffect.SHUFFLE.play();
		myButtonArray = new JButton[myGame.getDeck().size()];

		JPanel[]  panelArray = new JPanel[myGame.getDeck().size()];

		setBackground(Color.GREEN);

		for (int i = 0; i < myButtonArray.length; i++) {

			// create and set up buttons on cards
			myButtonArray[i] = new JButton();
			myButtonArray[i].setPreferredSize(BUTTON_SIZE);
			// Button i stands for deck card i, so indexes passed to compare and read back from the
			// status map straight onto this array.
			myButtonArray[i].setIcon(myGame.getDeck().get(i).getBackImage());
			myButtonArray[i].setLayout(new GridLayout(3, 1));

			addListener(i);

			panelArray[i] = new JPanel();
			panelArray[i].setBackground(Color.GREEN);
			panelArray[i].setPreferredSize(CARD_PANEL_SIZE);

			add(panelArray[i]);
			panelArray[i].add(myButtonArray[i]);
		}

		setPreferredSize(new Dimension(PANEL_SIZE));
		setVisible(true);
	}

	/**
	 * Each anonymous listener captures its own index, so a click always reveals and compares the
	 * card at that button's position.
	 */
	private void addListener(int theIndex) {
		myButtonArray[theIndex].addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent theAction) {
				myButtonArray[theIndex].setIcon(myGame.getDeck().get(theIndex).getFrontImage());

				myGame.compare(theIndex);

			}
		});
	}

	/*
	 * Blocks further clicks and starts the timer that resolves the current
	 * pair of cards.
	 */
	public void update(final Observable theMatchingGame, final Object theObject) {

		// Every listener on every button is removed, so no further card can be revealed until the
		// timer puts them back.
		removeListener();
		if (!myTimerIsRunning) {
			myTimer.start();

			myTimerIsRunning = true;
		}
	}

	private void removeListener() {
		for (int i = 0; i < myButtonArray.length; i++) {
			for (final ActionListener buttonListener : myButtonArray[i].getActionListeners()) {
				myButtonArray[i].removeActionListener(buttonListener);
			}
		}
	}

	private void reinstateListener() {
		for (int i = 0; i < myButtonArray.length; i++) {
			addListener(i);
		}

	}

	private void checkForEndOfGame() {

		if (myGame.gameIsOver()) {
			SoundEffect.APPLAUSE.play();

			// ask whether to restart the program
			final int choice = JOptionPane.showConfirmDialog(myFrame,
					"Do you want to play again?",
					"ALL MATCHES GONE!!",
					JOptionPane.YES_NO_OPTION);

			// Closing through a WINDOW_CLOSING event makes the frame's EXIT_ON_CLOSE operation end
			// the program.
			if (choice == JOptionPane.NO_OPTION) {
				myFrame.dispatchEvent(new WindowEvent(myFrame,
						WindowEvent.WINDOW_CLOSING));
			} else {
				// An empty list makes MatchingGameMain.main fall back to the default values, so a
				// new full game opens in a new window.
				myFrame.dispose();
				MatchingGameMain.changeValues(new ArrayList<String>());
			}
		}
	}

	public void actionPerformed(final ActionEvent theAction) {

		final int index1 = myGame.getStatus().getIndex1();
		final int index2 = myGame.getStatus().getIndex2();

		// The first card's back image is set on both buttons when an unmatched pair flips back.
		final Image backImage = myGame.getDeck().get(index1).getBackImage();

		myCountDown--;

		if (myCountDown == 0) {

			if (myGame.getStatus().cardsMatch()) {
				myButtonArray[index1].setVisible(false);
				myButtonArray[index2].setVisible(false);

				SoundEffect.CHIME.play();
			} else {
				myButtonArray[index1].removeAll();
				myButtonArray[index2].removeAll();

				myButtonArray[index1].setIcon(backImage);
				myButtonArray[index2].setIcon(backImage);

				SoundEffect.FLIP.play();
			}

			myTimer.stop();
			myCountDown = 1;
			myTimerIsRunning = false;
			// Because update always cleared all listeners before the timer started, this leaves
			// each button with exactly one listener, hidden matched buttons included.
			reinstateListener();

			checkForEndOfGame();
		}
	}
}
