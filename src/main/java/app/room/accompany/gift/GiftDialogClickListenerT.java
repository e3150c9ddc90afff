/*
 * Hands a click on a bound view of the gift dialog to the dialog's shared click handler. Quick
 * repeat taps are filtered by the ButterKnife debouncing base.
 */
package app.room.accompany.gift;

import android.view.View;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GiftDialogClickListenerT extends DebouncingOnClickListener {

    public final AccompanyGiftDialog_ViewBinding binding;
    public final AccompanyGiftDialog dialog;

    public GiftDialogClickListenerT(AccompanyGiftDialog_ViewBinding binding, AccompanyGiftDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p0) {
        // The view is passed as received, so the dialog's single handler can branch on which view
        // fired.
        dialog.onViewClicked(p0);
    }
}
