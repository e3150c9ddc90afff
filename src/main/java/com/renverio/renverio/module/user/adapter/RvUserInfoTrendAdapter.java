/*
 * Shows one user's trend posts in a RecyclerView list. Each row holds a date header, expandable
 * text, an optional voice clip, an image grid, a video preview, and like, hot and comment counts.
 * The constructor subscribes to the app-wide EventBus and starts loading the like animation. Both
 * subscriptions, plus every like request, go into one CompositeDisposable that stays active until
 * the adapter's owner calls disposeAll. Events update beans in the inherited data list in place
 * and refresh the matching row. bindItemViewHolder redraws each row from its bean, the previous
 * bean's date and the shared like animation.
 */
package com.renverio.renverio.module.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.adapter.NineImageAdapter;
import com.renverio.renverio.module.trend.ui.TrendTopicGiftView;
import com.renverio.renverio.module.trend.ui.TrendVideoPreviewView;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.ExpandableTextView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import app.trend.api.TrendApi;
import app.user.callback.UserInfoTrendLikeListener;
import app.util.EventBus;
import app.util.ResourceUtils;
import app.util.ImageUrlUtils;
import app.util.CommonUtils;
import app.time.DateUtils;
import app.dallara.ui.WatcherItem;
import app.session.SvgaCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class RvUserInfoTrendAdapter extends BaseRvAdapter<TrendListBean.TrendBean, RvUserInfoTrendAdapter.ViewHolder> {
    /**
     * Width handed to the video preview: screen width minus the 48 padding-or-margin dimension,
     * computed once at construction.
     */
    public final int contentWidth;

    public final CompositeDisposable disposables;
    /**
     * Like animation shared by every row. It is null until loadLikeSvga's load finishes; rows
     * bound before that receive it through the notifyDataSetChanged that follows.
     */
    public SVGAVideoEntity likeVideoItem;


    public RvUserInfoTrendAdapter(Context context) {
        super(context);
        Point point = ResourceUtils.getScreenSize(this.context);
        contentWidth = point.x - context.getResources().getDimensionPixelOffset(R.dimen.base_components_padding_or_margin_48);

        disposables = new CompositeDisposable();
        // Subscribing here means the adapter follows events from construction on, before any data
        // is set.
        subscribeEvents();
    }

    /**
     * Stops the event subscription, the pending animation load and any like requests still in
     * flight. Because a disposed CompositeDisposable also disposes anything added later, a like
     * request made after this is dropped at once.
     */
    public void disposeAll() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public final void subscribeEvents() {
        disposables.add(EventBus.getDefault().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Event data is a single string: it carries a voice source for player events
                    // and a trend id for block, delete and like events.
                    switch (event.getType()) {
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                        case "EVENT_TYPE_TREND_PLAYER_STOP": {
                            String data1 = event.getData();
                            for (int i = 0; i < data.size(); i++) {
                                TrendListBean.TrendBean bean = data.get(i);
                                // Matches when the event data contains this bean's voice string;
                                // beans without a voice are skipped, and only the first matching
                                // row is marked stopped and redrawn.
                                if (!TextUtils.isEmpty(bean.getVoice()) && data1.contains(bean.getVoice())) {
                                    bean.setPlay(false);
                                    notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        }
                        case "EVENT_TYPE_TREND_PLAYER_START": {
                            String data2 = event.getData();
                            for (int i = 0; i < data.size(); i++) {
                                TrendListBean.TrendBean bean = data.get(i);
                                // Same match as above; the first matching row is marked playing so
                                // its rebind starts the player view.
                                if (!TextUtils.isEmpty(bean.getVoice()) && data2.contains(bean.getVoice())) {
                                    bean.setPlay(true);
                                    notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        }

                        case "EVENT_TYPE_TREND_BLOCK":
                        case "EVENT_TYPE_TREND_DELETE": {
                            String data3 = event.getData();
                            // Stays -1 when no row has the id.
                            int delPosition = -1;
                            for (int i = 0; i < data.size(); i++) {
                                if (data3.equals(data.get(i).get_id())) {
                                    delPosition = i;
                                    break;
                                }
                            }
                            removeItemAt(delPosition);
                            // After the removal, the row now at delPosition has a different
                            // predecessor, so it is redrawn to recompute whether its date header
                            // shows. This is skipped when the removed row was the last one.
                            if (delPosition < data.size()) {
                                notifyItemChanged(delPosition);
                            }
                            break;
                        }
                        case "EVENT_TYPE_ILIKE_TREND_STATUS": {
                            String data4 = event.getData();
                            // Every bean with that id is updated, not just the first. The count
                            // rises by one without checking the previous state, and replaceItem
                            // hands the changed bean to the base adapter.
                            for (TrendListBean.TrendBean trendBean : data) {
                                if (trendBean.get_id().equals(data4)) {
                                    trendBean.setPressLike(true);
                                    trendBean.setLikeValue(trendBean.getLikeValue() + 1);
                                    replaceItem(trendBean);
                                }
                            }
                            break;
                        }
                        case "EVENT_TYPE_UNLIKE_TREND_STATUS": {
                            String data5 = event.getData();
                            for (TrendListBean.TrendBean trendBean : data) {
                                if (trendBean.get_id().equals(data5)) {
                                    // Mirror of the like case: the flag is cleared and the count
                                    // drops by one for each bean with that id.
                                    trendBean.setPressLike(false);
                                    trendBean.setLikeValue(trendBean.getLikeValue() - 1);
                                    replaceItem(trendBean);
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }, Throwable::printStackTrace));

        // Loading the like animation here ties it to the same disposable as the events.
        loadLikeSvga();
    }

    public final void loadLikeSvga() {
        // The loaded entity is stored once, and every row is rebound so mSvgaLike picks it up.
        disposables.add(SvgaCache.getInstance()
                .load("svga/like.svga")
                .subscribe(videoItem -> {
                    likeVideoItem = videoItem;
                    notifyDataSetChanged();
                }));
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_trend_user_info, parent, false));
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the grid and the video thumbnail before the holder is bound to another post.
        holder.mNineGridView.recycle();
        holder.videoPreviewView.clearImage();
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        TrendListBean.TrendBean bean = data.get(position);

        // The greeting button is always hidden in this list.
        holder.tvSayHello.setVisibility(View.GONE);

        holder.tvHotCount.setText(String.valueOf(bean.getHotValue()));
        holder.tvLikeCount.setText(CommonUtils.formatCount(bean.getLikeValue()));
        holder.ivLike.setSelected(bean.isPressLike());

        // Passes null if the animation has not loaded yet.
        holder.mSvgaLike.setVideoItem(likeVideoItem);
        // The listener receives both the adapter and this holder; its code decides what happens
        // when the animation ends.
        holder.mSvgaLike.setCallback(new UserInfoTrendLikeListener(this, holder));
        // A click sends a like request and ignores its result. The bean is not changed here, so
        // the like state and count shown only move when an ILIKE or UNLIKE status event arrives.
        // The animation plays only when the row is not liked yet: the static icon is hidden and
        // the SVGA view shows in its place.
        holder.layoutLike.setOnClickListener(v -> {
            disposables.add(TrendApi.getInstance()
                    .likeTrend(bean.get_id())
                    .subscribe(bean1 -> {
                    }, this::logError));
            if (!bean.isPressLike()) {
                holder.ivLike.setVisibility(View.INVISIBLE);
                holder.mSvgaLike.setVisibility(View.VISIBLE);
                holder.mSvgaLike.startAnimation();
            }
        });

        // INVISIBLE rather than GONE keeps the row layout the same whether or not the post is
        // pinned.
        holder.mIvTop.setVisibility(bean.isTop() ? View.VISIBLE : View.INVISIBLE);
        holder.tvCommentCount.setText(String.valueOf(bean.getCommentCount()));

        CharSequence contentText;

        String time = DateUtils.formatDate(bean.getTime());
        // The date header shows on the first row and on any row whose formatted date differs from
        // the row above. Rows sharing a date get INVISIBLE, which keeps the space; for example, if
        // rows 3 and 4 both format to 昨天, row 4's header is hidden.
        if (position == 0) {
            holder.tvTime.setVisibility(View.VISIBLE);
        } else {
            String preDay = DateUtils.formatDate(data.get(position - 1).getTime());
            if (time.equals(preDay)) {
                holder.tvTime.setVisibility(View.INVISIBLE);
            } else {
                holder.tvTime.setVisibility(View.VISIBLE);
            }
        }

        // The labels for today, yesterday and the day before are shown as they are. Other dates
        // are split at 月 and rebuilt day first, with the month in a smaller 8 dp span: a value
        // such as 5月20 becomes 205月, with range 2 to 5 covering 5月.
        if ("今天".equals(time) || "昨天".equals(time) || "前天".equals(time)) {
            holder.tvTime.setText(time);
        } else {
            int[] range = new int[2];
            String[] split = time.split("月");
            String s = split[1] + split[0] + "月";
            range[0] = split[1].length();
            range[1] = s.length();
            SpannableString spannableString = new SpannableString(s);
            spannableString.setSpan(new AbsoluteSizeSpan(8, true), range[0], range[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvTime.setText(spannableString);
        }

        String content = bean.getContent();
        // Builds the post text with inline links and the gift code; tapping a link opens the user
        // info page with the tapped item's id.
        CharSequence buildText = CommonUtils.buildAitTextWithCallbacks(
                context, content,
                bean.getGiftCode(),
                trend -> ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", trend.get_id())
                        .navigation(),
                null
        );
        contentText = buildText;

        // The position goes along with the text, and the view is hidden when the built text is
        // empty.
        holder.etvContent.setContent(contentText, position);
        holder.etvContent.setVisibility(contentText.length() == 0 ? View.GONE : View.VISIBLE);

        holder.mTrendTopicGiftView.bindTopicAndGift(bean, null);

        // Rows without a voice hide the player. Otherwise it gets the source, the cover URL and
        // the length in whole seconds, since the cast drops any fraction.
        if (TextUtils.isEmpty(bean.getVoice())) {
            holder.apvVoice.setVisibility(View.GONE);
        } else {
            holder.apvVoice.setAudio(bean.getVoice(), ImageUrlUtils.getImageUrl(bean.getVoiceCover()));
            holder.apvVoice.setVisibility(View.VISIBLE);
            holder.apvVoice.setAudioLength((int) bean.getVoiceSeconds());
        }
        // Playback state follows isPlay, which only the player start, complete and stop events
        // change, so each rebind brings the view in line with the latest event.
        if (bean.isPlay()) {
            holder.apvVoice.play();
        } else {
            holder.apvVoice.stop();
        }

        // A tap hands the whole bean to TrendVoiceService; the row updates when a player event
        // names this voice.
        holder.apvVoice.setOnClickListener(v -> TrendVoiceService.play(context, bean));

        bindImages(holder, bean.getImages());

        holder.videoPreviewView.bindVideo(bean, contentWidth);
        // Opens the viewer with a single video item at index 0, and does nothing when the post has
        // no video path. The context must be an Activity for the cast below.
        holder.videoPreviewView.setOnClickListener(v -> {
            TrendListBean.Video video = bean.getVideo();
            if (video == null || TextUtils.isEmpty(video.getPath())) return;

            ArrayList<WatcherItem> watchItems;
            watchItems = new ArrayList<>();
            WatcherItem item = new WatcherItem();
            item.setVideo(true);
            item.setUrl(ImageUrlUtils.getFileUrl(video.getPath()));
            item.setThumbPath(ImageUrlUtils.getFileUrl(video.getThumbnail()));
            item.setDuration(video.getSeconds());
            watchItems.add(item);
            WatcherActivity.startWithList((Activity) context, watchItems, 0, null);
        });

        holder.tvHotCount.setText(String.valueOf(bean.getHotValue()));
        holder.tvCommentCount.setText(String.valueOf(bean.getCommentCount()));
    }

    /**
     * Reuses the grid's NineImageAdapter when one is present, so a rebind only swaps images. A
     * null or empty list clears the adapter and hides the grid; a single empty URL also hides it.
     * One image is drawn at 180 dp, with its full image URL as the thumbnail. Several images use
     * 90 dp cells 4 dp apart, with thumbnails requested at the 180 dp size; three images, for
     * example, give three 90 dp cells.
     */
    public final void bindImages(ViewHolder holder, List<String> list) {
        NineImageAdapter adapter;
        if (holder.mNineGridView.getAdapter() instanceof NineImageAdapter) {
            adapter = (NineImageAdapter) holder.mNineGridView.getAdapter();
        } else {
            adapter = new NineImageAdapter(context);
            holder.mNineGridView.setAdapter(adapter);
        }

        if (list == null || list.size() == 0) {
            adapter.setImages(list);
            holder.mNineGridView.setVisibility(View.GONE);
        } else if (list.size() == 1 && TextUtils.isEmpty(list.get(0))) {
            holder.mNineGridView.setVisibility(View.GONE);
        } else {
            int sizePx = list.size() == 1 ? holder.mDp180 : holder.mDp90;
            // Viewer items are built fresh on each bind and captured by the click listener, so a
            // tap opens the viewer at the tapped index over this post's images.
            ArrayList<WatcherItem> watchItems = new ArrayList<>();
            for (String img : list) {
                String thumb = list.size() == 1 ?
                        ImageUrlUtils.getImageUrl(img) : ImageUrlUtils.getThumbnailUrl(img, holder.mDp180);
                WatcherItem item = new WatcherItem();
                item.setUrl(ImageUrlUtils.getImageUrl(img));
                item.setThumbPath(thumb);
                watchItems.add(item);
            }
            holder.mNineGridView.setImageSize(sizePx, sizePx);
            holder.mNineGridView.setSpace(holder.mDp4);
            adapter.setImages(list);
            holder.mNineGridView.setVisibility(View.VISIBLE);
            holder.mNineGridView.setOnImageClickListener((position, view) ->
                    WatcherActivity.startWithList((Activity) context, watchItems, position, null));
        }
    }

    /**
     * The matching _ViewBinding class fills these fields; the three int fields hold pixel sizes it
     * reads from dimension resources.
     */
    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView tvTime;
        public ExpandableTextView etvContent;
        public AudioPlayView apvVoice;
        public TextView tvSayHello;
        public TextView tvHotCount;
        public TextView tvLikeCount;
        public ImageView ivLike;
        public View layoutLike;
        public SVGAImageView mSvgaLike;
        public TextView tvCommentCount;

        public LinearLayout llTrendContent;
        public NineGridView mNineGridView;
        public TrendVideoPreviewView videoPreviewView;
        public TrendTopicGiftView mTrendTopicGiftView;
        public ImageView mIvTop;

        public int mDp180;
        public int mDp90;
        public int mDp4;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
