/*
 * A pill-shaped "Live" badge built in code from a LiveIndicatorView and a white label on a rounded
 * tinted background. It stays hidden until setData receives a room with a non-empty id. A click
 * goes to onRoomClicked. For a password room, when the current user is not a developer, it opens a
 * RoomSetLockDialog in input mode; otherwise it joins the room through RoomRouter. A
 * CompositeDisposable is recreated on attach and disposed on detach.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.widget.indicator.IndicatorView;
import com.renverio.renverio.widget.indicator.LiveIndicatorView;

import app.session.RoomRouter;
import app.session.SessionManager;
import app.widget.LockDialogListener;

import io.reactivex.disposables.CompositeDisposable;

public class LiveView extends LinearLayout implements View.OnClickListener {

    public RoomDataBean roomData;
    public CompositeDisposable disposables = new CompositeDisposable();

    public LiveView(Context context) {
        this(context, null);
    }

    public LiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Padding is 4dp horizontally and 1dp vertically. The indicator is a 12dp square, and the
        // label sits 1dp to its right.
        int padding = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_1);
        int padding2 = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        int width = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_12);
        setPadding(padding2, padding, padding2, padding);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFF3BE8C1);
        drawable.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.dimen_live_view));
        setBackground(drawable);

        IndicatorView indicatorView = new LiveIndicatorView(context);
        indicatorView.setBarColor(0xFFFFFFFF);
        addView(indicatorView, width, width);

        TextView tvLive = new TextView(context);
        tvLive.setText("Live");
        tvLive.setTextSize(9);
        tvLive.setTextColor(0xFFFFFFFF);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = padding;
        addView(tvLive, lp);

        setOnClickListener(this);

        // Starts hidden; only setData with a usable room shows it.
        setVisibility(View.GONE);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A disposed CompositeDisposable cannot hold new disposables, so a view that is reattached
        // needs a fresh one.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void setData(RoomDataBean data) {
        this.roomData = data;
        // Null data or an empty id hides the badge, and the room is still stored either way.
        if (data != null && !TextUtils.isEmpty(data.get_id())) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (roomData != null) {
            onRoomClicked();
        }
    }

    public final void onRoomClicked() {
        if (roomData == null) return;
        // Developers skip the password prompt; everyone else gets the lock dialog when the room
        // has a password.
        if (!SessionManager.getInstance().getUserInfo().isDeveloper() && roomData.isPassword()) {
            showLockDialog(roomData);
        } else {
            enterRoom(roomData, false);
        }
    }

    public final void showLockDialog(RoomDataBean roomData) {
        RoomSetLockDialog dialog = new RoomSetLockDialog(getContext());
        // Dismissal is handled by a LockDialogListener given this view, the room and the dialog.
        dialog.setDismissCallback(new LockDialogListener(this, roomData, dialog));
        dialog.setInputMode(true);
        dialog.show();
    }

    public final void enterRoom(RoomDataBean roomData, boolean requestFocus) {
        // The click path always passes false for requestFocus.
        RoomRouter.getInstance().joinRoom(getContext(), roomData, requestFocus);
    }
}
