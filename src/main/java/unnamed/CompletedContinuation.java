/*
 * Holds an immutable record of a finished continuation: its result, an optional cancel handler, an
 * optional cancellation callback, an idempotency token and an optional cancellation cause. Copies
 * are made with copy, or with copyWithDefaults, which uses a bit mask to choose which fields to
 * keep from an existing instance. invokeHandlers passes a cancellation throwable to the stored
 * handlers through a CancellableContinuation. equals and hashCode compare all five fields, so two
 * records with equal contents are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final OnCancellation onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, OnCancellation onCancellation, Object idempotentResume, Throwable cancelCause) {

        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Each set mask bit keeps the existing field: 1 result, 2 cancelHandler, 4 onCancellation, 8
     * idempotentResume, 16 cancelCause. For example, mask 15 keeps the first four fields and
     * replaces only cancelCause with the argument; marker is unused.
     */
    public static CompletedContinuation copyWithDefaults(CompletedContinuation completedContinuation, Object result, CancelHandler cancelHandler, OnCancellation onCancellation, Object idempotentResume, Throwable cancelCause, int mask, Object marker) {

        if ((mask & 1) != 0) {
            result = completedContinuation.result;
        }

        if ((mask & 2) != 0) {
            cancelHandler = completedContinuation.cancelHandler;
        }

        if ((mask & 4) != 0) {
            onCancellation = completedContinuation.onCancellation;
        }

        if ((mask & 8) != 0) {
            idempotentResume = completedContinuation.idempotentResume;
        }

        if ((mask & 16) != 0) {
            cancelCause = completedContinuation.cancelCause;
        }

        return completedContinuation.copy(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    public final CompletedContinuation copy(Object result, CancelHandler cancelHandler, OnCancellation onCancellation, Object idempotentResume, Throwable cancelCause) {

        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }


    /**
     * True once a cancellation cause has been recorded.
     */
    public final boolean hasCancelCause() {

        return this.cancelCause != null;
    }

    /**
     * Calls the cancel handler first and then the cancellation callback, skipping whichever is
     * null, and gives both the same throwable.
     */
    public final void invokeHandlers(CancellableContinuation cancellableContinuation, Throwable throwable) {

        if (this.cancelHandler != null) {
            cancellableContinuation.callCancelHandler(this.cancelHandler, throwable);
        }

        if (this.onCancellation != null) {
            cancellableContinuation.callOnCancellation(this.onCancellation, throwable);
        }
    }


    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else if (!(obj instanceof CompletedContinuation)) {
            return false;
        } else {
            CompletedContinuation other = (CompletedContinuation)obj;

            if (!Intrinsics.areEqual(this.result, other.result))
                return false;
            else if (!Intrinsics.areEqual(this.cancelHandler, other.cancelHandler))
                return false;
            else if (!Intrinsics.areEqual(this.onCancellation, other.onCancellation))
                return false;
            else if (!Intrinsics.areEqual(this.idempotentResume, other.idempotentResume))
                return false;
            else if (!Intrinsics.areEqual(this.cancelCause, other.cancelCause))
                return false;
            else
                return true;
        }
    }

    /**
     * Folds the five fields into one value with multiplier 31, counting null fields as 0, so it
     * stays consistent with equals.
     */
    @Override
    public int hashCode() {


        Object result = this.result;
        int hash = (result != null ? result.hashCode() : 0) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        hash = (hash + (cancelHandler != null ? cancelHandler.hashCode() : 0)) * 31;
        OnCancellation onCancellation = this.onCancellation;
        hash = (hash + (onCancellation != null ? onCancellation.hashCode() : 0)) * 31;
        Object idempotentResume = this.idempotentResume;

        hash = (hash + (idempotentResume != null ? idempotentResume.hashCode() : 0)) * 31;
        Throwable cancelCause = this.cancelCause;

        return hash + (cancelCause != null ? cancelCause.hashCode() : 0);
    }


    @Override
    public String toString() {

        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    /**
     * Each set mask bit from 2 to 16 replaces the matching argument with null. Bit 1 is not
     * checked, so result is always taken as given; marker is unused.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, OnCancellation onCancellation, Object idempotentResume, Throwable cancelCause, int mask, DefaultConstructorMarker marker) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation,
                (mask & 8) != 0 ? null : idempotentResume, (mask & 16) != 0 ? null : cancelCause);
    }


}
