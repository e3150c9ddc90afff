/*
 * Hands each debounced click to the fragment's onViewClicked, passing the clicked view unchanged;
 * it is built the same way as AddButtonListener.
 */
package com.renverio.renverio.module.chat.helper;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatRecentFragment;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click handler of the recent chats' tips; onViewClicked acts on the view.
 */
public class ClearButtonListener extends DebouncingOnClickListener {
    public final ChatRecentFragment_ViewBinding binding;
    /**
     * The fragment that receives the forwarded clicks.
     */
    public final ChatRecentFragment fragment;

    public ClearButtonListener(ChatRecentFragment_ViewBinding binding, ChatRecentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs from the library's onClick only when the debounce lets the click through, so rapid
     * repeat taps reach the fragment once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
