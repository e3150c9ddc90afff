package app.client.common.module.trend.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renverio.renverio.module.trend.ui.MainTrendFragment;

/**
 * Once the ban notice bar has closed to zero height it is taken out of the layout.
 */
public class BanHideListener extends AnimatorListenerAdapter {
    public final MainTrendFragment fragment;

    public BanHideListener(MainTrendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.mLayoutTipsBan.setVisibility(View.GONE);
    }
}
