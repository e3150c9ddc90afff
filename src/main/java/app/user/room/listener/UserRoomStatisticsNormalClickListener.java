/*
 * Debounced click listener that hands the clicked View to
 * UserRoomStatisticsNormalView.onViewClicked, letting that view decide by the View which control
 * was pressed; the binding field is kept but unused here.
 */
package app.user.room.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsNormalView;
import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsNormalView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserRoomStatisticsNormalClickListener extends DebouncingOnClickListener {
    public final UserRoomStatisticsNormalView_ViewBinding binding;
    public final UserRoomStatisticsNormalView view;

    public UserRoomStatisticsNormalClickListener(UserRoomStatisticsNormalView_ViewBinding binding, UserRoomStatisticsNormalView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
