/*
 * Shows a chromatic tuner on a scrolling strip of note labels. While tab 1 is selected, a poll
 * thread posts onTick to the UI thread each period. onTick first moves the strip to the offset
 * computed on the previous tick, then either records silence or feeds the pitch into a frequency
 * list whose average drives the frequency text, the cents text and the ruler tint. running and
 * pollThread are shared with the poll thread; the other state is touched only on the UI thread.
 */
package com.zenbelio.guitartunerpro.ui.frags;

import org.greenrobot.eventbus.EventBus;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.ui.activities.MainActivity;
import com.zenbelio.guitartunerpro.view.layout.HorizontalScroll;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.TimeConfig;
import com.zenbelio.guitartunerpro.entities.ListFrequency;
import com.zenbelio.guitartunerpro.entities.RealTime;
import unnamed.TabSelectedEvent;
import unnamed.TuningEvent;
import unnamed.BaseFragment;
import unnamed.NoteNames;
import unnamed.DimenUtils;
import unnamed.NoteLabelView;

/**
 * Chromatic tuner screen. A background thread ticks the UI at TimeConfig.sleepTime, reading
 * MainActivity.pitch. Each tick scrolls a strip of 93 note slots so the detected pitch
 * sits centred, and updates the frequency, cents and ruler tint.
 */
public class ChromaticFrag extends BaseFragment {

    @BindView(R.id.ll_string)
    LinearLayout llString;
    @BindView(R.id.txt_frequency)
    TextView txtFrequency;
    @BindView(R.id.scv_string)
    HorizontalScroll scvString;
    @BindView(R.id.txt_cents)
    TextView txtCents;
    @BindView(R.id.imv_ruler)
    ImageView imvRuler;
    @BindView(R.id.txt_start_playing)
    TextView txtStartPlaying;

    /**
     * The poll thread reads this and the UI thread writes it, hence volatile; stopPolling clears
     * it to end the loop.
     */
    private volatile boolean running = false;
    /**
     * Width of one slot in pixels, paired with half the viewport width below; 0 means not yet
     * measured, see measureLayout.
     */
    private int noteWidth = 0;
    private int centerOffset = 0;
    private ListFrequency frequencies = new ListFrequency();

