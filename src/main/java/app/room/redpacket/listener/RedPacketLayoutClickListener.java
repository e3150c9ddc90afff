/*
 * Routes a debounced tap to RedPacketLayout.onViewClicked. No view argument is passed, so every
 * view bound to this listener triggers the same action.
 */
package app.room.redpacket.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RedPacketLayoutClickListener
        extends DebouncingOnClickListener {
    public final RedPacketLayout_ViewBinding binding;
    public final RedPacketLayout layout;

    public RedPacketLayoutClickListener(RedPacketLayout_ViewBinding binding, RedPacketLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * Only taps accepted by the debouncing base reach the layout; a quick second tap is discarded.
     */
    @Override
    public void doClick(View view) {
        layout.onViewClicked();
    }
}
