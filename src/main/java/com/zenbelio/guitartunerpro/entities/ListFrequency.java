/*
 * Keeps a newest-first list of detected frequencies that lie within ACCEPT_DIFF_HERTZ of a
 * reference, so callers can read an average or the latest stable value. The two add overloads use
 * different references: one compares with the running average and drops far values, the other
 * compares with the newest value and collects far values as outliers. clear resets both lists.
 */
package com.zenbelio.guitartunerpro.entities;

import java.util.ArrayList;
import java.util.List;

public class ListFrequency {
    private static final String TAG = "ListFrequency";
    public static final int ACCEPT_SIZE_LIST = 10;
    public static final float ACCEPT_DIFF_HERTZ = 5;

    private List<Float> frequencies;
    private List<Float> outliers;

    public ListFrequency() {
        frequencies = new ArrayList<Float>();
        outliers = new ArrayList<Float>();
    }

    /**
     * Compares with the average of the whole list, e.g. with average 110, 114.9 is kept and 115 is
     * discarded.
     */
    public void add(final float frequency, float amplitude) {
        if (frequencies.isEmpty()) {
            frequencies.add(frequency);
        } else {
            final float average = averageValueList();
            if (Math.abs(frequency - average) < ACCEPT_DIFF_HERTZ) {
                frequencies.add(0, frequency);
            }
        }
    }

    public float averageValueList() {
        // An empty list averages to 0, which callers can read as no data.
        if (frequencies.isEmpty()) return 0;
        float total = 0;
        for (int i = 0; i < frequencies.size(); i++) {
            total += frequencies.get(i);
        }
        return total / frequencies.size();
    }

    public void clear() {
        frequencies.clear();
        outliers.clear();
    }

    public float latestFrequency() {
        // -1 signals an empty list.
        if (frequencies.size() == 0) return -1;
        return frequencies.get(0);
    }

    public int size() {
        return frequencies.size();
    }

    public void add(float freq) {
        if (frequencies.isEmpty()) {
            frequencies.add(freq);
            return;
        }
        // An exact repeat of the newest value is ignored, so it neither grows the list nor counts
        // as an outlier.
        if (freq == frequencies.get(0)) return;
        // An in-range value resets the outlier run, so outliers counts only consecutive far
        // values; e.g. with newest 110, 113 is accepted, 120 goes to outliers, and the 11th far
        // value in a row (size > 10) replaces the list.
        if (Math.abs(freq - latestFrequency()) < ACCEPT_DIFF_HERTZ) {
            frequencies.add(0, freq);
            outliers.clear();
        } else {
            outliers.add(0, freq);
        }
        // Too many consecutive outliers: they become the new reference list
        if (outliers.size() > ACCEPT_SIZE_LIST) {
            // outliers is newest-first too, so after the swap index 0 holds the latest outlier.
            frequencies.clear();
            frequencies.addAll(outliers);
            outliers.clear();
        }
    }
}
