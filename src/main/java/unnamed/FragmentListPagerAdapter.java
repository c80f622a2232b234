/*
 * Serves a fixed list of fragments to a view pager. The page count is the list size, and each
 * position returns the element at that index cast to Fragment. Any other element type fails the
 * cast in getItem.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    public List fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List list) {
        super(fm);
        this.fragments = list;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
