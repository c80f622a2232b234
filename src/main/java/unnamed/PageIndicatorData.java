/*
 * Plain mutable holder of layout and state values for a page indicator, with a getter and setter
 * for most fields. The setters store values unchecked. getAlignment, getOrientation and getMode
 * replace a null field with a default and store it, so those three getters never return null.
 * Because every field is public, code can also read or write the fields directly and bypass those
 * defaults.
 */
package unnamed;

public class PageIndicatorData {

    /**
     * Read through getAlignment rather than directly: the field itself stays null until set or
     * first read through the getter.
     */
    public Alignment alignment;
    public int bottom;
    /**
     * Starts at 3 rather than 0; any int, including 0 or a negative value, can replace it through
     * setCount.
     */
    public int count = 3;
    public long duration;
    public boolean enabled;
    public boolean focused;
    public int height;
    public int index;
    public int left;
    public int margin;
    public int maxHeight;
    public int maxWidth;
    public int minHeight;
    public int minWidth;
    public DisplayMode mode;
    public Orientation orientation;
    /**
     * Starts at -1, which is outside the 0-based range, until setPosition stores a real value.
     */
    public int position = -1;
    public boolean pressed;
    public int right;
    public boolean selected;
    /**
     * Defaults to 0.0f, so a caller that multiplies by scale before setScale is called gets 0.
     */
    public float scale;
    public int spacing;
    public long timestamp;
    public int top;
    public boolean visible;
    public int width;
    public int row;

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setVisible(boolean z) {
        this.visible = z;
    }

    public void setFocused(boolean z) {
        this.focused = z;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setSelected(boolean z) {
        this.selected = z;
    }

    public void setTimestamp(long j) {
        this.timestamp = j;
    }

    public void setPressed(boolean z) {
        this.pressed = z;
    }

    public void setSpacing(int i) {
        this.spacing = i;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public void setWidth(int i) {
        this.width = i;
    }

    public void setHeight(int i) {
        this.height = i;
    }

    public void setTop(int i) {
        this.top = i;
    }

    public void setRight(int i) {
        this.right = i;
    }

    public void setLeft(int i) {
        this.left = i;
    }

    public void setBottom(int i) {
        this.bottom = i;
    }

    public void setMode(DisplayMode displayMode) {
        this.mode = displayMode;
    }

    public void setScale(float f) {
        this.scale = f;
    }

    public void setMargin(int i) {
        this.margin = i;
    }

    public void setMinWidth(int i) {
        this.minWidth = i;
    }

    public void setMaxWidth(int i) {
        this.maxWidth = i;
    }

    public void setMinHeight(int i) {
        this.minHeight = i;
    }

    public void setMaxHeight(int i) {
        this.maxHeight = i;
    }

    public void setPosition(int i) {
        this.position = i;
    }

    public void setRow(int i) {
        this.row = i;
    }

    public long getDuration() {
        return this.duration;
    }

    public Alignment getAlignment() {
        // A null alignment, from the start or after setAlignment(null), becomes Alignment.NONE and
        // is written back, so later direct reads of the field also see NONE.
        if (this.alignment == null) {
            this.alignment = Alignment.NONE;
        }
        return this.alignment;
    }

    public int getCount() {
        return this.count;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getSpacing() {
        return this.spacing;
    }

    public Orientation getOrientation() {
        // A null orientation becomes Orientation.HORIZONTAL and is stored, following the same lazy
        // default as getAlignment.
        if (this.orientation == null) {
            this.orientation = Orientation.HORIZONTAL;
        }
        return this.orientation;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getTop() {
        return this.top;
    }

    public int getRight() {
        return this.right;
    }

    public int getLeft() {
        return this.left;
    }

    public int getBottom() {
        return this.bottom;
    }

    public DisplayMode getMode() {
        // A null mode becomes DisplayMode.Off and is stored, so direct field reads after this call
        // see Off.
        if (this.mode == null) {
            this.mode = DisplayMode.Off;
        }
        return this.mode;
    }

    public float getScale() {
        return this.scale;
    }

    public int getMargin() {
        return this.margin;
    }

    public int getMinWidth() {
        return this.minWidth;
    }

    public int getMaxWidth() {
        return this.maxWidth;
    }

    public int getMinHeight() {
        return this.minHeight;
    }

    public int getMaxHeight() {
        return this.maxHeight;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isFocused() {
        return this.focused;
    }

    public boolean isPressed() {
        return this.pressed;
    }

    public void setDuration(long j) {
        this.duration = j;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }
}
