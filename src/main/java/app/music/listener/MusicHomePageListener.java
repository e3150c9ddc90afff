/*
 * Sets the state of the activity's mTvAdd button each time the ViewPager settles on a page. On
 * page 0 it is shown with a fixed label, on page 1 it is shown with a label chosen from the local
 * list, and on any other page it is hidden.
 */
package app.music.listener;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.ui.MusicHomeActivity;

import app.util.ViewUtils;

import java.util.ArrayList;
import com.renverio.renverio.R;

public class MusicHomePageListener extends ViewPager.SimpleOnPageChangeListener {

    public final MusicHomeActivity activity;

    public MusicHomePageListener(MusicHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            ViewUtils.show(activity.mTvAdd);
            activity.mTvAdd.setText(R.string.str_music_home_page_listener);
        } else if (position == 1) {
            ViewUtils.show(activity.mTvAdd);
            ArrayList<MusicBean> list = MusicHomeActivity.getLocalFragment(activity).musicList;
            // A null or empty musicList gives str_music_home_page_listener_6, while one or more
            // songs give str_room_live_fragment_56.
            activity.mTvAdd.setText(list != null && !list.isEmpty() ? R.string.str_room_live_fragment_56 : R.string.str_music_home_page_listener_6);
            // The label is chosen from the list as it is before this load runs.
            MusicHomeActivity.getLocalFragment(activity).loadLazily();
        } else {
            ViewUtils.hide(activity.mTvAdd);
        }
    }
}
