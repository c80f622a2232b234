package unnamed;

import kotlin.sequences.Sequence;

public interface IndexedSource extends Sequence {

    /**
     * Returns a further Sequence chosen by index.
     */
    Sequence drop(int index);
}
