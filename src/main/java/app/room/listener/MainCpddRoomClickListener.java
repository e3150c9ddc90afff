/*
 * Routes clicks from views bound through ButterKnife to the CPDD room fragment's onViewClicked
 * handler.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.MainCpddRoomFragment;
import com.renverio.renverio.module.room.ui.MainCpddRoomFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainCpddRoomClickListener extends DebouncingOnClickListener {
    public final MainCpddRoomFragment_ViewBinding binding;

    public final MainCpddRoomFragment fragment;

    public MainCpddRoomClickListener(MainCpddRoomFragment_ViewBinding mainCpddRoomFragment_ViewBinding, MainCpddRoomFragment mainCpddRoomFragment) {
        this.binding = mainCpddRoomFragment_ViewBinding;
        this.fragment = mainCpddRoomFragment;
    }

    /**
     * DebouncingOnClickListener drops repeat clicks until the main thread re-enables it, so quick
     * double taps reach the fragment only once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
