/*
 * Holds one value that collectors watch, storing null as the NULL sentinel so that the updater
 * always holds a non-null object. Writes go through compareAndSet, which swaps the state under the
 * lock and then marks every collector slot pending. Each collect call takes a slot, emits whenever
 * the state differs from what it last emitted, and then waits on that slot. Intermediate values
 * can be skipped, because only the latest state is read.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext

private class StateFlowImpl<T>(initialState: Any) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, SuspendCollector {

    @Volatile
    private var _state: Any? = initialState

    /**
     * An even value means idle; an odd value means a thread is currently marking slots pending.
     */
    private var sequence = 0

    override fun createSlot(): StateFlowSlot = StateFlowSlot()
    override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() {
            val state = STATE_UPDATER.get(this)
            return (if (state === NULL) null else state) as T
        }
        set(value) {
            // An expect of null makes this an unconditional set.
            compareAndSet(null, value ?: NULL)
        }

    override suspend fun emit(value: T) {
        this.value = value
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val slot = allocateSlot()
        try {
            val job = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = STATE_UPDATER.get(this)
                job?.ensureActive()
                // Comparison uses equals, so setting an equal value does not emit again.
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === NULL) null else newState) as T)
                    oldState = newState
                }
                if (!slot.takePending()) slot.awaitPending()
            }
        } finally {
            freeSlot(slot)
        }
    }

    fun compareAndSet(expect: Any?, update: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = STATE_UPDATER.get(this)
            if (expect != null && oldState != expect) return false
            if (oldState == update) return true
            STATE_UPDATER.set(this, update)
            curSequence = sequence
            // an odd sequence means another thread is already notifying the slots
            if (curSequence and 1 != 0) {
                // Adding 2 keeps the value odd but changes it, which makes the notifying thread
                // see the mismatch and loop again.
                sequence = curSequence + 2
                return true
            }
            curSequence += 1
            sequence = curSequence
            curSlots = slots
        }
        // Example: sequence 0 becomes 1 and slots are marked. A concurrent update moves it to 3,
        // so 3 != 1 and the pass repeats with 3, then finishes at 4.
        while (true) {
            curSlots?.forEach { it?.makePending() }
            synchronized(this) {
                if (sequence == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = sequence
            }
        }
    }

    companion object {
        @JvmField
        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl::class.java, Any::class.java, "_state")
    }
}
