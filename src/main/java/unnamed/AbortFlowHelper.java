package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class AbortFlowHelper {
    // Пробрасывает исключение дальше, если оно выброшено не этим владельцем
    public static final void checkOwner(AbortFlowException exception, FlowCollector owner) {
        // This is an identity check: only the same owner instance returns normally and absorbs the
        // abort.
        if (exception.owner != owner) {
            throw exception;
        }
    }
}
