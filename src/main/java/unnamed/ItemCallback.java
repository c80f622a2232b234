package unnamed;

/**
 * Notified when the selected range changes and when the selection is cleared.
 */
public interface ItemCallback {

    void onSelectionChanged(Range range, PitchContext pitchContext);

    void onCleared();
}
