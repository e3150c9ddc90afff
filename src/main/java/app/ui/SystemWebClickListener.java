/*
 * Debounced click handler that passes the click to SystemWebActivity.onViewClicked. The base class
 * ignores clicks that arrive in quick succession, so double taps run the handler once.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.other.ui.SystemWebActivity;
import com.renverio.renverio.module.other.ui.SystemWebActivity_ViewBinding;

public class SystemWebClickListener extends DebouncingOnClickListener {
    public final SystemWebActivity_ViewBinding binding;
    public final SystemWebActivity activity;

    public SystemWebClickListener(SystemWebActivity_ViewBinding binding, SystemWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
