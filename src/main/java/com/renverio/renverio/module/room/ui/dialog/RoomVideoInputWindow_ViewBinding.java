/*
 * Binds RoomVideoInputWindow's four views by id, attaches a RoomVideoInputClickListener to the
 * photo button and reads the panel height in pixels from a dimension resource. The photo view is
 * kept in its own field so that unbind() can remove the click listener set on it. unbind() may run
 * once only: it clears target first, and a second call throws IllegalStateException.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.panel.EmojiPanelView;

import app.room.dialog.listener.RoomVideoInputClickListener;
import butterknife.internal.Utils;

public class RoomVideoInputWindow_ViewBinding implements Unbinder {

    public RoomVideoInputWindow target;

    public View photoView;

    public RoomVideoInputWindow_ViewBinding(RoomVideoInputWindow target, View source) {
        this.target = target;

        target.mEtBottomInput = Utils.findRequiredViewAsType(source, R.id.et_bottom_input, "field 'mEtBottomInput'", YTEditText.class);
        // Looked up as a plain View first, so the same instance serves both the click listener and
        // the typed field.
        photoView = Utils.findRequiredView(source, R.id.iv_bottom_photo, "field 'mIvBottomPhoto' and method 'onViewClicked'");
        target.mIvBottomPhoto = Utils.castView(photoView, R.id.iv_bottom_photo, "field 'mIvBottomPhoto'", YTImageView.class);
        photoView.setOnClickListener(new RoomVideoInputClickListener(this, target));
        target.mIvBottomEmoji = Utils.findRequiredViewAsType(source, R.id.iv_bottom_emoji, "field 'mIvBottomEmoji'", YTImageView.class);
        target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);

        // getDimensionPixelSize converts the dimension to whole pixels; unbind() leaves this value
        // in place.
        target.mPanelHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_default_width);
    }

    @Override
    public void unbind() {
        RoomVideoInputWindow target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtBottomInput = null;
        target.mIvBottomPhoto = null;
        target.mIvBottomEmoji = null;
        target.mPanelEmoji = null;

        // Removes the listener, which was built with this binding and the window.
        photoView.setOnClickListener(null);
        photoView = null;
    }
}
