/*
 * A mutable holder for four integer edges, read and written through plain getters and setters with
 * no checks. Nothing keeps left at most right or top at most bottom.
 */
package unnamed;

public class IntBounds extends Size {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public int getRight() {
        return this.right;
    }

    public int getBottom() {
        return this.bottom;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
