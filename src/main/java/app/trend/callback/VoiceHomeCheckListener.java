/*
 * Sends debounced clicks on the bound views to the voice home activity. The ButterKnife base class
 * drops a click while an earlier one awaits release.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays doClick(View) to the activity's onViewClicked and passes the view on unchanged.
 */
public class VoiceHomeCheckListener extends DebouncingOnClickListener {
    public final TrendVoiceHomeActivity_ViewBinding binding;
    public final TrendVoiceHomeActivity activity;

    public VoiceHomeCheckListener(TrendVoiceHomeActivity_ViewBinding binding, TrendVoiceHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    /**
     * The activity sees nothing but the view, which alone decides the action taken.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
