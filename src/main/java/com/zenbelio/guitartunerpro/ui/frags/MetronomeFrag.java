/*
 * Drives a metronome screen: tempo in beats per minute is kept in Hawk under "metronome_tempo" and
 * the beat signature under "metronome_beat", and updateTickInterval turns both into tickInterval
 * in milliseconds. Pressing play starts tickThread, whose loop posts one TickTask per interval
 * while playing is true; each task hops to the UI thread to sound a click and advance beatIndex
 * across rhythmLayouts. The up, down, swipe and tap controls clamp tempo to minTempo..maxTempo,
 * store it (the swipe only when it ends) and refresh the interval through setTempoText. A slide-in
 * panel lists the signatures, and picking one rebuilds the rhythm row and the interval.
 */
package com.zenbelio.guitartunerpro.ui.frags;

import org.greenrobot.eventbus.EventBus;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.entities.MetronomeBeat;
import com.zenbelio.guitartunerpro.view.layout.MusicRhythmLayout;
import com.zenbelio.guitartunerpro.view.layout.SwipeHorizontalView;
import com.bumptech.glide.Glide;
import com.github.florent37.viewanimator.ViewAnimator;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseFragment;
import unnamed.BusEvent;
import unnamed.MetronomeTapEvent;
import unnamed.TabSelectedEvent;

public class MetronomeFrag extends BaseFragment {
    @BindView(R.id.btn_down)
    ImageView       btnDown;
    @BindView(R.id.btn_up)
    ImageView       btnUp;
    @BindView(R.id.txt_tempo)
    TextView        txtTempo;
    @BindView(R.id.ll_music_rhythm)
    LinearLayout    llMusicRhythm;
    @BindView(R.id.imv_play)
    ImageView       imvPlay;
    @BindView(R.id.btn_play)
    RelativeLayout  btnPlay;
    @BindView(R.id.imv_play_bg)
    ImageView       imvPlayBg;
    @BindView(R.id.imv_slide)
    SwipeHorizontalView imvSlide;
    @BindView(R.id.imv_tap_bg)
    ImageView       imvTapBg;
    @BindView(R.id.imv_select_bg)
    ImageView       imvSelectBg;
    @BindView(R.id.imv_pause)
    ImageView       imvPause;
    @BindView(R.id.ll_beat_container)
    LinearLayout    llBeatContainer;
    @BindView(R.id.rl_beat)
    RelativeLayout  rlBeat;
    @BindView(R.id.btn_choose_beat)
    View            btnChooseBeat;
    @BindView(R.id.txt_beat)
    TextView        txtBeat;
    @BindView(R.id.btn_tap)
    RippleView      btnTap;
    @BindView(R.id.rl_beat_container)
    RelativeLayout  rlBeatContainer;
    @BindView(R.id.view_out_side_beat)
    View            viewOutSideBeat;
    /**
     * Lower tempo bound, and also the tempo used when Hawk holds none.
     */
    private final  int minTempo = 20;
    private final  int maxTempo = 360;
    /**
     * Written on the UI thread and read by tickThread in tickLoop, hence volatile; false mutes
     * ticks without ending the loop.
     */
    private volatile boolean playing     = false;
    /**
     * Keeps tickLoop alive; stopTicking clears it to end the loop, while playing alone only mutes
     * it.
     */
    private volatile boolean tickRunning = false;
    /**
     * Milliseconds between ticks, recomputed by updateTickInterval from the stored tempo and
     * signature.
     */
    private long tickInterval;
    /**
     * Index into rhythmLayouts of the next beat to sound; 0 selects firstSoundId, any other value
     * loopSoundId.
     */
    private int beatIndex = 0;
    private SoundPool   soundPool;
    private int         firstSoundId;
    private int         loopSoundId;
    private List<String>            beatSignatures;
    private List<MetronomeBeat>     beatViews;
    private List<MusicRhythmLayout> rhythmLayouts;
    /**
     * tickLoop compares itself with this field, so setting it to null or to a new thread makes the
     * old loop exit.
     */
    private volatile Thread tickThread;
    private Handler handler         = new Handler();
    /**
     * Odd values mean a tap pair has started, even values mean the next tap starts a new pair.
     */
    private long    tapCount        = 0;
    private long    lastTapTime;
    private Runnable tickRunnable = () -> tickLoop();

