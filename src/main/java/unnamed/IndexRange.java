/*
 * Mutable start and end index pair with plain getters and setters; nothing enforces start ≤ end.
 */
package unnamed;

public class IndexRange implements iu0 {

    public int startIndex;

    public int endIndex;

    public int getEndIndex() {
        return endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
}
