/*
 * Task base class whose isBlocking always reports false, for subclasses to extend.
 */
package unnamed;

public abstract class NonBlockingTask extends Task {
    @Override
    public boolean isBlocking() {
        return false;
    }
}
