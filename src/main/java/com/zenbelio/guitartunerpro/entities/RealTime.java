/*
 * Collects timestamps in the order they are added and reports whether the span from the first to
 * the last exceeds 100, 300 or 500 units; clear starts a new span.
 */
package com.zenbelio.guitartunerpro.entities;

import java.util.ArrayList;
import java.util.List;

public class RealTime {
    private List<Long> times;

    public RealTime() {
        times=new ArrayList<Long>();
    }

    public void add(long time) {
        times.add(time);
    }

    public void clear() {
        times.clear();
    }

    public Long getTime(int i) {
        return times.get(i);
    }
    public boolean isEnoughProgressBar() {
        // Fewer than two entries always give false; e.g. first 1000 and last 1101 passes this 100
        // check but not the 300 or 500 ones.
        if (times.size() <= 1) return false;
        if (times.get(times.size() - 1) - times.get(0) > 100L) return true;
        return false;
    }

    public boolean isEnoughTime() {
        if (times.size() <= 1) return false;
        if (times.get(times.size() - 1) - times.get(0) > 300L) return true;
        return false;
    }

    public boolean isEnoughTimeChromatic() {
        if (times.size() <= 1) return false;
        if (times.get(times.size() - 1) - times.get(0) > 500L) return true;
        return false;
    }
}
