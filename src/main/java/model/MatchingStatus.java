package model;

/**
 * Container of flag states that indicate the result of comparing cards:
 * the two card indices, whether they match, number of turns, matches made
 * and matches left.
 */
public class MatchingStatus {

    /**
     * Stores index1 of front-side up cards.
     */
    private int myIndex1 = 0;

    /**
     * Stores index 2 of front-side up cards.
     */
    private int myIndex2 = 0;

    /**
     * Tracking whether current 2 cards match.
     */
    private boolean myStatus = false;

    /**
     * Used to track number of turns taken per game.
     */
    private int myTurnsTaken = 0;

    /**
     * Number of matches made.
     */
    private int myMatchesMade = 0;

    /**
     * Hold number of Matches left.
     */
    private int myMatchesLeft;

    /**
     * MatchingStatus constructor.
     * @param theMatchesLeft the number of pairs in the game's deck
     */
    public MatchingStatus(final int theMatchesLeft) {
        myMatchesLeft = theMatchesLeft;
    }

    /**
     * set Index1.
     * @param theNewIndex1 the new first index
     */
    public void setIndex1(final int theNewIndex1) {
        // One MatchingStatus is reused for every turn, so each setter overwrites the data of the
        // previous pair.
        this.myIndex1 = theNewIndex1;
    }

    /**
     * set Index2 with theNewIndex2.
     * @param theNewIndex2 the new second index
     */
    public void setIndex2(final int theNewIndex2) {
        this.myIndex2 = theNewIndex2;
    }

    /**
     * sets whether cards match are not matching.
     * @param theNewStatus switch status
     */
    public void setStatus(final boolean theNewStatus) {
        this.myStatus = theNewStatus;
    }

    /**
     * increment number of matches made.
     */
    public void incrementMatchesMade() {
        myMatchesMade++;
    }

    /**
     * increment number turns.
     */
    public void incrementTurnsTaken() {
        myTurnsTaken++;
    }

    /**
     * decrement how many matches left.
     */
    public void decrementMatchesLeft() {
        myMatchesLeft--;
    }

    /**
     * getter for Index1.
     * @return index1 of this Game State
     */
    public int getIndex1() {
        // Returns 0 until the first pair has been compared, like getIndex2.
        return this.myIndex1;
    }

    /**
     * getter for Index2.
     * @return index2 of this Games state
     */
    public int getIndex2() {
        return this.myIndex2;
    }

    /**
     * Getter For current Game Status.
     * @return true when cards match, false when no cards match
     */
    public boolean cardsMatch() {
        // Reflects only the most recent completed pair and is false before the first one.
        return this.myStatus;
    }

    /**
     * getter for Turns.
     * @return number of turns taken so far
     */
    public int getTurnsTaken() {
        return this.myTurnsTaken;
    }

    /**
     * getter for number of matched.
     * @return how many matches have been made
     */
    public int getMatchesMade() {
        return this.myMatchesMade;
    }

    /**
     * returns number of available matches.
     * @return myMatchesLeft, remaining number of matches
     */
    public int getMatchesLeft() {
        return this.myMatchesLeft;
    }
}
