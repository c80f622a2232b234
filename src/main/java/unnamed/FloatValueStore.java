/*
 * Keeps a running average for each string key, fed by setValue only while the store is enabled. It
 * also holds a listener set and a comparator that orders pairs by their Float value.
 */
package unnamed;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FloatValueStore {
    public final Set listeners = new ArraySet();
    public final Map values = new HashMap();
    public boolean enabled = false;
    /**
     * Sorts Pair entries by their Float second value, largest first, so 0.9 comes before 0.4;
     * equal values compare as 0. A second value that is not a Float throws ClassCastException.
     */
    public final Comparator pairComparator = new Comparator<Pair>() {
        @Override
        public int compare(Pair p1, Pair p2) {
            float value = (Float) p1.second;
            float compareValue = (Float) p2.second;
            if (compareValue > value) {
                return 1;
            } else {
                return value > compareValue ? -1 : 0;
            }
        }
    };

    /**
     * Nothing is recorded until setEnabled(true). The first value for a key creates that key's
     * RunningAverage, and later values are added to it.
     */
    public void setValue(String key, float value) {
        if (this.enabled) {
            RunningAverage averageValue = (RunningAverage) this.values.get(key);
            if (averageValue == null) {
                averageValue = new RunningAverage();
                this.values.put(key, averageValue);
            }

            averageValue.add(value);
            if (key.equals("__container")) {
                Iterator iterator = this.listeners.iterator();
                if (iterator.hasNext()) {
                    NullCasts.requireNull(iterator.next());
                    // a registered listener ends in a ClassCastException, a null entry in a NullPointerException
                    throw null;
                }
            }
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
