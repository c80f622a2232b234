/*
 * Fixed-index DispatchOptions whose index is the int given at construction and whose reset does
 * nothing.
 */
package unnamed;

public final class IndexedValue implements DispatchOptions {

    public final int value;

    public IndexedValue(int i) {
        this.value = i;
    }

    @Override
    public int getIndex() {
        return this.value;
    }

    @Override
    public void reset() {
    }
}
