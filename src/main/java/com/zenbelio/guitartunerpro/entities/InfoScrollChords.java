/*
 * Mutable holder for a count and a start index; both stay 0 until their setters are called.
 */
package com.zenbelio.guitartunerpro.entities;

public class InfoScrollChords {
    private int count;
    private int indexStart;

    public int getCount() {
        return count;
    }

    public int getIndexStart() {
        return indexStart;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIndexStart(int indexStart) {
        this.indexStart = indexStart;
    }
}
