/*
 * Profile header view that shows a user's ID, nickname, city, follow, fans and visitor counts, and
 * whether the user is in a room. setUserInfo fills the view and caches the three counts. After
 * that, custom notice events from EventBus and new-count results from NewCountManager update the
 * counts and delta badges, but only once setSkipDelta(false) has been called. Clicks copy the ID,
 * open the follow, fans or visitor lists on the signed-in user's own profile, or enter the user's
 * room, asking for a password where needed. release unregisters the listener and disposes the
 * event subscription.
 */
package com.renverio.renverio.module.user.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.CheckNewCountBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.bean.title.TitleBean;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import java.util.Map;

import app.callback.ValueCallback;
import app.user.room.listener.RoomSetLockListener;
import app.session.NewCountManager;
import app.session.RoomRouter;
import app.session.SessionManager;
import app.data.cache.TitleCache;
import app.ui.toast.ToastUtils;
import app.util.CommonUtils;
import app.util.EventBus;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;

public class UserInfoBasicView extends LinearLayout implements ValueCallback<CheckNewCountBean> {

    public VipTextView mTvNickName;
    public IndicatorView mIndicatorInRoom;
    public TextView mTvSjId;
    public TextView mTvCity;
    public TextView mTvAttention;
    public LinearLayout mLayoutAttention;
    public TextView mTvFans;
    public TextView mTvFansDelta;
    public LinearLayout mLayoutFans;
    public TextView mTvVisitor;
    public TextView mTvVisitorDelta;
    public LinearLayout mLayoutVisitor;
    public ImageView mIvTitle;
    public TextView mTvVisitorName;

    public OtherUserInfo mUserInfo;
    public CompositeDisposable mDisposables;
    /**
     * Starts true, so event updates and delta badges stay off until a caller turns them on.
     */
    public boolean mSkipDelta = true;

    /**
     * Counts cached from setUserInfo; increaseVisitorCount adds to mVisitorCount rather than
     * reading the label back.
     */
    public int mFollowCount;
    public int mVisitorCount;
    public int mFansCount;

    public UserInfoBasicView(Context context) {
        this(context, null);
    }

