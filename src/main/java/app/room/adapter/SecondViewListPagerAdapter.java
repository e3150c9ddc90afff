/*
 * Shows a caller-supplied list of views as pager pages, one view per position. A view is attached
 * when its page is created and detached when the page is destroyed.
 */
package app.room.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SecondViewListPagerAdapter extends PagerAdapter {
    public List<View> views = new ArrayList<>();

    /**
     * set view pager data
     *
     * @param views view pager data
     */
    public SecondViewListPagerAdapter setViews(List<View> views) {
        // Replaces the list without notifying; call notifyDataSetChanged afterwards so the pager
        // sees the new count.
        this.views = views;
        return this;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaching leaves the view in the list, ready to be added again later.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = views.get(position);
        container.addView(itemView);
        // The view itself is the page key, matched by identity in isViewFromObject.
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
