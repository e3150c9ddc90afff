/*
 * Shows a feed of trend posts with two row kinds. A new-user strip is used when an item carries a
 * new-user list; every other item gets a full post row, bound section by section. A subscription
 * opened in the constructor keeps items in step with playback, follow, like, delete and block
 * events: it changes the shared data list and notifies rows on the main thread. One
 * CompositeDisposable owns that subscription, the like-animation load and each like request, so
 * releaseSubscriptions ends all of them. The image and video viewers need the adapter to be built
 * with an Activity context.
 */
package com.renverio.renverio.module.trend.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.base.BaseRvAdapter.BaseViewHolder;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.TrendListBean.TrendBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.TrendNewUserLayout;
import com.renverio.renverio.module.trend.ui.TrendTopicGiftView;
import com.renverio.renverio.module.trend.ui.TrendVideoPreviewView;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.ExpandableTextView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import app.trend.api.TrendApi;
import app.util.EventBus;
import app.util.ResourceUtils;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;
import app.util.CommonUtils;
import app.dallara.ui.WatcherItem;
import app.ui.toast.ToastUtils;
import app.trend.ui.LikeAnimationListener;
import app.session.SvgaCache;

import io.reactivex.functions.Predicate;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RvTrendListAdapter extends BaseRvAdapter<TrendBean, BaseViewHolder> {
    /**
     * Pixel width available for media: screen width minus an 80dp margin resource. With a
     * 1080-pixel screen and 80dp resolving to 240 pixels, this is 840. The video preview uses it
     * for sizing.
     */
    public final int contentWidth;
    public TrendActionListener actionListener;
    public final CompositeDisposable disposables;
    /**
     * Shared like animation, null until loadLikeAnimation finishes. Each like button reads it at
     * click time, not at bind time.
     */
    public SVGAVideoEntity likeVideoItem;

    public RvTrendListAdapter(Context context) {

        super(context);

        contentWidth = ResourceUtils.getScreenSize(this.context).x - context.getResources().getDimensionPixelOffset(R.dimen.dimen_dp_80);


        disposables = new CompositeDisposable();
        // Only these nine event types get through. observeOn moves handling to the main thread
        // because the handler changes data and calls notify methods.
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_PLAYER_COMPLETE") ||
                        TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_PLAYER_STOP") ||
                        TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_PLAYER_START") ||
                        TextUtils.equals(event.getType(), "EVENT_TYPE_FOLLOW_STATUS") ||
                        TextUtils.equals(event.getType(), "EVENT_TYPE_UNFOLLOW_STATUS") ||
                        TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_BLOCK") ||
                        TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_DELETE") ||
                        TextUtils.equals(event.getType(), "EVENT_TYPE_ILIKE_TREND_STATUS") ||
                        TextUtils.equals(event.getType(), "EVENT_TYPE_UNLIKE_TREND_STATUS"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // getData() holds a string containing the voice value for player events, a
                    // user id for follow events, and a trend id for the rest.
                    switch (event.getType()) {
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            String stop = event.getData();
                            for (TrendBean trendBean : data) {
                                // Matching is by substring: the event string only has to contain
                                // the item's voice value. Rows without a voice are skipped because
                                // an empty string is contained in every string. The break limits
                                // each event to the first matching row.
                                if (!TextUtils.isEmpty(trendBean.getVoice()) && stop.contains(trendBean.getVoice())) {
                                    trendBean.setPlay(false);
                                    notifyItemChanged(data.indexOf(trendBean));
                                    break;
                                }
                            }
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            String start = event.getData();
                            for (TrendBean trendBean : data) {
                                if (!TextUtils.isEmpty(trendBean.getVoice()) && start.contains(trendBean.getVoice())) {
                                    trendBean.setPlay(true);
                                    notifyItemChanged(data.indexOf(trendBean));
                                    break;
                                }
                            }
                            break;
                        case "EVENT_TYPE_FOLLOW_STATUS":
                            String userId = event.getData();
                            for (TrendBean trendBean : data) {
                                // Every item by that user is updated, not just the first. Only the
                                // bean's follow flag changes; no row is notified here.
                                if (TextUtils.equals(trendBean.getUserData().get_id(), userId))
                                    trendBean.getUserData().setFollowHe(true);
                            }
                            break;
                        case "EVENT_TYPE_UNFOLLOW_STATUS":
                            String idToUnfollow = event.getData();
                            for (TrendBean trendBean : data) {
                                if (TextUtils.equals(trendBean.getUserData().get_id(), idToUnfollow))
                                    trendBean.getUserData().setFollowHe(false);
                            }
                            break;
                        case "EVENT_TYPE_TREND_DELETE":
                        case "EVENT_TYPE_TREND_BLOCK":
                            // The scan stops at the first item with a matching id; index stays -1
                            // when no item matches.
                            int index = -1;
                            String id = event.getData();
                            for (int i = 0, size = data.size(); i < size; i++) {
                                TrendBean trendBean = data.get(i);
                                if (TextUtils.equals(trendBean.get_id(), id)) {
                                    index = i;
                                    break;
                                }
                            }
                            removeItemAt(index);
                            break;
                        case "EVENT_TYPE_ILIKE_TREND_STATUS":
                            String likedID = event.getData();
                            for (TrendBean trendBean : data) {
                                if (TextUtils.equals(trendBean.get_id(), likedID)) {
                                    trendBean.setPressLike(true);
                                    // A like raises the stored count by one (12 becomes 13), and
                                    // replaceItem refreshes that row. The unlike branch below
                                    // undoes both changes. All items with the id are updated.
                                    trendBean.setLikeValue(trendBean.getLikeValue() + 1);
                                    replaceItem(trendBean);
                                }
                            }
                            break;
                        case "EVENT_TYPE_UNLIKE_TREND_STATUS":
                            String unlikeID = event.getData();
                            for (TrendBean trendBean : data) {
                                if (TextUtils.equals(trendBean.get_id(), unlikeID)) {
                                    trendBean.setPressLike(false);
                                    trendBean.setLikeValue(trendBean.getLikeValue() - 1);
                                    replaceItem(trendBean);
                                }
                            }
                            break;
                    }
                }, Throwable::printStackTrace));

        loadLikeAnimation();
    }

    /**
     * Builds the post text with mentions turned into spans whose callback opens the mentioned
     * user's profile. The gift code is passed along with the content, and the row position goes
     * with the result to the expandable view. The text view is hidden when the built text is
     * empty, and the topic and gift tag is bound with a null second argument.
     */
    public final void bindContent(AudioHolder audioHolder, TrendBean trendBean, int layoutPosition) {
        // 内容
        String content = trendBean.getContent();

        CharSequence trendContentSpannable = CommonUtils.buildAitTextWithCallbacks(context, content,
                trendBean.getGiftCode(),
                userInfoBean -> ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", userInfoBean.get_id())
                        .navigation(),
                null);

        audioHolder.etvContent.setContent(trendContentSpannable, layoutPosition);
        audioHolder.etvContent.setVisibility(trendContentSpannable.length() == 0 ? View.GONE : View.VISIBLE);

        audioHolder.mTrendTopicGiftView.bindTopicAndGift(trendBean, null);
    }

    /**
     * The preview is sized from contentWidth. A click does nothing unless the video has a
     * non-empty path; otherwise it opens the viewer with a one-item list at index 0. The thumbnail
     * URL is also resolved through getVideoUrl.
     */
    public final void bindVideo(AudioHolder audioHolder, TrendListBean.TrendBean trendBean, int position) {
        audioHolder.videoPreviewView.bindVideo(trendBean, contentWidth);
        audioHolder.videoPreviewView.setOnClickListener(v -> {
            TrendListBean.Video video = trendBean.getVideo();
            if (video == null || TextUtils.isEmpty(video.getPath()))
                return;
            ArrayList<WatcherItem> watcherItems = new ArrayList<>();
            WatcherItem item = new WatcherItem();
            item.setVideo(true);
            item.setUrl(ImageUrlUtils.getVideoUrl(video.getPath()));
            item.setThumbPath(ImageUrlUtils.getVideoUrl(video.getThumbnail()));
            item.setDuration(video.getSeconds());
            watcherItems.add(item);
            // The cast requires the adapter's context to be an Activity; any other context throws
            // ClassCastException on click.
            WatcherActivity.startWithList((Activity) context, watcherItems, 0, null);
        });
    }

    /**
     * Loads the like animation once from the SVGA cache. On success it stores the result and
     * rebinds all rows. The load is tracked in disposables, so releasing before it finishes
     * cancels it.
     */
    public final void loadLikeAnimation() {
        disposables.add(SvgaCache.getInstance()
                .load("svga/like.svga")
                .subscribe(video -> {
                    likeVideoItem = video;
                    notifyDataSetChanged();
                }));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns 1 for a new-user row whenever the item's new-user list is non-null, even if empty,
     * and 0 otherwise. createItemViewHolder switches on the same two values.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.get(position).getNewUserList() != null) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Disposes every tracked stream at once. RxJava's CompositeDisposable disposes anything added
     * after that point immediately, so like requests sent after release are cancelled.
     */
    public void releaseSubscriptions() {
        if (disposables != null && !disposables.isDisposed())
            disposables.dispose();
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // This row is built in code rather than inflated, and NewUserHolder casts the item
            // view back to TrendNewUserLayout.
            return new NewUserHolder(new TrendNewUserLayout(context));
        } else {
            // attachToRoot is false so the layout gets params from the parent while the list
            // attaches the view itself.
            View content = LayoutInflater.from(context).inflate(R.layout.item_rv_trend_list, parent, false);
            return new AudioHolder(content);
        }
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        // All five section binders read the same bean. The content, image and voice binders set
        // visibility both ways, so a recycled row does not keep the previous item's section.
        if (holder instanceof AudioHolder) {
            AudioHolder audioHolder = (AudioHolder) holder;
            TrendBean trendBean = data.get(position);
            bindUserInfo(audioHolder, trendBean, position);
            bindContent(audioHolder, trendBean, position);
            bindImages(audioHolder, trendBean, position);
            bindVoice(audioHolder, trendBean, position);
            bindVideo(audioHolder, trendBean, position);
        } else if (holder instanceof NewUserHolder) {
            TrendBean trendBean = data.get(position);
            ((NewUserHolder) holder).newUserLayout.setData(trendBean.getNewUserList().getList());
        }
    }


    /**
     * Hides the player when the item has no voice. Otherwise it sets the audio source, cover and
     * length, then starts or stops the player view according to the bean's play flag.
     */
    public final void bindVoice(AudioHolder audioHolder, TrendBean trendBean, int layoutPosition) {
        // 声音
        if (TextUtils.isEmpty(trendBean.getVoice())) {
            audioHolder.apvVoice.setVisibility(View.GONE);
        } else {
            audioHolder.apvVoice.setAudio(trendBean.getVoice(), ImageUrlUtils.getFullUrl(trendBean.getVoiceCover()));
            audioHolder.apvVoice.setAudioLength((int) trendBean.getVoiceSeconds());
            audioHolder.apvVoice.setVisibility(View.VISIBLE);

            // The play flag is set by the player start and stop events in the constructor, so
            // rebinding after notifyItemChanged brings this view into line with actual playback.
            if (trendBean.isPlay()) {
                audioHolder.apvVoice.play();
            } else {
                audioHolder.apvVoice.stop();
            }
            audioHolder.apvVoice.setOnClickListener(v -> {
                TrendVoiceService.play(context, trendBean);
            });
            // Returning true consumes the long press, so the click listener does not also fire.
            // The voice's full URL is passed to the release screen together with the author's
            // nickname.
            audioHolder.apvVoice.setOnLongClickListener(v -> {
                ARouter.getInstance().build("/trend/release")
                        .withString("EXTRA_TREND_RELEASE_BGM_USER", trendBean.getUserData().getNickname())
                        .withString("EXTRA_TREND_RELEASE_BGM_PATH", ImageUrlUtils.getFullUrl(trendBean.getVoice()))
                        .navigation();
                return true;
            });
        }
    }

    /**
     * Reuses the grid's adapter if it is already a NineImageAdapter, so a recycled row does not
     * build a new one on every bind.
     */
    public final void bindImages(AudioHolder audioHolder, TrendBean trendBean, int layoutPosition) {
        // 图片列表
        NineImageAdapter imageAdapter;
        if (audioHolder.nineGridView.getAdapter() instanceof NineImageAdapter) {
            imageAdapter = (NineImageAdapter) audioHolder.nineGridView.getAdapter();
        } else {
            imageAdapter = new NineImageAdapter(context);
            audioHolder.nineGridView.setAdapter(imageAdapter);
        }
        List<String> images = trendBean.getImages();
        if (images != null && !images.isEmpty()) {
            // Cell size depends on image count: 1 uses dp180, 2 uses dp120, 4 uses dp100, and any
            // other count, such as 3 or 9, uses dp90.
            int size = images.size();
            int w;
            if (size == 1) {
                w = audioHolder.dp180;
            } else if (size == 2) {
                w = audioHolder.dp120;
            } else if (size == 4) {
                w = audioHolder.dp100;
            } else {
                w = audioHolder.dp90;
            }

            ArrayList<WatcherItem> mUrls = new ArrayList<>();
            for (String imageUrl : images) {
                // Thumbnails are always requested at dp90 whatever the cell size; the viewer gets
                // the full URL.
                String thumbUrl = ImageUrlUtils.getThumbUrl(imageUrl, audioHolder.dp90);
                WatcherItem item = new WatcherItem();
                item.setUrl(ImageUrlUtils.getFullUrl(imageUrl));
                item.setThumbPath(thumbUrl);
                mUrls.add(item);
            }
            audioHolder.nineGridView.setItemSize(w, w);
            audioHolder.nineGridView.setSpace(audioHolder.dp4);
            imageAdapter.setImages(images);
            audioHolder.nineGridView.setVisibility(View.VISIBLE);
            // Opens the viewer at the tapped index and fires a status check for the trend whose
            // result is not observed.
            audioHolder.nineGridView.setOnImageClickListener((index, list) -> {
                WatcherActivity.startWithList((Activity) context, mUrls, index, null);

                TrendApi
                        .getInstance()
                        .checkTrendStatus(trendBean.get_id())
                        .subscribe();


            });
            // A long press on an image is forwarded as an item action with the bean and the
            // position captured at bind time.
            audioHolder.nineGridView.setOnImageLongClickListener((index, list) -> {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemAction(trendBean, layoutPosition);
                }
            });
        } else {
            // A null or empty list is still passed to the adapter so that a recycled row drops the
            // previous item's images.
            imageAdapter.setImages(images);
            audioHolder.nineGridView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header, counters and labels from the post's author and sets the click actions for
     * avatar, title, like, more and comments.
     */
    public final void bindUserInfo(BaseHolder baseHolder, TrendListBean.TrendBean trendBean, int position) {
        // 用户基本信息
        UserInfoBean userData = trendBean.getUserData();
        baseHolder.tvSexAge.setSelected(userData.isWoman());
        baseHolder.tvNickName.setVipInfo(userData.getNickname(), userData.getVip());
        baseHolder.civAvatar.setHeadInfo(userData.getHead(), userData.getHeadFrame());
        baseHolder.tvLabelOfficial.setVisibility(userData.isOfficial() ? View.VISIBLE : View.GONE);

        // 地址
        baseHolder.tvAddr.setText(trendBean.getUserData().getCity());
        // An empty city hides both the address text and its separator view.
        baseHolder.tvAddr.setVisibility(TextUtils.isEmpty(trendBean.getUserData().getCity()) ? View.GONE : View.VISIBLE);
        baseHolder.viewAddr.setVisibility(TextUtils.isEmpty(trendBean.getUserData().getCity()) ? View.GONE : View.VISIBLE);

        // 热度
        baseHolder.tvHotCount.setText(String.valueOf(trendBean.getHotValue()));
        // The hot count is hidden for official accounts.
        baseHolder.tvHotCount.setVisibility(trendBean.getUserData().isOfficial() ? View.GONE : View.VISIBLE);

        // 点赞数
        baseHolder.tvLikeCount.setText(CommonUtils.formatCount(trendBean.getLikeValue()));
        baseHolder.ivLike.setSelected(trendBean.isPressLike());

        //标题
        baseHolder.mIvTitleView.setUserTitle(userData.getTitle());
        baseHolder.mIvTitleView.setOnClickListener(v -> {

            ARouter.getInstance()
                    .build("/title/main")
                    .withString("id", userData.get_id())
                    .navigation();
        });

        // The callback is attached only once per animation view, so rebinding a reused holder does
        // not add another listener.
        if (baseHolder.mSvgaLike.getCallback() == null) {
            baseHolder.mSvgaLike.setCallback(new LikeAnimationListener(this, baseHolder));
        }

        // Sends the like request and shows any error message as a toast. The bean's like flag and
        // count are not changed here; the like events handled in the constructor change them.
        baseHolder.layoutLike.setOnClickListener(v -> {
            disposables.add(TrendApi.getInstance()
                    .likeTrend(trendBean.get_id())
                    .subscribe(result -> {
                    }, error -> ToastUtils.show(error.getMessage())));
            // The animation runs only when the post is not yet liked: the static icon is hidden
            // and the SVGA view replays from frame 0.
            if (!trendBean.isPressLike()) {
                baseHolder.ivLike.setVisibility(View.INVISIBLE);
                baseHolder.mSvgaLike.setVisibility(View.VISIBLE);
                baseHolder.mSvgaLike.setVideoItem(likeVideoItem);
                baseHolder.mSvgaLike.stepToFrame(0, true);
            }
        });


        // CP标签
        BasicUserInfoBean rcp = userData.getRcp();
        // A partner whose id is "-1" is treated as absent, like a null partner.
        boolean hasCp = (
                rcp != null &&
                        !TextUtils.equals("-1", rcp.get_id())
        );
        if (hasCp) {
            baseHolder.tvLabelCp.setText(rcp.getNickname());
        }
        baseHolder.tvLabelCp.setVisibility(hasCp ? View.VISIBLE : View.GONE);

        // 评论数
        baseHolder.tvCommentCount.setText(String.valueOf(trendBean.getCommentCount()));

        // 发布时间
        baseHolder.tvActivityTime.setText(TimeUtils.formatTime((long) (trendBean.getTime() * 1000.0)));

        // 头像点击
        baseHolder.civAvatar.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/user/info")
                    .withString("ACTION_KEY_USER_ID", trendBean.getUserData().get_id())
                    .navigation();
        });

        // 更多
        if (actionListener != null) {
            baseHolder.ivMore.setOnClickListener(v -> {
                actionListener.onActionClick(v, trendBean);
            });
        }

        // Opens the trend detail and fires a status check whose result is not observed.
        baseHolder.tvCommentCount.setOnClickListener(view -> {
            ARouter.getInstance().build("/trend/detail").withString("trendId", trendBean.get_id()).navigation();

            TrendApi
                    .getInstance()
                    .checkTrendStatus(trendBean.get_id())
                    .subscribe();

        });

        // The say-hello view is hidden for every row in this list.
        baseHolder.tvSayHello.setVisibility(View.GONE);

    }

    public void setOnItemClickListener(TrendActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Releases the image grid and the video preview image when a post row leaves the screen.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof AudioHolder) {
            ((AudioHolder) holder).nineGridView.recycle();
            ((AudioHolder) holder).videoPreviewView.clearImage();
        }
    }

    /**
     * Holds the header views of a post row. Its binding fills the view fields and the dp fields,
     * which hold pixel sizes resolved from dimension resources.
     */
    public static class BaseHolder extends BaseViewHolder {
        public VipHeadView civAvatar;
        public VipTextView tvNickName;
        public TextView tvSexAge;
        public TextView tvAddr;
        public View viewAddr;
        public TextView tvActivityTime;
        public ImageView ivMore;
        public TextView tvSayHello;
        public TextView tvHotCount;
        public TextView tvLikeCount;
        public ImageView ivLike;
        public View layoutLike;
        public SVGAImageView mSvgaLike;
        public TextView tvCommentCount;
        public TextView tvLabelOfficial;
        public TextView tvLabelCp;
        public UserTitleView mIvTitleView;
        public TrendTopicGiftView mTrendTopicGiftView;

        public int dp180;
        public int dp120;
        public int dp100;
        public int dp90;
        public int dp60;
        public int dp8;
        public int dp4;

        public BaseHolder(View itemView) {
            super(itemView);
        }
    }

    static class TextHolder extends BaseHolder {
        public ExpandableTextView etvContent;

        public TextHolder(View itemView) {
            super(itemView);
        }
    }

    static class AudioHolder extends TextHolder {
        public AudioPlayView apvVoice;
        public NineGridView nineGridView;
        public TrendVideoPreviewView videoPreviewView;

        public AudioHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the new-user row, whose item view is itself the TrendNewUserLayout.
     */
    static class NewUserHolder extends BaseViewHolder {
        public TrendNewUserLayout newUserLayout;

        public NewUserHolder(View itemView) {
            super(itemView);
            newUserLayout = (TrendNewUserLayout) itemView;
        }
    }

    public interface TrendActionListener {
        /**
         * 更多按钮点击回调
         */
        void onActionClick(View view, TrendBean trendBean);
    }
}
