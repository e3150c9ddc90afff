// Stand-in for the NetEase UIKit's CustomAlertDialog: a titled list of actions.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CustomAlertDialog {

    public interface onSeparateItemClickListener {

        void onClick();
    }

    private final Context context;
    private final List<String> items = new ArrayList<>();
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();
    private CharSequence title;
    private AlertDialog dialog;

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public void setTitle(int titleResId) {
        title = context.getString(titleResId);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void addItem(String item, onSeparateItemClickListener listener) {
        items.add(item);
        listeners.add(listener);
    }

    public void clearData() {
        items.clear();
        listeners.clear();
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (d, which) -> listeners.get(which).onClick())
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
