package unnamed;

/**
 * A window shape: the weight of the sample at position in a buffer of length samples.
 */
public abstract class WindowFunction {

    public abstract float getWeight(int length, int position);
}
