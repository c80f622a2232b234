/*
 * Base for suspend lambdas: a ContinuationImpl that also reports the arity given at construction
 * through FunctionBase. toString renders the lambda through Kotlin reflection when there is no
 * completion continuation. Otherwise it uses the ContinuationImpl description.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
       super(completion);
       this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
       String description;
        // A lambda not yet bound to a completion is described by its signature rather than as a
        // continuation.
        if (this.getCompletion() == null) {
            description = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(description, "renderLambdaToString(this)");
        } else {
            description = super.toString();
        }
        return description;
    }
}
