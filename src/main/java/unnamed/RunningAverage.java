/*
 * Sums and counts values; both are halved when count reaches Integer.MAX_VALUE, so count never
 * overflows.
 */
package unnamed;

public class RunningAverage {
  public float total;
  public int count;
  public void add(float val) {
    total += val;
    count++;
    if (count == Integer.MAX_VALUE) {
      total /= 2.0f;
      count /= 2;
    }
  }
}
