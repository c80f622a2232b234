package unnamed;

/**
 * Implementations map an array of float values to a Range.
 */
public interface FloatTransformer {
    Range transform(float[] valueRange);

}
