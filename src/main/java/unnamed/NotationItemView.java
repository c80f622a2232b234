package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * One notation group on the note-notation screen: the group name over one NoteItemView row per
 * naming variant. A tapped row is reported to the listener by its name.
 */
public final class NotationItemView extends LinearLayout {

    public interface Listener {
        void onSelected(String name);
    }

    private final ListItemBinding binding;
    private final ArrayList<NoteItemView> rows = new ArrayList<>();
    private Listener listener;

    public NotationItemView(Context context, String notation, ArrayList items) {
        super(context);
        setOrientation(VERTICAL);
        binding = ListItemBinding.inflate(LayoutInflater.from(context), this, true);
        binding.label.setText(notation);
        for (Object item : items) {
            NoteItemView row = new NoteItemView(context, (NoteCatalog.NoteNotationItem) item);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelected(row.getNoteName());
                }
            });
            rows.add(row);
            binding.footer.addView(row);
        }
        // The last row of a group needs no divider under it.
        if (!rows.isEmpty()) {
            rows.get(rows.size() - 1).hideDivider();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** True when one of this group's rows is the highlighted (chosen) notation. */
    public boolean isChecked() {
        for (NoteItemView row : rows) {
            if (row.binding.icon.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /** Highlights the row with this name and clears the others. */
    public void select(String name) {
        for (NoteItemView row : rows) {
            row.setHighlighted(row.getNoteName().equals(name));
        }
    }
}
