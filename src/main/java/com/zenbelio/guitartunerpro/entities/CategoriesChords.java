/*
 * Pairs a note name with the InfoChords entries grouped under it; both fields are set only in the
 * constructor and returned by reference.
 */
package com.zenbelio.guitartunerpro.entities;

import java.util.List;

public class CategoriesChords {
    private String noteName;
    private List<InfoChords> infoChords;

    public CategoriesChords(String noteName, List<InfoChords> infoChords) {
        this.noteName = noteName;
        this.infoChords = infoChords;
    }

    public List<InfoChords> getInfoChords() {
        return infoChords;
    }

    public String getNoteName() {
        return noteName;
    }
}
