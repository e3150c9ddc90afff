package com.renverio.renverio.module.chat.helper;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatRecentHeader;
import com.renverio.renverio.module.chat.ui.ChatRecentHeader_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click handler of the recent chats' family header; onViewClicked acts on the view.
 */
public class EnterButtonListener extends DebouncingOnClickListener {
    public final ChatRecentHeader_ViewBinding binding;
    public final ChatRecentHeader header;

    public EnterButtonListener(ChatRecentHeader_ViewBinding binding, ChatRecentHeader header) {
        this.binding = binding;
        this.header = header;
    }

    @Override
    public void doClick(View view) {
        this.header.onViewClicked(view);
    }
}
