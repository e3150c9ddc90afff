/*
 * Debounced click handler that passes the click to WebActivity.onViewClicked; the base class
 * ignores clicks that arrive in quick succession.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.other.ui.WebActivity;
import com.renverio.renverio.module.other.ui.WebActivity_ViewBinding;

public class WebClickListener extends DebouncingOnClickListener {
    public final WebActivity_ViewBinding binding;
    public final WebActivity activity;

    public WebClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
