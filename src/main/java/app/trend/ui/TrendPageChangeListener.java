/*
 * Reacts to page changes in a trend row's ViewPager. It first tells the adapter's layout manager,
 * if one is set, about the new position. It then refreshes the holder's page state through
 * TrendItemAdapter.updateHolderPage. When page 1 is selected, it also calls onSecondPageSelected.
 * Scroll callbacks are ignored.
 */
package app.trend.ui;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.trend.adapter.TrendItemAdapter;

public class TrendPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TrendItemAdapter adapter;
    public final TrendItemAdapter.ItemViewHolder holder;

    public TrendPageChangeListener(TrendItemAdapter adapter, TrendItemAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter.layoutManager != null) {
            adapter.layoutManager.onPageChanged(position);
        }
        TrendItemAdapter.updateHolderPage(adapter, holder);
        if (position == 1) {
            TrendItemAdapter.onSecondPageSelected(adapter);
        }
    }

    @Override
    public void onPageScrolled(int position, float v, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
