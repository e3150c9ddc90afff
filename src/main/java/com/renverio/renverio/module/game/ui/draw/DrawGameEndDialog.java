/*
 * Shows the end-of-game seat list and keeps each row's follow state current. setSeats supplies the
 * seats and the showActions flag that onDialogShown reads. initViews creates the adapter that the
 * later steps refresh. On show, the dialog subscribes to follow and unfollow events and fetches
 * follow states for occupied seats. Both paths set follow flags on the seat users and push the
 * change to the adapter. Every subscription is added to disposables.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.game.GameDrawSeatBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import app.family.api.ChatDataRepository;
import com.renverio.renverio.module.game.adapter.RvDrawGameEndAdapter;
import app.user.data.UserRepository;
import app.util.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Result dialog listing draw-game seats. Tapping a row opens the user's profile; the adapter's
 * click listener follows the row's user.
 */
public class DrawGameEndDialog extends BaseDialog {

    /**
     * Assigned by the view binding.
     */
    public RecyclerView mRvUsers;

    public RvDrawGameEndAdapter adapter;
    /**
     * The dialog's own list, which setSeats refills. The seat objects inside are shared with the
     * caller, so follow updates change the caller's beans too.
     */
    public List<GameDrawSeatBean> seats = new ArrayList<>();
    /**
     * Passed to the adapter as setShowTotalScore when the dialog is shown.
     */
    public boolean showActions;

    public DrawGameEndDialog(Context context) {
        super(context);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {
        observeFollowEvents();
        adapter.setShowTotalScore(showActions);
        loadFollowStates();
    }

    @Override
    public void initViews() {
        mRvUsers.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvDrawGameEndAdapter(context);
        adapter.setClickListener(seatBean -> {
            // Follows the seat's user (the row's 关注 button), shows a toast on success and sends
            // errors to logError.
            disposables.add(UserRepository.instance()
                    .followUser(seatBean.getUserId())
                    .subscribe(response -> showToastRes(R.string.follow_success), (Consumer<Throwable>) this::logError));
        });
        // A row tap opens the user info route with that seat's user id.
        adapter.setOnItemClickListener((seatBean, position) ->
                ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", seatBean.getUserId())
                        .navigation());
        mRvUsers.setAdapter(adapter);
    }

    /**
     * Only the two follow event types pass the filter. Results are handled on the main thread
     * because they touch the adapter. The event data is a user id, and every seat with that id is
     * updated. An error is logged through KLog, and under RxJava it also ends this subscription.
     */
    public final void observeFollowEvents() {
        disposables.add(EventBus.getInstance()
                .toObservable(Event.class)
                .filter((Predicate<Event>) event ->
                        TextUtils.equals(event.getType(), "EVENT_TYPE_FOLLOW_STATUS") ||
                                TextUtils.equals(event.getType(), "EVENT_TYPE_UNFOLLOW_STATUS"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Event>) event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_FOLLOW_STATUS":
                            String userIdFollow = event.getData();
                            for (GameDrawSeatBean seatBean : seats) {
                                if (TextUtils.equals(seatBean.getUserId(), userIdFollow)) {
                                    seatBean.getUser().setFollow(true);
                                    adapter.replaceItem(seatBean);
                                }
                            }
                            break;
                        case "EVENT_TYPE_UNFOLLOW_STATUS":
                            String userIdUnfollow = event.getData();
                            for (GameDrawSeatBean seatBean : seats) {
                                if (TextUtils.equals(seatBean.getUserId(), userIdUnfollow)) {
                                    seatBean.getUser().setFollow(false);
                                    adapter.replaceItem(seatBean);
                                }
                            }
                            break;
                    }
                }, com.socks.library.KLog::e));
    }

    /**
     * Joins the user ids of occupied seats with commas and drops the trailing comma. For example,
     * occupied seats a and b with seat c empty give "a,b". When no seat is occupied the request is
     * sent with an empty string.
     */
    public final void loadFollowStates() {
        StringBuilder userIds = new StringBuilder();
        for (GameDrawSeatBean seatBean : seats) {
            if (GameSeatBean.hasOccupancy(seatBean)) {
                userIds.append(seatBean.getUserId());
                userIds.append(",");
            }
        }
        if (userIds.length() > 0) {
            userIds.deleteCharAt(userIds.length() - 1);
        }
        disposables.add(ChatDataRepository.getInstance()
                .fetchFriendIds(userIds.toString())
                .subscribe(basicUserInfoBeans -> {
                    // Each seat takes the follow flag of its first matching result. Seats without
                    // a match keep their current flag. The whole list is then handed to the
                    // adapter once.
                    for (GameDrawSeatBean seatBean : seats) {
                        for (BasicUserInfoBean infoBean : basicUserInfoBeans) {
                            if (GameSeatBean.equalsUser(seatBean, infoBean.get_id())) {
                                seatBean.getUser().setFollow(infoBean.isFollow());
                                break;
                            }
                        }
                    }
                    adapter.setData2(seats);
                }, (Consumer<Throwable>) this::logError));
    }

    /**
     * Copies the given seats into this dialog's list and returns the dialog, so calls can be
     * chained.
     */
    public DrawGameEndDialog setSeats(List<GameDrawSeatBean> seats, boolean showActions) {
        this.showActions = showActions;
        this.seats.clear();
        this.seats.addAll(seats);
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_draw_end;
    }
}
