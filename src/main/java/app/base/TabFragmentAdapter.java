/*
 * Pager adapter over a list of fragments held in memory, with optional tab titles by position.
 * Fragments are added one at a time or replaced all at once, and count and items come straight
 * from the list.
 */
package app.base;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public String[] titles;

    public TabFragmentAdapter(FragmentManager fm, String[] titles) {
        // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the fragment on the shown page is
        // resumed.
        super(fm, 1);
        this.titles = titles;
        this.fragments = new ArrayList<>();
    }

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm, 1);
        this.fragments = new ArrayList<>();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    /**
     * Copies the items into the existing list rather than keeping the caller's list.
     */
    public <T extends Fragment> void setFragments(List<T> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles every tab is blank. With titles, the array must be at least as long as
        // the fragment list, or a higher position throws.
        return titles == null ? "" : titles[position];
    }
}
