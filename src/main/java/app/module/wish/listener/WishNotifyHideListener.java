package app.module.wish.listener;

import android.view.ViewGroup;
import android.view.animation.Animation;

import com.renverio.renverio.module.wish.ui.WishNotifyView;

import app.callback.AnimationListenerBase;
import app.callback.ValueCallback;

/**
 * Once the wish banner has faded out it leaves the layout, and its callback is told so the
 * screen may show the next one.
 */
public class WishNotifyHideListener extends AnimationListenerBase {
    public final WishNotifyView view;

    public WishNotifyHideListener(WishNotifyView view) {
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAnimationEnd(Animation animation) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ValueCallback callback = WishNotifyView.getCallback(view);
        if (callback != null) {
            callback.onValue(view);
        }
    }
}
