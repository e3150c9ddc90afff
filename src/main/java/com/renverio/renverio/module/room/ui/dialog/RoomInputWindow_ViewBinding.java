/*
 * Binds RoomInputWindow's input, panel and button views by id from the popup's content view. It
 * also attaches the photo button's click listener and reads the panel height dimension. unbind
 * clears the view fields and the listener, and throws IllegalStateException if called twice.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.effective.android.panel.view.panel.PanelContainer;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.TTSView;

import butterknife.internal.Utils;

import app.room.dialog.listener.InputWindowClickListener;

public class RoomInputWindow_ViewBinding implements Unbinder {
    public RoomInputWindow target;
    /**
     * Kept only so unbind can remove the photo button's listener.
     */
    public View viewInputPhoto;

    public RoomInputWindow_ViewBinding(RoomInputWindow roomInputWindow, View view) {
        this.target = roomInputWindow;
        roomInputWindow.mEtBottomInput = Utils.findRequiredViewAsType(view, R.id.et_bottom_input, "field 'mEtBottomInput'", YTEditText.class);
        View child = Utils.findRequiredView(view, R.id.iv_bottom_input_photo, "field 'mIvBottomInputPhoto' and method 'onViewClicked'");
        roomInputWindow.mIvBottomInputPhoto = Utils.castView(child, R.id.iv_bottom_input_photo, "field 'mIvBottomInputPhoto'", YTImageView.class);
        this.viewInputPhoto = child;
        // Only the photo button gets a listener from the binding; initPanels wires the other
        // controls.
        child.setOnClickListener(new InputWindowClickListener(this, roomInputWindow));
        roomInputWindow.mIvBottomTts = Utils.findRequiredViewAsType(view, R.id.iv_bottom_tts, "field 'mIvBottomTts'", YTImageView.class);
        roomInputWindow.mIvBottomEmoji = Utils.findRequiredViewAsType(view, R.id.iv_bottom_emoji, "field 'mIvBottomEmoji'", YTImageView.class);
        roomInputWindow.mLayoutInput = Utils.findRequiredViewAsType(view, R.id.layout_input, "field 'mLayoutInput'", YTLinearLayout.class);
        roomInputWindow.mPanelEmoji = Utils.findRequiredViewAsType(view, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);
        roomInputWindow.mPanelTts = Utils.findRequiredViewAsType(view, R.id.panel_tts, "field 'mPanelTts'", TTSView.class);
        // All of these must resolve before RoomInputWindow.initPanels, which the constructor calls
        // right after ButterKnife.bind.
        roomInputWindow.mPanelContainer = Utils.findRequiredViewAsType(view, R.id.panel_container, "field 'mPanelContainer'", PanelContainer.class);
        // The panel height is a pixel size read once from resources. unbind leaves it in place
        // since it holds no view.
        roomInputWindow.mPanelHeight = view.getContext().getResources().getDimensionPixelSize(R.dimen.panel_height);
    }

    @Override
    public void unbind() {
        RoomInputWindow roomInputWindow = this.target;
        if (roomInputWindow != null) {
            this.target = null;
            roomInputWindow.mEtBottomInput = null;
            roomInputWindow.mIvBottomInputPhoto = null;
            roomInputWindow.mIvBottomTts = null;
            roomInputWindow.mIvBottomEmoji = null;
            roomInputWindow.mLayoutInput = null;
            roomInputWindow.mPanelEmoji = null;
            roomInputWindow.mPanelTts = null;
            roomInputWindow.mPanelContainer = null;
            // The listener is detached through the binding's own reference, because the window's
            // field was already nulled above.
            this.viewInputPhoto.setOnClickListener(null);
            this.viewInputPhoto = null;
            return;
        }
        // Reached on a second unbind, once target is null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
