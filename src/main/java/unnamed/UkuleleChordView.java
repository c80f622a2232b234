package unnamed;

import android.content.Context;

/**
 * A ukulele voicing page: the same fret labels and diagram as the guitar page, with as many
 * strings as the voicing has (four).
 */
public class UkuleleChordView extends GuitarChordView {

    public UkuleleChordView(Context context, Integer[][] chords) {
        super(context, chords);
    }
}
