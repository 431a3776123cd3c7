/*
 * Shows a restart button and four score labels in a horizontal box on a green, bordered panel. The
 * constructor derives the pair count from the deck size, and the labels are built with starting
 * text. update reads the game's MatchingStatus on each notification and rewrites all four labels,
 * including a success rate of matches per turn. The restart button closes the frame and launches a
 * new game with the default values.
 */
package view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import model.MatchingGame;
import model.MatchingStatus;

/**
 * Shows the restart button and the game's score, with labels updated from the
 * model's status whenever the game notifies its observers.
 */
@SuppressWarnings("serial")
public class ScorePanel extends JPanel implements Observer, ActionListener {

	private static final Dimension PANEL_SIZE   = new Dimension(105, 25);
	private static final int	   STRUT_SIZE   = 10;
	private final  int 			   myPairCount;
	private final  MatchingGameGUI myFrame;

	private JLabel 				   myTurnLabel;
	private JLabel 				   myMatchesMadeLabel;
	private JLabel 				   myMatchesLeftLabel;
	private JLabel				   mySuccessRateLabel;

	public ScorePanel(final MatchingGame theGame, final MatchingGameGUI theFrame) {

		myFrame = theFrame;
		// Integer division: a 52-card deck gives 26 pairs, and a 5-card deck would give 2; this
		// value only seeds the starting "Matches Left" text.
		myPairCount = theGame.getDeck().size() / 2;
		start();
	}

	private void start() {

		final Border border = BorderFactory.createCompoundBorder(BorderFactory
				.createLineBorder(Color.BLACK, 2), BorderFactory
				.createMatteBorder(4, 4, 4, 4, Color.BLUE));

		this.setLayout(new FlowLayout());
	    this.setBackground(Color.GREEN);
	    // The frame adds this panel at BorderLayout.SOUTH, where only the height of 48 is honoured
	    // and the width is stretched to the frame.
	    this.setPreferredSize(new Dimension(50, 48));
		final Box box = new Box(BoxLayout.X_AXIS);

		this.setBorder(border);
	    box.add(restartPanel());
	    // The wide 550-pixel strut pushes the score labels well away from the restart button; the
	    // gaps between the labels use STRUT_SIZE.
	    box.add(Box.createHorizontalStrut(550));
	    box.add(turnsExpiredPanel());
	    box.add(Box.createHorizontalStrut(STRUT_SIZE));
	    box.add(matchesMadePanel());
	    box.add(Box.createHorizontalStrut(STRUT_SIZE));
	    box.add(matchesLeftPanel());
	    box.add(Box.createHorizontalStrut(STRUT_SIZE));
	    box.add(successRatePanel());
	    this.add(box);
	    setVisible(true);
	}

	private JPanel restartPanel () {

		final JPanel restartPanel = new JPanel(new GridLayout());

		restartPanel.setBackground(Color.WHITE);
		restartPanel.setPreferredSize(PANEL_SIZE);

		final JButton restartButton = new JButton("Click to restart");
		restartButton.setMnemonic(KeyEvent.VK_R);

		restartPanel.add(restartButton);

		final Border border = BorderFactory.createLineBorder(Color.BLUE);
		restartButton.setBorder(border);
		restartButton.addActionListener(this);

		return restartPanel;
	}

	private JPanel turnsExpiredPanel () {

		final JPanel turnsExpired = new JPanel(new GridLayout());

		turnsExpired.setBackground(Color.WHITE);
		turnsExpired.setPreferredSize(PANEL_SIZE);

		// The label is kept in a field so update can rewrite it; start must have run before the
		// first notification.
		myTurnLabel = new JLabel("Turns Expired: 0", SwingConstants.CENTER);

		turnsExpired.add(myTurnLabel);

		final Border border = BorderFactory.createLineBorder(Color.BLUE);
		turnsExpired.setBorder(border);

		return turnsExpired;
	}

	private JPanel matchesMadePanel () {

		final JPanel matchesMade = new JPanel(new GridLayout());

		matchesMade.setBackground(Color.WHITE);
		matchesMade.setPreferredSize(PANEL_SIZE);

		myMatchesMadeLabel = new JLabel("Matches Made: 0", SwingConstants.CENTER);

		matchesMade.add(myMatchesMadeLabel);

		final Border border = BorderFactory.createLineBorder(Color.BLUE);
		matchesMade.setBorder(border);

		return matchesMade;
	}

	private JPanel matchesLeftPanel () {

		final JPanel matchesLeft = new JPanel(new GridLayout());

		matchesLeft.setBackground(Color.WHITE);
		matchesLeft.setPreferredSize(PANEL_SIZE);

		myMatchesLeftLabel = new JLabel("Matches Left: " + myPairCount, SwingConstants.CENTER);

		matchesLeft.add(myMatchesLeftLabel);

		final Border border = BorderFactory.createLineBorder(Color.BLUE);
		matchesLeft.setBorder(border);

		return matchesLeft;
	}

	private JPanel successRatePanel() {
		final JPanel successRate = new JPanel(new GridLayout());

		successRate.setBackground(Color.WHITE);
		// Wider than PANEL_SIZE to fit the longer percentage text.
		successRate.setPreferredSize(new Dimension(135, 25));

		mySuccessRateLabel = new JLabel("Success Rate: 0%", SwingConstants.CENTER);

		successRate.add(mySuccessRateLabel);

		final Border border = BorderFactory.createLineBorder(Color.BLUE);
		successRate.setBorder(border);

		return successRate;
	}

	public void update(final Observable theMatchingGame, final Object theArg) {
		// The cast expects the notifier to be a MatchingGame; any other Observable would throw a
		// ClassCastException.
		final MatchingStatus status = ((MatchingGame) theMatchingGame).
				                      getStatus();

		double matchesMade = status.getMatchesMade();
		double turnsTaken = status.getTurnsTaken();

		// Both counts are doubles so the fraction is kept; for example, 3 matches in 8 turns gives
		// 0.375.
		double percentage = matchesMade / turnsTaken;

		myTurnLabel.setText("Turns Expired: " + status.getTurnsTaken());
		myMatchesMadeLabel.setText("Matches Made: " + status.getMatchesMade());
		myMatchesLeftLabel.setText("Matches Left: " + status.getMatchesLeft());
		// The pattern scales by 100 and keeps up to two decimals, so 0.375 shows as 37.5% and 1/3
		// as 33.33%.
		mySuccessRateLabel.setText("Success Rate: " + MessageFormat.
				                   format("{0,number,#.##%}", percentage));

	}

	/*
	 * Closes this game and starts a new one with the default card values.
	 */
	public void actionPerformed(final ActionEvent theEvent) {

		// The empty list makes MatchingGameMain fall back to the default values for the new
		// window.
		myFrame.dispose();
		MatchingGameMain.changeValues(new ArrayList<String>());
		start();
	}
}
