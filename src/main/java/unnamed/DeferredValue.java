/*
 * Extends ContextKeys with a value accessor and resolve taking a ResumeCallback.
 */
package unnamed;

public interface DeferredValue extends ContextKeys {

    Object getValue();

    Object resolve(ResumeCallback callback);
}
