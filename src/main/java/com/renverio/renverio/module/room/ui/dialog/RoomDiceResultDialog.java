/*
 * Shows the outcome of a single dice challenge between the requesting player and one opponent,
 * above a two-column grid of every player's dice. setResultBean must run before display: it
 * reorders each player's dice and lays the users into an eight-slot list by seat for the grid
 * adapter. onDialogShown then fills the two heads with their score signs, the called count and
 * point, the real count (shown only when flagged), the fight type text and the punishment. Both
 * steps quietly stop unless there is at least one user and exactly one result.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.module.room.adapter.RvRoomDiceResultAdapter;
import com.renverio.renverio.widget.VipHeadView;

import app.room.socket.RoomRemoteManager;
import app.room.socket.SeatIconProvider;
import app.core.main.util.DiceTextHelper;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

/**
 * 房间骰子游戏 单个比拼
 */

public class RoomDiceResultDialog extends BaseDialog {

    /**
     * Head view for the requesting player; user2 holds the opponent.
     */
    public VipHeadView user1;
    public VipHeadView user2;
    public RecyclerView mRecyclerView;
    public TextView textViewCallCount;
    public ImageView imageViewCallPoint;
    public ImageView imageViewHasPoint;
    public TextView textViewHasCount;
    public TextView textViewP;
    public TextView textViewPunishment;
    public TextView tvScore1;
    public TextView tvScore2;

    /**
     * Pixel sizes read from dimension resources by the binding. The width is mDp335 and the height
     * is mDp400 plus mDp40.
     */
    public int mDp335;
    public int mDp400;
    public int mDp40;
    public RoomDiceResultBean resultBean;
    public RvRoomDiceResultAdapter adapter;

    public RoomDiceResultDialog(Context context) {
        super(context);
    }

