/*
 * Represents a note by its MIDI number and computes its standard frequency on each call through
 * NoteNames.frequencyOf instead of storing it.
 */
package com.zenbelio.guitartunerpro.entities;

import unnamed.NoteNames;

public class MusicalNote {
    private int midiStandard;

    public MusicalNote(int midiStandard) {
        this.midiStandard = midiStandard;
    }

    public float getFreqStandard() {
        return NoteNames.frequencyOf(midiStandard);
    }

    public int getMidiStandard() {
        return midiStandard;
    }
}
