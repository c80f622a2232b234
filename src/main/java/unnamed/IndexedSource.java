package unnamed;

import kotlin.sequences.Sequence;

public interface IndexedSource extends Sequence {

    /**
     * Returns the sequence without its first index elements.
     */
    Sequence drop(int index);
}
