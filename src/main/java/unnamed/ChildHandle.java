/*
 * A disposable handle that links a child to its parent and receives the child's cancellation
 * cause.
 */
package unnamed;

public interface ChildHandle extends Disposable {
   boolean onChildCancelled(Throwable cause);

   ContextKeys getParent();
}
