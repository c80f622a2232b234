/*
 * Drives a chromatic tuner strip of 93 note labels inside a horizontal scroll view. Selecting tab
 * 1 starts a background thread that posts processFrequency to the UI thread every
 * TimeConfig.sleepTime ms. Each pass reads MainActivity.pitch, where -1 means no pitch, and stores
 * frequencies until ten are held. It then scrolls the strip to the exact note and shows the
 * frequency, the cents and a colour tint. When pitch stays missing long enough, as RealTime
 * judges, the display resets. Binding is null after onDestroyView, so UI steps check it first.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import org.greenrobot.eventbus.EventBus;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenbelio.guitartunerpro.entities.ListFrequency;
import com.zenbelio.guitartunerpro.entities.RealTime;
import com.zenbelio.guitartunerpro.ui.activities.MainActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChromaticTunerFragment extends BaseFragment {
    public FragChromaticBinding binding;

    /**
     * Kept volatile because the loop thread reads running and tuningThread while the UI thread
     * changes them.
     */
    public volatile boolean running = false;
    public int noteWidth = 0;
    public int indicatorCenter = 0;

    public ListFrequency frequencies = new ListFrequency();
    public RealTime realTime = new RealTime();
    public double scrollOffset = 0;

    public List<NoteLabelView> noteViews = new ArrayList<>();

    public volatile Thread tuningThread;

    public final void updateLayoutMetrics() {
        // Sizes are measured once and then cached, but only after both are nonzero. While the view
        // is not yet laid out either value reads as zero, so the widths are read again on the next
        // call.
        if (noteWidth != 0 && indicatorCenter != 0) return;
        if (binding == null) return;

        // The strip holds 93 labels of equal width, so one label's width is the container width
        // divided by 93. For example, 1860 px gives 20 px.
        noteWidth = binding.linearLayout.getWidth() / 93;
        indicatorCenter = binding.horizontalScroll.getWidth() / 2;
    }

    public final void updateIndicator() {
        if (binding != null) {
            // Runs on every tick, so the scroll follows the latest scrollOffset from
            // updateDisplay, even while no new pitch arrives.
            binding.horizontalScroll.animateScrollStep((int) scrollOffset, 0);
        }
    }

    public final void refreshNoteNames() {
        for (int i = 0; i < 93; i++) {
            // Only indices 2 to 90 are named, as note number i + 19 (21 to 109). The two labels at
            // each end stay blank.
            if (i >= 2 && i <= 90) {
                String noteName = NoteNames.getNoteName(i + 19);
                noteViews.get(i).setNoteName(noteName);
            }
        }
    }

    public final void showFrequency(float frequency) {
        if (binding == null) return;
        String text = String.format("%.1f", frequency) + " Hz";
        binding.frequencyText.setText(text);
    }

    private void runTuningLoop() {
        // The loop ends when running is cleared or when a newer thread replaces tuningThread. An
        // older thread therefore exits on its own after a restart.
        while (running && Thread.currentThread() == tuningThread) {
            try {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> processFrequency());
                }
                Thread.sleep(TimeConfig.sleepTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void showCents(double exactNote, int nearestNote) {
        // Cents are the distance from the nearest note times 100. For example, exact 45.23 against
        // nearest 45 gives 23; the int cast truncates toward zero.
        double diff = exactNote - nearestNote;
        double cents = diff * 100;

        if (binding != null) {
            binding.centsText.setText((int) cents + " Cents");
        }

        float animSpeed = 50f;
        float absCents = (float) Math.abs(cents);
        // The offset is |cents| * 372 / 50. At 10 cents the offset is 74.4, giving r=212 and
        // g=255. At 30 cents it is 223.2, giving r=255 and g=148. Green never drops below 50, and
        // blue is always 0.
        float offset = absCents * 372f / animSpeed;
        float g;
        int r, gInt, b = 0;
        if (offset <= 117) {
            r = (int) (138 + offset);
            g = 255;
        } else {
            r = 255;
            g = 255 - (offset - 117);
        }
        gInt = (int) g;
        gInt = Math.max(gInt, 50);

        if (binding != null) {
            binding.ruler.setColorFilter(DimenUtils.rgb(r, gInt, b));
        }
    }

    public final void addFrequency(float frequency) {
        frequencies.add(frequency);
    }

    public final boolean hasEnoughSamples() {
        return frequencies.size() >= 10;
    }

    public final void updateDisplay() {
        float mostFrequent = frequencies.latestFrequency();
        double exactNote = NoteNames.getExactNote(mostFrequent);
        int nearestNote = NoteNames.getNearestNote(mostFrequent);

        // Label i holds note i+19, so note n's centre lies at (n-18)*w - w/2. Subtracting
        // indicatorCenter puts that note under the middle of the view. With n=45, w=20 and a
        // centre of 540, this gives 540-10-540 = -10.
        scrollOffset = (exactNote - 18) * noteWidth - (noteWidth / 2f) - indicatorCenter;

        showFrequency(mostFrequent);
        showCents(exactNote, nearestNote);
    }

    public final void startTuning() {
        // While running, a second call does nothing. Any earlier thread is interrupted and exits
        // once tuningThread points to the new one.
        if (running) return;
        running = true;
        if (tuningThread != null) {
            tuningThread.interrupt();
        }
        tuningThread = new Thread(() -> runTuningLoop());
        tuningThread.start();
    }

    public final void resetDisplay() {
        // Clearing the samples means ten fresh readings are needed before anything shows again.
        frequencies.clear();
        if (binding != null) {
            binding.startPlayingText.setVisibility(View.VISIBLE);
            binding.frequencyText.setText("— Hz");
            binding.centsText.setText("— Cents");
            binding.ruler.setColorFilter(getResources().getColor(R.color.primary));
        }
        for (int i = 0; i < noteViews.size(); i++) {
            noteViews.get(i).hideLabel();
        }
    }

    public final void stopTuning() {
        running = false;
        if (tuningThread != null) {
            tuningThread.interrupt();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(TuningEvent event) {
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(TabSelectedEvent event) {
        // Tab index 1 starts tuning; any other tab stops it.
        if (event.getTab() == 1) {
            startTuning();
        } else {
            stopTuning();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored flag requests a one-time relabel, and it is cleared so the relabel runs only
        // once.
        Boolean needInit = Hawk.get("need_init_chromatic", false);
        if (needInit) {
            Hawk.put("need_init_chromatic", false);
            refreshNoteNames();
        }
    }

    @Override
    public void onPause() {
        // Stops the loop before pausing, so no more updates are posted while the fragment is
        // paused.
        stopTuning();
        super.onPause();
    }

    private void processFrequency() {
        updateIndicator();

        if (MainActivity.pitch == -1) {
            // Timestamps of missing pitch accumulate until RealTime reports enough, and then the
            // display resets. Any real pitch clears them.
            realTime.add(System.currentTimeMillis());
            if (realTime.isEnoughTimeChromatic()) {
                resetDisplay();
            }
        } else {
            realTime.clear();
            processNewFrequency();
        }
    }

    public final void processNewFrequency() {
        if (MainActivity.pitch == -1) return;

        if (noteViews == null) return;

        updateLayoutMetrics();
        // Every pitch is stored, even before ten samples exist. Labels and readings appear only
        // once hasEnoughSamples is true.
        addFrequency(MainActivity.pitch);

        if (hasEnoughSamples()) {
            for (int i = 0; i < noteViews.size(); i++) {
                noteViews.get(i).showLabel();
            }

            if (binding != null) {
                binding.startPlayingText.setVisibility(View.INVISIBLE);
            }
            updateDisplay();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = FragChromaticBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initView() {
        // User scrolling is disabled; position is driven only by updateIndicator.
        binding.horizontalScroll.setEnabled(false);

        // The list and the layout are both cleared, so a recreated view does not stack labels.
        // noteViews index i then matches layout child i.
        noteViews.clear();
        binding.linearLayout.removeAllViews();

        for (int i = 0; i < 93; i++) {
            final NoteLabelView labelView = new NoteLabelView(getContext());
            if (i >= 2 && i <= 90) {
                String noteName = NoteNames.getNoteName(i + 19);
                labelView.setNoteName(noteName);
            }
            noteViews.add(labelView);
            binding.linearLayout.addView(labelView);
        }
    }

    @Override
    public void bindListeners() {}
}
