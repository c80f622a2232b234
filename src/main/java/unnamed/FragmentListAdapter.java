/*
 * Feeds a fixed list of fragments to a view pager, taking the page count from the list's size and
 * each page from the list at its position.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Holds the caller's list itself, so adding or removing items changes getCount on its next call.
 */
public class FragmentListAdapter extends FragmentStatePagerAdapter {

    public List fragments;


    public FragmentListAdapter(FragmentManager fm, List fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public Fragment getItem(int position) {
        // Each element must be a Fragment, or this cast throws ClassCastException.
        return (Fragment) fragments.get(position);
    }
}