    public UserInfoBasicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoBasicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.user_view_info_basic, this, true);
        ButterKnife.bind(this);
        mDisposables = new CompositeDisposable();
        // The view starts listening as soon as it is built, so release is needed to stop it.
        subscribeEvents();

    }

    public final void subscribeEvents() {
        // The filter reads mSkipDelta for each event, so setSkipDelta affects later events without
        // resubscribing; label changes run on the main thread through observeOn.
        mDisposables.add(EventBus.getInstance()
                .toObservable(Event.class)
                .filter((Predicate<Event>) event -> !mSkipDelta)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG".equals(event.getType())) {
                        EventCustomActionBean data = event.getData();
                        // action 2 adds a visitor, action 7 carries the new fans count
                        switch (data.getAction()) {
                            case 2:
                                increaseVisitorCount();
                                break;
                            case 7:
                                // The payload is parsed to a map, and fansCount is read as a
                                // Double and rounded, e.g. 12.0 gives 12. The label gets this raw
                                // number, not the formatted form that setUserInfo uses.
                                String json = data.getJson();
                                Map map = CommonUtils.jsonToMap(App.getGson(), json);
                                int count = (int) Math.round((Double) map.get("fansCount"));
                                showFansCount(count);
                                break;
                        }
                    }
                }, Throwable::printStackTrace));

        // Registering makes NewCountManager deliver CheckNewCountBean results through onValue.
        NewCountManager.getInstance().addListener(this);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public UserInfoBasicView setSkipDelta(boolean skipDelta) {
        mSkipDelta = skipDelta;
        return this;
    }


    @Override
    public void onValue(CheckNewCountBean countBean) {
        showNewCounts(countBean);
    }

    /**
     * Null input is ignored and the previous data stays shown.
     */
    public void setUserInfo(OtherUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        mUserInfo = userInfo;

        mFollowCount = userInfo.getFollowCount();
        mTvAttention.setText(CommonUtils.formatCount(mFollowCount));

        mVisitorCount = userInfo.getVisitorCount();
        mTvVisitor.setText(CommonUtils.formatCount(mVisitorCount));

        mFansCount = userInfo.getFansCount();
        mTvFans.setText(CommonUtils.formatCount(mFansCount));

        mTvSjId.setText(String.format("ID: %s", userInfo.getSid()));
        mTvNickName.setVipInfo(userInfo.getNickname(), userInfo.getVip());
        mTvNickName.setSelected(userInfo.isWoman());
        // An empty or null city falls back to a fixed placeholder string.
        String city = TextUtils.isEmpty(userInfo.getCity()) ? "布吉岛" : userInfo.getCity();
        mTvCity.setText(city);
        RoomDataBean roomBean = userInfo.getRoomData();
        // The in-room indicator shows and animates only when room data exists with a non-empty id;
        // otherwise it is hidden and its animation stopped.
        if (roomBean != null && !TextUtils.isEmpty(roomBean.get_id())) {
            mIndicatorInRoom.setVisibility(VISIBLE);
            mIndicatorInRoom.startAnimation();
        } else {
            mIndicatorInRoom.setVisibility(GONE);
            mIndicatorInRoom.stopAnimation();
        }
    }

    public void showFansCount(int count) {
        mTvFans.setText(String.valueOf(count));
    }

    /**
     * False when no user is set; otherwise compares the profile's id with the signed-in session
     * user's id.
     */
    public final boolean isSelf() {
        return mUserInfo != null && TextUtils.equals(mUserInfo.get_id(), SessionManager.getInstance().getUserInfo().get_id());
    }

    /**
     * Does nothing without room data. Developer accounts skip the password prompt, other users get
     * it for password rooms, and everything else joins directly.
     */
    public final void checkRoomAndEnter() {
        RoomDataBean roomBean = mUserInfo == null ? null : mUserInfo.getRoomData();
        if (roomBean != null) {
            if (!SessionManager.getInstance().getUserInfo().isDeveloper() && roomBean.isPassword()) {
                showPasswordDialog(roomBean);
            } else {
                openRoom(roomBean);
            }
        }
    }

    public final void showPasswordDialog(RoomDataBean roomBean) {
        RoomSetLockDialog dialog = new RoomSetLockDialog(getContext());
        // The dismiss callback is built with this view, the room and the dialog.
        dialog.setDismissCallback(new RoomSetLockListener(this, roomBean, dialog));
        dialog.setInputMode(true);
        dialog.show();
    }

    public final void openRoom(RoomDataBean roomBean) {
        RoomRouter.getInstance().joinRoom(getContext(), roomBean);
    }

    /**
     * Requires setUserInfo first because it reads mUserInfo; it hides the attention and fans
     * blocks and reuses the visitor block for another count and label.
     */
    public void showDongtaiMode() {
        mLayoutAttention.setVisibility(GONE);
        mLayoutFans.setVisibility(GONE);
        mTvVisitor.setText(String.valueOf(mUserInfo.getDongtaiCount()));
        mTvVisitorName.setText(R.string.user_dongtai);
    }

    /**
     * Adds one to the cached count, e.g. 41 from setUserInfo becomes 42, shown as the plain
     * number.
     */
    public void increaseVisitorCount() {
        mVisitorCount++;
        mTvVisitor.setText(String.valueOf(mVisitorCount));
    }

    /**
     * Hides all three count blocks; the title image appears only for a non-empty id that
     * TitleCache knows, and is hidden otherwise.
     */
    public void showTitle(String title) {
        mLayoutAttention.setVisibility(GONE);
        mLayoutFans.setVisibility(GONE);
        mLayoutVisitor.setVisibility(GONE);
        if (TextUtils.isEmpty(title)) {
            mIvTitle.setVisibility(GONE);
            return;
        }
        TitleBean bean = TitleCache.getInstance().getTitleById(title);
        if (bean != null) {
            ImageLoader.loadImage(getContext(), ImageUrlUtils.getImageUrl(bean.getImg()), mIvTitle);
            mIvTitle.setVisibility(VISIBLE);
            // The user id is read at tap time, so it reflects whatever mUserInfo holds then.
            mIvTitle.setOnClickListener(v -> ARouter.getInstance()
                    .build("/title/main")
                    .withString("id", mUserInfo.get_id())
                    .navigation());
        } else {
            mIvTitle.setVisibility(GONE);
        }
    }

    /**
     * Does nothing while mSkipDelta is true. Each badge shows only for a positive count, e.g.
     * newFans 3 shows "3" while newVisitor 0 hides the visitor badge.
     */
    public void showNewCounts(CheckNewCountBean result) {
        if (mSkipDelta) {
            return;
        }
        if (result.getNewFans() > 0) {
            mTvFansDelta.setText(String.valueOf(result.getNewFans()));
            ViewUtils.showView(mTvFansDelta);
        } else {
            ViewUtils.hideView(mTvFansDelta);
        }

        if (result.getNewVisitor() > 0) {
            mTvVisitorDelta.setText(String.valueOf(result.getNewVisitor()));
            ViewUtils.showView(mTvVisitorDelta);
        } else {
            ViewUtils.hideView(mTvVisitorDelta);
        }
    }

    /**
     * Undoes subscribeEvents by unregistering from NewCountManager and disposing the event
     * subscription.
     */
    public void release() {
        NewCountManager.getInstance().removeListener(this);
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_view_info_basic_tv_sjid:
                CommonUtils.copyToClipboard(getContext(), mUserInfo.getSid());
                ToastUtils.showResource(R.string.app_copied);
                break;
            // The three list entries act only on the signed-in user's own profile; on another
            // profile a tap does nothing.
            case R.id.user_view_info_basic_layout_attention:
                if (!isSelf()) {
                    return;
                }
                ARouter.getInstance()
                        .build("/user/follow")
                        .withString("userId", mUserInfo.get_id())
                        .navigation();
                break;
            case R.id.user_view_info_basic_layout_fans:
                if (!isSelf()) {
                    return;
                }
                // The pending new-fans count is cleared before navigating, and the visitor case
                // below does the same for new visitors.
                NewCountManager.getInstance().clearNewFans();
                ARouter.getInstance()
                        .build("/user/fans")
                        .withString("userId", mUserInfo.get_id())
                        .navigation();
                break;
            case R.id.user_view_info_basic_layout_visitor:
                if (!isSelf()) {
                    return;
                }
                NewCountManager.getInstance().clearNewVisitor();
                // Unlike the other two routes, the visitor list is opened without a user id.
                ARouter.getInstance()
                        .build("/user/visitor")
                        .navigation();
                break;
            case R.id.user_view_info_basic_indicator_in_room:
                checkRoomAndEnter();
                break;
        }
    }
}
