/*
 * Bottom dialog that shows the themes from GradientTheme.buildThemes() in a four-column grid and,
 * on confirm, passes the adapter's selected theme to a callback. It fills BaseDialog's hooks for
 * the window, layout params, layout id, view setup and the shown event. When shown, it selects the
 * theme whose key matches selectedTheme.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.module.room.adapter.RvRoomWeddingThemeAdapter;

import app.callback.ValueCallback;
import app.room.config.GradientTheme;

import java.util.List;

public class RoomWeddingThemeDialog extends BaseDialog {
    public RecyclerView mRvItems;

    public ValueCallback<GradientTheme> listener;
    public RvRoomWeddingThemeAdapter adapter;
    /**
     * Key compared with each theme's getKey when the dialog is shown.
     */
    public String selectedTheme;

    public RoomWeddingThemeDialog(Context context, ValueCallback<GradientTheme> callback) {
        super(context);
        listener = callback;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.FullHeightDialog);
    }

    /**
     * Returns this for chaining. Call it before showing, because onDialogShown reads the value.
     */
    public RoomWeddingThemeDialog setSelectedTheme(String theme) {
        selectedTheme = theme;
        return this;
    }

    @Override
    public void initViews() {
        mRvItems.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new RvRoomWeddingThemeAdapter(context);
        adapter.setData2(GradientTheme.buildThemes());
        mRvItems.setAdapter(adapter);
    }

    /**
     * Sends the selected theme only if a callback was given, and always dismisses.
     */
    public void onViewClicked() {
        GradientTheme theme = adapter.getSelectedItem();
        if (null != listener) {
            listener.onValue(theme);
        }
        dismiss();
    }

    /**
     * Picks the first theme whose key equals selectedTheme; with no match, or a null selectedTheme
     * and no null key, it falls back to position 0. For example, a match at the third theme
     * selects index 2.
     */
    @Override
    public void onDialogShown() {
        List<GradientTheme> data = adapter.getData();
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getKey(), selectedTheme)) {
                index = i;
                break;
            }
        }
        adapter.setSelectedPosition(index);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_wedding_theme;
    }
}
