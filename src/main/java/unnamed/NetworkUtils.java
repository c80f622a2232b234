/*
 * Forwards to Guava Network's predecessors and successors for a node, returned as plain Iterables.
 */
package unnamed;

import com.google.common.graph.Network;

public abstract class NetworkUtils {
    public static Iterable predecessorsOf(Network network, Object node) {
        return network.predecessors(node);
    }

    public static Iterable successorsOf(Network network, Object node) {
        return network.successors(node);
    }
}
