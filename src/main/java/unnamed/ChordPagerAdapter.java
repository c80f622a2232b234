/*
 * Pages chord diagrams in a ViewPager, one page per Integer[][] grid. The chord type picks the
 * guitar or the ukulele view. setChords replaces the whole list and then tells the pager that the
 * data set changed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChordPagerAdapter extends PagerAdapter {
    public Context context;
    public String chordType;

    /**
     * Each element is an Integer[][] grid for one page.
     */
    public List chordData;

    public ChordPagerAdapter(Context context) {
        this.context = context;
        this.chordData = new ArrayList<>();
    }

    public Integer[][] getChordData(int position) {
        if (chordData.size() == 0) {
            // With no chords this returns a 0×0 grid. Otherwise position must be a valid index.
            return new Integer[0][0];
        }
        return (Integer[][]) chordData.get(position);
    }

    public void setChords(String chordType, List chordData) {
        this.chordType = chordType;
        this.chordData.clear();
        // The entries are copied into this adapter's own list, so later changes to the caller's
        // list do not change the pager.
        this.chordData.addAll(chordData);

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.chordData.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ChordsView chordView;

        // Only the exact string "guitar_chords" selects the guitar view; any other type gets the
        // ukulele view. chordType stays null until setChords runs, but the count is 0 until then.
        if (this.chordType.equals("guitar_chords")) {
            chordView = new GuitarChordView(context, (Integer[][]) chordData.get(position));
        } else {
            chordView = new UkuleleChordView(context, (Integer[][]) this.chordData.get(position));
        }

        container.addView(chordView);

        return chordView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object that instantiateItem returns.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ChordsView) object);
    }
}
