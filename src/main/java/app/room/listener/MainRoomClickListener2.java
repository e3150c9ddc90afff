/*
 * Forwards clicks on MainRoomFragment views to the fragment's onViewClicked, passing the clicked
 * View so the fragment can branch on which one it was.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.MainRoomFragment;
import com.renverio.renverio.module.room.ui.MainRoomFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainRoomClickListener2 extends DebouncingOnClickListener {
    public final MainRoomFragment_ViewBinding binding;
    public final MainRoomFragment fragment;

    public MainRoomClickListener2(MainRoomFragment_ViewBinding binding, MainRoomFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called only for clicks the ButterKnife base lets through after it filters quick repeats.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
