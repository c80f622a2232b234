/*
 * Groups a list of Chords under one note name; both fields are set only in the constructor and
 * returned by reference.
 */
package com.zenbelio.guitartunerpro.entities;

import java.util.List;

public class MusicalChords {
    private String noteName;
    private List<Chords> chordsList;


    public MusicalChords(String noteName, List<Chords> chordsList) {
        this.noteName = noteName;
        this.chordsList = chordsList;
    }

    public List<Chords> getChordsList() {
        return chordsList;
    }

    public String getNoteName() {
        return noteName;
    }
}
