/*
 * Shows the outcome when the requesting player's call is settled against several opponents at
 * once. setResultBean lays users into an eight-slot list by seat and recovers seats for users who
 * fled. onDialogShown adds one score row per opponent paired with the requester in a result, and
 * sums those scores into the requester's net gain or loss for the top row. The grid adapter
 * receives the whole bean for the dice listing. A non-null bean with users and results must be set
 * before showing, since onDialogShown reads them directly.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.module.room.adapter.RvRoomDiceResultAdapter;
import com.renverio.renverio.module.room.ui.RoomDiceScoreView;

import app.room.socket.RoomRemoteManager;
import app.core.main.util.DiceTextHelper;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

/**
 * 房间骰子游戏 多人结果
 */

public class RoomDiceResultMultiDialog extends BaseDialog {
    public ImageView mIvDiceResult;
    public RoomDiceScoreView mDsvOpen;
    public TextView mTvOpen;
    public LinearLayout mLayoutUser;
    public RecyclerView mRvItems;

    public int mDp335;
    public RoomDiceResultBean resultBean;
    public RvRoomDiceResultAdapter adapter;

    public RoomDiceResultMultiDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        mRvItems.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new RvRoomDiceResultAdapter(this.context);
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void onDialogShown() {
        // Rows are cleared first so showing the dialog again does not duplicate them.
        mLayoutUser.removeAllViews();
        mTvOpen.setText(DiceTextHelper.getTypeText(resultBean.getOpenType()));
        adapter.setResult(resultBean);

        List<RoomDiceResultBean.Result> results = resultBean.getResults();
        // Running net score for the requester: it adds the score of each pairing the requester won
        // and subtracts the score of each it lost.
        BasicUserInfoBean openUser = null;
        int openScore = 0;
        for (RoomDiceResultBean.UserInfo user : resultBean.getUsers()) {
            if (user == null) {
                continue;
            }

            // The requester gets no row of its own; it is kept for the summary view.
            if (TextUtils.equals(user.getUser().get_id(), resultBean.getWhoRequest())) {
                openUser = user.getUser();
                continue;
            }
            for (RoomDiceResultBean.Result result : results) {
                String winUid = result.getWinnerUid();
                String loserUid = result.getLoserUid();
                // A result counts for this user only when it pairs this user with the requester,
                // in either order. The first such result is used, then the loop breaks.
                if (
                        TextUtils.equals(loserUid, resultBean.getWhoRequest()) && TextUtils.equals(winUid, user.getUser().get_id())
                                ||
                                TextUtils.equals(winUid, resultBean.getWhoRequest()) && TextUtils.equals(loserUid, user.getUser().get_id())) {
                    // isOpen is true when the requester was the loser of this pairing.
                    boolean isOpen = TextUtils.equals(loserUid, resultBean.getWhoRequest());
                    RoomDiceScoreView dsvResult = new RoomDiceScoreView(this.context);
                    dsvResult.bindUserScore(user.getUser(), result.getScore(), isOpen);
                    mLayoutUser.addView(dsvResult);
                    if (isOpen) {
                        openScore -= result.getScore();
                    } else {
                        openScore += result.getScore();
                    }
                    break;
                }
            }
        }
        if (openUser != null) {
            // Bound as a magnitude plus a sign flag. Winning 10 and losing 4 gives openScore 6,
            // bound as 6 with true; losing 10 and winning 4 gives -6, bound as 6 with false. Zero
            // counts as non-negative.
            mDsvOpen.bindUserScore(openUser, Math.abs(openScore), openScore >= 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_result_multi;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = mDp335;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Replaces the bean's users with an eight-slot list in place and returns the dialog for
     * chaining. A null bean or null users leaves it untouched. Unlike the single-result dialog,
     * this one sorts no dice and does not check the result count.
     */
    public RoomDiceResultMultiDialog setResultBean(RoomDiceResultBean resultBean) {
        this.resultBean = resultBean;

        List<RoomDiceResultBean.UserInfo> input = new ArrayList<>(8);
        for (int i = 0; i < 8; i++) {
            input.add(null);
        }
        if (this.resultBean == null) {
            return this;
        }
        if (this.resultBean.getUsers() == null) {
            return this;
        }
        for (RoomDiceResultBean.UserInfo user : resultBean.getUsers()) {
            // A user with no seat is marked as fled and given the seat cached for its user id, if
            // one exists.
            if (TextUtils.isEmpty(user.getPos())) {
                user.setFlee(true);
                if (RoomRemoteManager.getInstance().getCachedSeat(user.getUser().get_id()) != null) {
                    user.setPos(RoomRemoteManager.getInstance().getCachedSeat(user.getUser().get_id()).getPos());
                }
            }
            input.set(mapPosition(user.getPosition()), user);
        }

        this.resultBean.setUsers(input);
        return this;
    }

    /**
     * Seat-to-slot interleave for the two-column grid: seats 1 to 4 go to slots 0, 2, 4, 6 and
     * seats 5 to 8 go to slots 1, 3, 5, 7. For example, seat 7 gives slot 5. Other values go to
     * slot 0.
     */
    public final int mapPosition(int pos) {
        if (pos == 1) {
            return 0;
        }
        if (pos == 2) {
            return 2;
        }
        if (pos == 3) {
            return 4;
        }
        if (pos == 4) {
            return 6;
        }
        if (pos == 5) {
            return 1;
        }
        if (pos == 6) {
            return 3;
        }
        if (pos == 7) {
            return 5;
        }
        if (pos == 8) {
            return 7;
        }
        return 0;
    }

    public void onViewClicked() {
        dismiss();
    }
}
