package unnamed;

/**
 * Chord-page event that ChordsFragment subscribes to. Nothing posts it.
 */
public class ChordsEvent {
}
