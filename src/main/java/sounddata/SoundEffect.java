package sounddata;

import java.io.IOException;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * The game's sound effects, each a clip loaded from the .wav file of the same
 * name in this package and opened once.
 */
public enum SoundEffect {

    /**
     * Played when the card panel deals.
     */
    SHUFFLE("shuffle.wav"),

    /**
     * Played when a pair is matched.
     */
    CHIME("chime.wav"),

    /**
     * Played when an unmatched pair turns back.
     */
    FLIP("flip.wav"),

    /**
     * Played when the game is over.
     */
    APPLAUSE("applause.wav");

    /**
     * The opened clip of this effect.
     */
    private final Clip myClip;

    /**
     * Loads and opens the clip of this effect.
     *
     * @param theFileName the name of the class-path resource, beside this class.
     */
    SoundEffect(final String theFileName) {
        try {
            myClip = AudioSystem.getClip();
            myClip.open(AudioSystem.getAudioInputStream(SoundEffect.class.getResource(theFileName)));
        } catch (final UnsupportedAudioFileException | IOException
                | LineUnavailableException theException) {
            throw new IllegalStateException(theFileName, theException);
        }
    }

    /**
     * Plays this effect from its start.
     */
    public void play() {
        myClip.stop();
        myClip.setFramePosition(0);
        myClip.start();
    }
}