    private volatile Thread pollThread;
    private RealTime silenceTimes = new RealTime();
    /**
     * Target scroll position, written by computeDeviation and applied by scrollToPitch on the
     * following tick.
     */
    private double scrollOffset = 0;
    private List<NoteLabelView> stringViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_chromatic;
    }

    @Override
    public void initView() {
        scvString.setEnabled(false);
        stringViews.clear();
        llString.removeAllViews();
        // 93 slots; only slots 2..90 carry a note name
        for (int n = 0; n < 93; n++) {
            NoteLabelView sv = new NoteLabelView(getContext());
            if (n >= 2 && n <= 90) {
                // Slot n is labelled with note n + 19, so slot 2 shows getNoteName(21) and slot 90
                // shows getNoteName(109); the offset in computeDeviation matches this numbering.
                sv.setNoteName(NoteNames.getNoteName(n + 19));
            }
            stringViews.add(sv);
            llString.addView(sv);
        }
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before relabelling, so the labels are rebuilt once each time the
        // flag is found true.
        Boolean needInit = Hawk.get("need_init_chromatic", false);
        if (needInit) {
            Hawk.put("need_init_chromatic", false);
            updateNoteNames();
        }
    }

    private void updateNoteNames() {
        for (int n = 0; n < 93; n++) {
            if (n >= 2 && n <= 90) {
                final String noteName = NoteNames.getNoteName(n + 19);
                stringViews.get(n).setNoteName(noteName);
            }
        }
    }

    @Override
    public void onPause() {
        stopPolling();
        super.onPause();
    }

    private void startPolling() {
        if (running) return;
        running = true;
        // A replaced thread also stops on its own, because pollLoop exits once pollThread no
        // longer refers to it.
        if (pollThread != null) pollThread.interrupt();
        pollThread = new Thread(() -> pollLoop());
        pollThread.start();
    }

    private void pollLoop() {
        while (running && Thread.currentThread() == pollThread) {
            try {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> onTick());
                }
                // An interrupt from stopPolling or startPolling surfaces here as a caught
                // exception. The loop condition then ends the thread once running is false or
                // another thread has replaced it.
                Thread.sleep(TimeConfig.sleepTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onTick() {
        // Scrolling happens before the new sample is processed, so the strip follows the pitch one
        // tick behind.
        scrollToPitch();

        // -1 means no frequency. No-signal is shown only once silenceTimes spans 500 ms, so brief
        // dropouts do not blank the display.
        if (MainActivity.pitch == -1) {
            silenceTimes.add(System.currentTimeMillis());
            if (silenceTimes.isEnoughTimeChromatic()) {
                showNoSignal();
            }
        } else {
            silenceTimes.clear();
            updateDisplay();
        }
    }

    private void showNoSignal() {
        // Clearing the samples keeps the display hidden until ACCEPT_SIZE_LIST new readings
        // arrive.
        frequencies.clear();
        // Views are null after unbind while posted ticks may still run, hence the check.
        if (txtStartPlaying != null) {
            txtStartPlaying.setVisibility(View.VISIBLE);
            txtFrequency.setText("— Hz");
            txtCents.setText("— Cents");
            imvRuler.setColorFilter(getResources().getColor(R.color.color_chromatic_gray));
        }
        for (int i = 0; i < stringViews.size(); i++) {
            stringViews.get(i).hideLabel();
        }
    }

    private void updateDisplay() {
        if (MainActivity.pitch == -1) return;
        if (stringViews == null) return;

        measureLayout();
        feedFrequency(MainActivity.pitch);

        if (!hasEnoughSamples()) return;

        for (int i = 0; i < stringViews.size(); i++) {
            stringViews.get(i).showLabel();
        }
        if (txtStartPlaying != null) txtStartPlaying.setVisibility(View.INVISIBLE);
        computeDeviation();
    }

    private void computeDeviation() {
        float smoothed = frequencies.averageValueList();
        double fractionalIndex = NoteNames.getExactNote(smoothed);
        int midi = NoteNames.getNearestNote(smoothed);
        // Algebraically this equals (x − 19)·noteWidth + noteWidth/2 − centerOffset: the centre of
        // slot x − 19, which initView labelled with note x, minus half the viewport, so that slot
        // lands mid-screen. With noteWidth 40, centerOffset 200 and x = 45.0, the offset is 27·40
        // − 20 − 200 = 860.
        scrollOffset = (fractionalIndex - 18) * noteWidth - noteWidth / 2.0f - centerOffset;
        showFrequency(smoothed);
        showCents(fractionalIndex, midi);
    }

    private void showFrequency(float freq) {
        if (txtFrequency == null) return;
        String freqStr = String.format("%.1f", freq) + " Hz";
        txtFrequency.setText(freqStr);
    }

    private void showCents(double exactIndex, int roundedIndex) {
        // Example: an exact index of 45.23 against a nearest of 45 gives 23 cents; the int cast
        // below truncates toward zero, so −23.7 shows as −23.
        double cent = (exactIndex - roundedIndex) * 100.0;

        if (txtCents != null) {
            txtCents.setText((int) cent + " Cents");
        }

        // Ruler tint goes from green through yellow towards red as the deviation grows
        float t = (float) Math.abs(cent) * 372.0f / 50.0f;
        int r, g;
        // t reaches 372 at 50 cents. Up to t = 117 (about 15.7 cents) red rises from 138 to 255
        // with full green. Beyond that green falls: 30 cents gives t = 223.2 and g = 148. From
        // about 43.3 cents on, green is held at the floor of 50.
        if (t <= 117.0f) {
            r = (int) (138 + t);
            g = 255;
        } else {
            g = (int) (255 - (t - 117.0f));
            r = 255;
        }
        if (g <= 50) g = 50;

        if (imvRuler != null) {
            imvRuler.setColorFilter(DimenUtils.rgb(r, g, 0));
        }
    }

    private void scrollToPitch() {
        if (scvString != null) {
            scvString.animateScrollStep((int) scrollOffset, 0);
        }
    }

    private void feedFrequency(float frequency) {
        frequencies.add(frequency);
    }

    private boolean hasEnoughSamples() {
        return frequencies.size() >= ListFrequency.ACCEPT_SIZE_LIST;
    }

    private void stopPolling() {
        running = false;
        if (pollThread != null) pollThread.interrupt();
    }

    private void measureLayout() {
        // Both widths read 0 before layout, so measurement is retried on each tick until both are
        // non-zero and is cached after that. Integer division drops the remainder: a 3720 px strip
        // gives 40 px per slot.
        if (noteWidth != 0 && centerOffset != 0) return;
        if (llString == null || scvString == null) return;

        noteWidth = llString.getWidth() / 93;
        centerOffset = scvString.getWidth() / 2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(TabSelectedEvent event) {
        // Tab 1 starts polling. Any other tab stops it.
        if (event.getTab() == 1) {
            startPolling();
        } else {
            stopPolling();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(TuningEvent event) {
        if (event.getState() == 1) {
            boolean isComeBack = Hawk.get("comeback_from_select", false);
            if (!isComeBack) {
                onReturnFromSelect();
            }
        }
    }

    private void onReturnFromSelect() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and removal in onStop bound the period in which tab and tuning events
        // reach this fragment; polling itself is stopped separately in onPause.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
