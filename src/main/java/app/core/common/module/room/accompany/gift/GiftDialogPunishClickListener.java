package app.core.common.module.room.accompany.gift;

import android.view.View;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvPunish view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class GiftDialogPunishClickListener extends DebouncingOnClickListener {

    public final AccompanyGiftDialog_ViewBinding binding;
    public final AccompanyGiftDialog dialog;

    public GiftDialogPunishClickListener(AccompanyGiftDialog_ViewBinding binding, AccompanyGiftDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
