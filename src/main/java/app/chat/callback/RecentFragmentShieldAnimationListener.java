/*
 * When the shield tips animation ends, hides the shield tips layout and then asks the fragment to
 * refresh the shield tips.
 */
package app.chat.callback;

import android.animation.Animator;
import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import android.animation.AnimatorListenerAdapter;

/**
 * 最近联系人列表 - 屏蔽提示动画结束回调
 */

public class RecentFragmentShieldAnimationListener extends AnimatorListenerAdapter {

    public final ChatRecentFragment fragment;

    public RecentFragmentShieldAnimationListener(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The refresh runs after the layout is hidden, so whatever visibility the refresh sets
        // replaces GONE.
        fragment.mLlShieldTips.setVisibility(View.GONE);
        ChatRecentFragment.refreshShieldTips(fragment);
    }

}
