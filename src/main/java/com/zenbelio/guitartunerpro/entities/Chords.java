/*
 * Holds a chord name with a list of two-dimensional Integer grids; fields are set only in the
 * constructor, and the getter returns the stored list itself.
 */
package com.zenbelio.guitartunerpro.entities;

import java.util.List;

public class Chords {
    private String chordName;
    private List<Integer[][]> chords;


    public Chords(String chordName, List<Integer[][]> chords) {
        this.chordName = chordName;
        this.chords = chords;
    }

    public String getChordName() {
        return chordName;
    }

    public List<Integer[][]> getChords() {
        return chords;
    }
}
