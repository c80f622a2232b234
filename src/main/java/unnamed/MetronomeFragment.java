/*
 * Drives a metronome screen whose tempo and time signature are kept in Hawk under
 * "metronome_tempo" and "metronome_beat". Tempo changes from the buttons, the dial swipe and tap
 * tempo clamp to 20..360, store the value and go through showTempo, which recomputes intervalMs.
 * Pressing play starts tickThread, which starts a TickTask every interval; that task hops to the
 * UI thread to play a sound and light the next tick view. Pause, leaving tab 0 or pausing the
 * fragment stops the thread, and the EventBus subscription lasts from onStart to onStop.
 */
package unnamed;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenbelio.guitartunerpro.entities.MetronomeBeat;
import com.zenbelio.guitartunerpro.view.layout.MusicRhythmLayout;
import com.bumptech.glide.Glide;
import com.github.florent37.viewanimator.ViewAnimator;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MetronomeFragment extends BaseFragment {
    public final int minBpm = 20;
    public final int maxBpm = 360;

    public FragmentMetronomeBinding binding;

    /**
     * playing is the user's play state and decides whether the loop schedules ticks, while running
     * keeps the loop thread alive. Both are volatile because the tick thread reads them while the
     * UI thread writes them.
     */
    public volatile boolean playing = false;

    public volatile boolean running = false;
    public volatile Thread tickThread;
    public Runnable tickTask = () -> runTickLoop();

    public int lowSoundId;
    public int highSoundId;
    public SoundPool soundPool;

    public List<MusicRhythmLayout> tickViews;
    /**
     * Index into tickViews of the beat to light next; index 0 plays the high sound and every other
     * index the low one.
     */
    public int beatIndex = 0;
    public long intervalMs = 0;

    public List<String> beatNames;

    public List<MetronomeBeat> beatViews;

    public Handler handler = new Handler();
    /**
     * Tap tempo state: an odd tapCount means a first tap is waiting at lastTapTime for its
     * partner.
     */
    public long tapCount = 0;
    public long lastTapTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.binding = FragmentMetronomeBinding.inflate(this.getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // initBeats must run before initBeatViews, which walks beatNames; animatePanels(0) hides
        // both panels at once, so the screen opens with them gone.
        updateInterval();
        initBeats();
        loadSounds();
        loadIcons();
        initTickViews();
        initBeatViews();
        animatePanels(0);
    }

    @Override
    public void bindListeners() {
        this.binding.tempoUpButton.setOnClickListener(this::onTempoUpClick);
        this.binding.tempoDownButton.setOnClickListener(this::onTempoDownClick);
        this.binding.playPauseButton.setOnClickListener(this::onPlayPauseClick);
        this.binding.tempoDial.setOnSwipe(this::onTempoSwipe);
        this.binding.resetButton.setOnClickListener(this::onResetClick);
        this.binding.tapButton.setOnClickListener(this::onTapTempoClick);
        this.binding.closeButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // loadSounds makes a new pool with each view, so this view's pool is released with it.
        if (this.soundPool != null) this.soundPool.release();
        this.binding = null;
    }

    @Override
    public void onPause() {

        // The shown tempo is saved on pause and put back into tempoText by onResume, which falls
        // back to minBpm when nothing is stored.
        if (this.binding != null && !this.binding.tempoText.getText().toString().isEmpty()) {
            Hawk.put("metronome_tempo", Integer.valueOf(this.binding.tempoText.getText().toString()));
        }

        this.resetTickViews();
        this.stopTicking();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.binding != null) {
            String tempo = String.valueOf(Hawk.get("metronome_tempo", minBpm));
            this.binding.tempoText.setText(tempo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(TabSelectedEvent event) {
        int tabId = event.getTab();

        // Every tab id except 0 stops ticking, clears the highlighted tick and shows the play
        // icon.
        if (tabId != 0) {
            this.stopTicking();
            this.resetTickViews();
            this.updatePlayIcon();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(BusEvent event) {
    }

    private void onTempoUpClick(View view) {
        this.adjustTempo(MetronomeFragment.TempoDirection.UP);
    }

    private void onTempoDownClick(View view) {
        this.adjustTempo(MetronomeFragment.TempoDirection.DOWN);
    }

    private void onPlayPauseClick(View view) {
        this.playing = !this.playing;
        if (this.playing) {
            this.startTicking();
        } else {
            this.stopTicking();
            this.resetTickViews();
        }
        updatePlayIcon();
    }

    public final void updatePlayIcon() {
        if (this.binding == null) {
            return;
        }
        if (this.playing) {
            this.binding.playIcon.setVisibility(View.INVISIBLE);
            this.binding.pauseIcon.setVisibility(View.VISIBLE);
        } else {
            this.binding.pauseIcon.setVisibility(View.INVISIBLE);
            this.binding.playIcon.setVisibility(View.VISIBLE);
            // Resetting here means the next start begins on the first beat and its high sound.
            this.beatIndex = 0;
        }

    }

    private void onTempoSwipe(float currentAngle, float velocity, boolean fromUser) {
        // The new tempo is the stored tempo plus the swipe velocity cut to an int, clamped to
        // 20..360: stored 100 and velocity 7.6 give 107, and stored 30 and velocity -25 give 20.
        // Only user swipes store it, and updateInterval reads the stored tempo, so only those
        // swipes change intervalMs.
        int bpm = Hawk.get("metronome_tempo", minBpm) + (int) velocity;
        if (bpm < minBpm) {
            bpm = minBpm;
        }
        if (bpm > maxBpm) {
            bpm = maxBpm;
        }
        if (fromUser) {
            Hawk.put("metronome_tempo", bpm);
        }

        this.showTempo(String.valueOf(bpm));
    }

    private void onResetClick(View view) {
        this.resetTickViews();
        this.updatePlayIcon();
        this.showPanels();
    }

    private void onTapTempoClick(View view) {
        EventBus.getDefault().post(new MetronomeTapEvent(true));


        this.resetTickViews();
        this.updatePlayIcon();
        ++this.tapCount;
        if (this.handler != null) {
            // Drops the pending 3-second timeout from the previous tap so it cannot change
            // tapCount during this pair.
            this.handler.removeCallbacksAndMessages(null);
        }

        // Every second tap measures the tempo from the time since the previous tap
        if (this.tapCount % 2 == 0) {
            long minuteMs = 60 * 1000L;
            long now = System.currentTimeMillis();

            int bpm;
            // The gap in ms between the two taps sets the beat length: 500 ms gives 60000 / 500 =
            // 120, and 100 ms gives 600, which is clamped to 360.
            bpm = (int) ((float) minuteMs / (float) (now - this.lastTapTime));
            if (bpm > this.maxBpm) {
                bpm = this.maxBpm;
            }

            if (bpm < this.minBpm) {
                bpm = this.minBpm;
            }

            Hawk.put("metronome_tempo", bpm);
            this.showTempo(String.valueOf(bpm));
        } else {
            this.lastTapTime = System.currentTimeMillis();
            if (this.handler != null) {
                // If no second tap arrives within 3 seconds, countTap makes tapCount even, so the
                // next tap starts a new pair instead of measuring against this old time.
                this.handler.postDelayed(() -> countTap(), 3000L);
            }
        }

    }

    private void onCloseClick(View view) {
        this.animatePanels(250);
    }

    public final void loadSounds() {
        if (this.getActivity() == null) {
            return;
        }

        // Allows up to 10 streams at once; playTick uses highSoundId for beat 0 and lowSoundId for
        // all others.
        this.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        this.highSoundId = this.soundPool.load(this.getContext(), SoundResources.HIGH_TICK, 1);
        this.lowSoundId = this.soundPool.load(this.getContext(), SoundResources.LOW_TICK, 1);
    }

    public final void loadIcons() {
        Glide.with(this).load(ResourceIds2.ICON_DIAL).into(this.binding.tempoDial);
        Glide.with(this).load(ResourceIds2.ICON_PLAY).into(this.binding.leftIcon);
        Glide.with(this).load(ResourceIds2.ICON_PAUSE).into(this.binding.rightIcon);
        Glide.with(this).load(ResourceIds2.ICON_METRONOME).into(this.binding.centerIcon);
    }

    private void runTickLoop() {

        // This runs on tickThread until running is false or another thread replaces it. A tick is
        // scheduled only while playing is true. The interrupt from stopTicking lands in the catch,
        // and then the loop checks both again.
        while (this.running && Thread.currentThread() == this.tickThread) {
            try {
                if (this.playing) {
                    this.startTickTask();
                }
                // The sleep is one millisecond under intervalMs, for example 499 ms at 120 bpm in
                // x/4. The tick itself runs on another thread, so the loop does not wait for the
                // sound.
                Thread.sleep(intervalMs - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void playTick() {
        if (this.beatIndex == 0) {
            this.soundPool.play(this.highSoundId, 1, 1, 1, 0, 1.0F);
        } else {
            this.soundPool.play(this.lowSoundId, 1, 1, 1, 0, 1.0F);
        }

        try {
            // Clears every highlight, lights the current beat and advances with wraparound: with 4
            // tick views the index runs 0, 1, 2, 3, 0.
            for (int n = 0; n < this.tickViews.size(); ++n) {
                this.tickViews.get(n).setPlay(false);
            }
            this.tickViews.get(this.beatIndex).setPlay(true);
            ++this.beatIndex;
            if (this.beatIndex > this.tickViews.size() - 1) {
                this.beatIndex = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final synchronized void startTickTask() {
        // Each tick starts a fresh AsyncTask on the shared pool, which posts playTick to the UI
        // thread because playTick changes views.
        new TickTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final void startTicking() {
        // A second start while the loop runs does nothing. A leftover thread is interrupted and
        // replaced, and because the loop checks that it is still tickThread, the old thread leaves
        // its loop.
        if (this.running) {
            return;
        }

        this.running = true;
        if (this.tickThread != null) {
            this.tickThread.interrupt();
        }
        this.tickThread = new Thread(this.tickTask);
        this.tickThread.start();
    }

    public final void stopTicking() {
        // Called from onPause and tab changes as well as from the pause button, so it also
        // refreshes the icon and puts beatIndex back to 0.
        this.running = false;
        this.beatIndex = 0;
        this.updatePlayIcon();
        if (this.tickThread != null) {
            this.tickThread.interrupt();
        }
        this.tickThread = null;
    }

    public final void adjustTempo(MetronomeFragment.TempoDirection direction) {
        if (this.binding == null) {
            return;
        }

        // Steps the number shown in tempoText, not the stored tempo, by one within 20..360 and
        // then stores it, so showTempo recomputes the interval from that value.
        int bpm = Integer.valueOf(this.binding.tempoText.getText().toString());
        if (direction == MetronomeFragment.TempoDirection.UP) {
            ++bpm;
            if (bpm > this.maxBpm) {
                bpm = this.maxBpm;
            }
        } else {
            --bpm;
            if (bpm < this.minBpm) {
                bpm = this.minBpm;
            }
        }

        Hawk.put("metronome_tempo", bpm);
        this.showTempo(String.valueOf(bpm));
    }

    public final void resetTickViews() {
        if (this.tickViews == null) {
            return;
        }

        // Clearing playing here also stops the loop from scheduling ticks even while tickThread
        // keeps running, so reset and tap tempo silence the metronome.
        this.playing = false;
        for (int n = 0; n < this.tickViews.size(); ++n) {
            this.tickViews.get(n).setPlay(false);
        }
    }

    public final void showTempo(String tempo) {
        if (this.binding == null) {
            return;
        }
        this.binding.tempoText.setText(tempo);
        this.updateInterval();
    }

    public final void updateInterval() {
        String beat = Hawk.get("metronome_beat", "4/4");
        int tempo = Hawk.get("metronome_tempo", minBpm);

        // Only the denominator matters: 4 gives 60 / tempo seconds per tick, and any other value
        // gives half that. At 120 bpm, 4/4 gives 500 ms and 6/8 gives 250 ms.
        boolean isQuarterBeat = Integer.valueOf(beat.substring(beat.lastIndexOf("/") + 1)) == 4;

        this.intervalMs = (long) ((isQuarterBeat ? 60.0f : 30.0f) / tempo * 1000.0f);
    }

    /**
     * Full display height in pixels, used as the distance the top panel slides; it is 0 while
     * detached from an activity.
     */
    public final int getPanelHeight() {
        if (this.getActivity() == null) {
            return 0;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            return metrics.heightPixels;
        }
    }

    /**
     * List order sets the position each beat view reports back to onBeatSelected.
     */
    public final void initBeats() {
        this.beatNames = new ArrayList<>();
        this.beatNames.add("1/4");
        this.beatNames.add("2/4");
        this.beatNames.add("3/4");
        this.beatNames.add("4/4");
        this.beatNames.add("5/4");
        this.beatNames.add("7/4");
        this.beatNames.add("5/8");
        this.beatNames.add("6/8");
        this.beatNames.add("7/8");
        this.beatNames.add("9/8");
        this.beatNames.add("12/8");
    }

    public final void initTickViews() {
        // beatIndex returns to 0 because the tick list is rebuilt and may be shorter than before.
        this.beatIndex = 0;
        if (this.tickViews == null) {
            this.tickViews = new ArrayList<>();
        } else {
            this.tickViews.clear();
        }

        this.binding.tickContainer.removeAllViews();
        MusicRhythmLayout first = new MusicRhythmLayout(this.getContext(), MusicRhythmLayout.RhythmStyle.FIRST);
        this.tickViews.add(first);
        this.binding.tickContainer.addView(first);
        String beat = Hawk.get("metronome_beat", "4/4");
        this.binding.beatText.setText(beat);
        // The numerator sets the number of tick views: one FIRST-style view plus n - 1 LOOP views,
        // so 7/8 gives 7 and 1/4 gives only the first.
        int n = Integer.valueOf(beat.substring(0, beat.indexOf("/")));

        for (int i = 0; i < n - 1; ++i) {
            MusicRhythmLayout tick = new MusicRhythmLayout(this.getContext(), MusicRhythmLayout.RhythmStyle.LOOP);
            this.tickViews.add(tick);
            this.binding.tickContainer.addView(tick);
        }
    }

    public final void initBeatViews() {
        this.beatViews = new ArrayList<>();

        for (int i = 0; i < this.beatNames.size(); ++i) {
            MetronomeBeat beatView = new MetronomeBeat(this.getContext());
            beatView.setChoose(false);
            beatView.setBeat(this.beatNames.get(i));
            beatView.setPosition(i);
            beatView.setOnClickItem(this::onBeatSelected);
            this.binding.beatContainer.addView(beatView);
            this.beatViews.add(beatView);
        }

    }

    /**
     * position is the index given in initBeatViews. Only the chosen view stays marked, and the
     * stored beat drives both the rebuilt tick views and the new interval.
     */
    public final void onBeatSelected(int position) {
        for (int n = 0; n < this.beatViews.size(); ++n) {
            this.beatViews.get(n).setChoose(false);
        }

        this.beatViews.get(position).setChoose(true);
        this.binding.beatText.setText(this.beatNames.get(position));
        Hawk.put("metronome_beat", this.beatNames.get(position));
        this.initTickViews();
        this.updateInterval();
        this.animatePanels(250);
    }

    public final void animatePanels(int duration) {
        if (this.binding == null) {
            return;
        }

        // Slides the top panel down by the screen height and fades both panels to 0; with duration
        // 0 they vanish at once.
        ViewAnimator.animate(this.binding.topPanel)
                .translationY(0.0F, (float) this.getPanelHeight())
                .alpha(1.0F, 0.0F, 0.0F, 0.0F)
                .duration(duration)
                .start();

        ViewAnimator.animate(this.binding.bottomPanel)
                .alpha(1.0F, 0.0F, 0.0F, 0.0F)
                .duration(duration)
                .start();

    }

    public final void showPanels() {
        if (this.binding == null) {
            return;
        }

        ViewAnimator.animate(this.binding.topPanel)
                .translationY(getPanelHeight(), 0.0F)
                .alpha(0.0F, 1.0F, 1.0F, 1.0F)
                .duration(250L)
                .start();

        // The bottom panel stays transparent until the last alpha step, so it appears only at the
        // end of the 250 ms.
        ViewAnimator.animate(this.binding.bottomPanel)
                .alpha(0.0F, 0.0F, 0.0F, 1.0F)
                .duration(250L)
                .start();

    }

    private void countTap() {
        ++this.tapCount;
    }

    public boolean handleBackPressed() {
        if (this.binding == null) {
            return true;
        }

        // Returns false only when the bottom panel is showing, after starting to hide the panels.
        // Otherwise it returns true, including when there is no binding.
        if (this.binding.bottomPanel.getAlpha() != 0.0f) {
            this.animatePanels(250);
            return false;
        }
        return true;
    }

    public enum TempoDirection {
        UP,
        DOWN
    }

    public class TickTask extends AsyncTask<Void, Void, Void> {

        public TickTask() {
        }

        /**
         * Runs on a pool thread; with no attached activity the tick is dropped, with neither sound
         * nor highlight.
         */
        public Void doTick(Void... params) {
            if (MetronomeFragment.this.getActivity() != null) {
                MetronomeFragment.this.getActivity().runOnUiThread(() -> MetronomeFragment.this.playTick());
            }

            return null;
        }

        @Override
        public Void doInBackground(Void... params) {
            return doTick(params);
        }
    }
}
