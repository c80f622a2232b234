/*
 * Hamming window weight 0.54 − 0.46·cos(2π·position/(length−1)); length 5 gives 0.08 at positions
 * 0 and 4, 1.0 at 2.
 */
package unnamed;

public class HammingWindow extends WindowFunction {

    @Override
    public float getWeight(final int length, final int position) {
        return 0.54f - 0.46f * (float)Math.cos((6.2831855f * (float)position)/(float)(length - 1));
    }

}
