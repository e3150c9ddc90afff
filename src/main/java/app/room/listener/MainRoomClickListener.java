/*
 * Routes clicks from views bound through ButterKnife to the main room fragment's onViewClicked
 * handler.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.MainRoomFragment;
import com.renverio.renverio.module.room.ui.MainRoomFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainRoomClickListener extends DebouncingOnClickListener {
    public final MainRoomFragment_ViewBinding binding;

    public final MainRoomFragment fragment;

    public MainRoomClickListener(MainRoomFragment_ViewBinding mainRoomFragment_ViewBinding, MainRoomFragment mainRoomFragment) {
        this.binding = mainRoomFragment_ViewBinding;
        this.fragment = mainRoomFragment;
    }

    /**
     * Because this extends ButterKnife's debouncing listener, taps that arrive before the next
     * main-loop pass are ignored.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
