/*
 * Two-page PagerAdapter that shows page views already held by a TrendItemAdapter.ItemViewHolder
 * instead of inflating new ones. Position 0 maps to firstPageView and any other position to
 * secondPageView. A view is added on instantiate and removed on destroy. Since the view itself is
 * the page key, isViewFromObject is an identity test.
 */
package app.trend.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renverio.renverio.module.trend.adapter.TrendItemAdapter;

public class TrendItemPagerAdapter extends PagerAdapter {
    public final TrendItemAdapter adapter;
    public final TrendItemAdapter.ItemViewHolder holder;

    public TrendItemPagerAdapter(TrendItemAdapter adapter, TrendItemAdapter.ItemViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The holder's views are reused, so destroyItem must detach a page before it is added
        // again; Android's addView throws for a view that already has a parent.
        if (position == 0) {
            container.addView(holder.firstPageView);
            return holder.firstPageView;
        } else {
            container.addView(holder.secondPageView);
            return holder.secondPageView;
        }
    }
}
