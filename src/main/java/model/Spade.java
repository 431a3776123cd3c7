package model;

public class Spade extends AbstractCard {


    /**
     * This card's suite.
     */
    private static final String SUITE = "Spade";

    /**
     * Instantiate a Spade card.
     *
     * @param theValue the value for the spade
     */
    public Spade(final String theValue) {
        // Passes the exact string that Image.drawSuite matches to draw the spade symbol.
        super(theValue, SUITE);
    }

}