    /**
     * A click on the dialog's root view closes it.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.id_room_dice_result_dialog) {
            dismiss();
        }
    }

    @Override
    public void initViews() {
        // Two columns pair with the slot order from mapPosition: seats 1 to 4 land in the left
        // column and seats 5 to 8 in the right.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new RvRoomDiceResultAdapter(context);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDialogShown() {
        if (resultBean == null) {

            return;
        }
        if (resultBean.getUsers() == null || resultBean.getUsers().size() <= 0) {
            return;
        }
        // With zero results or several results, the views are left as laid out.
        if (resultBean.getResults() == null || resultBean.getResults().size() != 1) {
            return;
        }
        RoomDiceResultBean.Result result = resultBean.getResults().get(0);
        adapter.setResult(resultBean);
        List<RoomDiceResultBean.UserInfo> users = resultBean.getUsers();
        String winUid = result.getWinnerUid();
        String loserUid = result.getLoserUid();
        // users is the eight-slot list built by setResultBean, so null entries for empty seats are
        // skipped.
        for (RoomDiceResultBean.UserInfo user : users) {
            if (user == null || user.getUser() == null) {
                continue;
            }
            // The requester always fills user1 and never reaches the score branches below.
            if (TextUtils.equals(user.getUser().get_id(), resultBean.getWhoRequest()) ) {
                user1.setHeadInfo(user.getUser().getHead(), user.getUser().getHeadFrame());
                continue;
            }
            // When an opponent is the winner, that opponent shows +score and the requester shows
            // -score. For example, a score of 5 gives user2 "+5" and user1 "-5".
            if ( !TextUtils.equals(resultBean.getWhoRequest(), winUid) &&  TextUtils.equals(user.getUser().get_id(), winUid)) {
                user2.setHeadInfo(user.getUser().getHead(), user.getUser().getHeadFrame());
                tvScore2.setText(String.format("+%d", result.getScore()));
                tvScore1.setText(String.format("-%d", result.getScore()));
                continue;
            }

            // Otherwise an opponent matching the loser shows -score and the requester +score. A
            // user matching neither id changes nothing.
            if (TextUtils.equals(user.getUser().get_id(),loserUid )) {
                user2.setHeadInfo(user.getUser().getHead(), user.getUser().getHeadFrame());
                tvScore2.setText(String.format("-%d", result.getScore()));
                tvScore1.setText(String.format("+%d", result.getScore()));
            }
        }
        textViewCallCount.setText(String.valueOf(result.getCallCount()));

        imageViewCallPoint.setImageResource(SeatIconProvider.getInstance().getIconId(result.getCallPoint()));
        imageViewHasPoint.setImageResource(SeatIconProvider.getInstance().getIconId(result.getCallPoint()));

        // The real count stays "?" unless the result is flagged as shown.
        if (result.isShow()) {
            textViewHasCount.setText(String.valueOf(result.getRealCount()));
        } else {
            textViewHasCount.setText("?");
        }
        textViewP.setText(DiceTextHelper.getTypeText(result.getDiceLastFightType()));
        textViewPunishment.setText(result.getPunish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_result;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = mDp335;
        layoutParams.height = mDp400 + mDp40;
    }


    /**
     * Prepares the bean in place: the caller's bean has its users list replaced by an eight-slot
     * list, so getUsers must be read by slot afterwards. A null bean, no users, or anything other
     * than exactly one result leaves the users list untouched.
     */
    public void setResultBean(RoomDiceResultBean resultBean) {
        this.resultBean = resultBean;

        // Eight fixed null slots, one per seat, so empty seats appear to the adapter as nulls.
        List<RoomDiceResultBean.UserInfo> input = new ArrayList<>(8);
        for (int i = 0; i < 8; i++) {
            input.add(null);
        }
        if (this.resultBean == null) {

            return;
        }
        if (this.resultBean.getUsers() == null || this.resultBean.getUsers().size() <= 0) {
            return;
        }

        if (this.resultBean.getResults() == null || this.resultBean.getResults().size() != 1) {
            return;
        }


        RoomDiceResultBean.Result result = this.resultBean.getResults().get(0);

        for (RoomDiceResultBean.UserInfo user : resultBean.getUsers()) {
            if (user != null) {
                // A user with no seat in the result is marked as fled. Its seat is recovered from
                // the seat cached for its user id, when one exists.
                if (TextUtils.isEmpty(user.getPos())) {
                    user.setFlee(true);
                    RoomSeatBean seatBean = RoomRemoteManager.getInstance().getCachedSeat(user.getUser().get_id());
                    if (seatBean != null) {
                        user.setPos(seatBean.getPos());
                    }
                }
                // Dice are reordered in place before slotting, using the called point and the pure
                // flag of the single result.
                sortDice(user.getPoints(), result.getCallPoint(), result.isPure());
                // A later user mapped to the same slot replaces the earlier one.
                input.set(mapPosition(user.getPosition()), user);
            }
        }

        this.resultBean.setUsers(input);
    }

    /**
     * Interleaves seats for a two-column grid. Seat n from 1 to 4 goes to slot 2(n-1), and seat n
     * from 5 to 8 goes to slot 2(n-5)+1; for example, seat 3 gives slot 4 and seat 6 gives slot 3.
     * Any other value gives slot 0, the same as seat 1.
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

    /**
     * Reorders points in place while walking i upward. In a non-pure round, points[i] is first
     * swapped with the first earlier die that is not 1. Then, if points[i] equals callPoint, it is
     * swapped with the first earlier die that differs from it (and that is also not 1 when not
     * pure). Example, non-pure with callPoint 3 and points [4,1,3]: at i=1 the 4 and the 1 swap,
     * giving [1,4,3]; at i=2 the 3 swaps with the 4, giving [1,3,4].
     */
    public static void sortDice(int[] points, int callPoint, boolean isPure) {
        for (int i = 0; i < points.length; i++) {
            if (!isPure) {
                for (int j = 0; j < i; j++) {
                    if (points[j] != 1) {
                        int tmp = points[j];
                        points[j] = points[i];
                        points[i] = tmp;
                        break;
                    }
                }
            }
            if (points[i] == callPoint) {
                for (int j = 0; j < i; j++) {
                    if (points[j] != points[i] && isPure) {
                        int tmp = points[j];
                        points[j] = points[i];
                        points[i] = tmp;
                        break;
                    } else if (points[j] != points[i] && points[j] != 1) {
                        int tmp = points[j];
                        points[j] = points[i];
                        points[i] = tmp;
                        break;
                    }
                }
            }
        }
    }
}
