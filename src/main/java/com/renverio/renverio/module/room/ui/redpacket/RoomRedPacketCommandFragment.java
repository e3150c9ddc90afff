/*
 * A form for sending a command red packet. It shows the coin balance, offers six fixed amounts,
 * takes a code and a packet count, and calls getCodeRedPacket. On success it returns the new
 * packet id and the code to the activity with RESULT_OK and finishes. initView builds the list,
 * loads the user and then listens for user updates. The adapter callback and submit both read
 * user, which refreshCoin sets.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;

import app.base.BaseFragment;
import app.session.SessionManager;
import app.room.adapter.NumberSelectAdapter;
import app.room.socket.RoomRemoteManager;
import app.room.redpacket.listener.CommandGridLayoutManager;
import app.util.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class RoomRedPacketCommandFragment extends BaseFragment {
    public TextView mTvCoin;
    public TextView mTvRecharge;
    public RecyclerView mRvItems;
    public EditText mEtCount;
    public EditText mEtCommand;
    public Button mBtnOk;
    /**
     * A snapshot from SessionManager, replaced whenever a user-update event arrives. The balance
     * checks in the adapter callback and in submit compare against it.
     */
    public UserInfoBean user;
    /**
     * Indices match the adapter positions, and submit reads the amount at the adapter's selected
     * position.
     */
    public List<Integer> amounts;
    public NumberSelectAdapter adapter;
    public String roomId;

    public static RoomRedPacketCommandFragment newInstance() {
        return new RoomRedPacketCommandFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_room_red_packet_command);
    }

    @Override
    public void initView() {
        initList();
        refreshCoin();
        observeUserUpdates();
    }

    public final void refreshCoin() {
        // This expects a logged-in session, because user must be non-null here and in every later
        // balance check.
        user = SessionManager.getInstance().getUserInfo();
        mTvCoin.setText(String.valueOf(user.getCoin()));
    }

    public final void observeUserUpdates() {
        compositeDisposable.add(EventBus.getDefault().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_UPDATE_USER_INFO":
                            refreshCoin();
                            break;
                        default:
                            break;
                    }
                }));
    }

    public final void initList() {
        Bundle args = getArguments();
        if (null != args) {
            roomId = args.getString("EXTRA_ROOM_ID");
        }

        mRvItems.setLayoutManager(new CommandGridLayoutManager(this, activity, 3));
        // The callback compares its argument with the balance at that moment and only changes the
        // button label. For example, a balance of 500 against 520 shows the recharge label. submit
        // checks the balance again itself.
        adapter = new NumberSelectAdapter(activity, (i) -> {
            if (user.getCoin() < i) {
                mBtnOk.setText("余额不足，前往充值");
            } else {
                mBtnOk.setText("发红包");
            }
        });
        amounts = new ArrayList<>();
        amounts.add(10);
        amounts.add(99);
        amounts.add(520);
        amounts.add(888);
        amounts.add(1314);
        amounts.add(9999);
        adapter.setData(amounts);
        mRvItems.setAdapter(adapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                ARouter.getInstance().build("/user/wallet/home").navigation();
                break;
            case R.id.btn_ok:
                submit();
                break;
            default:
                break;
        }
    }

    public final void submit() {
        // Example: selected position 2 gives 520 coins. With a balance below 520, the user is sent
        // to the wallet and no fields are validated.
        int coin = amounts.get(adapter.getSelectedPosition());

        // not enough coins: go to the wallet instead
        if (user.getCoin() < coin) {
            ARouter.getInstance().build("/user/wallet/home").navigation();
        } else {
            // Trimming means input made only of spaces counts as empty.
            String code = mEtCommand.getText().toString().trim();
            String countText = mEtCount.getText().toString().trim();
            int count;

            if (TextUtils.isEmpty(code)) {
                showToast("请输入口令");
                return;
            }

            if (TextUtils.isEmpty(countText)) {
                showToast("请输入红包个数");
                return;
            } else {
                try {
                    // Non-numeric or overflowing text throws NumberFormatException and gets the
                    // same prompt as empty input. A parsed value below 3, such as 2, gets the
                    // minimum-count prompt.
                    count = Integer.parseInt(countText);
                    if (count < 3) {
                        showToast("红包个数最少3个");
                        return;
                    }
                } catch (Exception e) {
                    showToast("请输入红包个数");
                    return;
                }
            }

            // On success the result id and the code go back to the calling activity. On failure
            // showError reports the error and the form stays open for another try.
            compositeDisposable.add(RoomRemoteManager.getInstance().getCodeRedPacket(roomId, coin, code, count)
                    .subscribe(result -> {
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_RED_PACKET_RAIN_ID", result.get_id());
                        intent.putExtra("EXTRA_RED_PACKET_CODE", code);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }, this::showError));
        }
    }
}
