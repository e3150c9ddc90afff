package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays a(View) to the activity's onViewClicked and passes the view on unchanged.
 */
public class VoiceHomeTapListener extends DebouncingOnClickListener {
    public final TrendVoiceHomeActivity_ViewBinding binding;
    public final TrendVoiceHomeActivity activity;

    public VoiceHomeTapListener(TrendVoiceHomeActivity_ViewBinding paramTrendVoiceHomeActivity_ViewBinding, TrendVoiceHomeActivity paramTrendVoiceHomeActivity) {
        this.binding = paramTrendVoiceHomeActivity_ViewBinding;
        this.activity = paramTrendVoiceHomeActivity;
    }
    
    @Override
    public void doClick(View paramView) {
        // No filtering happens here, so the activity must handle every view this listener is
        // attached to.
        this.activity.onViewClicked(paramView);
    }
}
