/*
 * Saves a tuner view's instrument index, tuning index and selected peg in a Parcel together with
 * the superclass state. The Parcel constructor reads the three ints in the order writeToParcel
 * writes them, and CREATOR lets the platform rebuild the object from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class TuningSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<TuningSavedState> CREATOR = new Parcelable.Creator<TuningSavedState>() {
        @Override
        public TuningSavedState createFromParcel(Parcel parcel) {
            return new TuningSavedState(parcel);
        }

        @Override
        public TuningSavedState[] newArray(int i) {
            return new TuningSavedState[i];
        }
    };
    public int instrumentIndex;
    public int selectedPeg;
    public int tuningIndex;

    /**
     * Wraps the superclass state; the three ints stay 0 until their setters are called.
     */
    public TuningSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public TuningSavedState(Parcel parcel) {
        // The superclass must read its part first so the ints are read from the right position.
        super(parcel);
        this.instrumentIndex = parcel.readInt();
        this.tuningIndex = parcel.readInt();
        this.selectedPeg = parcel.readInt();
    }

    public int getSelectedPeg() {
        return this.selectedPeg;
    }

    public int getInstrumentIndex() {
        return this.instrumentIndex;
    }

    public int getTuningIndex() {
        return this.tuningIndex;
    }

    public void setSelectedPeg(int i) {
        this.selectedPeg = i;
    }

    public void setInstrumentIndex(int i) {
        this.instrumentIndex = i;
    }

    public void setTuningIndex(int i) {
        this.tuningIndex = i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The write order must match the read order in the Parcel constructor, or the values are
        // swapped on restore.
        parcel.writeInt(this.instrumentIndex);
        parcel.writeInt(this.tuningIndex);
        parcel.writeInt(this.selectedPeg);
    }
}