    /**
     * Runs on tickThread and exits once tickRunning is false or another thread replaces it. An
     * interrupt during sleep lands in the catch, and then both are checked again. For example, at
     * 120 bpm in 4/4 tickInterval is 500, so each pass sleeps 499 ms.
     */
    private void tickLoop() {
        while(tickRunning && Thread.currentThread() == tickThread) {
            try {
                if (playing) startTickTask();
                Thread.sleep(tickInterval - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_metronome;
    }

    @Override
    public void initView() {
        // updateTickInterval needs only Hawk; initBeatSignatures must run before createBeatViews,
        // which builds one view per signature, and slideBeatPanelOut(0) hides the panel instantly
        // at start.
        updateTickInterval();
        initBeatSignatures();
        initSounds();
        loadImages();
        rebuildRhythmLayouts();
        createBeatViews();
        slideBeatPanelOut(0);
    }

    @Override
    public void bindListeners() {
        btnUp.setOnClickListener(view -> onUpClick(view));
        btnDown.setOnClickListener(this::onDownClick);
        btnPlay.setOnClickListener(this::onPlayClick);
        imvSlide.setOnSwipe(this::onSwipe);
        btnChooseBeat.setOnClickListener(this::onChooseBeatClick);
        btnTap.setOnClickListener(this::onTapClick);
        viewOutSideBeat.setOnClickListener(this::onOutsideClick);
    }

    private void onUpClick(View view) {
        changeTempo(Direction.UP);
    }

    enum Direction {
        UP,
        DOWN
    }

    private void onDownClick(View view) {
        changeTempo(Direction.DOWN);
    }

    private void onPlayClick(View view) {
        playing = !playing;
        if (playing) startTicking();
        else {
            stopTicking();
            // resetRhythm also clears the beat highlights.
            resetRhythm();
        }
        updatePlayIcon();
    }

    private void onSwipe(float x, float y, boolean finish) {
        // y is an offset added to the stored tempo, which stays unchanged until the swipe ends;
        // e.g. stored 100 and y 25.7 give 100 + 25 = 125.
        int tempo = (int) y + Hawk.get("metronome_tempo", minTempo);
        if (tempo < minTempo) tempo = minTempo;
        if (tempo > maxTempo) tempo = maxTempo;
        // Storing only at the end keeps each move measured from the tempo the swipe began with;
        // setTempoText then recomputes the interval from that stored value.
        if (finish) Hawk.put("metronome_tempo", tempo);
        setTempoText(String.valueOf(tempo));
    }

    private void onChooseBeatClick(View view) {
        // resetRhythm sets playing false, so opening the panel mutes ticks while tickThread keeps
        // running.
        resetRhythm();
        updatePlayIcon();
        showBeatPanel();
    }

    private void onTapClick(View view) {
        EventBus.getDefault().post(new MetronomeTapEvent(true));
        resetRhythm();
        updatePlayIcon();
        // The first tap of a pair records lastTapTime; the second turns the gap into bpm, e.g. 500
        // ms gives 60000 / 500 = 120, and 100 ms gives 600, clamped to 360.
        tapCount++;
        // Cancels the pending 3 s timeout from the previous tap.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (tapCount % 2 == 0) {
            int tempo = (int) (60000f / (System.currentTimeMillis() - lastTapTime));
            if (tempo > maxTempo) tempo = maxTempo;
            if (tempo < minTempo) tempo = minTempo;
            Hawk.put("metronome_tempo", tempo);
            setTempoText(String.valueOf(tempo));
        } else {
            lastTapTime = System.currentTimeMillis();
            // With no second tap within 3 s, tapCount becomes even, so the next tap starts a new
            // pair instead of measuring a stale gap.
            if (handler != null) handler.postDelayed(() -> tapCount++, 3000);
        }
    }

    private void onOutsideClick(View view) {
        slideBeatPanelOut(250);
    }

    @Override
    public void onResume() {
        Log.d("MetronomeFragFrag", "onResume: ");
        super.onResume();
        if (txtTempo != null) {
            int previousTempo = Hawk.get("metronome_tempo", minTempo);
            txtTempo.setText(String.valueOf(previousTempo));
        }
    }

    @Override
    public void onPause() {
        // Persists the tempo shown on screen, which may hold a swipe value not yet stored.
        if (txtTempo != null && !txtTempo.getText().toString().isEmpty()) Hawk.put("metronome_tempo", Integer.valueOf(txtTempo.getText().toString()));
        resetRhythm();
        stopTicking();
        super.onPause();
    }

    private void startTicking() {
        // Allows only one loop thread while tickRunning is true; a second play press just unmutes
        // the running loop.
        if (tickRunning) return;
        tickRunning = true;
        // Any earlier thread is interrupted, and since tickThread is then replaced its loop fails
        // the identity check and exits.
        if (tickThread != null) tickThread.interrupt();
        tickThread = new Thread(tickRunnable);
        tickThread.start();
    }

    private void stopTicking() {
        tickRunning = false;
        beatIndex = 0;
        updatePlayIcon();
        // The interrupt wakes the loop from sleep so it sees tickRunning false at once rather than
        // after a full interval.
        if (tickThread != null) tickThread.interrupt();
        tickThread = null;
    }

    private synchronized void startTickTask() {
        // Each tick goes through the shared thread pool, and TickTask then moves the work to the
        // UI thread, where views and soundPool are touched.
        new TickTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    class TickTask extends AsyncTask<Void, Void, Void> {
        private TickTask() {}

        @Override
        protected Void doInBackground(Void... voids) {
            // When the fragment is detached getActivity is null and the tick is dropped.
            if (getActivity() != null) getActivity().runOnUiThread(MetronomeFrag.this::playTick);
            return null;
        }
    }

    private void playTick() {
        // The first beat of each bar uses its own sound; arguments are full left and right volume,
        // priority 1, no loop, normal rate.
        if (beatIndex == 0) soundPool.play(firstSoundId, 1, 1, 1, 0, 1);
        else soundPool.play(loopSoundId, 1, 1, 1, 0, 1);
        try {
            // Reset play status of all beats.
            for (int i = 0; i < rhythmLayouts.size(); i++) {
                rhythmLayouts.get(i).setPlay(false);
            }
            // Set play status to current beat.
            rhythmLayouts.get(beatIndex).setPlay(true);
            beatIndex++;
            // Wraps after the last layout; with 3 layouts beatIndex runs 0, 1, 2, 0.
            if (beatIndex > rhythmLayouts.size() - 1) beatIndex = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * List order is the position passed to selectBeat through each beat view.
     */
    private void initBeatSignatures() {
        beatSignatures = new ArrayList<>();
        beatSignatures.add("1/4");
        beatSignatures.add("2/4");
        beatSignatures.add("3/4");
        beatSignatures.add("4/4");
        beatSignatures.add("5/4");
        beatSignatures.add("7/4");
        beatSignatures.add("5/8");
        beatSignatures.add("6/8");
        beatSignatures.add("7/8");
        beatSignatures.add("9/8");
        beatSignatures.add("12/8");
    }

    private void initSounds() {
        if (getActivity() == null) return;
        // Up to 10 streams may play at once on the music stream.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        firstSoundId = soundPool.load(getContext(), R.raw.metronome_first, 1);
        loopSoundId = soundPool.load(getContext(), R.raw.metronome_loop, 1);
    }

    private void updateTickInterval() {
        String beatSignature = Hawk.get("metronome_beat", "4/4");
        int tempo = Hawk.get("metronome_tempo", minTempo);
        float value = 60f;
        // The number after the slash; "6/8" at 120 bpm gives 30 / 120 * 1000 = 250 ms, while "4/4"
        // gives 500 ms.
        int lowerBeat = Integer.valueOf(beatSignature.substring(beatSignature.lastIndexOf("/") + 1));
        if (lowerBeat != 4) {
            // Signatures not counted in quarter notes tick twice as fast.
            value = value / 2f;
        }
        // The cast truncates, e.g. 360 bpm in 4/4 gives 166.67, stored as 166.
        tickInterval = (long) (value / tempo * 1000f);
    }

    private void resetRhythm() {
        if (rhythmLayouts == null) return;
        // Only mutes ticks; tickLoop keeps running until stopTicking.
        playing = false;
        for (int i = 0; i < rhythmLayouts.size(); i++) {
            rhythmLayouts.get(i).setPlay(false);
        }
    }

    private void setTempoText(String tempo) {
        if (txtTempo == null) return;
        txtTempo.setText(tempo);
        // The interval is read back from Hawk, so callers store the tempo before calling this.
        updateTickInterval();
    }

    private void updatePlayIcon() {
        if (imvPlay == null) return;
        if (playing) {
            imvPlay.setVisibility(View.INVISIBLE);
            imvPause.setVisibility(View.VISIBLE);
        } else {
            imvPause.setVisibility(View.INVISIBLE);
            imvPlay.setVisibility(View.VISIBLE);
            // Stopping rewinds to the bar start, so the next play begins on the first-beat sound.
            beatIndex = 0;
        }
    }

    private void createBeatViews() {
        beatViews = new ArrayList<>();
        for (int i = 0; i < beatSignatures.size(); i++) {
            MetronomeBeat beat = new MetronomeBeat(getContext());
            beat.setChoose(false);
            beat.setBeat(beatSignatures.get(i));
            beat.setPosition(i);
            // selectBeat receives the position set just above.
            beat.setOnClickItem(this::selectBeat);
            llBeatContainer.addView(beat);
            beatViews.add(beat);
        }
    }

    private void selectBeat(int position) {
        for (int i = 0; i < beatViews.size(); i++) {
            beatViews.get(i).setChoose(false);
        }
        beatViews.get(position).setChoose(true);
        txtBeat.setText(beatSignatures.get(position));
        // Stored first because rebuildRhythmLayouts and updateTickInterval both read the signature
        // back from Hawk.
        Hawk.put("metronome_beat", beatSignatures.get(position));
        rebuildRhythmLayouts();
        updateTickInterval();
        slideBeatPanelOut(250);
    }

    private void showBeatPanel() {
        if (rlBeat == null) return;
        // The list slides up from screen height to 0 and fades in; the backdrop rlBeat reaches
        // full opacity only at the end of the 250 ms.
        ViewAnimator.animate(rlBeatContainer).translationY(getScreenHeight(), 0).alpha(0, 1, 1, 1).duration(250).start();
        ViewAnimator.animate(rlBeat).alpha(0, 0, 0, 1).duration(250).start();
    }

    private void slideBeatPanelOut(int duration) {
        if (rlBeat == null) return;
        // Reverse of showBeatPanel; a duration of 0 hides the panel instantly.
        ViewAnimator.animate(rlBeatContainer).translationY(0, getScreenHeight()).alpha(1, 0, 0, 0).duration(duration).start();
        ViewAnimator.animate(rlBeat).alpha(1, 0, 0, 0).duration(duration).start();
    }

    /**
     * Returns true when the panel is already hidden (alpha 0) or not bound, and false when this
     * call starts hiding it.
     */
    public boolean hideBeatPanel() {
        if (rlBeat == null) return true;
        if (rlBeat.getAlpha() != 0) {
            slideBeatPanelOut(250);
            return false;
        }
        return true;
    }

    private int getScreenHeight() {
        // 0 when detached, so the slide has no offset.
        if (getActivity() == null) return 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Builds one FIRST layout plus numerator - 1 LOOP layouts, e.g. "7/8" gives 1 + 6 = 7 beats.
     */
    private void rebuildRhythmLayouts() {
        // Reset so beatIndex stays within the new, possibly shorter, list.
        beatIndex = 0;
        if (rhythmLayouts == null) rhythmLayouts = new ArrayList<>();
        else rhythmLayouts.clear();
        llMusicRhythm.removeAllViews();
        MusicRhythmLayout firstRhythmLayout = new MusicRhythmLayout(getContext(), MusicRhythmLayout.RhythmStyle.FIRST);
        rhythmLayouts.add(firstRhythmLayout);
        llMusicRhythm.addView(firstRhythmLayout);
        String beatSignature = Hawk.get("metronome_beat", "4/4");
        txtBeat.setText(beatSignature);
        String beatStr = beatSignature.substring(0, beatSignature.indexOf("/"));
        int beatCount = Integer.valueOf(beatStr);
        for (int i = 0; i < beatCount - 1; i++) {
            MusicRhythmLayout rhythmLayout = new MusicRhythmLayout(getContext(), MusicRhythmLayout.RhythmStyle.LOOP);
            rhythmLayouts.add(rhythmLayout);
            llMusicRhythm.addView(rhythmLayout);
        }
    }

    private void changeTempo(Direction direction) {
        if (txtTempo == null) return;
        // Steps from the displayed value, which during a swipe may differ from the stored one.
        Integer tempo = Integer.valueOf(txtTempo.getText().toString());
        if (direction == Direction.UP) {
            tempo += 1;
            if (tempo > maxTempo) tempo = maxTempo;
        } else {
            tempo -= 1;
            if (tempo < minTempo) tempo = minTempo;
        }
        Hawk.put("metronome_tempo", tempo);
        setTempoText(String.valueOf(tempo));
    }

    private void loadImages() {
        Glide.with(this).load(R.drawable.bg_slide_metronome).into(imvSlide);
        Glide.with(this).load(R.drawable.bt_metronome_play).into(imvPlayBg);
        Glide.with(this).load(R.drawable.bt_metronome_tap).into(imvTapBg);
        Glide.with(this).load(R.drawable.bg_metronome_select).into(imvSelectBg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(final BusEvent event) {
        // Only index 0 events with "comeback_from_select" unset reach onSelectReturn.
        if (event.getIndex() == 0 && !Hawk.get("comeback_from_select", false)) onSelectReturn();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(final TabSelectedEvent event) {
        // Leaving tab 0 stops the loop thread and resets the play icon.
        if (event.getTab() != 0) {
            stopTicking();
            resetRhythm();
            updatePlayIcon();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; ones posted while stopped are
        // missed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // initSounds makes a new pool with each view, so this view's pool is released with it.
        if (soundPool != null) soundPool.release();
        super.onDestroyView();
    }

    private void onSelectReturn() {}
}
