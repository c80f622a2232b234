/*
 * Reuses message objects through a shared free list that is locked on each access and capped at
 * 10000 entries. obtain takes the most recently recycled message and resets it, or allocates one
 * when the list is empty. recycle wipes all three fields before adding the message back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PooledMessage {
    public static final List<PooledMessage> pool = new ArrayList<>();
    public PooledMessage next;
    public Object obj;
    public MessageTarget target;

    public PooledMessage(Object obj, MessageTarget target) {
        this.obj = obj;
        this.target = target;
    }

    public static PooledMessage obtain(MessageTarget target, Object obj) {
        List<PooledMessage> pool = PooledMessage.pool;
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                size--;
                // Removing from the end avoids shifting the rest of the ArrayList.
                PooledMessage message = pool.remove(size);
                message.obj = obj;
                message.target = target;
                message.next = null;
                return message;
            }
        }
        // Allocation happens outside the lock, so a caller does not hold the pool during
        // construction.
        return new PooledMessage(obj, target);
    }

    /**
     * The caller must stop using the message after this, since obtain may hand it out again with
     * new fields. Recycling it twice puts it in the list twice.
     */
    public static void recycle(PooledMessage message) {
        message.obj = null;
        message.target = null;
        message.next = null;
        List<PooledMessage> pool = PooledMessage.pool;
        synchronized (pool) {
            // keep at most 10000 recycled messages
            if (pool.size() < 10000) {
                pool.add(message);
            }
        }
    }
}
