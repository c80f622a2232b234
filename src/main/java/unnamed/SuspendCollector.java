/*
 * Declares a suspending collect in its Java form, with a Continuation parameter and an Object
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface SuspendCollector {

   Object collect(FlowCollector callback, Continuation continuation);

}
