/*
 * Renders the leading comment above a trend's comment list: author info, time, an optional
 * claimed-gift row, the comment body, a like button, the reply count and an image grid. The
 * constructor inflates the layout and binds views through ButterKnife before initLikeAnimation
 * touches them. setCommentData stores the comment and runs bindComment, which fills every view,
 * wires the like click and ends in loadImages. The like request's response mutates the shared
 * comment object in place and refreshes the like views from it. Subscriptions gather in one
 * CompositeDisposable until dispose() is called.
 */
package com.renverio.renverio.module.trend.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.adapter.NineImageAdapter;
import com.renverio.renverio.widget.CommentView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import app.session.SvgaCache;
import app.data.cache.GiftCache;
import app.trend.api.TrendApi;
import app.trend.callback.TrendCommentHeaderLikeListener;
import app.util.ResourceUtils;
import app.util.ImageUrlUtils;
import app.util.CommonUtils;
import app.common.core.util.TimeUtils;
import app.util.ImageLoader;
import app.dallara.ui.WatcherItem;
import app.ui.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态评论首条view
 */
public class TrendCommentHeaderView extends FrameLayout {

    /**
     * View references set by the generated binding when ButterKnife.bind runs in the constructor,
     * and set back to null by its unbind.
     */
    public VipHeadView civAvatarComment;
    public VipTextView tvNickNameComment;
    public TextView tvActivityTime;
    public View mLayoutCommentGetGift;
    public TextView mTvCommentGetGift;
    public ImageView mIvCommentGetGift;
    public CommentView cvComment;
    public LinearLayout mLlHeader;
    public LinearLayout mLayoutUserInfo;
    public ImageView ivBestComment;
    public TextView tvLikeCount;
    public ImageView ivLike;
    public View layoutLike;
    public SVGAImageView mSvgaLike;
    public TextView tvReplyCount;
    public NineGridView nineGridView;
    public ImageView mIvCommentSort;
    public View mLayoutComment;


    public TextView tvSexAge;
    public TextView tvLabelOfficial;
    public TextView tvLabelCp;
    public UserTitleView mTvUserTitle;

    /**
     * Whole-pixel sizes read from dimension resources by the binding; loadImages picks the grid
     * cell size from the first four of these.
     */
    public int dp180;
    public int dp120;
    public int dp100;
    public int dp90;
    public int dp80;
    public int dp28;
    public int dp60;
    public int dp8;
    public int dp4;

    /**
     * Used for image loading and cast to Activity when the image viewer opens, so image clicks
     * need an Activity context.
     */
    public Context context;
    /**
     * The comment currently shown; the like response changes its like flag and count directly.
     */
    public CommentListBean.CommentBean comment;
    /**
     * Starts true in initLikeAnimation; the sort icon's selected state is always set to its
     * inverse.
     */
    public boolean sortDesc;

    /**
     * Holds the animation load and every like request so that dispose() can cancel them together.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Each call replaces the comment and rebinds all views, so it can be repeated to reuse the
     * header for another comment.
     */
    public void setCommentData(CommentListBean.CommentBean commentBean) {
        this.comment = commentBean;
        bindComment();
    }

    public TrendCommentHeaderView(Context context) {
        this(context, null);
    }

