/*
 * Mutable width and height pair that serves as an IndicatorState; both start at 0, and the setters
 * accept any int, including negative values.
 */
package unnamed;

public class Size implements IndicatorState {
    public int width, height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
