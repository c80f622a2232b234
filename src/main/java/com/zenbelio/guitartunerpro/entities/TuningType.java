/*
 * Entry in a tuning list that is either a group header or a tuning item, told apart by type. The
 * name-only constructor makes a TYPE_GROUP with no notes, so getMusicalNotes returns null for it;
 * the other two make a TYPE_ITEM, one from a ready note list and one by turning note-name strings
 * into MIDI numbers through NoteNames.midiOf.
 */
package com.zenbelio.guitartunerpro.entities;

import java.util.ArrayList;
import java.util.List;

import unnamed.NoteNames;

public class TuningType {
    private static final String TAG = "TuningType";
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_ITEM = 1;

    private List<MusicalNote> musicalNotes;
    private String name;
    private int type;

    public TuningType(String name) {
        this.name = name;
        this.type = TYPE_GROUP;
    }

    public TuningType(String name, String... noteNames) {
        this.name = name;
        this.musicalNotes = musicalNotes(noteNames);
        this.type = TYPE_ITEM;
    }

    public TuningType(String name, List<MusicalNote> musicalNotes) {
        this.name = name;
        this.musicalNotes = musicalNotes;
        this.type = TYPE_ITEM;
    }

    /**
     * Every ♯ (or ♭) is removed and one is appended at the end before lookup, so "F♯2" becomes
     * "F2♯"; a name holding both signs has only its ♯ moved, and notes keep their given order.
     */
    private List<MusicalNote> musicalNotes(String... noteNames) {
        List<MusicalNote> musicalNotes = new ArrayList<MusicalNote>();
        int midi;
        String noteName;
        for (String note : noteNames) {
            if (note.contains("♯")) {
                noteName = note.replaceAll("♯", "") + "♯";
                midi = NoteNames.midiOf(noteName);
                musicalNotes.add(new MusicalNote(midi));
            } else if (note.contains("♭")) {
                noteName = note.replaceAll("♭", "") + "♭";
                midi = NoteNames.midiOf(noteName);
                musicalNotes.add(new MusicalNote(midi));
            } else {
                midi = NoteNames.midiOf(note);
                musicalNotes.add(new MusicalNote(midi));
            }
        }
        return musicalNotes;
    }

    public List<MusicalNote> getMusicalNotes() {
        return musicalNotes;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }


}
