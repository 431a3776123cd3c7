package view;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JFrame;

import model.MatchingGame;

/**
 * The frame of the matching game, holding the card panel, the score panel and
 * the menu bar.
 */
@SuppressWarnings("serial")
public class MatchingGameGUI extends JFrame {

	private final MatchingGame myGame;

	public MatchingGameGUI(final List<String> theNewValues) {
		super("Matching Game");

		myGame = new MatchingGame(theNewValues);

		// Closing any game frame ends the whole program, which CardPanel uses for its NO answer.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	public void start() {
		final CardPanel     cardPanel = new CardPanel(myGame, this);
		final ScorePanel		scorePanel = new ScorePanel(myGame, this);
		final MenuBar   menuBar   = new MenuBar(this);

		myGame.addObserver(cardPanel);
		myGame.addObserver(scorePanel);

		setJMenuBar(menuBar);
		// Goes to the content pane's centre, so the card panel takes the space the score panel
		// leaves.
		add(cardPanel);
		add(scorePanel, BorderLayout.SOUTH);

		pack();
		setResizable(true);
		setVisible(true);
	}
}