    public TrendCommentHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendCommentHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Width matches the parent and height wraps the inflated content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_trend_header_comment, this, true);
        // Binding has to come before initLikeAnimation, which reads mIvCommentSort and mSvgaLike;
        // calling it first would hit null fields.
        ButterKnife.bind(this);
        disposables = new io.reactivex.disposables.CompositeDisposable();

        initLikeAnimation();
    }

    /**
     * The like animation loads asynchronously from the SVGA cache and is set on mSvgaLike when it
     * arrives; the subscription goes into disposables so dispose() stops a pending load.
     */
    public final void initLikeAnimation() {
        sortDesc = true;
        mIvCommentSort.setSelected(!sortDesc);
        disposables.add(SvgaCache.getInstance().load("svga/like.svga")
                .subscribe(mSvgaLike::setVideoItem));
        mSvgaLike.setCallback(new TrendCommentHeaderLikeListener(this));
    }

    /**
     * Needs a non-null comment, because comment.getUserData() is read first.
     */
    public final void bindComment() {
        UserInfoBean user = comment.getUserData();
        tvReplyCount.setText(String.format(ResourceUtils.getString(R.string.text_trend_reply_count), comment.getReplyCount()));
        // With no user data, the name, labels, title and avatar are left as they were.
        if (user != null) {
            tvNickNameComment.setVipInfo(user.getNickname(),user.getVip());
            tvSexAge.setSelected(user.isWoman());
            tvLabelOfficial.setVisibility(user.isOfficial() ? View.VISIBLE : View.GONE);
            BasicUserInfoBean cp = user.getRcp();
            // The partner label shows only when a partner exists and its id is not the string
            // "-1"; that id counts as having no partner.
            if (cp != null && !TextUtils.equals("-1", cp.get_id())) {
                tvLabelCp.setText(cp.getNickname());
                tvLabelCp.setVisibility(View.VISIBLE);
            } else {
                tvLabelCp.setVisibility(View.GONE);
            }
            mTvUserTitle.setUserTitle(user.getTitle());
            // Tapping the title uses ARouter to open the "/title/main" route, passing the
            // commenter's id as "id".
            mTvUserTitle.setOnClickListener(v -> com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/title/main")
                    .withString("id", user.get_id())
                    .navigation());
            civAvatarComment.setHeadInfo(user.getHead(), user.getHeadFrame());
        }
        // The comment time is held in seconds, possibly fractional, and converted to milliseconds;
        // for example 1.5 becomes 1500.
        tvActivityTime.setText(TimeUtils.formatTime((long) (comment.getTime() * 1000.0d)));
        // A null or empty gift id hides the gift row, and the default icon is still loaded into
        // its image.
        if (TextUtils.isEmpty(comment.getGiftId())) {
            ImageLoader.load(context, Integer.valueOf(R.drawable.ic_comment_gift_default), mIvCommentGetGift);
            mLayoutCommentGetGift.setVisibility(View.GONE);
        } else {
            // The gift's name and image come from the local gift cache, looked up by the comment's
            // gift id.
            GiftBean giftBean = GiftCache.getInstance().getGiftById(comment.getGiftId());
            mTvCommentGetGift.setText(String.format("领走了一份%s", giftBean.getName()));
            ImageLoader.load(context, ImageUrlUtils.getFullUrl(giftBean.getImg()), mIvCommentGetGift);
            mLayoutCommentGetGift.setVisibility(View.VISIBLE);
        }
        cvComment.setComment(comment, true, false);
        // INVISIBLE rather than GONE, so the badge keeps its space when hidden.
        ivBestComment.setVisibility(comment.isBestComment() ? View.VISIBLE : View.INVISIBLE);
        tvLikeCount.setText(CommonUtils.formatCount(comment.getLikeValue()));
        ivLike.setSelected(comment.isPressLike());
        // Every tap sends a like request for the comment's id, and the response decides the new
        // state.
        layoutLike.setOnClickListener(view -> {
            disposables.add(TrendApi.getInstance().likeComment(comment.get_id())
                    .subscribe(response -> {
                        // Response code 3 is treated as liked and any other code as unliked; with
                        // a count of 10, code 3 gives 11 and any other code gives 9.
                        if (response.getCode() == 3) {
                            comment.setPressLike(true);
                            comment.setLikeValue(comment.getLikeValue() + 1);
                        } else {
                            comment.setPressLike(false);
                            comment.setLikeValue(comment.getLikeValue() - 1);
                        }
                        // Redraws the badge, count and icon from the updated comment.
                        ivBestComment.setVisibility(comment.isBestComment() ? View.VISIBLE : View.INVISIBLE);
                        tvLikeCount.setText(CommonUtils.formatCount(comment.getLikeValue()));
                        ivLike.setSelected(comment.isPressLike());
                    }, ToastUtils::showError));

            // The animation plays only when the comment is not marked liked at this point, and the
            // static like icon is hidden while it shows.
            if (!comment.isPressLike()) {
                ivLike.setVisibility(View.INVISIBLE);
                mSvgaLike.setVisibility(View.VISIBLE);
                mSvgaLike.startAnimation();
            }
        });

        loadImages(comment);
    }

    /**
     * Null or empty image lists return at once, leaving the grid untouched.
     */
    public final void loadImages(CommentListBean.CommentBean item) {
        List<String> images = item.getImages();
        if (images == null || images.size() == 0) {
            return;
        }
        int size = images.size();
        int singleDimen;
        // The cell size depends on the image count: 1 uses dp180, 2 uses dp120, 4 uses dp100 (a
        // 2x2 grid), and any other count uses dp90; for example, 3 images get dp90.
        if (size == 1) {
            singleDimen = dp180;
        } else if (size == 2) {
            singleDimen = dp120;
        } else if (size == 4) {
            singleDimen = dp100;
        } else {
            singleDimen = dp90;
        }

        final List<WatcherItem> mWatcherItems = new ArrayList<>();
        String url;
        for (String image : images) {
            // Thumbnails are always requested at dp90 whatever the cell size, and the viewer gets
            // each image's original URL.
            url = ImageUrlUtils.getThumbnailUrl(image, dp90);
            WatcherItem mWatcherItem = new WatcherItem();
            mWatcherItem.setUrl(ImageUrlUtils.getOriginalUrl(image));
            mWatcherItem.setThumbPath(url);
            mWatcherItems.add(mWatcherItem);
        }

        nineGridView.setImageSize(singleDimen, singleDimen);
        nineGridView.setSpace(dp4);
        nineGridView.setAdapter(new NineImageAdapter(context, images, singleDimen));
        // A tap opens the full-screen viewer with a copy of the list, starting at the tapped
        // position.
        nineGridView.setOnImageClickListener((position, view) -> {
            WatcherActivity.startWithList((Activity) context, new ArrayList<>(mWatcherItems), position, null);
        });
    }

    /**
     * A long press on the header row is forwarded as onCommentAction(comment, true, 0) when a
     * comment and a listener are set; it returns true in every case, so the long press is always
     * consumed.
     */
    public boolean onLongClick(View view) {
        if (view.getId() == R.id.ll_header && comment != null && eventListener != null) {
            eventListener.onCommentAction(comment, true, 0);
        }
        return true;
    }


    /**
     * A tap on the sort icon flips sortDesc, updates the icon and notifies the listener.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_comment_sort) {
            sortDesc = !sortDesc;
            mIvCommentSort.setSelected(!sortDesc);
            if (eventListener != null) {
                eventListener.onSortToggled(false);
            }
        }
    }


    /**
     * Optional; both places that use it check it for null first.
     */
    public OnCommentActionListener eventListener;

    public void setEventListener(OnCommentActionListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Cancels pending work; a CompositeDisposable that has been disposed also disposes anything
     * added later, so like taps after this call never deliver a result.
     */
    public void dispose() {
        disposables.dispose();
    }

    /**
     * Callbacks to the host for acting on a comment and for changes to the sort order.
     */
    public interface OnCommentActionListener {

        void onCommentAction(CommentListBean.CommentBean comment, boolean secondaryComment, int index);

        void onSortToggled(boolean descending);
    }
}
