/*
 * Pairs a MusicalNote with an active flag. Both fields are public and are set by the constructor.
 */
package unnamed;

import com.zenbelio.guitartunerpro.entities.MusicalNote;

public class NoteState {

  public boolean active;
  public MusicalNote note;

  public NoteState(boolean active, MusicalNote note) {
    this.active = active;
    this.note = note;
  }

  public boolean isActive() {
    return active;
  }

  public MusicalNote getNote() {
    return note;
  }
}
