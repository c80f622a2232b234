package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.Volatile;

import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.internal.AtomicKt;

/**
 * Decides a value at most once. The first proposal that wins the compare-and-set is kept, and
 * every later call returns it.
 */
public abstract class Consensus extends ValueConverter {

    @Override
    public final Object convert(Object value) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = consensusUpdater;
        Object proposal = atomicReferenceFieldUpdater.get(this);
        // A proposal is prepared only while undecided. A thread that loses the race still gets the
        // winning value.
        if (proposal == AtomicKt.NO_DECISION) proposal = this.tryDecide(this.prepareProposal(value));
        this.onDecided(value, proposal);
        return proposal;
    }

    /**
     * The proposal must not be UNDECIDED. This is checked only when assertions are enabled.
     */
    public final Object tryDecide(Object proposal) {

        if (DebugFlags.isAssertionsEnabled()) {
            boolean it = proposal != AtomicKt.NO_DECISION;
            if (!it) throw new AssertionError();
        }

        final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = consensusUpdater;
        Object consensus = atomicReferenceFieldUpdater.get(this);

        // Already decided
        if (consensus != AtomicKt.NO_DECISION) return consensus;

        // If another thread decided between the read and the CAS, its value is returned instead of
        // ours.
        return atomicReferenceFieldUpdater.compareAndSet(this, AtomicKt.NO_DECISION, proposal)
                ? proposal
                : atomicReferenceFieldUpdater.get(this);
    }

    /**
     * Computes the proposal that is passed to [tryDecide].
     */
    public abstract Object prepareProposal(Object value);

    /**
     * Called after each [convert] with its argument and the decided value.
     *
     * @param proposal   the value passed to [convert]
     * @param conversion the decided value returned from [convert]
     */
    public abstract void onDecided(Object proposal, Object conversion);

    /**
     * Updater over _consensus. The name string must match the declared field.
     */
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(Consensus.class, Object.class, "_consensus");

    @Volatile
    @Nullable
    private volatile Object _consensus = AtomicKt.NO_DECISION;
}
