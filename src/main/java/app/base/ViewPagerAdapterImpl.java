/*
 * Generic pager adapter over a list of views of type M, each shown as its own page.
 * instantiateItem adds the item to the container and returns it. isViewFromObject is therefore
 * plain identity, and destroyItem removes that same view.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapterImpl<M extends View> extends PagerAdapter {

    public Context context;
    public List<M> items;

    public ViewPagerAdapterImpl(Context context, List<M> items) {
        this.context = context;
        // The list is kept by reference; the pager reads its size and items on demand.
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        M item = items.get(position);
        container.addView(item);
        return item;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
