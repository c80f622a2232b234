/*
 * Deferred value that separately decides whether it accepts a given error or a given plain value.
 */
package unnamed;

public interface ErrorFilter extends DeferredValue {
    boolean acceptsError(Throwable error);

    boolean acceptsValue(Object value);
}
