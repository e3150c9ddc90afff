package app.core.common.module.room.ui.dialog;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvRecommendNext view to onRecommendViewClicked; the debouncing drops a
 * click that arrives before the previous one was handled.
 */
public class BgmRecommendNextClickHandler extends DebouncingOnClickListener {

    public final RoomBgmDialog_ViewBinding binding;
    public final RoomBgmDialog dialog;

    public BgmRecommendNextClickHandler(RoomBgmDialog_ViewBinding binding, RoomBgmDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onRecommendViewClicked(view);
    }
}
