package app.module.user.adapter;

import android.view.View;

import app.room.adapter.ViewListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile's tab pages, each page one of the given views.
 */
public class UserInfoPagerAdapter extends ViewListPagerAdapter {

    public void setPages(List<? extends View> pages) {
        setViews(new ArrayList<>(pages));
        notifyDataSetChanged();
    }
}
