/*
 * Forwards clicks to WatcherActivity.onViewClicked. It extends Butterknife's
 * DebouncingOnClickListener, which ignores a click that arrives too soon after the previous one,
 * so rapid taps lead to a single call.
 */
package app.dallara.ui;

import android.view.View;

import com.renverio.renverio.widget.dallara.WatcherActivity;
import com.renverio.renverio.widget.dallara.WatcherActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class WatcherClickListener extends DebouncingOnClickListener {

    public final WatcherActivity_ViewBinding binding;
    public final WatcherActivity activity;

    public WatcherClickListener(WatcherActivity_ViewBinding binding, WatcherActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed through unchanged, so the activity tells targets apart by the
        // view itself.
        activity.onViewClicked(v);
    }
}
