/*
 * Shows a chord browser for guitar or ukulele: a row of note keys, a row of chord names for the
 * chosen key, and a pager held to the pages of the chosen chord. LoadChordsTask loads and flattens
 * chords off the main thread. onChordsReady then sizes items from the container width, fills the
 * key row, selects the first key and chord, and fills the adapter before applyInstrumentMode shows
 * the matching pager. The startIndex/endIndex window set by selectChord is kept by the page
 * listeners, arrows, dots and next/previous buttons. Sharp, eyes and rotate toggles are stored in
 * Hawk.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import org.greenrobot.eventbus.EventBus;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zenbelio.guitartunerpro.entities.InfoScrollChords;
import com.zenbelio.guitartunerpro.entities.MusicalChords;
import com.zenbelio.guitartunerpro.entities.SoundChords;
import com.zenbelio.guitartunerpro.ui.dialog.ChordsDialog;
import com.zenbelio.guitartunerpro.view.SnapCenterScrollView;
import com.bumptech.glide.Glide;
import com.github.florent37.viewanimator.ViewAnimator;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChordsFragment extends BaseFragment {

    /**
     * Set to null in onDestroyView. Methods that touch views check it first, because animation
     * ends, layout callbacks and the task's onPostExecute can arrive after the view is gone.
     */
    private FragmentChordsBinding binding;

    /**
     * Built by initLayout and shared by every key and chord item, so all items have the same
     * width. That width is also passed to both scroll views for snapping.
     */
    private LinearLayout.LayoutParams itemLayoutParams;
    private int itemWidth = 0;
    /**
     * Mirrors the children of layoutKeys in order: two spacers, one item per note name, two
     * spacers. Note n therefore sits at index n + 2, and chordViews follows the same layout.
     */
    private List<ChordItemView> keyViews;
    private List<ChordItemView> chordViews;
    /**
     * selectKey and selectChord return early when the name is unchanged, so these are reset to ""
     * wherever a fresh selection must go through.
     */
    private String selectedKey = "";
    private String selectedChord = "";
    /**
     * Window of pager pages for the selected chord, with endIndex exclusive. For example, a start
     * of 12 and a count of 3 give pages 12 to 14 and endIndex 15.
     */
    private int startIndex = 0;
    private int endIndex = 0;
    private ChordPagerAdapter guitarAdapter;
    private ChordPagerAdapter ukuleleAdapter;
    private ChordSoundPlayer chordRepository;
    /**
     * Set by applyInstrumentMode after each load and cleared in onDestroyView. setupViewPager
     * fills an adapter only while the flag for its instrument is still false.
     */
    private boolean guitarMode = false;
    private boolean ukuleleMode = false;

    // Tap and scroll locks, released after a short delay
    private boolean canTapNext = true;
    private boolean canTapPrevious = true;
    private boolean canScrollKeys = true;
    private boolean canScrollChords = true;
    /**
     * Rebuilt on each play press from the current page's data, then passed to queueChordSounds.
     */
    private List<SoundChords> guitarChords = new ArrayList<>();
    private List<SoundChords> ukuleleChords = new ArrayList<>();



    /**
     * Keeps the guitar pager inside the window for the selected chord, and keeps the dots and
     * arrows in step with the page.
     */
    private final ViewPager.OnPageChangeListener guitarPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
            // The default listener is restored on every scroll callback, and a blocking listener
            // replaces it only while the pager sits on an edge of the window.
            binding.pagerGuitar.setOnTouchListener(defaultTouchListener);

            // On the first page of the window, rightward drags are consumed, because they would
            // bring in the page before the window.
            if (i == startIndex) {
                binding.pagerGuitar.setOnTouchListener(swipeRightListener);
            }
            if (i == endIndex - 1) {
                binding.pagerGuitar.setOnTouchListener(swipeLeftListener);
            }
        }

        @Override
        public void onPageSelected(int i) {
            if (binding == null) {
                return;
            }
            // Dots count from the window start. With startIndex 12, page 13 selects dot 1. The
            // guard skips pages past the number of dots.
            if (i - startIndex < binding.pageIndicator.getCount()) {
                binding.pageIndicator.setSelectedItem(i - startIndex);
            }
            // A page outside the window sends the pager back to the nearest edge, and that
            // setCurrentItem call fires this method again.
            if (i > endIndex - 1) {
                binding.pagerGuitar.setCurrentItem(endIndex - 1);
            }
            if (i < startIndex) {
                binding.pagerGuitar.setCurrentItem(startIndex);
            }
            // The right arrow is hidden on the first page of the window and the left arrow on the
            // last, so a one-page window hides both.
            if (i == startIndex) {
                hideRightArrow();
            } else {
                showRightArrow();
            }
            if (i == endIndex - 1) {
                hideLeftArrow();
            } else {
                showLeftArrow();
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Same rules as guitarPageListener, applied to pagerUkulele.
     */
    private final ViewPager.OnPageChangeListener ukulelePageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
            binding.pagerUkulele.setOnTouchListener(defaultTouchListener);

            if (i == startIndex) {
                binding.pagerUkulele.setOnTouchListener(swipeRightListener);
            }
            if (i == endIndex - 1) {
                binding.pagerUkulele.setOnTouchListener(swipeLeftListener);
            }
        }

        @Override
        public void onPageSelected(int i) {
            if (binding == null) {
                return;
            }
            if (i - startIndex < binding.pageIndicator.getCount()) {
                binding.pageIndicator.setSelectedItem(i - startIndex);
            }
            if (i > endIndex - 1) {
                binding.pagerUkulele.setCurrentItem(endIndex - 1);
            }
            if (i < startIndex) {
                binding.pagerUkulele.setCurrentItem(startIndex);
            }
            if (i == startIndex) {
                hideRightArrow();
            } else {
                showRightArrow();
            }
            if (i == endIndex - 1) {
                hideLeftArrow();
            } else {
                showLeftArrow();
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Shared by both swipe listeners and recorded on ACTION_DOWN, so each drag is measured from
     * where it began.
     */
    private float touchStartX = 0;
    private final View.OnTouchListener defaultTouchListener = (view, motionEvent) -> noTouch(view, motionEvent);
    /**
     * A MOVE with a positive deltaX returns true and is consumed before the pager sees it; other
     * events pass through. For example, down at x=100 then a move to 130 gives deltaX 30, which is
     * blocked, while a move to 80 passes.
     */
    private final View.OnTouchListener swipeRightListener = (view, motionEvent) -> {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = motionEvent.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = motionEvent.getX();
                final float deltaX = currentX - touchStartX;
                if (deltaX > 0) {
                    return true;
                }
                break;
        }

        return false;
    };

    /**
     * Mirror of swipeRightListener: a MOVE with a negative deltaX, a leftward drag, is consumed.
     */
    private final View.OnTouchListener swipeLeftListener = (view, motionEvent) -> {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = motionEvent.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = motionEvent.getX();
                final float deltaX = currentX - touchStartX;
                if (deltaX < 0) {
                    return true;
                }
                break;
        }

        return false;
    };

    /**
     * Milliseconds given to postDelayed. tapDelay unlocks the next and previous buttons, and
     * scrollDelay unlocks key and chord taps.
     */
    private final long tapDelay = 200;
    private final long scrollDelay = 500;
    /**
     * Persisted under chords_eyes, chords_sharp and chords_rotate.
     */
    private boolean eyesEnabled;
    private boolean sharpEnabled;
    private boolean rotateEnabled;

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events are delivered only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Delivered on the main thread. The body is empty, so ChordsEvent is received but not acted
     * on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(ChordsEvent event) {
    }

    /**
     * The player and the adapters must exist before the task starts, because onPreExecute and
     * doInBackground both call chordRepository.
     */
    private void initViews() {
        guitarAdapter = new ChordPagerAdapter(getContext());
        binding.pagerGuitar.setAdapter(guitarAdapter);

        ukuleleAdapter = new ChordPagerAdapter(getContext());
        binding.pagerUkulele.setAdapter(ukuleleAdapter);
        chordRepository = new ChordSoundPlayer(getContext());

        keyViews = new ArrayList<>();
        chordViews = new ArrayList<>();

        // Defaults apply when nothing is stored: eyes on, rotate off.
        eyesEnabled = Hawk.get("chords_eyes", true);
        updateEyesIcon();

        rotateEnabled = Hawk.get("chords_rotate", false);
        updateRotateIcon();

        // THREAD_POOL_EXECUTOR lets this first load run alongside other AsyncTasks, while
        // loadChords uses the serial default of execute. The argument is the instrument key, which
        // defaults to "guitar_chords".
        new LoadChordsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                Hawk.get("musical_chords", "guitar_chords"));
    }

    /**
     * The view is made VISIBLE first, since a hide leaves it GONE. It then fades from its current
     * alpha to 1 over 300 ms, so it can take over a half-finished fade; at alpha 1 it stops.
     */
    private void showLeftArrow() {
        if (binding == null) {
            return;
        }

        if (binding.arrowLeft.getVisibility() != View.VISIBLE) {
            binding.arrowLeft.setVisibility(View.VISIBLE);
        }

        if (binding.arrowLeft.getAlpha() == 1) {
            return;
        }

        ViewAnimator.animate(binding.arrowLeft).alpha(binding.arrowLeft.getAlpha(), 1).duration(300).start();
    }

    private void showRightArrow() {
        if (binding == null) {
            return;
        }
        if (binding.arrowRight.getVisibility() != View.VISIBLE) {
            binding.arrowRight.setVisibility(View.VISIBLE);
        }

        if (binding.arrowRight.getAlpha() == 1) {
            return;
        }

        ViewAnimator.animate(binding.arrowRight).alpha(binding.arrowRight.getAlpha(), 1).duration(300).start();
    }

    /**
     * Fades to 0, and only sets GONE when the animation stops, through hideRightArrowView. It
     * returns at once if alpha is already 0.
     */
    private void hideRightArrow() {
        if (binding == null) {
            return;
        }
        if (binding.arrowRight.getAlpha() == 0) {
            return;
        }

        ViewAnimator.animate(binding.arrowRight).alpha(binding.arrowRight.getAlpha(), 0).duration(300)
                .onStop(this::hideRightArrowView).start();
    }

    private void hideLeftArrow() {
        if (binding == null) {
            return;
        }
        if (binding.arrowLeft.getAlpha() == 0) {
            return;
        }

        ViewAnimator.animate(binding.arrowLeft).alpha(binding.arrowLeft.getAlpha(), 0).duration(300)
                .onStop(this::hideLeftArrowView).start();
    }

    /**
     * Both pager listeners are attached even though only one pager is visible at a time.
     */
    @Override
    public void bindListeners() {
        binding.btnPlay.setOnClickListener(this::onPlayClick);
        binding.btnSharp.setOnClickListener(this::onSharpClick);
        binding.btnNext.setOnClickListener(this::onNextClick);
        binding.btnPrevious.setOnClickListener(this::onPreviousClick);

        binding.pagerGuitar.addOnPageChangeListener(guitarPageListener);
        binding.pagerUkulele.addOnPageChangeListener(ukulelePageListener);

        // The snapped index is a note position without spacers; selectKey adds the 2 itself. Snap
        // starts are ignored.
        binding.scrollKeys.setCallback(new SnapCenterScrollView.SnapCallback() {
            @Override
            public void onSnapStart(int index) {

            }

            @Override
            public void onSnapEnd(int index) {
                ChordsFragment.this.selectKey(index);
            }
        });

        binding.scrollChords.setCallback(new SnapCenterScrollView.SnapCallback() {
            @Override
            public void onSnapStart(int index) {

            }

            @Override
            public void onSnapEnd(int index) {
                ChordsFragment.this.selectChord(index);
            }
        });

        binding.btnEyes.setOnClickListener(this::onEyesClick);
        binding.btnRotate.setOnClickListener(this::onRotateClick);
        binding.btnHelp.setOnClickListener(this::onHelpClick);
    }

    /**
     * Runs as the fade's onStop callback, which may fire after the view is destroyed, hence the
     * null check.
     */
    private void hideRightArrowView() {
        if (binding == null) {
            return;
        }
        binding.arrowRight.setVisibility(View.GONE);
    }

    private void hideLeftArrowView() {
        if (binding == null) {
            return;
        }
        binding.arrowLeft.setVisibility(View.GONE);
    }

    /**
     * Pushes sharpEnabled to every key item, spacers included.
     */
    private void refreshKeySharps() {
        for (int i = 0; i < keyViews.size(); i++) {
            keyViews.get(i).setShowSharp(sharpEnabled);
        }
    }

    /**
     * Same loop as refreshKeySharps, called from onResume.
     */
    private void refreshKeySharpsOnResume() {
        for (int i = 0; i < this.keyViews.size(); i++) {
            this.keyViews.get(i).setShowSharp(this.sharpEnabled);
        }
    }

    /**
     * Any stored value other than "guitar_chords" takes the ukulele branch. One pager is shown,
     * the other is set GONE, and the mode flags are set to match.
     */
    private void applyInstrumentMode() {
        if (binding == null) {
            return;
        }

        if (Hawk.get("musical_chords", "guitar_chords")
                .equals("guitar_chords")) {
            guitarMode = true;
            ukuleleMode = false;
            binding.pagerGuitar.setVisibility(View.VISIBLE);
            binding.pagerUkulele.setVisibility(View.GONE);
            binding.imageInstrument.setImageResource(R.drawable.guitar_chord_scroll);
            binding.textInstrument.setText(R.string.string_guitar_chord);
        } else {
            ukuleleMode = true;
            guitarMode = false;
            binding.pagerUkulele.setVisibility(View.VISIBLE);
            binding.pagerGuitar.setVisibility(View.GONE);
            binding.imageInstrument.setImageResource(R.drawable.ukulele_chord_scroll);
            binding.textInstrument.setText(R.string.string_ukulele_chord);
        }

        binding.imageInstrument.setColorFilter(getResources().getColor(R.color.black));
    }

    /**
     * Order matters here. initLayout needs the container width and builds the key and chord rows.
     * setupViewPager then fills the adapter and resets the page. Sharp state is read last.
     */
    private void onChordsReady(List<Integer[][]> chords) {
        if (binding == null) {
            return;
        }

        String instrument = Hawk.get("musical_chords", "guitar_chords");
        // The mode flags are read now too: applyInstrumentMode sets them right after this returns,
        // before a deferred layout callback would run.
        final boolean guitarModeNow = guitarMode, ukuleleModeNow = ukuleleMode;

        // A width of 0 means the container is not laid out yet, and items sized from it would be 0
        // wide. So the work waits for the first global layout, and the listener removes itself so
        // it runs once.
        if (binding.layoutContainer.getWidth() == 0) {
            binding.layoutContainer.getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    if (binding == null) {
                                        return;
                                    }
                                    binding.layoutContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    initLayout(binding.layoutContainer.getWidth());
                                    // instrument was captured before deferring, so the pager
                                    // chosen at load time is used even if the preference changes
                                    // meanwhile.
                                    if (instrument.equals("guitar_chords")) {
                                        setupViewPager(binding.pagerGuitar, guitarAdapter, chords, instrument,
                                                guitarModeNow);
                                    } else {
                                        setupViewPager(binding.pagerUkulele, ukuleleAdapter, chords, instrument,
                                                ukuleleModeNow);
                                    }

                                    hideRightArrow();
                                    // Read after initLayout has rebuilt keyViews, so
                                    // refreshKeySharps reaches the new key items.
                                    sharpEnabled = Hawk.get("chords_sharp", true);
                                    updateSharpText();
                                }
                            });
        } else {
            initLayout(binding.layoutContainer.getWidth());
            if (instrument.equals("guitar_chords")) {
                setupViewPager(binding.pagerGuitar, guitarAdapter, chords, instrument, guitarMode);
            } else {
                setupViewPager(binding.pagerUkulele, ukuleleAdapter, chords, instrument, ukuleleMode);
            }
            hideRightArrow();
            sharpEnabled = Hawk.get("chords_sharp", true);
            updateSharpText();
        }
    }

    /**
     * The adapter is filled only when mode is false, as on the first load after the view is
     * created. The pager is then reset to item 0, and the left arrow is shown when there is more
     * than one entry.
     */
    private void setupViewPager(ViewPager viewPager, ChordPagerAdapter adapter,
                                List<Integer[][]> chords, String instrument, boolean mode) {
        new StringBuilder().append("initViewPager: ").append(instrument);

        if (!mode) {
            adapter.setChords(
                    instrument,
                    chords
            );
        }

        viewPager.setCurrentItem(0);

        // FLOW check arrow show

        if (chords.size() > 1) {
            showLeftArrow();
        }
    }

    /**
     * The item width is a share of the container width. It is 18% when the display is at least
     * 1440 px wide and taller than 16:9, otherwise 17%. An exact 1080x1920 display is not greater
     * than 16:9, so a 1080 container gives (int) 183.6 = 183. A 1440x3200 display gives 259.
     */
    private void initLayout(int width) {
        new StringBuilder().append("initView: ").append(getHeightPixels()).append("x").append(getWidthPixels());

        if (getWidthPixels() >= 1440 && ((float) getHeightPixels() / getWidthPixels()) > 16f / 9f) {
            itemWidth = (int) (width * 0.18f);
        } else {
            itemWidth = (int) (width * 0.17f);
        }

        itemLayoutParams = new LinearLayout.LayoutParams(
                itemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // populateKeys must run first, because selectKey indexes into keyViews.
        populateKeys();
        selectKey(0);
    }

    private void populateKeys() {
        if (binding == null) {
            return;
        }
        // Clearing both the layout and keyViews keeps them aligned across repeated loads.
        binding.layoutKeys.removeAllViews();
        keyViews.clear();
        List<String> noteNames = chordRepository.getNoteNames();

        // Two empty items on each side let the first and last entries snap to the center
        for (int i = 0; i < 2; i++) {
            ChordItemView itemView = new ChordItemView(getContext(), "", i);

            final int index = i;
            // Taps on spacers still call scrollKeysTo, which rejects them after subtracting 2.
            itemView.setOnClickItem(position -> onKeyItemClick(index, position));
            binding.layoutKeys.addView(itemView, itemLayoutParams);
            keyViews.add(itemView);
        }

        // Note i goes to list index i + 2, and its tap passes that index to scrollKeysTo.
        for (int i = 0; i < noteNames.size(); i++) {
            ChordItemView itemView = new ChordItemView(getContext(), noteNames.get(i), i + 2);
            final int index = 2 + i;
            itemView.setOnClickItem(position -> onKeyItemClick2(index, position));
            binding.layoutKeys.addView(itemView, itemLayoutParams);
            keyViews.add(itemView);
        }

        // Trailing spacers take indices size + 2 and size + 3; with 12 notes, that is 14 and 15.
        for (int i = 0; i < 2; i++) {
            ChordItemView itemView =
                    new ChordItemView(getContext(), "", i + 2 + noteNames.size());

            final int index = i + 2 + noteNames.size();
            itemView.setOnClickItem(position -> onKeyItemClick3(index, position));
            binding.layoutKeys.addView(itemView, itemLayoutParams);
            keyViews.add(itemView);
        }

        binding.scrollKeys.setItemWidth(itemWidth);
    }

    /**
     * Same spacer layout as populateKeys. Chord item taps go through scrollChordsTo to
     * selectChord.
     */
    private void populateChords(String noteName) {
        if (binding == null) {
            return;
        }

        binding.layoutChords.removeAllViews();

        chordViews.clear();
        // The chord names depend on the selected key, so this row is rebuilt on each key change.
        List<String> chordNames = chordRepository.getChordNames(noteName);

        for (int i = 0; i < 2; i++) {
            ChordItemView item = new ChordItemView(getContext(), "", i);

            final int index = i;

            item.setOnClickItem(position -> onChordItemClick(index, position));
            binding.layoutChords.addView(item, itemLayoutParams);
            chordViews.add(item);
        }

        for (int i = 0; i < chordNames.size(); i++) {
            ChordItemView item = new ChordItemView(getContext(), chordNames.get(i), i + 2);

            final int index = i + 2;
            item.setOnClickItem(position -> onChordItemClick2(index, position));
            binding.layoutChords.addView(item, itemLayoutParams);
            chordViews.add(item);
        }

        for (int i = 0; i < 2; i++) {
            ChordItemView item = new ChordItemView(getContext(), "", i + 2 + chordNames.size());

            final int index = chordNames.size() + i + 2;

            item.setOnClickItem(position -> onChordItemClick3(index, position));

            binding.layoutChords.addView(item, itemLayoutParams);
            chordViews.add(item);
        }

        binding.scrollChords.setItemWidth(itemWidth);
    }

    /**
     * position is the logical note index, and adding 2 skips the leading spacers, so 0 gives list
     * index 2. Every item is reset to white2 before the chosen one turns green.
     * smoothScrollToPosition takes the logical index.
     */
    private void selectKey(int position) {
        if (binding == null) {
            return;
        }

        position += 2;
        if (keyViews.get(position).getName().equals(selectedKey)) {
            return;
        }
        selectedKey = keyViews.get(position).getName();

        for (int i = 0; i < keyViews.size(); i++) {
            keyViews.get(i).setColor(getResources().getColor(R.color.white2));
        }

        keyViews.get(position).setColor(getResources().getColor(R.color.green));
        binding.scrollKeys.smoothScrollToPosition(position - 2);
        // selectedChord is cleared so that selectChord(0) is not skipped when the new key's first
        // chord has the same name as the old selection.
        populateChords(selectedKey);

        selectedChord = "";
        selectChord(0);
    }

    /**
     * i is a list index that counts spacers. The lock is taken before the range check, so even a
     * spacer tap blocks chord taps for scrollDelay.
     */
    private void scrollChordsTo(int i) {
        if (!canScrollChords) {
            return;
        }

        canScrollChords = false;
        new Handler().postDelayed(this::unlockScrollChords, scrollDelay);
        i -= 2;

        // size - 4 is the real item count, so the last valid logical index is size - 5. With 5
        // chords, the size is 9 and the bound is 4; a tap on index 7 gives 5 and is rejected, as
        // is index 1, which gives -1.
        if (i < 0 || i > chordViews.size() - 4 - 1) {
            return;
        }

        selectChord(i);
    }

    /**
     * Key taps lead here and to selectKey. The same 500 ms lock and the same spacer rejection
     * apply as in scrollChordsTo.
     */
    private void scrollKeysTo(int i) {
        if (!canScrollKeys) {
            return;
        }

        canScrollKeys = false;

        new Handler().postDelayed(this::unlockScrollKeys, scrollDelay);
        i -= 2;

        if (i < 0 || i > keyViews.size() - 4 - 1) {
            return;
        }

        selectKey(i);
    }

    /**
     * position is ignored; only the captured list index is used, as in all six item-click
     * handlers.
     */
    private void onChordItemClick3(int i, int position) {
        scrollChordsTo(i);
    }

    private void onChordItemClick2(int i, int position) {
        scrollChordsTo(i);
    }

    private void onChordItemClick(int i, int position) {
        scrollChordsTo(i);
    }

    private void onKeyItemClick3(int i, int position) {
        scrollKeysTo(i);
    }

    private void onKeyItemClick2(int i, int position) {
        scrollKeysTo(i);
    }

    private void onKeyItemClick(int i, int position) {
        scrollKeysTo(i);
    }

    /**
     * position is logical, as in selectKey. getScrollChords gives the first page and the page
     * count for the key and chord pair. Moving the pager to startIndex fires the page listener,
     * and the dots are rebuilt with the first one selected.
     */
    private void selectChord(int position) {
        if (binding == null) {
            return;
        }

        position += 2;
        if (this.chordViews.get(position).getName().equals(this.selectedChord)) {
            return;
        }

        this.selectedChord = this.chordViews.get(position).getName();

        for (int i = 0; i < this.chordViews.size(); i++) {
            this.chordViews.get(i).setColor(this.getResources().getColor(R.color.white2));
        }

        this.chordViews.get(position).setColor(this.getResources().getColor(R.color.green));
        this.binding.scrollChords.smoothScrollToPosition(position - 2);
        InfoScrollChords info = this.chordRepository.getScrollChords(this.selectedKey, this.selectedChord);
        this.startIndex = info.getIndexStart();
        this.endIndex = this.startIndex + info.getCount();

        // The pager is chosen from the preference at call time, not from the mode flags.
        if (Hawk.get(
                "musical_chords",
                "guitar_chords"
        ).equals("guitar_chords")) {
            this.binding.pagerGuitar.setCurrentItem(this.startIndex);
        } else {
            this.binding.pagerUkulele.setCurrentItem(this.startIndex);
        }

        // With several pages, only the left arrow is shown here; the page listener hides the right
        // one at startIndex. A single page hides both.
        if (info.getCount() > 1) {
            this.showLeftArrow();
        } else {
            this.hideRightArrow();
            this.hideLeftArrow();
        }

        this.binding.pageIndicator.setDotLayout(10, 6, 2);
        this.binding.pageIndicator.createDots(
                info.getCount(),
                R.drawable.bg_indicator
        );
        this.binding.pageIndicator.setColors(
                this.getResources().getColor(R.color.green),
                this.getResources().getColor(R.color.gray3)
        );
        this.binding.pageIndicator.setSelectedItem(0);
    }

    /**
     * For each column from 1 on, rows are scanned bottom to top, and the first nonzero cell
     * decides. -2 adds nothing, -1 adds the column with 0, and a positive cell adds the column
     * with that row's column-0 value. For example, {{1,0,-1},{2,5,0}} gives (1,2) for column 1 and
     * (2,0) for column 2.
     */
    private void buildGuitarChords(Integer[][] chords) {
        // Returns before clearing, so on empty data the previous list stays and nothing is queued.
        if (chords.length == 0) {
            return;
        }
        this.guitarChords.clear();

        for (int i = 1; i < chords[0].length; i++) {
            for (int j = chords.length - 1; j >= 0; j--) {
                if (chords[j][i] == -2) {
                    break;
                }

                if (chords[j][i] == -1) {
                    guitarChords.add(new SoundChords(i, 0));
                    break;
                }

                if (chords[j][i] > 0) {
                    guitarChords.add(new SoundChords(i, chords[j][0]));
                    break;
                }
            }
        }

        // Queues the built list for sound with NoteNames.GUITAR.
        chordRepository.queueChordSounds(guitarChords, NoteNames.GUITAR);
    }

    /**
     * Same scan as buildGuitarChords, queued with NoteNames.UKULELE.
     */
    private void buildUkuleleChords(Integer[][] chords) {
        if (chords.length == 0) {
            return;
        }

        this.ukuleleChords.clear();

        for (int i = 1; i < chords[0].length; i++) {
            for (int j = chords.length - 1; j >= 0; j--) {
                if (chords[j][i] == -2) {
                    break;
                }

                if (chords[j][i] == -1) {
                    ukuleleChords.add(new SoundChords(i, 0));
                    break;
                }

                if (chords[j][i] > 0) {
                    ukuleleChords.add(new SoundChords(i, chords[j][0]));
                    break;
                }
            }
        }

        chordRepository.queueChordSounds(ukuleleChords, NoteNames.UKULELE);
    }


    private void updateSharpText() {
        if (binding == null) {
            return;
        }

        // The label offers the opposite action: "hide" while sharps are shown.
        if (sharpEnabled) {
            binding.textSharp.setText(R.string.string_hide_sharp);
        } else {
            binding.textSharp.setText(R.string.string_show_sharp);
        }

        refreshKeySharps();
    }

    private void updateRotateIcon() {
        if (binding == null) {
            return;
        }

        if (rotateEnabled) {
            binding.imageRotate.setColorFilter(getResources().getColor(R.color.green));
            binding.textRotate.setTextColor(getResources().getColor(R.color.green));
        } else {
            binding.imageRotate.setColorFilter(getResources().getColor(R.color.gray3));
            binding.textRotate.setTextColor(getResources().getColor(R.color.gray3));
        }
    }

    /**
     * Closing through the dialog listener reloads chords, which resets the selection and rebuilds
     * both rows.
     */
    private void onHelpClick(View view) {
        final ChordsDialog dialog = new ChordsDialog(getContext());
        dialog.setListener(this::loadChords);
        dialog.show();
    }

    /**
     * Toggles the value, persists it, broadcasts it in a ChordRotationEvent, then recolors the
     * icon.
     */
    private void onRotateClick(View view) {
        rotateEnabled = !rotateEnabled;
        Hawk.put("chords_rotate", rotateEnabled);
        EventBus.getDefault().post(new ChordRotationEvent(rotateEnabled));
        updateRotateIcon();
    }

    /**
     * Same pattern as onRotateClick, posting a FingerEvent.
     */
    private void onEyesClick(View view) {
        eyesEnabled = !eyesEnabled;
        Hawk.put("chords_eyes", eyesEnabled);
        EventBus.getDefault().post(new FingerEvent(eyesEnabled));
        updateEyesIcon();
    }

    private void updateEyesIcon() {
        if (binding == null) {
            return;
        }

        // Fades from a fixed alpha of 0 or 1 over 250 ms, not from the current alpha.
        if (eyesEnabled) {
            ViewAnimator.animate(binding.viewEyes).alpha(0, 1).duration(250).start();
            binding.imageEyes.setColorFilter(getResources().getColor(R.color.green));
            binding.textEyes.setTextColor(getResources().getColor(R.color.green));
        } else {
            ViewAnimator.animate(binding.viewEyes).alpha(1, 0).duration(250).start();
            binding.imageEyes.setColorFilter(getResources().getColor(R.color.gray3));
            binding.textEyes.setTextColor(getResources().getColor(R.color.gray3));
        }
    }

    /**
     * Always returns false, leaving every touch to the pager.
     */
    public static boolean noTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Uses the default serial executor, unlike the first load in initViews.
     */
    private void loadChords() {
        new LoadChordsTask().execute(
                Hawk.get("musical_chords", "guitar_chords")
        );
    }

    /**
     * Takes the data of the visible page and turns it into the sound list for the active
     * instrument.
     */
    private void playCurrentChord() {
        if (Hawk.get(
                "musical_chords", "guitar_chords"
        ).equals("guitar_chords")) {
            buildGuitarChords(guitarAdapter.getChordData(binding.pagerGuitar.getCurrentItem()));
        } else {
            buildUkuleleChords(ukuleleAdapter.getChordData(binding.pagerUkulele.getCurrentItem()));
        }
    }

    /**
     * Returns 0 when detached. In initLayout, a width of 0 fails the 1440 check first, so the
     * ratio is never computed and the 17% branch is taken.
     */
    private int getHeightPixels() {
        if (getActivity() == null) {
            return 0;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    private int getWidthPixels() {
        // LOGIC get size screen of device
        if (getActivity() == null) {
            return 0;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Flips, stores, and refreshes both the label and the key items.
     */
    private void onSharpClick(View view) {
        sharpEnabled = !sharpEnabled;
        Hawk.put("chords_sharp", sharpEnabled);
        updateSharpText();
    }

    /**
     * Stops at the window start. With startIndex 12, a pager on 12 does not move, and 13 goes to
     * 12.
     */
    private void previousPage(ViewPager viewPager) {
        if (viewPager.getCurrentItem() == startIndex) {
            return;
        }

        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    /**
     * Stops at endIndex - 1, the last page of the window.
     */
    private void nextPage(ViewPager viewPager) {
        if (viewPager.getCurrentItem() == endIndex - 1) {
            return;
        }

        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * The button is locked before paging, so taps within tapDelay are dropped.
     */
    private void onNextClick(View view) {
        if (!canTapNext) {
            return;
        }
        canTapNext = false;
        // Each button re-enables itself after tapDelay (200 ms).
        new Handler().postDelayed(this::unlockNext, tapDelay);
        if (Hawk.get(
                "musical_chords",
                "guitar_chords"
        ).equals("guitar_chords")) {
            nextPage(binding.pagerGuitar);
        } else {
            nextPage(binding.pagerUkulele);
        }
    }

    /**
     * Posted through a Handler on the calling thread's looper, here the main thread.
     */
    private void unlockNext() {
        canTapNext = true;
    }

    private void onPreviousClick(View view) {
        if (!canTapPrevious) {
            return;
        }
        canTapPrevious = false;
        new Handler().postDelayed(this::unlockPrevious, tapDelay);
        if (Hawk.get(
                "musical_chords",
                "guitar_chords"
        ).equals("guitar_chords")) {
            previousPage(binding.pagerGuitar);
        } else {
            previousPage(binding.pagerUkulele);
        }
    }

    private void unlockPrevious() {
        canTapPrevious = true;
    }

    private void unlockScrollChords() {
        canScrollChords = true;
    }

    private void unlockScrollKeys() {
        canScrollKeys = true;

    }

    private void onPlayClick(View view) {
        playCurrentChord();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated without attaching to viewGroup; the root is returned for the fragment's view.
        binding = FragmentChordsBinding.inflate(getLayoutInflater(), viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Resets the stored sharp state to true on each view creation, so onChordsReady reads true
        // after this.
        Hawk.put("chords_sharp", true);
        Glide.with(this)
                .load(R.drawable.chords_bg)
                .into(binding.imageBackground);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A one-shot flag, cleared before the refresh so it acts only once per set.
        if (Hawk.get("need_init_chord", false)) {
            Hawk.put("need_init_chord", false);
            refreshKeySharpsOnResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flags lets the next view's first load fill its adapters, and nulling
        // binding makes late callbacks return early.
        guitarMode = false;
        ukuleleMode = false;
        binding = null;
    }

    /**
     * Runs the load in three steps. On the main thread it resets the selection, then loads and
     * flattens off the main thread, then returns to the main thread to build the UI.
     */
    public class LoadChordsTask extends AsyncTask<String, Integer, List<Integer[][]>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Resetting the names lets the first selectKey and selectChord after a reload go
            // through.
            startIndex = 0;
            endIndex = 0;
            selectedKey = "";
            selectedChord = "";

            chordRepository.clearSelection();
        }

        @Override
        protected List<Integer[][]> doInBackground(String... ids) {
            // ids[0] is the instrument key. This runs off the main thread, so it touches only the
            // player, never the views.
            List<MusicalChords> items = chordRepository.loadChords(ids[0]);
            chordRepository.addMusicalChords(items);
            return chordRepository.flattenChords(items);
        }

        @Override
        protected void onPostExecute(List<Integer[][]> chords) {
            super.onPostExecute(chords);
            // onChordsReady runs before applyInstrumentMode, so setupViewPager still sees the
            // previous mode flags.
            onChordsReady(chords);
            applyInstrumentMode();
        }
    }
}
