package app.shared.core.adapter;

import android.view.View;

import app.room.adapter.ViewListPagerAdapter;

/**
 * Pages built up one view at a time, each added view becoming the next page.
 */
public class ViewPagerAdapter extends ViewListPagerAdapter {

    public void addView(View view) {
        views.add(view);
        notifyDataSetChanged();
    }
}
