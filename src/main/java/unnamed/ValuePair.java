/*
 * An immutable pair of an EventBus and one object, both held in final fields.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class ValuePair {
    public final EventBus first;
    public final Object second;

    public ValuePair(EventBus eventBus, Object obj) {
        this.first = eventBus;
        this.second = obj;
    }
}
