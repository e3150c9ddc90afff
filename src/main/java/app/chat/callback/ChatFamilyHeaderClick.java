/*
 * ButterKnife click listener that forwards a debounced click on a bound view to
 * ChatFamilyHeader.onViewClicked.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatFamilyHeader;
import com.renverio.renverio.module.chat.ui.ChatFamilyHeader_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatFamilyHeaderClick
        extends DebouncingOnClickListener {
    public final ChatFamilyHeader_ViewBinding binding;
    public final ChatFamilyHeader target;

    public ChatFamilyHeaderClick(ChatFamilyHeader_ViewBinding viewBinding, ChatFamilyHeader chatFamilyHeader) {
        binding = viewBinding;
        target = chatFamilyHeader;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked takes no argument here, so the clicked view is dropped; the base class has
        // already filtered out repeated taps before its posted reset.
        target.onViewClicked();
    }
}
