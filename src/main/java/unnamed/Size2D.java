package unnamed;

/**
 * Mutable pair of a float width and height, 1x1 when built with no arguments.
 */
public class Size2D {
    public float width;
    public float height;

    public Size2D() {
        this(1.0f, 1.0f);
    }

    public Size2D(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Compares floats exactly, with no tolerance.
     */
    public boolean hasSize(float width, float height) {
        return this.width == width && this.height == height;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        // Width 2 and height 3 print as "2.0x3.0".
        return this.getWidth() + "x" + this.getHeight();
    }
}
