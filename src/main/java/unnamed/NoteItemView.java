/*
 * A row for one note-naming scheme: the title shows its name, the subtitle its notes, and the row
 * starts highlighted when the name equals the Hawk value under name_note_notation, which is
 * English if unset. setHighlighted swaps title and subtitle between one highlight colour and their
 * normal colours and shows or hides the icon.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.orhanobut.hawk.Hawk;

public final class NoteItemView extends RelativeLayout {
    public final NoteCatalog.NoteNotationItem noteItem;
    public ItemBinding binding;
    public NoteItemView(Context context, NoteCatalog.NoteNotationItem noteItem) {
        super(context);
        this.noteItem = noteItem;
        this.binding = ItemBinding.inflate(LayoutInflater.from(context));

        // The inflated binding root becomes this layout's child, so the row wraps it.
        addView(binding.getRoot());
        bindNoteItem();
    }

    public final String getNoteName() {
        return noteItem.getName();
    }

    public final void setHighlighted(boolean isHighlighted) {
        if (isHighlighted) {
            int highlightedColor = getResources().getColor(ColorIds.highlight);
            binding.title.setTextColor(highlightedColor);
            binding.subtitle.setTextColor(highlightedColor);
            binding.icon.setVisibility(View.VISIBLE);
        } else {
            binding.title.setTextColor(getResources().getColor(ColorIds.titleText));
            binding.subtitle.setTextColor(getResources().getColor(ColorIds.subtitleText));
            binding.icon.setVisibility(View.INVISIBLE);
        }
    }

    public final void hideDivider() {
        binding.divider.setVisibility(View.GONE);
    }

    public final void bindNoteItem() {
        binding.title.setText(noteItem.getName());
        String subtitle = "";
        for (int i = 0, size = noteItem.getNotes().size(); i < size; i++) {
            // No separator follows the last note, e.g. C, D, E gives "C  D  E".
            subtitle += (i == noteItem.getNotes().size() - 1) ? noteItem.getNotes().get(i) : noteItem.getNotes().get(i) + "  ";
        }

        binding.subtitle.setText(subtitle);
        // Only ever turns highlighting on; a non-matching row keeps its inflated colours.
        if (Intrinsics.areEqual(
                noteItem.getName(),
                Hawk.get("name_note_notation", "English")
        )) {
            setHighlighted(true);
        }
    }
}
