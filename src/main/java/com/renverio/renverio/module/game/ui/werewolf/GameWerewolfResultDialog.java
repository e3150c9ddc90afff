/*
 * Shows the end-of-game result: two lists of seats, one per side, and an image chosen by the win
 * flag. initViews gives each list its own layout manager and adapter. setResult stores the seats
 * and the flag, and onDialogShown hands the seats to the adapters and picks the image, so
 * setResult must run before the dialog is shown.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.module.game.adapter.RvWolfResultAdapter;

import app.client.core.module.game.ui.werewolf.WolfResultMingLayoutManager;
import app.client.core.module.game.ui.werewolf.WolfResultWolfLayoutManager;

import java.util.List;
import com.renverio.renverio.R;

public class GameWerewolfResultDialog extends BaseDialog {

    public RecyclerView mRvUsersMing;
    public RecyclerView mRvUsersWolf;
    public ImageView mIvWin;
    public List<GameWolfSeatBean> civilianSeats;
    public List<GameWolfSeatBean> wolfSeats;
    public RvWolfResultAdapter civilianAdapter;
    public RvWolfResultAdapter wolfAdapter;
    public boolean win;

    public GameWerewolfResultDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_werewolf_result;
    }

    /**
     * Stores the caller's lists as given, without copying, and returns this for chaining.
     */
    public GameWerewolfResultDialog setResult(List<GameWolfSeatBean> civilianSeats, List<GameWolfSeatBean> wolfSeats,boolean win){
        this.civilianSeats = civilianSeats;
        this.wolfSeats = wolfSeats;
        this.win = win;
        return this;
    }

    /**
     * Leaves the window parameters unchanged.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams p) {

    }

    @Override
    public void onDialogShown() {
        civilianAdapter.setData2(civilianSeats);

        wolfAdapter.setData2(wolfSeats);

        // true shows ic_game_werewolf_result_dialog_10, false shows
        // ic_game_werewolf_result_dialog_9.
        if (win){
            mIvWin.setImageResource(R.mipmap.ic_game_werewolf_result_dialog_10);
        } else {
            mIvWin.setImageResource(R.mipmap.ic_game_werewolf_result_dialog_9);
        }
    }

    @Override
    public void initViews() {

        // Both layout managers receive this dialog, the context and the same value 4.
        mRvUsersMing.setLayoutManager(new WolfResultMingLayoutManager(this,context,4));
        civilianAdapter = new RvWolfResultAdapter(context);
        mRvUsersMing.setAdapter(civilianAdapter);

        mRvUsersWolf.setLayoutManager(new WolfResultWolfLayoutManager(this,context,4));
        wolfAdapter = new RvWolfResultAdapter(context);
        mRvUsersWolf.setAdapter(wolfAdapter);

    }
}
