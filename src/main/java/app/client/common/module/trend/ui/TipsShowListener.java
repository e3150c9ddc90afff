package app.client.common.module.trend.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renverio.renverio.module.trend.ui.MainTrendFragment;

/**
 * The tips bar becomes visible as it starts to open from zero height.
 */
public class TipsShowListener extends AnimatorListenerAdapter {
    public final MainTrendFragment fragment;

    public TipsShowListener(MainTrendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        fragment.mLlTips.setVisibility(View.VISIBLE);
    }
}
