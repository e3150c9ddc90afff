/*
 * Shows which seats enter a PK round, then closes itself after 3000 ms. setSeats copies the seats
 * in. onDialogShown builds the description text and a grid of those seats, and with no seats it
 * only schedules the close. Back presses and outside touches cannot cancel the dialog, so the
 * timer dismisses it.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.module.game.adapter.RvWolfPkAdapter;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class WerewolfPkDialog extends BaseDialog {

    public RecyclerView mRvItems;
    public TextView mTvPkDesc;

    public List<GameWolfSeatBean> seats = new ArrayList<>();

    public WerewolfPkDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_werewolf_pk;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams p) {
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {

        if (seats.isEmpty()) {
            runDelayed(this::dismiss, 3000);
            return;
        }

        StringBuilder desc = new StringBuilder();
        for (GameWolfSeatBean seatBean : seats) {
            // Seat indexes are shown 1-based: indexes 0 and 4 build "、1号、5号", and deleting the
            // first char gives "1号、5号玩家开始描述". The empty case has already returned, so a leading
            // separator is always there to delete.
            desc.append("、").append(seatBean.getIndex() + 1).append("号");
        }
        desc.deleteCharAt(0).append("玩家开始描述");

        // At most 3 columns: 2 seats give 2 columns, 5 seats give 3.
        int spanCount = Math.min(seats.size(), 3);
        mRvItems.setLayoutManager(new GridLayoutManager(context, spanCount));
        BaseRvAdapter adapter = new RvWolfPkAdapter(context);
        mRvItems.setAdapter(adapter);
        adapter.setData2(seats);
        mTvPkDesc.setText(desc.toString());

        runDelayed(this::dismiss, 3000);
    }

    public WerewolfPkDialog setSeats(List<GameWolfSeatBean> seats) {
        this.seats.clear();
        this.seats.addAll(seats);
        return this;
    }
}
