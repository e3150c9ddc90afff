/*
 * Shows a fixed-size popup holding a room notice text field and a submit icon. updateNotice stores
 * the text and whether editing is allowed, then refreshView pushes both into the views. The submit
 * click sends the field's current text to the callback set with setCallback, hides the keyboard
 * and dismisses.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BasePopupWindow;

import app.callback.ValueCallback;
import app.util.view.keyboard.KeyboardUtils;

public class RoomNoticeDialog extends BasePopupWindow {

    public EditText mEtNotice;
    public ImageView mIvSubmit;

    public String notice;
    public boolean editable;
    public ValueCallback<String> submitCallback;

    public RoomNoticeDialog(Context context) {
        super(context);

        initPopup();
        // Width and height come from dimension resources in pixels and are set after initPopup.
        setWidth(super.context.getResources().getDimensionPixelOffset(R.dimen.cm_width_200));
        setHeight(super.context.getResources().getDimensionPixelOffset(R.dimen.cm_height_135));
    }

    @Override
    public void initViews() {

    }

    /**
     * Must be called after the views are bound, because refreshView touches them directly.
     */
    public void updateNotice(String notice, boolean editable) {
        this.notice = notice;
        this.editable = editable;
        refreshView();
    }

    public final void refreshView() {
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift between
        // modes.
        mIvSubmit.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        // Turning off touch focus gives a read-only field that still shows the text.
        mEtNotice.setFocusableInTouchMode(editable);
        mEtNotice.setHint(editable ? "本频道暂无公告，快去添加吧" : "本频道暂无公告，快去提醒房主添加吧");
        mEtNotice.setText(notice);
        // Puts the cursor after the last character; a null notice sets empty text, so this becomes
        // position 0.
        mEtNotice.setSelection(mEtNotice.length());
    }

    public void onViewClicked() {
        // The text is sent as-is, even if empty or unchanged; with no callback set the popup just
        // closes.
        if (submitCallback != null) {
            Editable s = mEtNotice.getText();
            String notice = s.toString();
            submitCallback.onValue(notice);
        }
        KeyboardUtils.hideSoftInput(mEtNotice);
        dismiss();
    }

    public RoomNoticeDialog setCallback(ValueCallback<String> submitCallback) {
        this.submitCallback = submitCallback;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_notice;
    }
}
