/*
 * Mutable result of one pitch estimate; pitch and probability start at -1 and pitched at false
 * until a detector fills them in, and clone copies all three fields into a new object.
 */
package unnamed;

public class PitchDetectionResult {

    /**
     * PitchProcessor leaves this at -1 when no period is found.
     */
    public float pitch = -1.0f;
    public float probability = -1.0f;
    public boolean pitched = false;

    public PitchDetectionResult() {}

    @Override
    public PitchDetectionResult clone() {
        return new PitchDetectionResult(this);
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public float getProbability() {
        return probability;
    }

    public void setProbability(float probability) {
        this.probability = probability;
    }

    public void setPitched(boolean pitched) {
        this.pitched = pitched;
    }

    public PitchDetectionResult(PitchDetectionResult r) {
        this.pitch = r.pitch;
        this.probability = r.probability;
        this.pitched = r.pitched;
    }
}
