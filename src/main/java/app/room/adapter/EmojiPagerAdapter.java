/*
 * Shows big emoji in a ViewPager, one page per inner list. Each page is a FlowLayout built fresh
 * in instantiateItem and filled with square emoji views. Taps and long presses on these views go
 * to the listeners set through the two chained setters.
 */
package app.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.internal.FlowLayout;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.module.room.ui.RoomBigEmojiView;

import app.callback.ItemCallback;
import app.util.ResourceUtils;

import java.util.List;
import com.renverio.renverio.R;

public class EmojiPagerAdapter extends PagerAdapter {
    /**
     * Both listeners are read when the tap happens, so they may be set or replaced after the pages
     * already exist.
     */
    public ItemCallback<BigEmojiBean> clickListener;
    public ItemCallback<BigEmojiBean> longClickListener;
    public Context context;
    public List<List<BigEmojiBean>> emojiPages;
    public int itemSize;

    public EmojiPagerAdapter(Context context, List<List<BigEmojiBean>> emojiPages) {
        this.context = context;
        this.emojiPages = emojiPages;
        // The cell size is one fifth of the screen width less half a dp, by integer division,
        // giving five cells per row. On a 1080 px screen where half a dp comes to 2 px, each cell
        // is (1080 - 2) / 5 = 215 px.
        itemSize = (ResourceUtils.getScreenSize(context).x - ResourceUtils.dpToPx(this.context, 0.5f)) / 5;
    }

    public EmojiPagerAdapter setOnEmojiClickListener(ItemCallback<BigEmojiBean> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public EmojiPagerAdapter setOnEmojiLongClickListener(ItemCallback<BigEmojiBean> longClickListener) {
        this.longClickListener = longClickListener;
        return this;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The outer list must be non-null; an empty one gives a pager with no pages.
        return emojiPages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FlowLayout itemView = (FlowLayout) LayoutInflater.from(context).inflate(R.layout.item_emoji_pager, container, false);
        fillPage(position, itemView);
        container.addView(itemView);
        return itemView;
    }

    public final void fillPage(int position, FlowLayout itemView) {
        List<BigEmojiBean> beans = emojiPages.get(position);
        for (int j = 0; j < beans.size(); j++) {
            // This final local means each listener lambda captures its own bean rather than
            // reading the loop index later.
            final BigEmojiBean bean = beans.get(j);
            RoomBigEmojiView emojiView = new RoomBigEmojiView(context);
            emojiView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItem(bean);
                }
            });
            emojiView.setOnLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onItem(bean);
                }
                // Returning true consumes the long press, so a normal click does not fire after
                // it.
                return true;
            });
            emojiView.setEmoji(bean);
            // Passing itemSize for both width and height makes each cell square.
            itemView.addView(emojiView, itemSize, itemSize);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // always recreate pages on data change
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }
}
