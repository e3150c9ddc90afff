/*
 * Forwards debounced clicks on the bound view to the picture viewer's onViewClicked, which
 * receives the clicked view. WatchPictureTapListener does the same, so both bindings end in one
 * handler.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.WatchPictureActivity;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class WatchPictureClickListener extends DebouncingOnClickListener {
    /**
     * Stored but not read by doClick.
     */
    public final WatchPictureActivity_ViewBinding binding;
    public final WatchPictureActivity activity;

    public WatchPictureClickListener(WatchPictureActivity_ViewBinding watchPictureActivity_ViewBinding, WatchPictureActivity watchPictureActivity) {
        binding = watchPictureActivity_ViewBinding;
        activity = watchPictureActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
