/*
 * Supplies ViewPager pages for WatchPictureActivity, one per entry in the activity's message list.
 * Each page is inflated from item_watch_picture on a black background, and its zoomable image is
 * cleared when the page is removed. Returning POSITION_NONE makes every data-set change rebuild
 * all pages.
 */
package app.chat.callback;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.netease.nim.uikit.common.ui.imageview.BaseZoomableImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

public class WatchPictureAdapter extends PagerAdapter {

    public final WatchPictureActivity activity;

    public WatchPictureAdapter(WatchPictureActivity activity) {
        this.activity = activity;
    }

    @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The zoomable image view is cleared before the page is detached from the container.
            View view = (View) object;
            ((BaseZoomableImageView) view.findViewById(R.id.watch_zoomable_imageview)).clear();
            container.removeView(view);
        }

        @Override
        public int getCount() {
            // A null message list yields zero pages instead of throwing.
            return WatchPictureActivity.getMessageList(activity) == null ? 0 : WatchPictureActivity.getMessageList(activity).size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflating with a null parent drops the root's XML layout params, and the page is
            // then added to the container by hand.
            ViewGroup itemView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_watch_picture, null);
            itemView.setBackgroundColor(Color.BLACK);
            container.addView(itemView);
            itemView.setTag(position);

            if (position == WatchPictureActivity.getCurrentPosition(activity)) {
                WatchPictureActivity.setCurrentPosition(activity, position);
            }
            return itemView;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        /**
         * POSITION_NONE makes ViewPager destroy and instantiate each kept page again after
         * notifyDataSetChanged, so pages pick up the new list order.
         */
        @Override
        public int getItemPosition(Object object) {
            // refresh every position
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
}
