/*
 * Pager adapter whose pages are ready-made views from a list. Each page adds its view to the pager
 * container and removes it when destroyed, and the view itself serves as the page key.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {

    public List<View> views = new ArrayList<>();

    public ViewListPagerAdapter setViews(List<View> views) {
        // Keeps the caller's list itself, so later changes to that list are seen here.
        this.views = views;
        return this;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void addView(View view) {
        views.add(view);
        // Notifies the pager so that the new page count takes effect.
        notifyDataSetChanged();
    }

}
