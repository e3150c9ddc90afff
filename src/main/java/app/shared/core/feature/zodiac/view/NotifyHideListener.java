package app.shared.core.feature.zodiac.view;

import android.view.ViewGroup;
import android.view.animation.Animation;

import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacNotifyView;

import app.callback.AnimationListenerBase;
import app.callback.ValueCallback;

/**
 * Once the lucky zodiac banner has faded out it leaves the layout, and its listener is told so
 * the screen may show the next one.
 */
public class NotifyHideListener extends AnimationListenerBase {
    public final LuckyZodiacNotifyView view;

    public NotifyHideListener(LuckyZodiacNotifyView view) {
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAnimationEnd(Animation animation) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ValueCallback callback = LuckyZodiacNotifyView.getListener(view);
        if (callback != null) {
            callback.onValue(view);
        }
    }
}
