/*
 * Shows one instrument group's tunings in a RecyclerView as a flat list, where type 0 entries are
 * group headers and every other type is a tuning row. Header rows count the tuning entries that
 * follow them. Tuning rows show the name, show the notes for premium users, and are highlighted
 * when they match the tuning saved in Hawk. Tapping a row either opens the unlock dialog or saves
 * the chosen group, instrument and tuning to Hawk, sets a re-init flag, refreshes all rows and
 * posts a MusicalSelectedEvent on the default EventBus. Each row's layout is chosen after
 * measuring, by a task posted to the note container.
 */
package com.zenbelio.guitartunerpro.adapter;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.view.layout.SingleNoteLayout;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import unnamed.Billing;
import unnamed.Browser;
import com.zenbelio.guitartunerpro.entities.TuningType;
import unnamed.MusicalSelectedEvent;
import com.zenbelio.guitartunerpro.entities.MusicalNote;
import unnamed.NoteNames;
import unnamed.UnlockDialog;

public class RecyclerSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //region field
    private Activity activity;
    /**
     * Used to match the saved instrument against each row and stored as the group on selection;
     * three exact values get a special mapping in selectMusical.
     */
    private String groupName;
    private List<TuningType> items;
    private LayoutInflater inflater;
    //endregion

    public RecyclerSelectAdapter(Activity activity, String name, List<TuningType> items) {
        this.activity = activity;
        this.groupName = name;
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // Any view type other than 0 gets the tuning row layout, so types 1, 2 and so on all share
        // ItemMusicalHolder.
        if (viewType == 0) {
            //group musical
            view = inflater.inflate(R.layout.layout_group_musical, viewGroup, false);
            return new GroupMusicalHolder(view);
        }
        //item musical
        view = inflater.inflate(R.layout.layout_item_musical, viewGroup, false);
        return new ItemMusicalHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is derived again from items, so the cast matches the holder that
        // onCreateViewHolder built for the same type.
        if (getItemViewType(position) == 0) {
            GroupMusicalHolder groupMusicalHolder = (GroupMusicalHolder) viewHolder;
            groupMusicalHolder.bindGroup(position);
        } else {
            ItemMusicalHolder itemMusicalHolder = (ItemMusicalHolder) viewHolder;
            itemMusicalHolder.bindItem(position);
            // The listener is set again on every bind, so a recycled holder captures its current
            // position rather than an earlier one.
            itemMusicalHolder.setClickListener(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class GroupMusicalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_size)
        TextView txtSize;

        private GroupMusicalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bindGroup(int position) {
            // Counts only the unbroken run of type 1 entries right after this header. For example,
            // types [0,1,1,0,1] show (2) at position 0 and (1) at position 3, and a header with no
            // following tunings shows (0).
            int countItem = 0;
            for (int i = position + 1; i < items.size(); i++) {
                TuningType item = items.get(i);
                if (item.getType() == 1) {
                    countItem++;
                } else break;
            }
            txtName.setText(items.get(position).getName().toUpperCase());
            txtSize.setText("(" + countItem + ")");
        }
    }

    class ItemMusicalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name_type)
        TextView txtNameType;
        @BindView(R.id.btn_click)
        RelativeLayout btnClick;
        @BindView(R.id.ll_note_1)
        LinearLayout llNote1;
        @BindView(R.id.ll_note_2)
        LinearLayout llNote2;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.ll_ad_unlock)
        LinearLayout llAdUnlock;

        private List<SingleNoteLayout> noteLayouts = new ArrayList<>();

        private ItemMusicalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bindItem(int position) {
            // Recycled holders keep the previous row's state, so visibility is first reset to the
            // locked look.
            llAdUnlock.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.GONE);

            // At this point noteLayouts still holds the previous bind's views, and they are
            // deactivated before populateNotes replaces them.
            setActive(false);
            String name = items.get(position).getName();
            // Only the text after the first colon is shown, so "X:Y:Z" displays "Y:Z". The full
            // name is still used for the saved-tuning comparison below.
            if (name.contains(":")) {
                name = name.substring(name.indexOf(":") + 1);
            }
            txtNameType.setText(name);
            scheduleNameLayout(name);

            // For non-premium users no note views are built in this bind and the note container
            // stays hidden.
            if (Billing.INSTANCE.isPremium()) {
                llAdUnlock.setVisibility(View.GONE);
                llContainer.setVisibility(View.VISIBLE);
                populateNotes(position);
            }

            String storedInstrument = Hawk.get("name_musical", "Guitar");
            String storedTuning = Hawk.get("type_musical", "Standard");
            // name_musical holds the group joined to the instrument (e.g. "Guitar BassBass
            // 4-string"), so it can only be matched on its group prefix. type_musical holds the
            // full item name, colon part included. Checked after populateNotes, so the new note
            // views take the active look.
            if (storedInstrument.startsWith(groupName) && storedTuning.equals(items.get(position).getName())) {
                setActive(true);
            }
        }

        private void scheduleNameLayout(String name) {
            // Posting defers the layout choice until after the pending layout pass, when btnClick
            // and llContainer report real widths instead of 0.
            llContainer.post(() -> layoutNameAndNotes(name));
        }

        // Puts the notes below the name when the name does not fit beside them
        private void layoutNameAndNotes(String name) {
            // This is the space left for the name beside the notes. For example, a 300 px row with
            // 120 px of notes, minus 32 dp at 2x density (64 px), leaves 116 px, so a name
            // measuring 130 px is stacked.
            int maxWidth = btnClick.getWidth() - llContainer.getWidth() - Browser.dpToPx(32);

            RelativeLayout.LayoutParams paramName = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            paramName.leftMargin = Browser.dpToPx(12);

            // New params objects on each call replace the rules from a previous bind, so a
            // recycled row does not keep a stale BELOW or LEFT_OF rule.
            RelativeLayout.LayoutParams paramNotes = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            paramNotes.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            paramNotes.topMargin = Browser.dpToPx(8);
            paramNotes.rightMargin = Browser.dpToPx(10);
            paramNotes.bottomMargin = Browser.dpToPx(8);

            if (maxWidth < measureNameWidth(name)) {
                paramName.topMargin = Browser.dpToPx(8);
                paramNotes.addRule(RelativeLayout.BELOW, txtNameType.getId());
            } else {
                paramName.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                paramName.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                // In the side-by-side case, the name's right edge is bounded by the notes' left
                // edge.
                paramName.addRule(RelativeLayout.LEFT_OF, llContainer.getId());
                paramName.rightMargin = Browser.dpToPx(6);
            }

            txtNameType.setLayoutParams(paramName);
            llContainer.setLayoutParams(paramNotes);
        }

        private void populateNotes(int position) {
            // Emptying both rows and the list stops a recycled holder from showing or restyling
            // the previous tuning's notes.
            llNote1.removeAllViews();
            llNote2.removeAllViews();
            noteLayouts.clear();

            List<MusicalNote> notes = items.get(position).getMusicalNotes();
            int sizeText = getNoteTextSize(notes);

            // Fewer than 12 notes go on one row. From 12 up the notes are split, with the first
            // n/2 (rounded down) on row 1, so 12 gives 6+6 and 13 gives 6+7.
            if (notes.size() < 12) {
                for (int i = 0; i < notes.size(); i++) {
                    String noteName = NoteNames.getNoteName(notes.get(i).getMidiStandard());
                    addNoteView(llNote1, noteName, sizeText);
                }
            } else {
                for (int i = 0; i < notes.size(); i++) {
                    String noteName = NoteNames.getNoteName(notes.get(i).getMidiStandard());
                    if (i < notes.size() / 2) {
                        addNoteView(llNote1, noteName, sizeText);
                    } else {
                        addNoteView(llNote2, noteName, sizeText);
                    }
                }
            }
        }

        private int getNoteTextSize(List<MusicalNote> notes) {
            int maxCharacters = 0;
            for (int i = 0; i < notes.size(); i++) {
                String noteName = NoteNames.getNoteName(notes.get(i).getMidiStandard());
                // Digits are stripped, so only the non-numeric part of each note name decides the
                // size; an empty list gives 14.
                noteName = noteName.replaceAll("[0-9]", "");
                if (noteName.length() > maxCharacters) {
                    maxCharacters = noteName.length();
                }
            }
            // One name whose remaining part is longer than three characters shrinks every note in
            // the row to 12.
            if (maxCharacters > 3) return 12;
            return 14;
        }

        private float measureNameWidth(String name) {
            // Measures the width in pixels with the TextView's own Paint, so its current text size
            // and typeface apply.
            return txtNameType.getPaint().measureText(name);
        }

        private void addNoteView(ViewGroup container, String noteName, int sizeText) {
            SingleNoteLayout noteLayout = new SingleNoteLayout(this.itemView.getContext());
            noteLayout.setNoteName(noteName);
            noteLayout.setTextSize(sizeText);

            // Tracked so that setActive can restyle every note view of this row.
            noteLayouts.add(noteLayout);

            container.addView(noteLayout);
        }

        private void setClickListener(int position) {
            btnClick.setOnClickListener(view -> onItemClick(position, view));
        }

        private void onItemClick(int position, View view) {
            // For non-premium users a tap only shows the unlock dialog; nothing is saved and no
            // event is posted.
            if (!Billing.INSTANCE.isPremium()) {
                UnlockDialog dialog = new UnlockDialog(activity);
                dialog.show();
                return;
            }
            selectMusical(position);
        }

        private void selectMusical(int position) {
            // notify to update UI
            notifyDataSetChanged();

            // notifyDataSetChanged only schedules rebinding for a later layout pass, so the Hawk
            // values below are written by then and bindItem highlights the new choice.
            String musicalGroup = groupName;
            String musicalTypeName = items.get(position).getName();

            // For these three groups the instrument is the group name joined to a name taken from
            // the tuning's prefix; other groups store the group name alone.
            if (groupName.equals("Folk Instrument")) {
                musicalGroup = getFolkName(musicalTypeName);
            }
            if (groupName.equals("Guitar 7&12-string")) {
                musicalGroup = getSevenStringName(musicalTypeName);
            }
            if (groupName.equals("Guitar Bass")) {
                musicalGroup = getBassName(musicalTypeName);
            }

            // need_init_musical is set to true on every selection.
            Hawk.put("group_musical", groupName);
            Hawk.put("name_musical", musicalGroup);
            Hawk.put("type_musical", musicalTypeName);

            Hawk.put("need_init_musical", true);

            // Posted after all the Hawk writes, so a subscriber reading these keys sees the new
            // values.
            EventBus.getDefault().post(new MusicalSelectedEvent(true));
        }

        private String getBassName(String musicalTypeName) {
            // A tuning name with none of the four prefixes yields an empty string.
            String bassName = "";
            if (musicalTypeName.startsWith("Bass 4-string")) {
                bassName = "Guitar BassBass 4-string";
            } else if (musicalTypeName.startsWith("Bass 5-string")) {
                bassName = "Guitar BassBass 5-string";
            } else if (musicalTypeName.startsWith("Bass 6-string")) {
                bassName = "Guitar BassBass 6-string";
            } else if (musicalTypeName.startsWith("Bass 7-string")) {
                bassName = "Guitar BassBass 7-string";
            }
            return bassName;
        }

        private String getSevenStringName(String musicalTypeName) {
            String sevenStringName = "";
            // Any tuning that does not start with "7-string" maps to the 12-string instrument.
            if (musicalTypeName.startsWith("7-string")) {
                sevenStringName = "Guitar 7&12-string7-string";
            } else {
                sevenStringName = "Guitar 7&12-string12-string";
            }
            return sevenStringName;
        }

        private String getFolkName(String musicalType) {
            // None of these prefixes is a prefix of another, so their order does not matter; an
            // unmatched name yields an empty string.
            String folkName = "";
            if (musicalType.startsWith("Mandolin")) {
                folkName = "Folk InstrumentMandolin";
            } else if (musicalType.startsWith("Mandola")) {
                folkName = "Folk InstrumentMandola";
            } else if (musicalType.startsWith("Mandocello")) {
                folkName = "Folk InstrumentMandocello";
            } else if (musicalType.startsWith("Mandobass")) {
                folkName = "Folk InstrumentMandobass";
            } else if (musicalType.startsWith("Balalaika")) {
                folkName = "Folk InstrumentBalalaika";
            } else if (musicalType.startsWith("Banjo 4-string")) {
                folkName = "Folk InstrumentBanjo 4-string";
            } else if (musicalType.startsWith("Banjo 5-string")) {
                folkName = "Folk InstrumentBanjo 5-string";
            }
            return folkName;
        }

        /**
         * Restyles the row background, the name colour and every tracked note view; when
         * noteLayouts is empty only the first two change.
         */
        private void setActive(boolean isActive) {
            if (isActive) {
                btnClick.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_item_musical_active));

                txtNameType.setTextColor(itemView.getContext().getResources().getColor(R.color.bg_activate));

                for (int i = 0; i < noteLayouts.size(); i++) {
                    noteLayouts.get(i).setChoose(true);
                }
            } else {
                btnClick.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_item_musical_deactivate));

                txtNameType.setTextColor(itemView.getContext().getResources().getColor(R.color.text_deactivate));

                for (int i = 0; i < noteLayouts.size(); i++) {
                    noteLayouts.get(i).setChoose(false);
                }
            }
        }
    }


}
