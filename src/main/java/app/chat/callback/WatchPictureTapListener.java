/*
 * Sends debounced clicks on the bound view to the picture viewer's onViewClicked, the same handler
 * WatchPictureClickListener uses.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.WatchPictureActivity;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class WatchPictureTapListener extends DebouncingOnClickListener {
    /**
     * Kept with the activity; doClick does not use it.
     */
    public final WatchPictureActivity_ViewBinding binding;
    public final WatchPictureActivity activity;

    public WatchPictureTapListener(WatchPictureActivity_ViewBinding watchPictureActivity_ViewBinding, WatchPictureActivity watchPictureActivity) {
        binding = watchPictureActivity_ViewBinding;
        activity = watchPictureActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
