/*
 * Marker interface that adds no members to ContextKeys.
 */
package unnamed;

public interface MarkerType extends ContextKeys {
}
