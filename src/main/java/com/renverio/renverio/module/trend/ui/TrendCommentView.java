/*
 * Renders one comment of a trend post into an inflated row: bindComment fills the author header,
 * floor label, time, gift notice, comment body, replies, like controls and image grid from a
 * single CommentBean. The layout is inflated before ButterKnife.bind runs, and the bind fills the
 * public view fields plus the dp and string fields through TrendCommentView_ViewBinding. Rows can
 * be rebound, so most branches set visibility both ways and the reply container is cleared before
 * it is refilled. Taps leave through ARouter paths, WatcherActivity for images, TrendApi for likes
 * and the MoreClickListener for the reply area.
 */
package com.renverio.renverio.module.trend.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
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
import app.trend.callback.TrendCommentLikeListener;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;
import app.dallara.ui.WatcherItem;
import app.ui.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Compound row view; its public fields are assigned by TrendCommentView_ViewBinding in the same
 * package.
 */
public class TrendCommentView extends LinearLayout {
    public VipHeadView civAvatarComment;
    public VipTextView tvNickNameComment;
    public TextView tvFloor;
    public View viewFloor;
    public TextView tvActivityTime;
    public CommentView cvComment;
    public LinearLayout llSubComment;
    public LinearLayout llSubCommentLayout;
    public TextView tvMoreCount;
    public View viewSplit;
    public ImageView ivBestComment;
    public TextView tvLikeCount;
    public ImageView ivLike;
    public View layoutLike;
    public SVGAImageView mSvgaLike;
    public NineGridView nineGridView;
    public TextView tvSexAge;
    public TextView tvLabelOfficial;
    public TextView tvLabelCp;
    public UserTitleView mIvTitleView;
    public View mLayoutCommentGetGift;
    public TextView mTvCommentGetGift;
    public ImageView mIvCommentGetGift;

    /**
     * Pixel sizes read from dimension resources by the binding; grid cell sizes, grid spacing and
     * reply padding come from these.
     */
    public int dp180, dp120, dp100, dp90, dp60, dp8, dp4, dp3;

    /**
     * Format string from R.string.trend_comment_more, filled in bindComment with replyCount minus
     * 3.
     */
    public String mCommentMoreCount;

    /**
     * May be null; bindComment checks it before forwarding a click.
     */
    public MoreClickListener moreClickListener;

    public Context context;

    public TrendCommentView(Context context) {
        this(context, null);
    }

