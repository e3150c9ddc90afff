/*
 * Looks up the header, like, comment and label views of a trend row in the inflated item view and
 * stores them in the holder's public fields. It then reads dimension resources as pixel values
 * that the adapter uses to size images and spacing. Subclass bindings run this constructor first
 * and call this unbind last, after clearing their own fields. A second unbind on the same binding
 * throws, because the first call clears the target.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.module.trend.ui.TrendTopicGiftView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvTrendListAdapter$BaseHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind, and null means the binding is already cleared.
     * Subclasses keep their own typed target in a field of the same name.
     */
    public RvTrendListAdapter.BaseHolder target;

    public RvTrendListAdapter$BaseHolder_ViewBinding(RvTrendListAdapter.BaseHolder target, View source) {
        this.target = target;

        // Each lookup needs the id to exist in the inflated layout with a view of the given class.
        // ButterKnife throws otherwise and names the quoted field in the message, so a layout that
        // drops one of these ids fails as soon as the row is created.
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", VipHeadView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", VipTextView.class);
        target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
        target.viewAddr = Utils.findRequiredView(source, R.id.v_addr, "field 'viewAddr'");
        target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvSayHello = Utils.findRequiredViewAsType(source, R.id.tv_say_hello, "field 'tvSayHello'", TextView.class);
        target.tvHotCount = Utils.findRequiredViewAsType(source, R.id.tv_hot_count, "field 'tvHotCount'", TextView.class);
        target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
        target.mSvgaLike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.tvLabelOfficial = Utils.findRequiredViewAsType(source, R.id.tv_label_offical, "field 'tvLabelOfficial'", TextView.class);
        target.tvLabelCp = Utils.findRequiredViewAsType(source, R.id.tv_label_cp, "field 'tvLabelCp'", TextView.class);
        target.mIvTitleView = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitleView'", UserTitleView.class);
        target.mTrendTopicGiftView = Utils.findRequiredViewAsType(source, R.id.trend_topic_gift_tag, "field 'mTrendTopicGiftView'", TrendTopicGiftView.class);

        // Sizes are resolved through the item view's context, so they follow its screen density.
        // For example, 180dp at a density of 3 becomes 540 pixels.
        Resources resources = source.getContext().getResources();

        target.dp180 = resources.getDimensionPixelSize(R.dimen.dp_180);
        target.dp120 = resources.getDimensionPixelSize(R.dimen.dp_120);
        target.dp100 = resources.getDimensionPixelSize(R.dimen.dp_100);
        target.dp90 = resources.getDimensionPixelSize(R.dimen.dp_90);
        // This size and dp4 come from the nim uikit module's resource class, not from this app's
        // resources.
        target.dp60 = resources.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_60);
        target.dp8 = resources.getDimensionPixelSize(R.dimen.dp_8);
        target.dp4 = resources.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_4);
    }

    @Override
    public void unbind() {
        RvTrendListAdapter.BaseHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields means any later call fails the null check above.
        this.target = null;

        target.civAvatar = null;
        target.tvNickName = null;
        target.tvSexAge = null;
        target.tvAddr = null;
        target.viewAddr = null;
        target.tvActivityTime = null;
        target.ivMore = null;
        target.tvSayHello = null;
        target.tvHotCount = null;
        target.tvLikeCount = null;
        target.ivLike = null;
        target.layoutLike = null;
        target.mSvgaLike = null;
        target.tvCommentCount = null;
        target.tvLabelOfficial = null;
        target.tvLabelCp = null;
        target.mIvTitleView = null;
        target.mTrendTopicGiftView = null;
    }
}
