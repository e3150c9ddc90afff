/*
 * Debounced click handler, through butterknife's DebouncingOnClickListener, that forwards each
 * accepted click on a bound view to the dialog's onViewClicked. The binding is only held here and
 * plays no part in the click.
 */
package app.dialog.title.listener;

import android.view.View;

import com.renverio.renverio.module.title.dialog.GetNewTitleDialog;
import com.renverio.renverio.module.title.dialog.GetNewTitleDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TitleDialogClickListener extends DebouncingOnClickListener {
    public final GetNewTitleDialog_ViewBinding binding;
    public final GetNewTitleDialog dialog;

    public TitleDialogClickListener(GetNewTitleDialog_ViewBinding binding, GetNewTitleDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