    public TrendCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates layout_trend_comment with this view as the attached root before binding, because
     * the binding looks the views up by id inside this view and fails on any missing one.
     */
    public TrendCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_trend_comment, this, true);
        ButterKnife.bind(this);
    }

    /**
     * isShowCommentLikeLayout toggles the like count and button and is passed on to the main
     * CommentView; isShowSubLine toggles the divider. Every listener set here captures
     * commentBean, so a rebind replaces it with one for the new comment.
     */
    public void bindComment(CommentListBean.CommentBean commentBean, boolean isShowCommentLikeLayout, boolean isShowSubLine) {
        UserInfoBean userData = commentBean.getUserData();
        // With no user data, the header views keep whatever the previous bind left in them.
        if (null != userData) {
            tvNickNameComment.setVipInfo(userData.getNickname(), userData.getVip());
            civAvatarComment.setHeadInfo(userData.getHead(), userData.getHeadFrame());
            tvSexAge.setSelected(userData.isWoman());
            tvLabelOfficial.setVisibility(userData.isOfficial() ? View.VISIBLE : View.GONE);

            BasicUserInfoBean rcp = userData.getRcp();
            // An rcp whose id is "-1" is treated like no rcp, and the label is hidden.
            if (null != rcp && !TextUtils.equals("-1", rcp.get_id())) {
                tvLabelCp.setText(rcp.getNickname());
                tvLabelCp.setVisibility(View.VISIBLE);
            } else {
                tvLabelCp.setVisibility(View.GONE);
            }

            mIvTitleView.setUserTitle(commentBean.getUserData().getTitle());
            // The title tap opens "/title/main" with the author's id under the key "id".
            mIvTitleView.setOnClickListener(view ->
                    ARouter.getInstance()
                            .build("/title/main")
                            .withString("id", userData.get_id())
                            .navigation());
            civAvatarComment.setOnClickListener(view ->
                    ARouter.getInstance()
                            .build("/user/info")
                            .withString("ACTION_KEY_USER_ID", commentBean.getUserData().get_id())
                            .navigation());
        }

        // Floor 0 hides both the label and its marker; floor 12, for example, shows "12L".
        if (commentBean.getFloor() != 0) {
            viewFloor.setVisibility(View.VISIBLE);
            tvFloor.setVisibility(View.VISIBLE);
            tvFloor.setText(String.format("%dL", commentBean.getFloor()));
        } else {
            viewFloor.setVisibility(View.GONE);
            tvFloor.setVisibility(View.GONE);
        }

        // getTime is in seconds and is scaled to milliseconds, so 1.5 becomes 1500.
        tvActivityTime.setText(TimeUtils.formatTime((long) (commentBean.getTime() * 1000.0)));

        // With no gift id, the icon is reset to the default drawable and the notice is hidden, so
        // a reused row does not keep an earlier gift.
        if (TextUtils.isEmpty(commentBean.getGiftId())) {
            ImageLoader.load(context, R.drawable.icon_default_gift, mIvCommentGetGift);
            mLayoutCommentGetGift.setVisibility(View.GONE);
        } else {
            // The gift's name and image are looked up in GiftCache by id; the name fills the
            // notice's format string.
            GiftBean giftBean = GiftCache.getInstance().getGiftById(commentBean.getGiftId());
            mTvCommentGetGift.setText(String.format("领走了一份%s", giftBean.getName()));
            ImageLoader.load(context, ImageUrlUtils.getImageUrl(giftBean.getImg()), mIvCommentGetGift);
            mLayoutCommentGetGift.setVisibility(View.VISIBLE);
        }

        cvComment.setComment(commentBean, isShowCommentLikeLayout, false);

        List<CommentListBean.CommentBean> subCommentList = commentBean.getReplys();
        // Cleared on every bind so replies from an earlier comment do not pile up in a reused row.
        llSubComment.removeAllViews();
        if (null != subCommentList && subCommentList.size() > 0) {
            llSubCommentLayout.setVisibility(View.VISIBLE);
            addSubComments(llSubComment, subCommentList);
        } else {
            llSubCommentLayout.setVisibility(View.GONE);
        }

        // Shown only above 3 replies; a replyCount of 5 shows the resource text filled with 2. The
        // text is set in every case, even when hidden.
        tvMoreCount.setVisibility(commentBean.getReplyCount() > 3 ? View.VISIBLE : View.GONE);
        tvMoreCount.setText(String.format(mCommentMoreCount, commentBean.getReplyCount() - 3));

        // A tap anywhere on the reply area forwards the view and this comment to the listener, if
        // one is set.
        llSubCommentLayout.setOnClickListener(view -> {
            if (null != moreClickListener) {
                moreClickListener.onMoreClick(view, commentBean);
            }
        });

        viewSplit.setVisibility(isShowSubLine ? View.VISIBLE : View.INVISIBLE);

        // INVISIBLE rather than GONE, so the like controls keep their space in the row.
        tvLikeCount.setVisibility(isShowCommentLikeLayout ? View.VISIBLE : View.INVISIBLE);
        layoutLike.setVisibility(isShowCommentLikeLayout ? View.VISIBLE : View.INVISIBLE);

        ivBestComment.setVisibility(commentBean.isBestComment() ? View.VISIBLE : View.INVISIBLE);

        // The like animation is loaded through SvgaCache on each bind and attached when it
        // arrives; the animation callback is given this view.
        SvgaCache.getInstance().load("svga/like.svga")
                .subscribe(videoItem -> mSvgaLike.setVideoItem(videoItem));
        mSvgaLike.setCallback(new TrendCommentLikeListener(this));

        tvLikeCount.setText(CommonUtils.formatCount(commentBean.getLikeValue()));
        ivLike.setSelected(commentBean.isPressLike());
        // Every tap sends a like request for this comment id; success is ignored here and a
        // failure shows its message as a toast. The animation plays only when the bean says the
        // comment was not yet liked, with the static icon hidden while it runs.
        layoutLike.setOnClickListener(v -> {
            TrendApi.getInstance().likeComment(commentBean.get_id())
                    .subscribe(bean -> {
                    }, e -> ToastUtils.show(e.getMessage()));
            if (!commentBean.isPressLike()) {
                ivLike.setVisibility(INVISIBLE);
                mSvgaLike.setVisibility(View.VISIBLE);
                mSvgaLike.startAnimation();
            }
        });

        loadImages(commentBean);
    }

    /**
     * Refreshes only the like count and the icon's selected state from the bean, without rebinding
     * the rest of the row.
     */
    public void setLikeState(CommentListBean.CommentBean commentBean) {
        tvLikeCount.setText(CommonUtils.formatCount(commentBean.getLikeValue()));
        ivLike.setSelected(commentBean.isPressLike());
    }

    /**
     * Hides the grid when the list is null or empty. Otherwise it picks a square cell size by
     * count: 1 image uses dp180, 2 use dp120, exactly 4 use dp100, and 3 or 5 and more use dp90.
     */
    public final void loadImages(CommentListBean.CommentBean commentBean) {
        List<String> imgList = commentBean.getImages();
        if (imgList == null || imgList.size() == 0) {
            nineGridView.setVisibility(View.GONE);
        } else {
            // Cell size depends on the number of images
            int imgCount = imgList.size();
            int size;
            if (imgCount == 1) {
                size = dp180;
            } else if (imgCount == 2) {
                size = dp120;
            } else {
                size = imgCount == 4 ? dp100 : dp90;
            }

            // Each WatcherItem pairs the original URL for the viewer with a thumbnail requested at
            // dp90, whatever the cell size.
            ArrayList<WatcherItem> watcherItems = new ArrayList<>();
            for (String str : imgList) {
                String url = ImageUrlUtils.getThumbUrl(str, dp90);
                WatcherItem item = new WatcherItem();
                item.setUrl(ImageUrlUtils.getOriginalUrl(str));
                item.setThumbPath(url);
                watcherItems.add(item);
            }

            nineGridView.setItemSize(size, size);
            nineGridView.setSpace(dp4);
            nineGridView.setAdapter(new NineImageAdapter(context, imgList, size));
            // The click handler casts context to Activity, so this view must be created with an
            // Activity context; the tapped position is the viewer's starting item.
            nineGridView.setOnImageClickListener((position, view) ->
                    WatcherActivity.startWithList((Activity) context, watcherItems, position, null));
            nineGridView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends one CommentView per reply in list order, with dp3 top and bottom padding. It does
     * not clear the layout, which is why bindComment removes the old views first.
     */
    public final void addSubComments(LinearLayout oldSubLayout, List<CommentListBean.CommentBean> subComments) {
        for (CommentListBean.CommentBean subComment : subComments) {
            CommentView subCommentLayout = new CommentView(context);
            subCommentLayout.setComment(subComment, false, true);
            subCommentLayout.setPadding(0, dp3, 0, dp3);
            oldSubLayout.addView(subCommentLayout);
        }
    }

    /**
     * Receives the tapped view and the comment whose reply area was clicked.
     */
    public interface MoreClickListener {
        void onMoreClick(View view, CommentListBean.CommentBean commentBean);
    }

    public void setOnMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }
}
