package unnamed;

public interface IndexedSource extends xi0 {

    /**
     * Returns a further xi0 chosen by index.
     */
    xi0 sourceAt(int index);
}
