/*
 * Four ways to start a coroutine; invokeMode starts block with the receiver and completion in the
 * way the constant selects.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

public enum StartMode {

    DEFAULT, LAZY, @ExperimentalCoroutinesApi ATOMIC, UNDISPATCHED;

    /**
     * Builds a new array on every call, so a caller may change the array it gets.
     */
    public static final StartMode[] allModes() {
        return new StartMode[]{DEFAULT, LAZY, ATOMIC, UNDISPATCHED};
    }

    public final void invokeMode(BinaryFunction block, Object receiver, Continuation completion) {
        switch (this) {
            case DEFAULT:
                BindingHelper.startCancellable(block, receiver, completion, null, 4, null);
                break;
            case ATOMIC:
                StartCoroutineKt.startCoroutine(block, receiver, completion);
                break;
            case UNDISPATCHED:
                UndispatchedStarter.start(block, receiver, completion);
                break;
            // LAZY starts nothing here and leaves completion untouched.
            case LAZY:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean isLazy() {
        return this == LAZY;
    }
}
