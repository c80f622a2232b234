/*
 * Runs the tuner screen. A background loop posts updateFrame to the UI thread every
 * TimeConfig.interval. Each frame scrolls the trail markers, eases the needle and reads
 * MainActivity.pitch. Samples gathered in a ListFrequency are turned into a deviation, a needle
 * target, in-tune timing and note selection: auto mode follows the nearest string, while manual
 * mode flags a different note. The instrument view is rebuilt from Hawk settings after a layout
 * pass, and string states survive through Bundle keys. EventBus events, received between onStart
 * and onStop, switch tabs, change instruments, mirror the layout and pick notes manually.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.zenbelio.guitartunerpro.entities.ListFrequency;
import com.zenbelio.guitartunerpro.entities.MusicalNote;
import com.zenbelio.guitartunerpro.entities.RealTime;
import com.zenbelio.guitartunerpro.entities.StringNoteView;
import com.zenbelio.guitartunerpro.ui.activities.MainActivity;
import com.zenbelio.guitartunerpro.ui.activities.SelectActivity;
import com.bumptech.glide.Glide;
import com.github.florent37.viewanimator.ViewAnimator;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static java.lang.Math.abs;

public class TunerFragment extends BaseFragment {
    private MessageView messageView;
    private BaseTunerView instrumentView;
    /**
     * Reference frequency that the deviation is measured against. It is set by updateClosestNote
     * in auto mode or by a NoteState event.
     */
    private float targetFrequency;
    /**
     * These three keys are written by onSaveInstanceState and read back inside initInstrument's
     * layout callback.
     */
    public static final String STATE_POSITION_ACTIVATE = "state_position_activate";
    public static final String STATE_POSITION_DONE = "state_position_done";
    public static final String STATE_AUTO = "state_auto";
    /**
     * Bundle kept from onCreate. It is applied only after the instrument view exists, and onResume
     * drops it when returning from the select screen.
     */
    private Bundle savedState;
    /**
     * Both fields are volatile because the main thread writes them and the loop thread reads them.
     * A loop stops when running is false or when tuningThread no longer refers to it.
     */
    private volatile Thread tuningThread;
    private volatile boolean running;
    private TunerBinding binding;
    /**
     * Zero means no note has been chosen yet, and computeCentsDeviation skips its work while it
     * stays zero.
     */
    private int targetMidi = 0;
    private boolean autoMode = true;
    /**
     * Pitch samples. At least 10 are needed before a sample is processed, and resetTuningState
     * empties the list.
     */
    private ListFrequency frequencies = new ListFrequency();
    /**
     * Small dots dropped at the needle each frame. They drift upward and are removed near the
     * frequency label.
     */
    private List<View> noteMarkers = new ArrayList<>();
    /**
     * Timestamps of frames with no pitch. They drive the silence checks in checkStability.
     */
    private RealTime progressTimes = new RealTime();
    /**
     * Timestamps gathered while the deviation stays inside tolerance. The entry at index 0 marks
     * when the in-tune period began.
     */
    private RealTime stableTimes = new RealTime();
    /**
     * Needle destination and last needle x, in pixels.
     */
    float targetX = 0;
    float currentX = 0;
    /**
     * Deviation: true cents times 100 units in pro mode, or an octave-weighted Hz difference
     * otherwise.
     */
    private float centsOff = 0;
    /**
     * A deviation whose absolute value is below this counts as in tune.
     */
    private float toleranceCents = 2;
    /**
     * Milliseconds spent in tune so far. It drives the progress bars, and zero empties them.
     */
    private int elapsedMillis = 0;
    /**
     * True until enough samples arrive and again after a reset. While it is true the needle does
     * not move.
     */
    private boolean idle = true;
    /**
     * Cleared by ReferenceToneEvent. While it is false, checkStability ignores pitch completely.
     */
    private boolean listening = true;

    private ValueAnimator scrollAnimator;
    private MediaPlayer player = new MediaPlayer();
    private Handler fadeHandler = new Handler();
    /**
     * Set while a feedback fade is pending. cancelFadeHandler leaves it set so that onResume can
     * post the fade again.
     */
    private boolean fadeScheduled = false;

    private Handler hideHandler = new Handler();
    /**
     * Set while a bubble hide is pending, and cleared by hideNoteBubble.
     */
    private boolean pulseScheduled = false;

    /**
     * Notes of the first tuning type of the current instrument. It stays empty until the layout
     * callback fills it.
     */
    private List<MusicalNote> tuningNotes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Not attached to the container here; the fragment attaches the returned root itself.
        binding = TunerBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    private void logTurnDone() {
        // Preloads the ad under the same key that the TuningDoneEvent handler shows.
        AdManager.INSTANCE.loadAd(getActivity(), "it_turn_done", null);
    }

    @Override
    public void initView() {
        Glide.with(this)
                .load(ResourceIds2.PLACEHOLDER)
                .into(binding.instrumentImage);
        // Forces the next initInstrument, run from onResume, to build the instrument view;
        // initInstrument clears the flag.
        Hawk.put("need_init_musical", true);
        startScrollAnimation();
        loadAccuracyMode();

        startTunerThread();
        logTurnDone();

    }

    /**
     * Bounces the note bubble for 300 ms, fading it in from its current alpha if it is not fully
     * shown.
     */
    private void pulseNoteBubble() {
        if (binding == null) {
            return;
        }

        if (binding.noteBubble.getAlpha() == 1.0F) {
            ViewAnimator.animate(binding.noteBubble)
                    .scale(1.0F, 1.1F, 1.0F)
                    .duration(300L)
                    .start();
        } else {
            ViewAnimator.animate(binding.noteBubble)
                    .alpha(binding.noteBubble.getAlpha(), 1.0F)
                    .scale(1.0F, 1.1F, 1.0F)
                    .duration(300L)
                    .start();
        }

        // Only the first pulse in a window schedules the hide, so the bubble hides 2 s after that
        // pulse even if more pulses follow.
        if (pulseScheduled) {return;}
        pulseScheduled = true;

        if (hideHandler == null) {
            hideHandler = new Handler();
        }

        hideHandler.removeCallbacksAndMessages(null);
        hideHandler.postDelayed(this::hideNoteBubble, 2000L);
    }

    private void hideNoteBubble() {
        pulseScheduled = false;
        if (binding != null) {
            ViewAnimator.animate(binding.noteBubble)
                    .alpha(binding.noteBubble.getAlpha(), 0.0F)
                    .duration(100L)
                    .start();
        }
    }

    /**
     * Fades the feedback view out over 1 s and clears fadeScheduled so the next note change can
     * schedule a new fade.
     */
    private void fadeOutMessage() {
        if (binding == null) {
            return;
        }
        fadeScheduled = false;
        ViewAnimator.animate(binding.feedbackView)
                .alpha(binding.feedbackView.getAlpha(), 0.0F)
                .duration(1000L)
                .start();
    }

    /**
     * Runs a linear 0 to 1 value over 10 s on a loop, and applyScrollOffset turns it into the
     * panel translations.
     */
    private void startScrollAnimation() {
        scrollAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        // The scroll loops until onDestroyView cancels it.
        scrollAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scrollAnimator.setInterpolator(new LinearInterpolator());
        scrollAnimator.setDuration(10000L);
        scrollAnimator.addUpdateListener(this::applyScrollOffset);
        scrollAnimator.start();
    }

    /**
     * Pro mode measures true cents, so it gets 3; the default mode uses scaled Hz units with 2.
     */
    private void loadAccuracyMode() {
        boolean pro = Hawk.get("is_pro_accurate", false);
        if (pro) {
            toleranceCents = 3f;
        } else {
            toleranceCents = 2f;
        }
    }

    /**
     * Eases the needle: each frame moves it a tenth of the remaining gap, because currentX is
     * refreshed to the needle x afterwards. Example: gap 100 px gives moves of 10, 9, 8.1 and so
     * on, so the needle never overshoots. It then drops a trail marker at the needle centre and
     * refreshes the labels.
     */
    private synchronized void animateBarPosition() {
        if (binding == null) {
            return;
        }

        // Before 10 samples or after a reset, the needle stays put and no markers are added.
        if (idle) {return;}
        float diff = abs(targetX - currentX) / 10;
        if (binding.needle.getX() < targetX) {
            binding.needle.setX(binding.needle.getX() + diff);
        }
        if (binding.needle.getX() > targetX) {
            binding.needle.setX(binding.needle.getX() - diff);
        }
        currentX = binding.needle.getX();
        addNoteMarker(binding.needle.getX() + binding.needle.getWidth() / 2f);
        updateFrequencyLabels();
    }

    @Override
    public void bindListeners() {
        binding.selectButton.setOnClickListener(this::openSelect);
        binding.autoButton.setOnClickListener(this::toggleAutoMode);
    }

    private void openSelect(View v) {
        startActivity(new Intent(getContext(), SelectActivity.class));
    }

    /**
     * Auto mode clears every highlighted string, and manual mode starts on the first string. The
     * icon and mirroring are then reapplied.
     */
    private void toggleAutoMode(View v) {
        autoMode = !autoMode;
        if (instrumentView != null) {
            if (autoMode) {
                instrumentView.deactivateAll();
            } else {
                instrumentView.setActiveString(0);
            }
        }
        updateAutoIcon();
        refreshRotation();
    }

    /**
     * Walks the list backwards so that removing index i does not shift entries that have not been
     * visited yet.
     */
    private synchronized void removePassedMarkers() {
        if (binding == null) {
            return;
        }
        // Markers disappear once their y reaches 56 dp below the bottom of the frequency label.
        float limit = binding.frequencyLabel.getY() + binding.frequencyLabel.getHeight() + DimenUtils.dpInt(56);
        for (int i = noteMarkers.size() - 1; i >= 0; i--) {
            ((SpeedImageView) noteMarkers.get(i)).moveUp();
            if (noteMarkers.get(i).getY() <= limit) {
                binding.markerContainer.removeView(noteMarkers.get(i));
                noteMarkers.remove(i);
            }
        }
    }

    /**
     * Left-hand mode mirrors both the tuning container and the instrument around the vertical
     * axis. It does nothing until the instrument view exists.
     */
    private void applyHandRotation() {
        if (binding == null) {
            return;
        }
        if (instrumentView == null) {
            return;
        }
        boolean left = Hawk.get("is_left_hand_mode", false);
        if (left) {
            binding.tuningContainer.setRotationY(180);
            instrumentView.setMusicalRotationY(180);
        } else {
            binding.tuningContainer.setRotationY(0);
            instrumentView.setMusicalRotationY(0);
        }
    }

    /**
     * Auto mode only. A linear scan picks the note whose standard frequency is closest to the
     * latest sample, and ties keep the earlier note. Example: notes 82.41, 110 and 146.83 Hz with
     * a sample of 105 give distances 22.59, 5 and 41.83, so 110 is chosen. The label and the
     * instrument highlight follow.
     */
    private void updateClosestNote() {
        if (binding == null) {
            return;
        }
        if (!autoMode) {
            return;
        }
        if (tuningNotes.size() == 0) {
            return;
        }

        float bestDistance = abs(tuningNotes.get(0).getFreqStandard() - frequencies.latestFrequency());
        float bestFreq = tuningNotes.get(0).getFreqStandard();
        int bestMidi = tuningNotes.get(0).getMidiStandard();

        for (int i = 1; i < tuningNotes.size(); i++) {
            float distance = abs(tuningNotes.get(i).getFreqStandard() - frequencies.latestFrequency());
            if (distance < bestDistance) {
                bestDistance = distance;
                bestFreq = tuningNotes.get(i).getFreqStandard();
                bestMidi = tuningNotes.get(i).getMidiStandard();

            }
        }

        targetFrequency = bestFreq;
        targetMidi = bestMidi;

        binding.noteNameLabel.setText(noteName(bestMidi));
        instrumentView.activateStringByFreq(targetFrequency);

    }

    /**
     * Deviation and stability use the target already set. In auto mode the nearest note found here
     * becomes the target for the next sample.
     */
    private void onFrequencyReceived() {
        addFrequencySample(MainActivity.pitch);
        if (!hasEnoughSamples()) {
            return;
        }

        // Lets animateBarPosition start moving the needle.
        idle = false;
        computeCentsDeviation();
        updateTargetOffset();
        checkTuningStable();
        updateClosestNote();
        updateArrows();
        checkNoteChanged();
    }

    /**
     * Any exception is printed and ignored. Manual mode also restores the label for the selected
     * note.
     */
    private void updateAutoIcon() {
        try {
            if (autoMode) {
                binding.autoButton.setImageResource(ResourceIds2.AUTO_ON);
            } else {
                binding.noteNameLabel.setText(noteName (targetMidi));
                binding.autoButton.setImageResource(ResourceIds2.AUTO_OFF);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a 3 dp square marker at x shifted left by 1 dp and 1 dp below the needle top, moving 1
     * dp per step. The marker and the needle bar both take the colour for this offset.
     */
    private synchronized void addNoteMarker(float x) {
        if (binding == null) {
            return;
        }

        SpeedImageView marker = new SpeedImageView(getContext());

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DimenUtils.dpInt(3), DimenUtils.dpInt(3));
        binding.markerContainer.addView(marker, params);

        marker.setX(x - DimenUtils.dpFloat(2.0F) / 2.0F);
        marker.setY(binding.needle.getY() + DimenUtils.dpFloat(1.0F));

        marker.setSpeedMove(DimenUtils.dpFloat(1.0F));
        binding.needleBar.clearColorFilter();
        marker.setColorFilter(colorForOffset(x));
        binding.needleBar.setColorFilter(colorForOffset(x));
        noteMarkers.add(marker);
    }

    /**
     * Scales the distance from the screen centre so that the right bound maps to 302. Up to 77,
     * green stays 255 and red rises from 138 to 215. Beyond 77, red stays 215 and green falls one
     * per unit, floored at 50. Example: max 400 px and x 200 px right of centre give 151, so red
     * 215 and green 181.
     */
    private int colorForOffset(float x) {
        float max = getRightBoundX() - getCenterX();
        float dist = abs(x - getCenterX());
        dist = dist * 302.0F / max;
        int green = 255;
        int red;

        if (dist <= 77) {
            red = (int) (138 + dist);
        } else {
            green = (int) (255 - (dist - 77));
            red = 215;
        }

        return DimenUtils.rgb(red, green <= 50 ? 50 : green, 0);
    }

    /**
     * Sets the sharp or flat sign behind the octave for the label ("C♯4" shows "C4♯").
     */
    private String noteName(int midi) {
        String note = NoteNames.getNoteName(midi);

        if (note.contains("♯")) {
            note = NoteNames.stripAccidental(note, "♯");
        } else if (note.contains("♭")) {
            note = NoteNames.stripAccidental(note, "♭");
        }

        return note;
    }

    /**
     * No pitch is marked by -1. Silence adds timestamps: once progressTimes reports enough, the
     * progress bars are emptied, and after enough time everything resets. Any real pitch clears
     * the silence timestamps and processes the sample.
     */
    private void checkStability() {
        if (!listening) {
            return;
        }
        if (MainActivity.pitch == -1.0F) {
            progressTimes.add(System.currentTimeMillis());

            if (progressTimes.isEnoughProgressBar()) {
                elapsedMillis = 0;
            }

            if (progressTimes.isEnoughTime()) {
                resetTuningState();
            }
        } else {
            progressTimes.clear();
            onFrequencyReceived();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    /**
     * Records every done string index and the last active index, which is 0 if none is active.
     * Nothing is written before the instrument view exists.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (instrumentView == null) {
            return;
        }
        ArrayList<Integer> done = new ArrayList<>();
        int activate = 0;
        for (int i = 0; i < instrumentView.getStringNoteViews().size(); i++) {
            if (instrumentView.getStringNoteViews().get(i).isDone()) {
                done.add(i);
            }

            if (instrumentView.getStringNoteViews().get(i).isActivate()) {
                activate = i;
            }
        }

        outState.putBoolean(STATE_AUTO, autoMode);
        outState.putInt(STATE_POSITION_ACTIVATE, activate);
        outState.putIntegerArrayList(STATE_POSITION_DONE, done);

    }

    /**
     * The running guard stops a second loop from starting while one is active.
     */
    private void startTunerThread() {
        if (running) {
            return;
        }
        running = true;

        // A stopped loop may still be sleeping; interrupting it wakes it, and its identity check
        // then ends it.
        if (tuningThread != null) {
            tuningThread.interrupt();
        }

        tuningThread = new Thread(this::runTunerLoop);
        tuningThread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(ReferenceToneEvent event) {
        listening = event.getFlag();
    }

    /**
     * The identity check ends a replaced loop even when running has been set true again for a
     * newer thread. An interrupt only logs, and the loop then rechecks its condition.
     */
    private void runTunerLoop() {
        while (running && Thread.currentThread() == tuningThread) {
            if (getActivity() != null) {
                // All view work happens on the UI thread. Frames are skipped while the fragment
                // has no activity.
                getActivity().runOnUiThread(this::updateFrame);
            }
            try {
                Thread.sleep(TimeConfig.interval);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order per frame: scroll markers, move the needle, advance the bars, then read the newest
     * pitch.
     */
    private void updateFrame() {
        removePassedMarkers();
        animateBarPosition();
        updateProgressBars();
        checkStability();
    }

    private void stopTunerThread() {
        running = false;
        if (tuningThread != null) {
            tuningThread.interrupt();
        }
    }

    /**
     * Coming back from the select screen means the instrument may have changed, so the saved
     * string states are dropped. initInstrument rebuilds only when need_init_musical is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Hawk.get("comeback_from_select", false)) {
            savedState = null;
        }
        Hawk.put("comeback_from_select", false);
        initInstrument();
        // A fade that onPause cancelled is posted again.
        if (fadeScheduled) {
            fadeScheduled = false;
            scheduleFadeOut();
        }
    }

    @Override
    public void onPause() {
        // The next done message builds a fresh MessageView in place of this one.
        if (binding != null) {
            binding.noteBubble.removeView(messageView);
        }
        messageView = null;
        // The loop thread stops here, and a TabSelectedEvent for tab 2 starts it again.
        stopTunerThread();
        cancelFadeHandler();
        super.onPause();
    }

    /**
     * Drops pending fades and the handler itself, and scheduleFadeOut creates a new one.
     * fadeScheduled is left unchanged on purpose.
     */
    private void cancelFadeHandler() {
        if (fadeHandler == null) {
            return;
        }

        fadeHandler.removeCallbacksAndMessages(null);
        fadeHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the endless animator; binding null then makes every view method return early.
        scrollAnimator.cancel();
        binding = null;
    }

    @Override
    public void onDestroy() {
        // The player is released only when the fragment itself is destroyed, not with its view.
        player.release();
        super.onDestroy();
    }

    private float getRightBoundX() {
        if (binding == null) {
            return 0;
        }
        return binding.rightBound.getX();
    }

    /**
     * Mirrors the right bound: the left limit sits as far from the left edge as the right bound
     * sits from the right edge. Example: width 1080 and bound 980 give 100.
     */
    private float getLeftLimit() {
        return getScreenWidth() - getRightBoundX();
    }

    private int getScreenWidth() {
        if (getActivity() == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    private float getCenterX() {
        return getScreenWidth() / 2.0F;
    }

    /**
     * Returns the x that centres the needle on screen, for example (1080 - 40) / 2 = 520. It reads
     * binding without a null check, so callers must check binding first.
     */
    private float getCenterOffset() {
        if (getActivity() == null) {
            return 0f;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float width = displayMetrics.widthPixels;
        return (width - binding.needle.getWidth()) / 2.0F;
    }

    private int getScreenHeight() {
        if (getActivity() == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(RefreshEvent event) {
        if (event.isEnabled()) {
            refreshRotation();
        }
    }

    private void refreshRotation() {
        applyHandRotation();
    }

    private void addFrequencySample(float v) {
        frequencies.add(v);
    }

    /**
     * True once the list holds 10 or more samples.
     */
    private boolean hasEnoughSamples() {
        if (frequencies.size() >= 10) {
            return true;
        }
        return false;
    }

    /**
     * The flag is consumed before the binding check, so a call with no view still clears it. The
     * build waits for a layout pass and then removes its own listener so that it runs once.
     */
    private void initInstrument() {
        boolean need = Hawk.get("need_init_musical", true);
        if (!need) {
            return;
        }
        Hawk.put("need_init_musical", false);

        if (binding == null) {
            return;
        }

        // Until the callback runs, tuningNotes is empty, so note matching returns early.
        instrumentView = null;
        tuningNotes.clear();
        binding.tuningContainer.removeAllViews();

        binding.tuningContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding == null) {
                    return;
                }

                binding.tuningContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The instrument is sized to 41 % of the screen height, for example 820 px on a
                // 2000 px screen.
                int size = getScreenHeight() * 41 / 100;
                instrumentView = createInstrument(size);
                tuningNotes.clear();
                tuningNotes.addAll(getTuningNotes());

                // The string note views are added as siblings of the instrument view in the same
                // container.
                binding.tuningContainer.addView(instrumentView);
                List<StringNoteView> tuningNoteViews;
                if (instrumentView == null) {
                    tuningNoteViews = new ArrayList<>();
                } else {
                    tuningNoteViews = instrumentView.getStringNoteViews();
                }

                for (int i = 0; i < tuningNoteViews.size(); i++) {
                    binding.tuningContainer.addView(tuningNoteViews.get(i));
                }

                refreshRotation();

                // Restores the auto flag and the done strings by index, and in manual mode the
                // active string.
                if (savedState != null) {
                    autoMode = savedState.getBoolean(STATE_AUTO);
                    updateAutoIcon();

                    List<Integer> donePos = savedState.getIntegerArrayList(STATE_POSITION_DONE);
                    for (int i = 0; i < (donePos != null ? donePos.size() : 0); i++) {
                        tuningNoteViews.get(donePos.get(i)).setDoneState();
                    }
                    if (!autoMode) {
                        instrumentView.setActiveString(savedState.getInt(STATE_POSITION_ACTIVATE));
                    }
                } else {
                    if (!autoMode) {
                        instrumentView.setActiveString(0);
                    }
                }
            }
        });
    }

    private List<MusicalNote> getTuningNotes() {
        return instrumentView.getTuningTypes().get(0).getMusicalNotes();
    }

    /**
     * The stored name picks the view class, and unknown names fall back to a standard guitar. The
     * type may be "prefix:label", in which case only the part after the first colon is shown; for
     * example "A:B" shows "B".
     */
    private BaseTunerView createInstrument(int tuningContainerSize) {
        String name = Hawk.get("name_musical", "Guitar");
        String type = Hawk.get("type_musical", "Standard");

        String readable = type.contains(":") ? type.substring(type.indexOf(":") + 1) : type;
        binding.typeLabel.setText(readable);

        switch (name) {
            case "Guitar":
                if (Hawk.get("is_guitar_electric", false)) {
                    return new ElectricGuitarView(getContext(), tuningContainerSize, type);
                }
                return new GuitarTuningView(getContext(), tuningContainerSize, type);

            case "Violin Family": return new ViolinTuningView(getContext(), tuningContainerSize, type);
            case "Ukulele": return new UkuleleTuningView(getContext(), tuningContainerSize, type);
            case "Guitar 7&12-string7-string": return new SevenStringTuningView(getContext(), tuningContainerSize, type);
            case "Guitar 7&12-string12-string": return new TwelveStringGuitarView(getContext(), tuningContainerSize, type);

            case "Guitar BassBass 4-string": return new BassFourStringView(getContext(), tuningContainerSize, type);
            case "Guitar BassBass 5-string": return new BassFiveStringView(getContext(), tuningContainerSize, type);
            case "Guitar BassBass 6-string": return new BassSixTuningView(getContext(), tuningContainerSize, type);
            case "Guitar BassBass 7-string": return new BassSevenStringView(getContext(), tuningContainerSize, type);

            case "Folk InstrumentBanjo 4-string": return new BanjoFourStringView(getContext(), tuningContainerSize, type);
            case "Folk InstrumentBanjo 5-string": return new Banjo5StringView(getContext(), tuningContainerSize, type);
            case "Folk InstrumentBalalaika": return new BalalaikaView(getContext(), tuningContainerSize, type);

            case "Folk InstrumentMandolin": return new MandolinView(getContext(), tuningContainerSize, type);
            case "Folk InstrumentMandola": return new MandolaView(getContext(), tuningContainerSize, type);
            case "Folk InstrumentMandobass": return new MandobassView(getContext(), tuningContainerSize, type);
            case "Folk InstrumentMandocello": return new MandocelloView(getContext(), tuningContainerSize, type);

            default: return new GuitarTuningView(getContext(), tuningContainerSize, "Standard");
        }
    }

    /**
     * Sets the flag first because initInstrument rebuilds only when it is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(MusicalChangeEvent event) {
        if (event.isEnabled()) {
            Hawk.put("need_init_musical", true);
            initInstrument();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(UnhandledEvent event) {
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration follows start and stop, so handlers run on the main thread only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Tab 2 restarts the loop and rereads the accuracy setting, and any other tab stops the loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(TabSelectedEvent event) {
        if (event.getTab() == 2) {
            startTunerThread();
            loadAccuracyMode();
        } else {
            stopTunerThread();
        }
    }

    /**
     * Outside tolerance, the in-tune timer, the done flag and the indicator are reset. Inside
     * tolerance, the elapsed time counts from the entry at index 0. Once it reaches the threshold,
     * the string is marked done a single time.
     */
    private void checkTuningStable() {
        if (binding == null) {
            return;
        }

        if (abs(centsOff) >= toleranceCents) {
            stableTimes.clear();
            elapsedMillis = 0;
            stringDone = false;
            binding.stableIndicator.setVisibility(View.INVISIBLE);
            binding.centsLabel.setVisibility(View.VISIBLE);
        } else {
            binding.stableIndicator.setVisibility(View.VISIBLE);
            binding.centsLabel.setVisibility(View.INVISIBLE);
            stableTimes.add(System.currentTimeMillis());

            elapsedMillis = (int) (System.currentTimeMillis() - stableTimes.getTime(0));

            if (elapsedMillis < DimenUtils.getStableThreshold(getContext())) {
                return;
            }

            if (!stringDone) {
                markStringDone();
            }
        }
    }

    /**
     * Set once the current string is marked done. It blocks repeated done messages and freezes the
     * progress bars until the deviation leaves tolerance or the state resets.
     */
    boolean stringDone = false;

    /**
     * Plays the done sound, builds the message view on first use, shows the full note name and
     * bounces the bubble.
     */
    private void showDoneMessage() {
        if (getContext() == null) {
            return;
        }

        DimenUtils.playSound(player, getContext(), "done.wav");
        if (messageView == null) {
            messageView = new MessageView(getContext());
            binding.noteBubble.addView(messageView);
        }

        messageView.setText(NoteNames.getNoteName(targetMidi));
        pulseNoteBubble();
    }

    /**
     * Clearing stableTimes makes the timer start over. The message is posted so that it runs after
     * the current frame, and the instrument marks the string matching targetFrequency.
     */
    private void markStringDone() {
        if (binding == null) {
            return;
        }

        stringDone = true;
        stableTimes.clear();
        new Handler().post(this::showDoneMessage);
        if (instrumentView != null) {
            instrumentView.setStringDone(targetFrequency);
        }
    }

    /**
     * Shows the tunings of the stored group in a dialog and shows the preloaded ad. It resets all
     * strings, and manual mode starts again on the first string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(TuningDoneEvent event) {
        if (!event.isEnabled()) {
            return;
        }

        AnalyticsLogger.INSTANCE.logEvent(TunerEvent.tuner_done);
        InstrumentDialog instrumentDialog = new InstrumentDialog(getContext());

        Dialog dialog = instrumentDialog
                .setListener(this::openSelectScrolled)
                .setInstruments(TuningCatalog.getTuningNames(Hawk.get("group_musical", "Guitar")))
                .setInstrumentImage(Hawk.get("name_musical", "Guitar"));

        dialog.setOnDismissListener(TunerFragment::onDialogDismissed);
        dialog.show();

        AdManager.INSTANCE.showAd(getActivity(), "it_turn_done");
        instrumentView.resetAllStrings();

        if (!autoMode) {
            instrumentView.setActiveString(0);
        }
    }

    private void openSelectScrolled() {
        Intent intent = new Intent(getContext(), SelectActivity.class);
        // Only the presence of this extra carries meaning; its value is empty.
        intent.putExtra("scroll_view_pager", "");
        startActivity(intent);
    }

    /**
     * Posts DialogDismissedEvent so other subscribers learn that the dialog closed.
     */
    private static void onDialogDismissed(DialogInterface dialogInterface) {
        EventBus.getDefault().post(new DialogDismissedEvent());
    }

    /**
     * Any note event sets the target and the label. An active note while in auto mode also
     * switches to manual.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(NoteState event) {
        if (binding == null) {
            return;
        }

        MusicalNote note = event.getNote();
        targetMidi = note.getMidiStandard();
        targetFrequency = note.getFreqStandard();
        binding.noteNameLabel.setText(noteName(targetMidi));

        if (!event.isActive()) {
            return;
        }

        if (!autoMode) {
            return;
        }

        autoMode = false;
        binding.autoButton.setImageResource(ResourceIds2.AUTO_OFF);
        applyHandRotation();
    }

    /**
     * Shows Hz with one decimal and the deviation truncated toward zero, with a plus sign when it
     * is positive. Example: 12.7 shows "+12" and -0.6 shows "0". Text shrinks for three-digit and
     * four-digit values.
     */
    private void updateFrequencyLabels() {
        if (binding == null) {
            return;
        }

        float freq = frequencies.latestFrequency();
        if (freq == -1) {
            return;
        }

        binding.frequencyLabel.setText(String.format("%.1f", freq) + " Hz");
        binding.centsLabel.setText((int) centsOff + "");
        binding.centsLabel.setTextSize(13);
        if (centsOff > 0 ) {
            binding.centsLabel.setText("+" + (int) (centsOff));
        }

        if (abs(centsOff) > 99) {
            binding.centsLabel.setTextSize(10);
        }
        if (abs(centsOff) > 999) {
            binding.centsLabel.setTextSize(8);
        }
    }

    /**
     * Back to idle: the needle is centred, colours and labels are cleared, samples are dropped and
     * both arrows are hidden.
     */
    private void resetTuningState() {
        if (binding == null) {
            return;
        }

        idle = true;
        stringDone = false;
        binding.needle.setX(getCenterOffset());
        binding.needleBar.clearColorFilter();
        binding.centsLabel.setVisibility(View.VISIBLE);
        binding.stableIndicator.setVisibility(View.INVISIBLE);
        binding.centsLabel.setTextSize(14);
        clearLabels();

        // In manual mode the chosen note label stays.
        if (autoMode) {
            binding.noteNameLabel.setText("-");
        }

        frequencies.clear();
        binding.arrowHigh.setVisibility(View.INVISIBLE);
        binding.arrowLow.setVisibility(View.INVISIBLE);
        stableTimes.clear();
    }

    private void clearLabels() {
        if (binding == null) {
            return;
        }
        binding.centsLabel.setText("");
        binding.frequencyLabel.setText("— Hz");
    }

    /**
     * The scale is 300/|c|, so the offset is centre * c * |c| / 300, which grows quadratically.
     * Example: centre 520 and c = 10 give 693.3, and c = -10 gives 346.7. When c is 0 the scale is
     * infinite, so the target is the centre. The result is clamped between the left limit and the
     * right bound minus the needle width.
     */
    private void updateTargetOffset() {
        if (binding == null) {
            return;
        }

        float scale =  1.0F / abs(centsOff) * 300.0F; // cent->px
        targetX = (getCenterOffset() * centsOff / scale) + getCenterOffset();
        if (targetX > getRightBoundX() - binding.needle.getWidth()) {
            targetX = getRightBoundX() - binding.needle.getWidth();
        }

        if (targetX < getLeftLimit()) {
            targetX = getLeftLimit();
        }
    }

    /**
     * Climbs in steps of 5 from the current value until it passes the elapsed time, so elapsed 12
     * from 0 gives 5, 10, 15. Only a zero elapsed time lowers the bars.
     */
    private void updateProgressBars() {
        if (binding == null) {
            return;
        }

        if (stringDone) {return;}
        if (elapsedMillis == 0) {
            binding.progressLeft.setProgress(0);
            binding.progressRight.setProgress(0);
            return;
        }
        int progress = binding.progressLeft.getProgress();
        while (progress <= elapsedMillis) {
            progress += 5;
            binding.progressLeft.setProgress(progress);
            binding.progressRight.setProgress(progress);
        }
    }

    /**
     * Pro mode multiplies the difference of the getExactNote values by 100 and truncates it.
     * Otherwise the Hz difference is weighted by the octave digits of the target name; no digits
     * or octave 6 and above keep weight 1. Example: target 110 Hz in octave 2 with a sample of 112
     * gives 4.
     */
    private void computeCentsDeviation() {
        if (targetMidi == 0) {
            return;
        }

        boolean pro = Hawk.get("is_pro_accurate", false);
        if (pro) {
            centsOff = (int) ((NoteNames.getExactNote(frequencies.latestFrequency()) - NoteNames.getExactNote(targetFrequency)) * 100.0);
        } else {
            centsOff = frequencies.latestFrequency() - targetFrequency;
            String digits = NoteNames.getNoteName(targetMidi).replaceAll("[^0-9]", "");
            int octave = digits.isEmpty() ? -1 : Integer.valueOf(digits);

            switch (octave) {
                case 0: centsOff *= 5.0F; break;
                case 1: centsOff *= 4.0F; break;
                case 2: centsOff *= 2.0F; break;
                case 3: centsOff *= 1.5F; break;
                case 4: centsOff *= 0.8F; break;
                case 5: centsOff *= 0.3F; break;
                default: centsOff *= 1.0F; break;
            }
        }
    }

    /**
     * Manual mode only. Beyond ±10 one arrow shows; in between, the previous arrows stay as they
     * were.
     */
    private void updateArrows() {
        if (binding == null) {
            return;
        }

        if (autoMode) {return;}
        if (centsOff > 10.0F) {
            binding.arrowHigh.setVisibility(View.VISIBLE);
            binding.arrowLow.setVisibility(View.INVISIBLE);
        }
        if (centsOff < -10.0F) {
            binding.arrowLow.setVisibility(View.VISIBLE);
            binding.arrowHigh.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Manual mode only. The average sample picks the nearest note, and if that is not the selected
     * note the feedback view is shown. While the view is fully shown, nothing is rescheduled.
     */
    private void checkNoteChanged() {
        if (binding == null) {
            return;
        }

        if (autoMode) {return;}
        if (tuningNotes.size() == 0) {return;}

        float avgFreq = frequencies.averageValueList();
        float min = abs(tuningNotes.get(0).getFreqStandard() - avgFreq);
        int pos = tuningNotes.get(0).getMidiStandard();

        for (int i = 1; i < tuningNotes.size(); i++) {
            float dif = abs(tuningNotes.get(i).getFreqStandard() - avgFreq);
            if (dif < min) {
                min = dif;
                pos = tuningNotes.get(i).getMidiStandard();
            }
        }
        if (pos == targetMidi) {return;}

        if (binding.feedbackView.getAlpha() == 1.0F) {
            return;
        }
        binding.feedbackView.setAlpha(1.0F);
        scheduleFadeOut();
    }

    /**
     * Only one fade is pending at a time, and it fires after 1.5 s.
     */
    private void scheduleFadeOut() {
        if (fadeScheduled) {return;}
        fadeScheduled = true;

        if (fadeHandler == null) {
            fadeHandler = new Handler();
        }

        fadeHandler.removeCallbacksAndMessages(null);
        fadeHandler.postDelayed(this::fadeOutMessage, 1500L);
    }

    /**
     * The upper panel rises by val times its height, and the lower panel follows one height below
     * it, forming a loop. Example: height 600 and val 0.5 give -300 and +300.
     */
    private void applyScrollOffset(ValueAnimator animator) {
        if (binding == null) {
            return;
        }
        float val = ((Float) animator.getAnimatedValue()).floatValue();
        float totalScroll = binding.upperPanel.getHeight();
        float offset = val * totalScroll;
        binding.upperPanel.setTranslationY(-offset);
        binding.lowerPanel.setTranslationY(-(offset - totalScroll));
    }
}
