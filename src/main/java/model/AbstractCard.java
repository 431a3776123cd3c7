package model;

import imagedata.Image;

import java.awt.Color;
import java.util.Objects;

abstract class AbstractCard implements Card {

    /**
     * Store Value of card.
     */
    private final String myValue;

    /**
     * Store Suite of card.
     */
    private final String mySuite;

    /**
     * Store front image of card.
     */
    private final Image myFrontImage;

    /**
     * Store back image of card.
     */
    private final Image myBackImage;

    /**
     * Cards class constructor. Given one string representing the value; one string representing the
     * suit.
     * 
     * @param theValue of cards.
     * @param theSuite of cards.
     */
    protected AbstractCard(final String theValue, final String theSuite) {
        myValue = theValue;
        mySuite = theSuite;
        // The fields must be assigned before this line, because the front image is built from
        // them.
        myFrontImage = new Image(Color.WHITE, mySuite, myValue);
        // Each card gets its own back icon; the color-only form is used because the back shows
        // neither value nor suite.
        myBackImage = new Image(Color.BLACK);
    }

    /**
     * Return the value of this card.
     * 
     * @return myValue value of card.
     */
    @Override
    public String getValue() {
        return myValue;
    }

    /**
     * Return the suite of this card.
     * 
     * @return mySuite suite of card.
     */
    @Override
    public String getSuite() {
        return mySuite;
    }

    /**
     * Return the front image of card.
     * 
     * @return myFrontImage of card.
     */
    @Override
    public Image getFrontImage() {
        return myFrontImage;
    }

    /**
     * Return the back image of card.
     * 
     * @return myBackImage of card.
     */
    @Override
    public Image getBackImage() {
        return myBackImage;
    }

    /**
     * Checks if two cards are equal.
     */
    @Override
    public boolean equals(Object theOther) {
        boolean result = false;
        if (this == theOther) {
            result = true;
        } else if (theOther == null) {
            result = false;
        } else if (!(theOther instanceof AbstractCard)) {
            result = false;
        }
        // do the cast and compare the fields
        if (theOther instanceof AbstractCard) {
            // For any AbstractCard, including this one, the result is set here from value and
            // suite, overriding the branches above.
            final Card other = (Card) theOther;
            result = Objects.equals(getValue(), other.getValue())
                    && Objects.equals(getSuite(), other.getSuite());
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hashing only the value agrees with equals, because equal cards always share a value; all
        // four suites of a value share one hash.
        return Objects.hash(myValue);
    }

    /**
     * Returns a string representation of the value of the card and the suite.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(50);
        sb.append(getValue());
        sb.append(" of ");
        sb.append(getSuite());
        // Makes the suite plural, e.g. "Ace of Spades -- FrontImage:
        // java.awt.Color[r=255,g=255,b=255] -- BackImage: ...".
        sb.append("s");
        sb.append(" -- ");
        sb.append("FrontImage: ");
        sb.append(getFrontImage().toString());
        sb.append(" -- ");
        sb.append("BackImage: ");
        sb.append(getBackImage().toString());
        return sb.toString();
    }

}
