package model;

public class Heart extends AbstractCard {


    /**
     * This card's suite.
     */
    private static final String SUITE = "Heart";

    /**
     * Instantiate a Heart card.
     *
     * @param theValue of the card
     */
    public Heart(final String theValue) {
        // Passes the exact string that Image.drawSuite matches to draw the heart symbol.
        super(theValue, SUITE);
    }

}
