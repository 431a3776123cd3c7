package model;

public class Diamond extends AbstractCard {


    /**
     * This card's suite.
     */
    private static final String SUITE = "Diamond";

    /**
     * Instantiate a Diamond card.
     *
     * @param theValue of the card
     */
    public Diamond(final String theValue) {
        // Passes the exact string that Image.drawSuite matches to draw the diamond symbol.
        super(theValue, SUITE);
    }
}
