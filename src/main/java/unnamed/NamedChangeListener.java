/*
 * A listener that exposes a name and a callback receiving two untyped lists.
 */
package unnamed;

import java.util.List;

public interface NamedChangeListener {

    String getName();

    void onItemsChanged(List list, List list2);
}
