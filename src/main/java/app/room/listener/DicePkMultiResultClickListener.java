/*
 * Sends clicks from a view bound by RoomDicePkMultiResultView_ViewBinding to the view's
 * onViewClicked handler, which takes no arguments.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDicePkMultiResultView;
import com.renverio.renverio.module.room.ui.RoomDicePkMultiResultView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DicePkMultiResultClickListener extends DebouncingOnClickListener {
    public final RoomDicePkMultiResultView_ViewBinding binding;
    public final RoomDicePkMultiResultView view;

    public DicePkMultiResultClickListener(RoomDicePkMultiResultView_ViewBinding binding, RoomDicePkMultiResultView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The clicked View is dropped, so every view wired to this listener triggers the same action
     * in the result view.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked();
    }
}
