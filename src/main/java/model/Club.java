package model;

public class Club extends AbstractCard {


    /**
     * This card's suite.
     */
    private static final String SUITE = "Club";

    /**
     * Instantiate Club card.
     *
     * @param theValue of the card
     */
    public Club(final String theValue) {
        // Passes the exact string that Image.drawSuite matches to draw the club symbol.
        super(theValue, SUITE);
    }
}
