/*
 * Keeps a list of voice trends for a RecyclerView and binds each one to a row whose inner
 * ViewPager holds two views inflated apart from the row: a content card and an author card.
 * onCreateViewHolder inflates the three layouts once per holder and hands the adapter and holder
 * to the inner pager's adapter and page listener. onBindViewHolder resets the holder to page 0,
 * fills the content card and makes the holder current through updateHolderPage. currentHolder is
 * the state shared by the static helpers: onSecondPageSelected fills the author card of whichever
 * holder it names, at most once per bind, guarded by userBound.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceBean;

import java.util.ArrayList;
import java.util.List;

import app.trend.ui.TrendItemPagerAdapter;
import app.trend.ui.TrendPageChangeListener;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;

/**
 * The voice trends of the voice home pager. Each item is an inner pager of two pages: the voice's
 * card, and its author's card, which is filled when first shown.
 */
public class TrendItemAdapter extends RecyclerView.Adapter<TrendItemAdapter.ItemViewHolder> {

    /**
     * Used both for inflating the row layouts and for loading the cover and avatar images.
     */
    public final Context context;
    public final List<VoiceBean> items = new ArrayList<>();
    /**
     * Told the inner page (0 or 1) whenever an item's inner pager changes page.
     */
    public OnPageChangedListener layoutManager;
    /**
     * The holder last passed to updateHolderPage, and the one onSecondPageSelected fills; release
     * sets it back to null.
     */
    public ItemViewHolder currentHolder;

    public TrendItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the listener in the field named layoutManager; passing null clears it.
     */
    public void setOnItemClickListener(OnPageChangedListener listener) {
        this.layoutManager = listener;
    }

    public List<VoiceBean> getData() {
        return items;
    }

    /**
     * Returns null for positions outside the list instead of throwing, e.g. -1 or items.size().
     */
    public VoiceBean getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void addData(VoiceBean item) {
        items.add(item);
        // The notify comes after the add so that index size - 1 is the new last row.
        notifyItemInserted(items.size() - 1);
    }

    public void addData(List<VoiceBean> list) {
        // The start index is taken before addAll so the notified range begins at the first new
        // row; an empty list notifies a range of 0.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setData(List<VoiceBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * indexOf matches by equals and removes only the first match; an item not in the list changes
     * nothing.
     */
    public void removeItem(Object item) {
        int index = items.indexOf(item);
        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * After this, onSecondPageSelected returns at once because currentHolder is null.
     */
    public void release() {
        currentHolder = null;
        layoutManager = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_trend_voice, parent, false);
        // The two page views take their layout params from the parent but are not attached; they
        // are kept on the holder for the inner pager.
        ItemViewHolder holder = new ItemViewHolder(view,
                inflater.inflate(R.layout.item_trend_voice_card, parent, false),
                inflater.inflate(R.layout.item_trend_voice_user, parent, false));
        // The pager adapter and page listener are made once per holder, not per bind, so they stay
        // with the holder when it is rebound to another item.
        holder.viewPager.setAdapter(new TrendItemPagerAdapter(this, holder));
        holder.viewPager.addOnPageChangeListener(new TrendPageChangeListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        VoiceBean item = items.get(position);
        holder.item = item;
        // Cleared on each bind so that a recycled holder fills its author card again for the new
        // item.
        holder.userBound = false;
        // Without animation, so a recycled holder that was left on the author card opens on the
        // content card.
        holder.viewPager.setCurrentItem(0, false);
        holder.tvContent.setText(item.getContent());
        UserInfoBean user = item.getUserData();
        // The cover shows the author's head image and is skipped when the voice has no user data.
        if (user != null) {
            ImageLoader.load(context, ImageUrlUtils.getImageUrl(user.getHead()), holder.ivCover);
        }
        // Makes the holder just bound the current one and marks the dot for page 0.
        updateHolderPage(this, holder);
    }

    /**
     * Marks the dot of the page the holder's inner pager shows.
     */
    public static void updateHolderPage(TrendItemAdapter adapter, ItemViewHolder holder) {
        // Whichever holder was bound or updated last becomes the one onSecondPageSelected acts on.
        adapter.currentHolder = holder;
        int page = holder.viewPager.getCurrentItem();
        // Exactly one dot is selected for page 0 or page 1.
        holder.ivDotFirst.setSelected(page == 0);
        holder.ivDotSecond.setSelected(page == 1);
    }

    /**
     * The author's card is filled the first time it is shown.
     */
    public static void onSecondPageSelected(TrendItemAdapter adapter) {
        ItemViewHolder holder = adapter.currentHolder;
        // Nothing is done without a current holder, once the card is filled, or when the voice has
        // no author data.
        if (holder == null || holder.userBound || holder.item == null || holder.item.getUserData() == null) {
            return;
        }
        UserInfoBean user = holder.item.getUserData();
        holder.tvNickname.setText(user.getNickname());
        holder.tvSign.setText(user.getTextSign());
        ImageLoader.load(adapter.context, ImageUrlUtils.getImageUrl(user.getHead()), holder.ivAvatar);
        // Set last, so later page switches on the same bind do not reload the avatar.
        holder.userBound = true;
    }

    public interface OnPageChangedListener {
        void onPageChanged(int page);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ViewPager viewPager;
        public final ImageView ivDotFirst;
        public final ImageView ivDotSecond;
        public final View firstPageView;
        public final View secondPageView;
        public final ImageView ivCover;
        public final TextView tvContent;
        public final ImageView ivAvatar;
        public final TextView tvNickname;
        public final TextView tvSign;
        /**
         * item is the voice bound to this holder; userBound tells whether its author card has been
         * filled for that voice.
         */
        public VoiceBean item;
        public boolean userBound;

        /**
         * The pager and dots are looked up in the row view, the card views inside their own page
         * views.
         */
        public ItemViewHolder(View itemView, View firstPageView, View secondPageView) {
            super(itemView);
            this.firstPageView = firstPageView;
            this.secondPageView = secondPageView;
            viewPager = itemView.findViewById(R.id.view_pager);
            ivDotFirst = itemView.findViewById(R.id.iv_dot_first);
            ivDotSecond = itemView.findViewById(R.id.iv_dot_second);
            ivCover = firstPageView.findViewById(R.id.iv_cover);
            tvContent = firstPageView.findViewById(R.id.tv_content);
            ivAvatar = secondPageView.findViewById(R.id.iv_avatar);
            tvNickname = secondPageView.findViewById(R.id.tv_nickname);
            tvSign = secondPageView.findViewById(R.id.tv_sign);
        }
    }
}
