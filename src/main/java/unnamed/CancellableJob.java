/*
 * Declares a job that can report its cancellation as a CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends ContextKeys {
   CancellationException getCancellationException();
}
