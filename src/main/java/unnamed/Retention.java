/*
 * Three retention levels, declared in the order SOURCE, BINARY, RUNTIME.
 */
package unnamed;

public enum Retention {

    SOURCE,
    BINARY,
    RUNTIME;

    private Retention() { }
}
