/*
 * Shows a note name in a TextView inflated from item_label, passing sharps and flats through
 * NoteNames.formatAccidental.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class NoteLabelView extends RelativeLayout {

    public TextView label;

    public NoteLabelView(Context context) {
        super(context);
        initView();
    }

    public final void initView()  {
        // Inflation attaches the layout to this view, so the lookup below can find note_text.
        inflate(getContext(), R.layout.item_label,this);
        label = findViewById(R.id.note_text);
    }


    public void hideLabel() {
        // INVISIBLE keeps the label's space, so hiding it does not shift the layout.
        label.setVisibility(INVISIBLE);
    }

    public void showLabel() {
        label.setVisibility(VISIBLE);
    }

    public void setNoteName(String noteName) {
        // Sharp is checked first, so a name containing both signs takes this branch.
        if (noteName.contains("♯")) {
            label.setText(NoteNames.formatAccidental(noteName, "♯"));
        } else if(noteName.contains("♭")) {
            label.setText(NoteNames.formatAccidental(noteName, "♭"));
        } else {
            label.setText(noteName);
        }
    }
}
