package app.client.common.module.trend.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renverio.renverio.module.trend.ui.MainTrendFragment;

/**
 * The ban notice bar becomes visible as it starts to open from zero height.
 */
public class BanShowListener extends AnimatorListenerAdapter {
    public final MainTrendFragment fragment;

    public BanShowListener(MainTrendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        fragment.mLayoutTipsBan.setVisibility(View.VISIBLE);
    }
}
