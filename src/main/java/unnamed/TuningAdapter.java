/*
 * Binds a flat list of TuningType rows into a RecyclerView, where type 0 rows are group headers
 * and all other rows are tunings. A header shows its name and the number of tuning rows that
 * follow it. A tuning row shows the tuning name, its notes and a chosen look; unless Billing
 * reports premium, the notes, the icon and selection are limited to Guitar Standard. Selection is
 * written to Hawk and announced with a TuningChosenEvent on the default EventBus. applyTuning
 * reads name_musical and type_musical back from Hawk to mark the chosen row.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelio.guitartunerpro.entities.MusicalNote;
import com.zenbelio.guitartunerpro.entities.TuningType;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class TuningAdapter extends RecyclerView.Adapter {

    /**
     * Used as the host for the premium dialog.
     */
    private Activity activity;
    private List tunings;
    private LayoutInflater inflater;
    /**
     * Group label. It gates free access, is stored as group_musical and is the prefix of
     * name_musical.
     */
    private String group;

    public TuningAdapter(Activity activity, String group, List tunings) {
        this.activity = activity;
        this.group = group;
        this.tunings = tunings;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemViewType(int position) {
        TuningType tuningType = (TuningType) tunings.get(position);
        return tuningType.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 builds a header; every other type, not just 1, builds a tuning row.
        switch (viewType) {
            case 0: {
                HeaderItemBinding binding =
                        HeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TuningAdapter.GroupViewHolder(binding);
            }

            default: {
                TuningItemBinding binding =
                        TuningItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TuningAdapter.TuningViewHolder(binding);
            }
        }
    }

    @Override
    public int getItemCount() {
        return tunings.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read from the item again, and the cast below holds because
        // onCreateViewHolder chose the holder class from the same value.
        switch (getItemViewType(position)) {
            case 0: {
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                groupViewHolder.setHeaderText(position);
                break;
            }

            default: {
                TuningViewHolder itemViewHolder = (TuningViewHolder) holder;
                itemViewHolder.applyTuning(position);
                // The listener is replaced on each bind, so it captures the position currently
                // bound.
                itemViewHolder.setClickListener(position);
                break;
            }
        }
    }

    private class GroupViewHolder extends RecyclerView.ViewHolder {
        private HeaderItemBinding binding;

        public GroupViewHolder(HeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Counts the type-1 rows directly after this header, stopping at the first row of another
         * type or at the end of the list. For [header, 1, 1, header, 1] the first header shows (2)
         * and the second shows (1).
         */
        private void setHeaderText(int position) {
            int index = position + 1;
            int countTuning = 0;
            while (index < tunings.size()) {
                TuningType tuningType = (TuningType) tunings.get(index);
                if (tuningType.getType() == 1) {
                    countTuning++;
                    index++;
                } else {
                    break;
                }
            }
            TuningType tuningType = (TuningType) tunings.get(position);
            // toUpperCase() uses the default locale.
            binding.title.setText(tuningType.getName().toUpperCase());
            binding.count.setText("(" + countTuning + ")");
        }
    }

    private class TuningViewHolder extends RecyclerView.ViewHolder {
       private TuningItemBinding binding;
       /**
        * Note views added by the latest addNotes, kept so that setChosen can restyle them.
        */
       private List<NoteView> noteViews = new ArrayList<>();

        public TuningViewHolder(TuningItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Space for the name is the row width minus the icon width minus 32 dp. For a 300 px row
         * and a 60 px icon, with 32 dp at 64 px, 176 px remain, so a name 200 px wide pushes the
         * icon onto its own line.
         */
        private void layoutNameLabel(String text) {
            int widthIcon = binding.icon.getWidth();
            int widthRow = binding.row.getWidth();
            int margins = DimenUtils.dp(32);

            int widthText = widthRow - widthIcon - margins;

            RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            nameParams.leftMargin = DimenUtils.dp(12);
            // In both branches the icon stays on the right edge with 8 dp above and below.
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            iconParams.topMargin = DimenUtils.dp(8);
            iconParams.rightMargin = DimenUtils.dp(10);
            iconParams.bottomMargin = DimenUtils.dp(8);

            // Move the icon below the name when the name does not fit beside it
            if (widthText < measureNameWidth(text)) {
                nameParams.topMargin = DimenUtils.dp(8);
                iconParams.addRule(RelativeLayout.BELOW, binding.nameText.getId());
            } else {
                // Beside the icon, the name is vertically centered and ends 6 dp to the left of
                // it.
                nameParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                nameParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                nameParams.addRule(RelativeLayout.LEFT_OF, binding.icon.getId());
                nameParams.rightMargin = DimenUtils.dp(6);
            }
            binding.nameText.setLayoutParams(nameParams);
            binding.icon.setLayoutParams(iconParams);
        }

        /**
         * Without premium only Standard in the Guitar group can be selected; any other row opens
         * the premium dialog tagged select_mode.
         */
        private void onTuningClick(int position, View v) {
            TuningType tuningType = (TuningType) tunings.get(position);
            String name = tuningType.getName();
            if (!Billing.INSTANCE.isPremium()) {
                if ("Guitar".equals(group) && "Standard".equals(name)) {
                    selectTuning(position);
                } else {
                    new PremiumTrialDialog(activity, "select_mode").show();
                }
            } else {
                selectTuning(position);
            }
        }

        private void addNoteView(ViewGroup viewGroup,String name, int textSize) {
            NoteView noteView = new NoteView(itemView.getContext());
            noteView.setNoteName(name);
            noteView.setTextSize(textSize);
            noteViews.add(noteView);
            viewGroup.addView(noteView);
        }

        /**
         * Measures with the name view's own paint, so the current text size and typeface decide
         * the width.
         */
        private float measureNameWidth(String text) {
            return binding.nameText.getPaint().measureText(text);
        }

        /**
         * Holders are recycled, so the chevron, the icon and the chosen look are reset before
         * anything else.
         */
        private void applyTuning(int position) {
            binding.chevron.setVisibility(View.VISIBLE);
            binding.icon.setVisibility(View.GONE);
            setChosen(false);
            TuningType tuningType = (TuningType) tunings.get(position);
            String name = tuningType.getName();
            // Only the part after the first colon is displayed, so A:B shows B. The full name is
            // still what gets compared with type_musical below.
            if (name.contains(":")) {
                name = name.substring(name.indexOf(":") + 1);
            }
            binding.nameText.setText(name);
            postLayoutName(name);
            String nameMusical = Hawk.get("name_musical", "Guitar");

            // Premium users see notes for every tuning, others only for Guitar Standard, which is
            // the same rule onTuningClick applies.
            if (Billing.INSTANCE.isPremium() ||
                    ("Guitar".equals(group) && "Standard".equals(tuningType.getName()))) {
                binding.chevron.setVisibility(View.GONE);
                binding.icon.setVisibility(View.VISIBLE);
                addNotes(position);
            }

            // name_musical is the group or the group with a subgroup appended, so a prefix match
            // finds this group. With nothing stored, Guitar Standard counts as chosen. The notes
            // are added first, so the chosen look reaches them.
            if (nameMusical.startsWith(group)) {
                String typeMusical = Hawk.get("type_musical", "Standard");
                if (typeMusical.equals(tuningType.getName())) {
                    setChosen(true);
                }
            }
        }

        /**
         * Clearing both columns and noteViews first stops a rebind from stacking duplicate notes.
         */
        private void addNotes(int position) {
            binding.notesLeft.removeAllViews();
            binding.notesRight.removeAllViews();
            noteViews.clear();
            TuningType tuningType = (TuningType) tunings.get(position);

            List<MusicalNote> musicalNotes = tuningType.getMusicalNotes();

            int textSize = noteTextSize(musicalNotes);
            // With fewer than 12 notes, all of them go in the left column in list order. From 12
            // up, the first size/2 go left and the rest go right, so 12 notes split 6 and 6 and 13
            // split 6 and 7.
            if (musicalNotes.size() < 12) {
                for (int i = 0; i < musicalNotes.size(); i++) {
                    String noteName = NoteNames.getNoteName(musicalNotes.get(i).getMidiStandard());
                    addNoteView(binding.notesLeft, noteName, textSize);
                }
            } else {
                for (int i = 0; i < musicalNotes.size(); i++) {
                    String noteName = NoteNames.getNoteName(musicalNotes.get(i).getMidiStandard());
                    if (i < musicalNotes.size() / 2) {
                        addNoteView(binding.notesLeft, noteName, textSize);
                    } else {
                        addNoteView(binding.notesRight, noteName, textSize);
                    }
                }
            }
        }

        private void postLayoutName(String text) {
            // Deferred with post so that the widths layoutNameLabel reads come from a completed
            // layout.
            binding.icon.post(() -> layoutNameLabel(text));
        }

        /**
         * Builds name_musical as the group name followed by the instrument prefix, so
         * applyTuning's startsWith(group) check still matches. A name with none of these prefixes
         * yields an empty string, which that check does not match.
         */
        private String mapFolkGroup(String name) {
            if (name.startsWith("Mandolin")) {
                return "Folk InstrumentMandolin";
            } else if (name.startsWith("Mandola")) {
                return "Folk InstrumentMandola";
            } else if (name.startsWith("Mandocello")) {
                return "Folk InstrumentMandocello";
            } else if (name.startsWith("Mandobass")) {
                return "Folk InstrumentMandobass";
            } else if (name.startsWith("Balalaika")) {
                return "Folk InstrumentBalalaika";
            } else if (name.startsWith("Banjo 4-string")) {
                return "Folk InstrumentBanjo 4-string";
            } else if (name.startsWith("Banjo 5-string")) {
                return "Folk InstrumentBanjo 5-string";
            } else {
                return "";
            }
        }

        /**
         * Any name that does not start with 7-string goes under the 12-string subgroup.
         */
        private String mapGuitar7Group(String name) {
            if (name.startsWith("7-string")) {
                return "Guitar 7&12-string7-string";
            } else {
                return "Guitar 7&12-string12-string";
            }
        }

        /**
         * Same scheme as the folk mapping: the group name plus the bass prefix, or an empty string
         * when no prefix matches.
         */
        private String mapBassGroup(String name) {
            if (name.startsWith("Bass 4-string")) {
                return "Guitar BassBass 4-string";
            } else if (name.startsWith("Bass 5-string")) {
                return "Guitar BassBass 5-string";
            } else if (name.startsWith("Bass 6-string")) {
                return "Guitar BassBass 6-string";
            } else if (name.startsWith("Bass 7-string")) {
                return "Guitar BassBass 7-string";
            } else {
                return "";
            }
        }

        /**
         * notifyDataSetChanged only schedules a rebind, which runs on a later layout pass, after
         * the writes below, so every row redraws with the new selection. For example, group Guitar
         * Bass with name Bass 5-string Standard stores name_musical as Guitar BassBass 5-string.
         */
        private void selectTuning(int position) {
            notifyDataSetChanged();
            TuningType tuningType = (TuningType) tunings.get(position);
            String name = tuningType.getName();
            String nameMusical = group;
            // Only these three groups get a subgroup suffix; any other group is stored unchanged.
            if (group.equals("Folk Instrument")) {
                nameMusical = mapFolkGroup(name);
            }

            if (group.equals("Guitar 7&12-string")) {
                nameMusical = mapGuitar7Group(name);
            }

            if (group.equals("Guitar Bass")) {
                nameMusical = mapBassGroup(name);
            }

            Hawk.put("group_musical", group);
            Hawk.put("name_musical", nameMusical);
            Hawk.put("type_musical", name);
            Hawk.put("need_init_musical", true);

            EventBus.getDefault().post(new TuningChosenEvent(true));
        }

        private void setClickListener(int position) {
            binding.row.setOnClickListener(v -> onTuningClick(position, v));
        }

        /**
         * Swaps the background and the name color between the chosen and normal resources, and
         * passes the same flag to every view currently in noteViews.
         */
        private void setChosen(boolean choose) {
            if (choose) {
                binding.row.setBackground(ContextCompat.getDrawable(itemView.getContext(), ResourceIds2.tuning_item_chosen));
                binding.nameText.setTextColor(itemView.getContext().getResources().getColor(ColorIds.tuning_name_chosen));
                for (int i = 0; i < noteViews.size(); i++) {
                    noteViews.get(i).setChoose(true);
                }
            } else {
                binding.row.setBackground(ContextCompat.getDrawable(itemView.getContext(), ResourceIds2.tuning_item_normal));
                binding.nameText.setTextColor(itemView.getContext().getResources().getColor(ColorIds.tuning_name_normal));
                for (int i = 0; i < noteViews.size(); i++) {
                    noteViews.get(i).setChoose(false);
                }
            }
        }

        /**
         * Digits are stripped before measuring, then the longest remaining name decides the size.
         * Longer than 3 characters gives 12, otherwise 14, and an empty list also gives 14.
         */
        private int noteTextSize(List<MusicalNote> notes) {
            int maxLength = 0;
            for (int i = 0; i < notes.size(); i++) {
                String note = NoteNames.getNoteName(notes.get(i).getMidiStandard()).replaceAll("[0-9]", "");
                if (note.length() > maxLength) {
                    maxLength = note.length();
                }
            }

            if (maxLength > 3) {
                return 12;
            } else {
                return 14;
            }
        }

    }
}
