/*
 * Lets the user choose an instrument family through a horizontal snapping row of items and a view
 * pager of six SelectTuningFrag pages. Both stay on the same index whichever one the user moves.
 * The opening position comes from the intent or the stored instrument name, and every page
 * receives the current tuning name. A TuningChosenEvent or the back button closes the screen, and
 * every finish leaves the comeback_from_select flag that MainActivity reads on resume.
 */
package com.zenbelio.guitartunerpro.ui.activities;

import org.greenrobot.eventbus.EventBus;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenbelio.guitartunerpro.ui.frags.SelectTuningFrag;
import com.zenbelio.guitartunerpro.view.SnapCenterScrollView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivitySelectBinding;
import unnamed.AdManager;
import unnamed.Billing;
import unnamed.BaseActivity;
import unnamed.DimenUtils;
import unnamed.TuningChosenEvent;
import unnamed.FragmentListPagerAdapter;
import unnamed.InstrumentList;
import unnamed.SelectableItemView;

public class SelectActivity extends BaseActivity {

    public ActivitySelectBinding binding;

    public FragmentListPagerAdapter adapter;
    /**
     * Item views from InstrumentList; each index must match the pager page it selects.
     */
    public List<SelectableItemView> selections;


    @Override
    public void initViews() {
        // The item list is filled before the pager because onPageSelected and
        // selectInitialInstrument index into selections.
        setupInstrumentList();
        setupViewPager();
        selectInitialInstrument();
        loadSelectTuningBanner();
    }

    @Override
    public void initData() {
        binding.btnBack.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initTheme() {
        binding = ActivitySelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events arrive only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Premium users get a zero-height ad container on each resume.
        if (Billing.INSTANCE.isPremium()) {
            binding.adContainer.getLayoutParams().height = 0;
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(TuningChosenEvent event) {
        // A flagged choice from a tuning page closes the screen through onBackPressed.
        if (event.isFlag()) {
            onBackPressed();
        }
    }

    public final void setupViewPager() {
        // The tuning name comes from the intent when present, otherwise from the stored
        // type_musical, otherwise it is Standard; every page gets the same name.
        String musicalName = getIntent().getStringExtra("type_instrument");
        if (musicalName == null) {
            musicalName = Hawk.get("type_musical", "Standard");
        }

        List<Fragment> list = new ArrayList<>();
        // The page order must match the indices returned by getInitialPosition.
        list.add(SelectTuningFrag.newInstance("Guitar", musicalName));
        list.add(SelectTuningFrag.newInstance("Guitar 7&12-string", musicalName));
        list.add(SelectTuningFrag.newInstance("Ukulele", musicalName));
        list.add(SelectTuningFrag.newInstance("Guitar Bass", musicalName));
        list.add(SelectTuningFrag.newInstance("Folk Instrument", musicalName));
        list.add(SelectTuningFrag.newInstance("Violin Family", musicalName));
        adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        binding.tabIndicator.setupViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager scrolls the row to the same position and highlights that item.
                binding.snapScrollView.smoothScrollToPosition(position);
                selectInstrument(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void setupInstrumentList() {
        selections = new InstrumentList(this).getItems();
        for (int i = 0; i < selections.size(); i++) {
            // All items start unselected; selectInitialInstrument highlights the opening item
            // after layout.
            selections.get(i).setSelect(false);
            final int finalI = i;
            selections.get(i).setOnClickItemSelect(() -> setViewPagerItem(finalI));
            binding.itemContainer.addView(selections.get(i));
        }
        // The item width is given in pixels, converted from 164 dp.
        binding.snapScrollView.setItemWidth(DimenUtils.dpToPx(164));
        binding.snapScrollView.addPaddingViews(binding.itemContainer);
        // While the row snaps, onSnapStart highlights the target item at once, and onSnapEnd moves
        // the pager only when the snap finishes.
        binding.snapScrollView.setCallback(new SnapCenterScrollView.SnapCallback() {
            @Override
            public void onSnapStart(int pos) {
                selectInstrument(pos);
            }

            @Override
            public void onSnapEnd(int pos) {
                binding.viewPager.setCurrentItem(pos);
            }
        });
    }

    public final void loadSelectTuningBanner() {
        AdManager.INSTANCE.loadAd(this, "it_select_tuning", new AdManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {
                // The ad may finish loading after the views are gone; a null binding skips showing
                // it.
                if (binding == null) {
                    return;
                }
                AdManager.INSTANCE.showAdInContainer(SelectActivity.this, "it_select_tuning", binding.adContainer);
            }
        });
    }

    private void setViewPagerItem(int pos) {
        binding.viewPager.setCurrentItem(pos);
    }

    private void onCloseClick(View view) {
        finish();
    }

    public final int getInitialPosition() {
        // Any non-null scroll_view_pager extra forces the first page.
        if (getIntent().getStringExtra("scroll_view_pager") != null) {
            return 0;
        }

        // Stored names are reduced by prefix, so a name starting with Guitar Bass maps to page 3;
        // plain Guitar and any unknown name give page 0.
        String musicalName = Hawk.get("name_musical", "Guitar");
        if (musicalName.startsWith("Folk Instrument")) {
            musicalName = "Folk Instrument";
        }
        if (musicalName.startsWith("Guitar 7&12-string")) {
            musicalName = "Guitar 7&12-string";
        }
        if (musicalName.startsWith("Guitar Bass")) {
            musicalName = "Guitar Bass";
        }

        switch (musicalName) {
            case "Guitar 7&12-string" :
                return 1;
            case "Ukulele" :
                return 2;
            case "Guitar Bass" :
                return 3;
            case "Folk Instrument" :
                return 4;
            case "Violin Family" :
                return 5;
            default:
                return 0;
        }
    }

    public final void selectInitialInstrument() {
        int initialPos = getInitialPosition();
        binding.viewPager.setCurrentItem(initialPos);
        // The pager moves at once, but the row is scrolled only after its first layout, when its
        // sizes are known; the listener removes itself so that this runs once.
        binding.snapScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.snapScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.snapScrollView.smoothScrollToPosition(initialPos);
                selections.get(initialPos).setSelect(true);
            }
        });
    }

    public final void selectInstrument(int pos) {
        // Exactly the item at pos is selected; a pos outside the list clears them all.
        for (int i = 0; i < selections.size(); i++) {
            selections.get(i).setSelect(pos == i);
        }
    }

    @Override
    public void finish() {
        // Every exit, including the TuningChosenEvent back path, sets this flag, and
        // MainActivity.onResume then jumps to the tuner.
        Hawk.put("comeback_from_select", true);
        super.finish();
    }
}
