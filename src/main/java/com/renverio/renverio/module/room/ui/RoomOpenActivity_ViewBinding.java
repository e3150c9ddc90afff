/*
 * Connects RoomOpenActivity to its layout. The constructor finds the title field and the type
 * list, each lookup failing if its id is missing, attaches click handlers to the back and create
 * views, and reads the dp_10 dimension into mDp10. unbind releases the same references and
 * listeners, and it may run only once.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.room.listener.RoomOpenClickAction;
import app.room.listener.RoomOpenClickActionAlt;

public class RoomOpenActivity_ViewBinding implements Unbinder {
    public RoomOpenActivity target;

    public View viewBack;

    public View viewCreate;

    public RoomOpenActivity_ViewBinding(final RoomOpenActivity target, View source) {
        this.target = target;

        View view;
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.id_room_open_activity_2, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new RoomOpenClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.id_room_open_activity, "method 'onViewClicked'");
        viewCreate = view;
        view.setOnClickListener(new RoomOpenClickActionAlt(this, target));

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dp value to whole pixels for the current screen
        // density.
        target.mDp10 = res.getDimensionPixelSize(R.dimen.dp_10);
    }

    @Override
    public void unbind() {
        RoomOpenActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEtTitle = null;
        target.mRvItems = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCreate.setOnClickListener(null);
        viewCreate = null;
    }
}
