/*
 * Backs the room ViewPager with pages inflated from one layout, counted by a list of RoomMainItem
 * entries. Each page's main container and background get ids derived from its position.
 * getItemPosition uses that id to keep the current page while every other page is rebuilt after a
 * data change. The background may be loaded from the last saved room theme when the UI config asks
 * for it.
 */
package app.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomMainItem;
import com.renverio.renverio.bean.UIConfigBean;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.RoomViewPager;

import com.renverio.renverio.GlideApp;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.util.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomPagerAdapter extends PagerAdapter {

    public Context context;
    public List<RoomMainItem> items = new ArrayList<>();
    public RoomViewPager viewPager;
    public UIConfigBean uiConfig;

    public RoomPagerAdapter(Context context, RoomViewPager viewPager) {
        // The UI config is read once here, so later changes to it do not reach this adapter.
        this.uiConfig = SessionManager.getInstance().getUiConfig();
        this.context = context;
        this.viewPager = viewPager;
    }

    public void addItem(RoomMainItem item) {
        // This does not notify the pager; the new count is picked up only after
        // notifyDataSetChanged.
        items.add(item);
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
    public int getItemPosition(Object object) {
        // keep the current page, recreate all others
        int position = -2;
        // With current item 2, a page containing a view with id 10002 is the current page and
        // returns -1, POSITION_UNCHANGED. Any other page keeps -2, POSITION_NONE, and is destroyed
        // and recreated.
        int currentItem = viewPager.getCurrentItem();
        if (object instanceof View) {
            View itemView = (View) object;
            int id = itemView.findViewById(currentItem + 10000) != null ? currentItem + 10000 : -1;
            if (id != -1) {
                position = -1;
            }
        }
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_room_pager, container, false);

        View flMainContainer = itemView.findViewById(R.id.layout_main);
        // Position 2 gives the container id 10002, the id getItemPosition searches for, and the
        // background id 100002.
        int id = position + 10000;
        flMainContainer.setId(id);
        BackgroundAnimationView vHostBackground = itemView.findViewById(R.id.v_background);
        int vid = position + 100000;
        vHostBackground.setId(vid);

        String bg = AppPrefs.getInstance().getLastRoomTheme();
        // A stored theme that already starts with http is used as it is; any other value is
        // expanded to a full URL first.
        if (!bg.startsWith("http")) {
            bg = ImageUrlUtils.getFullUrl(bg);
        }
        // Without the config flag, the background view is left as inflated.
        if (uiConfig.getRoom().isRecordRoomBg()) {
            GlideApp.with(context).asDrawable().load((Object) bg).centerCrop().into(vHostBackground);
        }
        container.addView(itemView);
        return itemView;
    }

    public RoomMainItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view, as returned from instantiateItem.
        return view == object;
    }
}
