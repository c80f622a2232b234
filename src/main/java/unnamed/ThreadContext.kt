/*
 * Switches thread-local state for the ThreadContextElements of a coroutine context and switches it
 * back. updateThreadContext returns a token: NO_THREAD_ELEMENTS, a single element's old value, or
 * a ThreadState. restoreThreadContext must get that same token and context back to undo the
 * change.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Counts the thread context elements; a single element is kept as it is
private val countAll: (Any?, CoroutineContext.Element) -> Any? =
    { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            // The fold starts at 0. The first element replaces 0 with itself; a second turns that
            // element into 2, and each further element adds 1. So zero elements give 0, one gives
            // the element, and three give 3.
            val count = (countOrElement as? Int) ?: 1
            if (count == 0) element else count + 1
        } else countOrElement
    }

private val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
        found ?: element.takeIf { it is ThreadContextElement<*> } as ThreadContextElement<*>?
    }

private val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState =
    { state, element ->
        state.also {
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val oldValue = (element as ThreadContextElement<Any?>)
                    .updateThreadContext(state.context)
                state.append(element, oldValue)
            }
        }
    }

@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    if (oldState === NO_THREAD_ELEMENTS) return
    // several elements were updated: restore them through the saved state
    if (oldState is ThreadState) {
        oldState.restore(context)
        return
    }
    // Find the first element to restore
    (context.fold(null, findOne) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}

internal fun threadContextElements(context: CoroutineContext): Any = context.fold(0, countAll)!!

@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A caller may pass an already computed count or element to skip the fold.
    val countOrElement = oldState ?: threadContextElements(context)
    return when {
        // The sentinel makes the later restoreThreadContext return at once.
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        // Each element's old value is appended to the ThreadState so restore can undo all of them.
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), updateState)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
