/*
 * Debounced click listener that hands the clicked View to
 * UserRoomStatisticsUnionView.onViewClicked, letting that view decide by the View which control
 * was pressed; the binding field is kept but unused here.
 */
package app.user.room.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsUnionView;
import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsUnionView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserRoomStatisticsUnionClickListener extends DebouncingOnClickListener {
    public final UserRoomStatisticsUnionView_ViewBinding binding;
    public final UserRoomStatisticsUnionView view;

    public UserRoomStatisticsUnionClickListener(UserRoomStatisticsUnionView_ViewBinding binding, UserRoomStatisticsUnionView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
