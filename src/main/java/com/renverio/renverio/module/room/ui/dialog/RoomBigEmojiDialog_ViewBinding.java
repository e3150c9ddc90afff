/*
 * Binds RoomBigEmojiDialog's blur view, pager, indicator and indicator frame by id. It also fills
 * the dialog's two indicator colors and three pixel sizes from resources, all inside the
 * constructor. unbind clears only the four view fields and may run once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.RealtimeBlurView;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomBigEmojiDialog_ViewBinding implements Unbinder {
  public RoomBigEmojiDialog mTarget;

  public RoomBigEmojiDialog_ViewBinding(RoomBigEmojiDialog target, View source) {
    mTarget = target;

    target.mBlurView = Utils.findRequiredViewAsType(source,
        R.id.layout_blur,
        "field 'mBlurView'",
        RealtimeBlurView.class);
    target.mVpEmoji = Utils.findRequiredViewAsType(source, R.id.vpEmoji, "field 'mVpEmoji'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source,
        R.id.indicator,
        "field 'mIndicator'",
        MagicIndicator.class);
    target.mFlIndicator = Utils.findRequiredViewAsType(source,
        R.id.fl_indicator,
        "field 'mFlIndicator'",
        FrameLayout.class);

    // Resources come from the layout view's context. The selected indicator color is read from
    // another library's R class, not the app's.
    final Context context = source.getContext();
    final Resources resources = context.getResources();
    target.mColorIndicatorNormal = ContextCompat.getColor(context, R.color.gray_99);
    target.mColorIndicatorSelected = ContextCompat.getColor(context, com.netease.nim.uikit.R.color.white);
    target.dp0_5 = resources.getDimensionPixelSize(R.dimen.dp_0_5);
    target.dp2 = resources.getDimensionPixelSize(R.dimen.dp_2);
    target.dp30 = resources.getDimensionPixelSize(R.dimen.dp_30);
  }

  @Override
  public void unbind() {
    RoomBigEmojiDialog target = mTarget;
    // The null check makes a repeated unbind throw; the color and size ints are left as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mBlurView = null;
    target.mVpEmoji = null;
    target.mIndicator = null;
    target.mFlIndicator = null;
  }
}
