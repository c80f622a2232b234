package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * One entry of the key or chord strip. getName keeps the raw name from the chord data (the
 * repository looks chords up by it); the label shows a key in the stored note notation, with its
 * accidental spelled as a sharp or a flat. Spacers have the name "".
 */
public class ChordItemView extends RelativeLayout {
    private static final String SHARP_KEYS = "C C# D D# E F F# G G# A A# B";
    private final String name;
    private final int layoutPosition;
    private final TextView label;
    private OnClickItem onClickItem;

    public ChordItemView(Context context, String name, int layoutPosition) {
        super(context);
        this.name = name;
        this.layoutPosition = layoutPosition;
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(16);
        label.setMinHeight(DimenUtils.dpToPx(40));
        label.setText(name);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(view -> {
            if (onClickItem != null) {
                onClickItem.onClick(this.layoutPosition);
            }
        });
    }

    public String getName() {
        return name;
    }

    public void setColor(int color) {
        label.setTextColor(color);
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Relabels a key: e.g. "C#" shows as C♯ with sharps, D♭ without, in the stored notation. Names
     * that are no key (chord types, spacers) keep their text.
     */
    public void setShowSharp(boolean showSharp) {
        List<String> keys = java.util.Arrays.asList(SHARP_KEYS.split(" "));
        int index = keys.indexOf(name);
        if (index < 0) {
            return;
        }
        List notes = NoteNames.notationNotes();
        String note = (String) notes.get(index);
        if (note.indexOf('\u266f') >= 0 || note.indexOf('\u266d') >= 0) {
            note = showSharp ? notes.get(index - 1) + "\u266f" : notes.get((index + 1) % 12) + "\u266d";
        }
        label.setText(note);
    }

    public interface OnClickItem {
        void onClick(int position);
    }
}
