/*
 * Maps a one-letter subscription period unit to its singular English name;
 * BillingManager.formatPrice uses it to build period labels.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

/**
 * The constructor fills in the three units W, M and Y; any other letter has no entry.
 */
public final class PeriodUnitMap extends HashMap<String, String> {

    public PeriodUnitMap() {
        put("W", "week");
        put("M", "month");
        put("Y", "year");
    }

    public boolean hasKey(String key) {
        return super.containsKey(key);
    }

    public boolean hasValue(String value) {
        return super.containsValue(value);
    }

    public Set entries() {
        return super.entrySet();
    }

    /**
     * A non-String key returns false instead of reaching the map lookup.
     */
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        } else {
            return this.hasKey((String)key);
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        return !(value instanceof String) ? false : this.hasValue((String)value);
    }

    public Set keys() {
        return super.keySet();
    }

    public int count() {
        return super.size();
    }

    @Override
    public final Set entrySet() {
        return this.entries();
    }

    public Collection valueList() {
        return super.values();
    }

    public boolean removeMapping( String key,  String value) {
        return super.remove(key, value);
    }


    @Override
    public final Set keySet() {
        return this.keys();
    }


    /**
     * Removes the pair only when both arguments are Strings and the key currently maps to that
     * value; anything else returns false.
     */
    @Override
    public final boolean remove(Object key, Object value) {

        if (!(key instanceof String))
            return false;

        else if (!(value instanceof String))
            return false;

        else

            return this.removeMapping((String)key, (String)value);
    }


    @Override
    public final int size() {
        return this.count();
    }


    @Override
    public final Collection values() {
        return this.valueList();
    }
}
