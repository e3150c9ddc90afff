/*
 * Shows a bottom sheet of large emojis split into swipeable pages, and forwards taps and long
 * presses to two callbacks set by the caller. initViews sizes the pager and the blur backdrop from
 * the screen width, pages the list from BigEmojiManager, attaches the click rules and builds the
 * page indicator. A tap passes through a repeat counter and a one-second throttle before it
 * reaches the send callback.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.widget.RealtimeBlurView;

import app.callback.ItemCallback;
import app.room.adapter.EmojiPagerAdapter;
import app.room.socket.BigEmojiManager;
import app.util.ResourceUtils;
import app.util.CommonUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ext.ScaleCircleNavigator;

public class RoomBigEmojiDialog extends BaseDialog {

  public RealtimeBlurView mBlurView;
  public ViewPager mVpEmoji;
  public MagicIndicator mIndicator;
  public FrameLayout mFlIndicator;

  public ItemCallback<BigEmojiBean> mOnEmojiSendCallback;
  public ItemCallback<BigEmojiBean> mOnEmojiClickCallback;
  public boolean mSendEnabled = true;
  public List<BigEmojiBean> mEmojiList;
  public EmojiPagerAdapter mEmojiAdapter;
  /**
   * Counts consecutive taps on the same emoji; mLastEmoji and mLastClickTime record the last emoji
   * sent and when it was sent.
   */
  public int mClickCount;
  public long mLastClickTime;
  public BigEmojiBean mLastEmoji;
  public int mColorIndicatorNormal;
  public int mColorIndicatorSelected;
  /**
   * Pixel sizes and colors filled in by the binding. initViews reads dp0_5 and dp30, so these must
   * be set before it runs.
   */
  public int dp2;
  public int dp30;
  public int dp0_5;

  public RoomBigEmojiDialog(Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_room_big_emoji;
  }

  @Override
  public void applyWindow(Window window) {
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.BottomInOutSpeed);
  }

  @Override
  public void applyLayoutParams(WindowManager.LayoutParams params) {
    params.dimAmount = 0;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
  }

  @Override
  public void initViews() {
    // Fits five emojis per row across the width minus dp0_5. For example, a 1080-pixel screen with
    // dp0_5 at 1 pixel gives 1079 / 5 = 215, so the pager is 645 tall and the blur view is 645
    // plus dp30.
    int emojiSide = (ResourceUtils.getScreenSize(context).x - dp0_5) / 5;
    ViewGroup.LayoutParams layoutParams = mVpEmoji.getLayoutParams();
    layoutParams.height = emojiSide * 3;
    mVpEmoji.setLayoutParams(layoutParams);

    layoutParams = mBlurView.getLayoutParams();
    layoutParams.height = emojiSide * 3 + dp30;
    mBlurView.setLayoutParams(layoutParams);

    mEmojiList = BigEmojiManager.getInstance().getEmojis();
    // Pages of 15 emojis each.
    List<List<BigEmojiBean>> partition = CommonUtils.partition(mEmojiList, 15);
    mEmojiAdapter = new EmojiPagerAdapter(context, partition);
    mEmojiAdapter.setOnEmojiClickListener(item -> {
      long now = System.currentTimeMillis();
      // Forgetting the last emoji makes every tap count as a fresh one: the count restarts at 1
      // and the throttle check below passes.
      if (!mSendEnabled) {
        mLastEmoji = null;
      }
      // Emojis are compared by reference. The third consecutive tap on one emoji shows the hint; a
      // fourth tap does not show it again.
      if (mLastEmoji == item) {
        mClickCount += 1;
        if (mClickCount == 3) {
          showToast("长按表情，可自动发送这个表情1分钟");
        }
      }
      else {
        mClickCount = 1;
      }
      // Repeated taps on the same emoji are sent at most once per second.
      if (mLastEmoji != item || now - mLastClickTime > 1_000) {
        mLastEmoji = item;
        mLastClickTime = now;
        if (mOnEmojiSendCallback != null) {
          mOnEmojiSendCallback.onItem(item);
        }
      }
    });
    mEmojiAdapter.setOnEmojiLongClickListener(item -> {
      if (mOnEmojiClickCallback != null && mSendEnabled) {
        mOnEmojiClickCallback.onItem(item);
      }
    });
    mVpEmoji.setAdapter(mEmojiAdapter);
    mVpEmoji.setOffscreenPageLimit(partition.size());

    setupIndicator(partition.size());
  }

  @Override
  public void onDialogShown() {
  }

  public RoomBigEmojiDialog setOnEmojiSendCallback(ItemCallback<BigEmojiBean> callback) {
    mOnEmojiSendCallback = callback;
    return this;
  }

  public RoomBigEmojiDialog setOnEmojiClickCallback(ItemCallback<BigEmojiBean> callback) {
    mOnEmojiClickCallback = callback;
    return this;
  }

  public RoomBigEmojiDialog setSendEnabled(boolean enabled) {
    mSendEnabled = enabled;
    return this;
  }

  /**
   * With a single page, the indicator frame is hidden. Otherwise each page gets one circle,
   * tapping a circle jumps to that page, and ViewPagerHelper keeps the indicator in step with
   * swipes.
   */
  public final void setupIndicator(int pages) {
    if (pages == 1) {
      mFlIndicator.setVisibility(View.GONE);
      return;
    }
    ScaleCircleNavigator navigator = new ScaleCircleNavigator(context);
    navigator.setCircleCount(pages);
    navigator.setNormalCircleColor(mColorIndicatorNormal);
    navigator.setMinRadius(dp2);
    navigator.setMinRadius(dp2);
    navigator.setSelectedCircleColor(mColorIndicatorSelected);
    navigator.setCircleClickListener(index -> mVpEmoji.setCurrentItem(index));
    mIndicator.setNavigator(navigator);
    ViewPagerHelper.bind(mIndicator, mVpEmoji);
  }
}
