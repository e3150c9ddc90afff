/*
 * Bottom-anchored, full-width dialog that hosts an EmojiPanelView with its tools row hidden and
 * passes each tapped emoji node to the listener set through setEmojiListener. The overridden hooks
 * set the window size, gravity, animation and layout. mPanelEmoji is filled in by
 * EmojiDialog_ViewBinding.
 */
package com.renverio.renverio.widget.panel;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.ValueCallback;
import app.flow.model.TreeNode;

public class EmojiDialog extends BaseDialog {

    /**
     * Optional; while it is null, taps are ignored here.
     */
    public ValueCallback<TreeNode> mEmojiListener;

    public EmojiPanelView mPanelEmoji;


    public EmojiDialog(Context context) {
        super(context);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_emoji;
    }

    @Override
    public void initViews() {
        // The listener is read at tap time, so setEmojiListener may be called after initViews.
        mPanelEmoji.setOnEmojiClickListener(treeNode -> {
            if (mEmojiListener != null) {
                mEmojiListener.onValue(treeNode);
            }
        });
        mPanelEmoji.setToolsVisible(false);
    }


    @Override
    public void onDialogShown() {

    }


    /**
     * Returns this so the call can be chained before show().
     */
    public EmojiDialog setEmojiListener(ValueCallback<TreeNode> emojiListener) {
        mEmojiListener = emojiListener;
        return this;
    }
}
