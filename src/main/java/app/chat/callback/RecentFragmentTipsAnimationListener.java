/*
 * Hides the fragment's tips layout once its animation has ended.
 */
package app.chat.callback;

import android.animation.Animator;
import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import android.animation.AnimatorListenerAdapter;

/**
 * 最近联系人列表 - 提示动画结束后隐藏提示
 */

public class RecentFragmentTipsAnimationListener extends AnimatorListenerAdapter {

    public final ChatRecentFragment fragment;

    public RecentFragmentTipsAnimationListener(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // If the fragment holds no tips layout reference when the animation ends, nothing is
        // changed.
        if (null != fragment.mLlTips) {
            fragment.mLlTips.setVisibility(View.GONE);
        }
    }

}
