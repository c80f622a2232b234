package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * A sequence that skips [count] first elements from the adapted [sequence] and yields the rest.
 *
 * @property sequence The source [Sequence].
 * @property count The count of elements to drop.
 *           [count] должен быть non-negative.
 *
 */
public final class DropSequence implements Sequence, IndexedSource {

    /**
     * sequence is the source that elements are skipped from, and count is how many are skipped.
     */
    public final Sequence sequence;
    public final int count;

    /**
     * @param sequence Источник последовательности.
     * @param count Количество элементов, которые нужно пропустить. Должно быть неотрицательным.
     */
    public DropSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;

        // The fields are set before this check, but a negative count still throws, so the
        // constructor never returns an instance with a count below zero.
        if (!(count >= 0)) {
            String message = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public Sequence drop(int n) {
        // A large positive n can push the sum past Integer.MAX_VALUE so it wraps negative. For
        // example, count = Integer.MAX_VALUE and n = 1 gives a negative sum. Nesting then keeps
        // both counts intact.
        int newCount = this.count + n;
        if (newCount >= 0) {
            return new DropSequence(this.sequence, newCount);
        }
        // Если newCount становится отрицательным, создаём новый объект, пропускающий n элементов
        return new DropSequence(this, n);
    }

    @Override
    public Iterator iterator() {
        return new DropIterator(this);
    }

    // Внутренний класс DropIterator
    private class DropIterator implements Iterator, KMappedMarker {
        public final Iterator source;
        public int remaining;

        /**
         * Skipping is lazy: the count is used up on the first hasNext or next call, not here.
         */
        DropIterator(DropSequence ds) {
            this.source = ds.sequence.iterator();
            this.remaining = ds.count;
        }

        /**
         * This stops early if the source runs out, so a source shorter than count yields nothing.
         */
        public final void skipRemaining() {
            while (remaining > 0 && source.hasNext()) {
                source.next(); // пропускаем элемент
                remaining--;
            }
        }

        @Override
        public boolean hasNext() {
            skipRemaining();
            return source.hasNext();
        }

        @Override
        public Object next() {
            skipRemaining();
            return source.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
