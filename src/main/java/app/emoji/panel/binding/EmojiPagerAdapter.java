/*
 * Pager adapter over a list of views that are already built. The pager asks for the count, then
 * adds and removes those same view objects as pages move into and out of range.
 */
package app.emoji.panel.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmojiPagerAdapter
        extends PagerAdapter {

    public List<View> views = new ArrayList<>();

    public EmojiPagerAdapter setViews(List<View> views) {
        this.views.clear();
        // The entries are copied into the adapter's own list, so later edits to the caller's list
        // do not show until setViews is called again. The notify call makes the pager ask for the
        // count again.
        this.views.addAll(views);

        this.notifyDataSetChanged();
        return this;
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, so comparing identity is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(
            (View)object
        );
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);

        container.addView(view);
        return view;
    }

}
