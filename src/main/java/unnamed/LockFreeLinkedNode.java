/*
 * Doubly linked node whose links change only through atomic field updaters. A _next value of
 * NodeMarkers.closed() marks a node that can never get a successor. markRemoved and tryAddNext
 * both need _next to still be null, so at most one of them succeeds on a given node. removeNode
 * links a node's nearest live neighbours to each other and retries until both are live.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.Volatile;

import org.jetbrains.annotations.Nullable;

public abstract class LockFreeLinkedNode {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedNode.class, Object.class, "_prev");
    @Volatile
    @Nullable
    private volatile Object _next;
    @Volatile
    @Nullable
    private volatile Object _prev;

    /**
     * Only _prev is set. _next starts null, so the node can still accept a successor or be closed.
     */
    public LockFreeLinkedNode(@Nullable LockFreeLinkedNode prev) {
        this._prev = prev;
    }

    public abstract boolean isRemoved();

    // walks the prev links to the first node that is not removed
    public final LockFreeLinkedNode nextValid() {
        LockFreeLinkedNode node = getPrevNode();

        while (node != null && node.isRemoved()) {
            node = (LockFreeLinkedNode) prevUpdater.get(node);
        }

        return node;
    }

    // walks the next links to the first node that is not removed, or to the last node
    public final LockFreeLinkedNode prevValid() {
        // When assertions are on, the node must have a successor.
        if (DebugFlags.isAssertionsEnabled() && hasNoNext()) {
            throw new AssertionError();
        }
        LockFreeLinkedNode node = getNextNode();
        Intrinsics.checkNotNull(node);
        while (node.isRemoved()) {
            LockFreeLinkedNode next = node.getNextNode();
            if (next == null) {
                return node;
            }
            node = next;
        }
        return node;
    }

    public final LockFreeLinkedNode getNextNode() {
        Object next = unwrapNext(this);
        // The closed marker reads as no successor, so a closed node and a plain tail both give
        // null.
        return (LockFreeLinkedNode) (next == NodeMarkers.closed() ? null : next);
    }

    public final Object getNextRaw() {
        return nextUpdater.get(this);
    }

    public final LockFreeLinkedNode getPrevNode() {
        return (LockFreeLinkedNode) prevUpdater.get(this);
    }

    public static final Object unwrapNext(LockFreeLinkedNode node) {
        return node.getNextRaw();
    }

    public final boolean hasNoNext() {
        return getNextNode() == null;
    }

    public final boolean markRemoved() {
        return nextUpdater.compareAndSet(this, null, NodeMarkers.closed());
    }

    /**
     * When assertions are on, the node must be removed or have no successor. A node with no
     * successor is left as it is. Otherwise each pass finds the nearest live predecessor and
     * successor. It points the successor's _prev at the predecessor and the predecessor's _next at
     * the successor. The pass repeats while the successor is removed but still has a successor, or
     * while the predecessor is removed.
     */
    public final void removeNode() {
        if (DebugFlags.isAssertionsEnabled() && !isRemoved() && !hasNoNext()) {
            throw new AssertionError();
        }

        if (hasNoNext()) {
            return;
        }

        LockFreeLinkedNode prev;
        LockFreeLinkedNode next;
        do {
            prev = nextValid();
            next = prevValid();

            Object oldPrev;
            // links next back to prev, unless next has no prev link any more
            while (!prevUpdater.compareAndSet(next, oldPrev = prevUpdater.get(next), oldPrev == null ? null : prev)) {
            }

            // With no live predecessor, only the back link is updated.
            if (prev != null) {
                nextUpdater.set(prev, next);
            }
        } while (next.isRemoved() && !next.hasNoNext() || prev != null && prev.isRemoved());
    }

    /**
     * Fails if a successor is already set or the node has been closed.
     */
    public final boolean tryAddNext(LockFreeLinkedNode node) {
        return nextUpdater.compareAndSet(this, null, node);
    }

    public final void unlink() {
        // lazySet publishes the null without an immediate fence. Once _prev is null, the
        // compare-and-set in removeNode keeps it null.
        prevUpdater.lazySet(this, null);
    }
}
