/*
 * Lets the user send a timed red-packet rain in a room: a three-column grid offers six preset coin
 * amounts, four check boxes choose a start delay, and a label shows the user's coin balance. The
 * amount callback relabels the send button by comparing the chosen amount with the balance.
 * sendRedPacket then either opens the wallet or asks RoomRemoteManager to create the rain and
 * hands its id, duration and delay back to the host activity. The balance label and the userInfo
 * it reads are refreshed on each user-info update event.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;

import app.base.BaseFragment;
import app.room.adapter.NumberSelectAdapter;
import app.room.socket.RoomRemoteManager;
import app.session.SessionManager;
import app.util.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class RoomRedPacketRainFragment extends BaseFragment {


    public TextView mTvRecharge;
    public RecyclerView mRvItems;
    public Button mBtnOk;
    public TextView mTvCoin;
    public CheckBox mCbDelay0;
    public CheckBox mCbDelay5;
    public CheckBox mCbDelay10;
    public CheckBox mCbDelay30;

    /**
     * Read from the fragment arguments; stays null when no arguments were given and is passed as
     * is to the request.
     */
    public String roomId;
    public NumberSelectAdapter adapter;
    /**
     * Indexed by the adapter's selected position in sendRedPacket, so the list order must match
     * what the grid shows.
     */
    public List<Integer> amounts;

    public CheckBox[] delayCheckBoxes;
    public UserInfoBean userInfo;

    public static RoomRedPacketRainFragment newInstance() {
        return new RoomRedPacketRainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.f_send_red_packet_master);
    }

    @Override
    public void initView() {
        // initViews runs before updateCoin, so userInfo is still unset while the views are wired;
        // the amount callback reads it only later, when an amount is picked.
        initViews();
        updateCoin();
        observeUserInfoEvents();
    }


    public final void updateCoin() {
        // Re-reads the session user so both the label and later balance checks use the latest coin
        // count.
        userInfo = SessionManager.getInstance().getUserInfo();
        mTvCoin.setText(String.valueOf(userInfo.getCoin()));
    }

    public final void observeUserInfoEvents() {
        compositeDisposable.add(EventBus.getInstance().toObservable(Event.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            String type = event.getType();
            // Only the user-info update type is handled; other events are ignored.
            switch (type) {
                case "EVENT_TYPE_UPDATE_USER_INFO":
                    updateCoin();
                    break;
            }
        }));
    }

    public final void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getString("EXTRA_ROOM_ID");
        }
        mRvItems.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new NumberSelectAdapter(activity, amount -> {
            // With 600 coins, picking 666 shows the recharge label and picking 520 shows the send
            // label.
            if (userInfo.getCoin() < amount) {
                mBtnOk.setText("余额不足，前往充值");
            } else {
                mBtnOk.setText("发红包");
            }
        });
        delayCheckBoxes = new CheckBox[]{
                mCbDelay0, mCbDelay5, mCbDelay10, mCbDelay30
        };
        amounts = new ArrayList<>();
        amounts.add(100);
        amounts.add(520);
        amounts.add(666);
        amounts.add(888);
        amounts.add(1314);
        amounts.add(9999);
        adapter.setData2(amounts);
        mRvItems.setAdapter(adapter);
    }

    public final void sendRedPacket() {
        int coin = amounts.get(adapter.getSelectedPosition());
        // Same balance check as the button label, so a button showing the recharge text leads to
        // the wallet instead of sending.
        if (userInfo.getCoin() < coin) {
            ARouter.getInstance().build("/user/wallet/home").navigation();
        } else {
            // Delay in seconds for the checked option.
            int delay = 0;
            // The boxes are checked from longest to shortest, so the longest checked delay wins;
            // with the 0 option or no box checked, delay stays 0. The 30, 10 and 5 boxes map to
            // 1800, 600 and 300 seconds.
            if (mCbDelay30.isChecked()) {
                delay = 1800;
            } else if (mCbDelay10.isChecked()) {
                delay = 600;
            } else if (mCbDelay5.isChecked()) {
                delay = 300;
            }
            // A copy the lambda can capture, since delay is reassigned above.
            int finalDelay = delay;
            compositeDisposable.add(RoomRemoteManager.getInstance().getRainRedPacket(roomId, coin, delay).subscribe(redPacketRainBean -> {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_RED_PACKET_RAIN_ID", redPacketRainBean.get_id());
                intent.putExtra("EXTRA_RED_PACKET_RAIN_DURATION", redPacketRainBean.getRainDuration());
                intent.putExtra("EXTRA_RED_PACKET_RAIN_DELAY", finalDelay);
                // The host activity receives the rain id, the duration and the chosen delay in
                // seconds through its result.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }, this::showError));
        }
    }

    public void onCheckChanged(CompoundButton button) {
        // Acts only on a newly checked box, so unchecking one can leave every box unchecked and
        // the delay at 0. Checking one clears the rest, which keeps at most one box checked.
        if (button.isChecked()) {
            for (CheckBox checkBox : delayCheckBoxes) {
                checkBox.setChecked(button == checkBox);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                sendRedPacket();
                break;
            case R.id.tv_recharge:
                // Same wallet route as the low-balance path of sendRedPacket.
                ARouter.getInstance().build("/user/wallet/home").navigation();
                break;
        }
    }

}
