/*
 * Connects TrendCommentView to its inflated layout. The constructor looks up each view by id
 * inside source, checks its type and stores it in the matching public field. It then reads pixel
 * dimensions and the reply-count format string from resources. It must run after inflation,
 * because every lookup is required. unbind clears the view fields and the target, and can succeed
 * only once per binding.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.CommentView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class TrendCommentView_ViewBinding implements Unbinder {
    /**
     * The bound view; set to null by unbind, which is how a second unbind is detected.
     */
    public TrendCommentView target;

    /**
     * Each findRequiredView call fails with an error naming the field text passed in if the id is
     * absent from source, so a layout missing any of these ids fails here instead of at first use.
     */
    public TrendCommentView_ViewBinding(TrendCommentView target, View source) {
        this.target = target;

        target.civAvatarComment = Utils.findRequiredViewAsType(source, R.id.civ_avatar_comment, "field 'civAvatarComment'", VipHeadView.class);
        target.tvNickNameComment = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_comment, "field 'tvNickNameComment'", VipTextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        target.viewFloor = Utils.findRequiredView(source, R.id.view_floor, "field 'viewFloor'");
        target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
        target.cvComment = Utils.findRequiredViewAsType(source, R.id.cv_comment, "field 'cvComment'", CommentView.class);
        target.llSubComment = Utils.findRequiredViewAsType(source, R.id.ll_sub_comment, "field 'llSubComment'", LinearLayout.class);
        target.llSubCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_sub_comment_layout, "field 'llSubCommentLayout'", LinearLayout.class);
        target.tvMoreCount = Utils.findRequiredViewAsType(source, R.id.tv_more_count, "field 'tvMoreCount'", TextView.class);
        target.viewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'viewSplit'");
        target.ivBestComment = Utils.findRequiredViewAsType(source, R.id.iv_best_comment, "field 'ivBestComment'", ImageView.class);
        target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
        target.mSvgaLike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
        target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nine_grid_view, "field 'nineGridView'", NineGridView.class);
        target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
        target.tvLabelOfficial = Utils.findRequiredViewAsType(source, R.id.tv_label_official, "field 'tvLabelOfficial'", TextView.class);
        target.tvLabelCp = Utils.findRequiredViewAsType(source, R.id.tv_label_cp, "field 'tvLabelCp'", TextView.class);
        target.mIvTitleView = Utils.findRequiredViewAsType(source, R.id.iv_title_view, "field 'mIvTitleView'", UserTitleView.class);
        target.mLayoutCommentGetGift = Utils.findRequiredView(source, R.id.layout_get_gift, "field 'mLayoutCommentGetGift'");
        target.mTvCommentGetGift = Utils.findRequiredViewAsType(source, R.id.tv_get_gift, "field 'mTvCommentGetGift'", TextView.class);
        target.mIvCommentGetGift = Utils.findRequiredViewAsType(source, R.id.iv_get_gift, "field 'mIvCommentGetGift'", ImageView.class);

        // Resources come from the source view's context; getDimensionPixelSize turns each dp
        // resource into whole pixels for the current density.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.dp180 = res.getDimensionPixelSize(R.dimen.dp_180);
        target.dp120 = res.getDimensionPixelSize(R.dimen.dp_120);
        target.dp100 = res.getDimensionPixelSize(R.dimen.dp_100);
        target.dp90 = res.getDimensionPixelSize(R.dimen.dp_90);
        target.dp60 = res.getDimensionPixelSize(R.dimen.dp_60);
        target.dp8 = res.getDimensionPixelSize(R.dimen.dp_8);
        target.dp4 = res.getDimensionPixelSize(R.dimen.dp_4);
        target.dp3 = res.getDimensionPixelSize(R.dimen.dp_3);

        // Read once per binding; the number is filled in later by bindComment.
        target.mCommentMoreCount = res.getString(R.string.trend_comment_more);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so a second call finds null
        // and throws.
        TrendCommentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the pixel sizes and the format string stay set on the
        // view.
        target.civAvatarComment = null;
        target.tvNickNameComment = null;
        target.tvFloor = null;
        target.viewFloor = null;
        target.tvActivityTime = null;
        target.cvComment = null;
        target.llSubComment = null;
        target.llSubCommentLayout = null;
        target.tvMoreCount = null;
        target.viewSplit = null;
        target.ivBestComment = null;
        target.tvLikeCount = null;
        target.ivLike = null;
        target.layoutLike = null;
        target.mSvgaLike = null;
        target.nineGridView = null;
        target.tvSexAge = null;
        target.tvLabelOfficial = null;
        target.tvLabelCp = null;
        target.mIvTitleView = null;
        target.mLayoutCommentGetGift = null;
        target.mTvCommentGetGift = null;
        target.mIvCommentGetGift = null;
    }
}
