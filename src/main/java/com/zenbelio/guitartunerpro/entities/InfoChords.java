/*
 * Pairs a chord name with an integer size; both are set once in the constructor and only read
 * through getters.
 */
package com.zenbelio.guitartunerpro.entities;

public class InfoChords {
    private String chordName;
    private int size;

    public InfoChords(String chordName, int size) {
        this.chordName = chordName;
        this.size = size;
    }

    public String getChordName() {
        return chordName;
    }

    public int getSize() {
        return size;
    }
}
