package imagedata;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

/**
 * An icon that draws either the back side (black) or the front side (white,
 * with value and suite) of a card.
 */
public class Image implements Icon {

    /**
     * The width of this icon.
     */
    private static final int WIDTH = 75;

    /**
     * The height of this icon.
     */
    private static final int HEIGHT = 107;

    /**
     * Set color for generate icons.
     */
    private final Color myColor;

    /**
     * Store Suite from cards.
     */
    private final String mySuite;

    /**
     * Store value from cards.
     */
    private final String myValue;

    /**
     * Constructs an icon with Color.
     *
     * @param theColor for generate icons.
     */
    public Image(final Color theColor) {
        // Suite and value stay null here, so an icon built this way only paints correctly with
        // Color.BLACK; with Color.WHITE, drawValue would call length() on a null value.
        myColor = theColor;
        mySuite = null;
        myValue = null;
    }

    /**
     * Constructs an icon with Color, suite, and value.
     *
     * @param theColor for generate icons.
     * @param theSuite of cards.
     * @param theValue of cards.
     */
    public Image(final Color theColor, final String theSuite, final String theValue) {
        myColor = theColor;
        mySuite = theSuite;
        myValue = theValue;
    }

    /**
     * Draw the object with the specified Color.
     */
    @Override
    public void paintIcon(final Component theComponent, final Graphics theGraphics, final int theX,
            final int theY) {

        // The cast relies on Swing passing a Graphics2D when it paints components.
        final Graphics2D graphics = (Graphics2D)theGraphics;
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // Saved here so the caller's color is put back once the face is drawn.
        final Color oldColor = graphics.getColor();
        // The face is drawn from the icon's corner, which a label or button may place off its own.
        graphics.translate(theX, theY);

        graphics.setColor(myColor);
        // The two colors below are compared by reference, so any color other than the Color.BLACK
        // or Color.WHITE constants gets only this raised rectangle.
        graphics.fill3DRect(0, 0, getIconWidth(), getIconHeight(), true);
        // draw shapes and text
        if (myColor == Color.BLACK) {
            drawBackIcon(graphics);
        }

        if (myColor == Color.WHITE) {
            drawFrontIcon(graphics);
        }

        graphics.setColor(oldColor);
        graphics.translate(-theX, -theY);
    }

    /**
     * Use to draw back of icon.
     * 
     * @param theGraphics to draw the icon.
     */
    private void drawBackIcon(final Graphics2D theGraphics) {
        theGraphics.setColor(Color.WHITE);
        theGraphics.setStroke(new BasicStroke(2));
        // getIconWidth() - WIDTH and getIconHeight() - HEIGHT are both 0, so this border runs from
        // (3, 4) to (70, 101) past the icon's corner, inside the 75 by 107 face.
        theGraphics.drawRect(getIconWidth() - WIDTH + 3, getIconHeight() - HEIGHT + 4, 67, 97);

        // The blue border is drawn after the white one and one pixel further in, so white stays
        // visible only along the top and left edges.
        theGraphics.setColor(Color.BLUE);

        theGraphics.setStroke(new BasicStroke(2));
        theGraphics.drawRect(getIconWidth() - WIDTH + 4, getIconHeight() - HEIGHT + 5, 66, 96);

        theGraphics.setColor(Color.WHITE);
        theGraphics.drawString("MATCHING", 8, 53);
        theGraphics.drawString("GAME", 21, 67);
    }

    /**
     * Use to draw front side of icon.
     * 
     * @param theGraphics to draw the icon.
     */
    private void drawFrontIcon(final Graphics2D theGraphics) {
        theGraphics.setColor(Color.BLACK);
        drawValue(theGraphics);
        drawSuite(theGraphics);

    }

    /**
     * Use to draw the value of icon.
     * 
     * @param theGraphics to draw the icon.
     */
    private void drawValue(final Graphics2D theGraphics) {
        theGraphics.setFont(new Font("Serif", Font.BOLD, 65));
        // Checked first because "10" also has length 2 and would otherwise start at x 20; starting
        // at x 5 leaves room for both digits at 65 points.
        if ("10".equals(myValue)) {
            theGraphics.drawString(myValue, 5, 72);
        } else if (myValue.length() > 2) {
            if ("Jack".equals(myValue)) {
                theGraphics.drawString(myValue.substring(0, 1), 20, 72);
            } else if ("Ace".equals(myValue)) {
                theGraphics.drawString(myValue.substring(0, 1), 15, 72);
            } else {
                // Any other name longer than two characters also shows only its first letter, at x
                // 10.
                theGraphics.drawString(myValue.substring(0, 1), 10, 72);
            }
        } else {
            // Values of one or two characters are drawn whole, at y 75 rather than 72.
            theGraphics.drawString(myValue, 20, 75);
        }

    }

    /**
     * Use to draw the suite of icon.
     * 
     * @param theGraphics to draw the icon.
     */
    private void drawSuite(final Graphics2D theGraphics) {
        // Set font size
        theGraphics.setFont(new Font("Serif", Font.BOLD, 30));
        theGraphics.setStroke(new BasicStroke(2));
        // suites
        final String spade = "\u2660";
        final String heart = "\u2665";
        final String club = "\u2663";
        final String diamond = "\u2666";

        // The suite must match one of these strings exactly, or no symbol is drawn; each symbol
        // goes in the bottom-left and top-right corners.
        if ("Spade".equals(mySuite)) {
            theGraphics.drawString(spade, 1, 102);

            theGraphics.drawString(spade, 47, 27);

        } else if ("Heart".equals(mySuite)) {

            theGraphics.drawString(heart, 1, 102);

            theGraphics.drawString(heart, 47, 27);

        } else if ("Club".equals(mySuite)) {

            theGraphics.drawString(club, 1, 102);

            theGraphics.drawString(club, 47, 27);

        } else if ("Diamond".equals(mySuite)) {

            theGraphics.drawString(diamond, 1, 102);

            theGraphics.drawString(diamond, 47, 27);

        }
    }

    /**
     * Returns the icon's width.
     *
     * @return an int specifying the fixed width of the icon.
     */
    @Override
    public int getIconWidth() {
        // Every drawing coordinate in this class is fixed for 75 by 107, so changing WIDTH or
        // HEIGHT does not move them.
        return WIDTH;
    }

    /**
     * Returns the icon's height.
     *
     * @return an int specifying the fixed height of the icon.
     */
    @Override
    public int getIconHeight() {
        return HEIGHT;
    }

    @Override
    public String toString() {
        // Gives the color's text, which AbstractCard.toString shows for each face.
        return myColor.toString();
    }

}
