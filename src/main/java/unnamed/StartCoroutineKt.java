/*
 * Starts a suspend function that takes a receiver. It builds a continuation from the function,
 * receiver and completion, intercepts it, and resumes it with Unit to begin running the body.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class StartCoroutineKt {
    public static final void startCoroutine(BinaryFunction $this$startCoroutine, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter($this$startCoroutine, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation unintercepted = BindingFactory.createUnintercepted($this$startCoroutine, receiver, completion);
        Continuation intercepted = BindingFactory.intercept(unintercepted);
        Result.Companion companion = Result.Companion;
        intercepted.resumeWith(Result.success(Unit.INSTANCE));
    }
}
