/*
 * Forwards clicks from a RoomDicePkResultView binding to the view's onViewClicked handler, which
 * takes no arguments.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDicePkResultView;
import com.renverio.renverio.module.room.ui.RoomDicePkResultView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DicePkResultClickListener extends DebouncingOnClickListener {
    public final RoomDicePkResultView_ViewBinding binding;
    public final RoomDicePkResultView view;

    public DicePkResultClickListener(RoomDicePkResultView_ViewBinding binding, RoomDicePkResultView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Because the clicked View is not passed on, each view wired here leads to the same handler
     * behaviour.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked();
    }
}
