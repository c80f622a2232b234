/*
 * A mutable indicator state holding three integers, start, center and end. Each has a plain getter
 * and setter and stays 0 until set.
 */
package unnamed;

public class ThreeStopState implements IndicatorState {
    public int end;
    public int start;
    public int center;

    public int getStart() {
        return this.start;
    }

    public int getCenter() {
        return this.center;
    }

    public int getEnd() {
        return this.end;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setCenter(int center) {
        this.center = center;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
