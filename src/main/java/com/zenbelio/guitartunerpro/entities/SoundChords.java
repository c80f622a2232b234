package com.zenbelio.guitartunerpro.entities;

/**
 * Immutable pair of string and stave numbers.
 */
public class SoundChords {
    private int string;
    private int stave;

    public SoundChords(int string, int stave) {
        this.string = string;
        this.stave = stave;
    }

    public int getStave() {
        return stave;
    }

    public int getString() {
        return string;
    }
}
