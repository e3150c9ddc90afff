/*
 * Pages through a fixed list of prebuilt user setting views. Each page is the list's own view,
 * attached to the pager on demand and detached again when the pager drops it.
 */
package app.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renverio.renverio.module.room.ui.RoomUserSettingView;

import java.util.List;

public class RoomUserSettingPagerAdapter extends PagerAdapter {

    public Context context;
    public String roomId;
    public List<RoomUserSettingView> views;

    public RoomUserSettingPagerAdapter(Context context, String roomId, List<RoomUserSettingView> views) {
        this.context = context;
        this.roomId = roomId;
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing only detaches the view. It stays in the list and is reattached, with its state,
        // when the page comes back.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RoomUserSettingView itemView = views.get(position);
        // A view can have only one parent, so it must already be detached from any earlier
        // container before this add.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The prebuilt view doubles as the page key, so identity comparison matches it.
        return view == object;
    }
}
