/*
 * Three lazy modes, SYNCHRONIZED, PUBLICATION and NONE, with no behavior attached.
 */
package unnamed;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
