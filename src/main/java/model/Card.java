package model;

import imagedata.Image;

public interface Card {
	/**
     * Return the value of this card.
     *
     * @return myValue
     */
    String getValue();
    
    /**
     * Return the suite of this card.
     *
     * @return mySuite
     */
    String getSuite();
    
    /**
     * Returns the face showing value and suite; getBackImage returns the plain back.
     */
    Image getFrontImage();
    
    Image getBackImage();
}
