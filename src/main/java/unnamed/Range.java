package unnamed;

public class Range {

    public float start = -1.0f;
    public float end = -1.0f;
    public boolean enabled = false;

    public Range() {}

    @Override
    public Range clone() {
        return new Range(this);
    }

    public float getStart() {
        return start;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public float getEnd() {
        return end;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Range(Range r) {
        this.start = r.start;
        this.end = r.end;
        this.enabled = r.enabled;
    }
}
