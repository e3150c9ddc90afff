/*
 * Keeps the video room's online user list, gift sending and message dialogs for a
 * RoomVideoActivity. refreshUsers clears local state and pages through the room panel's online
 * users, deduplicating by id and skipping developers, before feeding the adapter; addUser and
 * removeUser keep list, map and adapter in step as users come and go. Gifts travel from a lazily
 * built gift dialog to a remote send or a card purchase, and chat messages are posted only on
 * success. A one-second timer exits the room after a long stretch with at most one user online,
 * and release clears the lists and closes open dialogs.
 */
package app.room.video.controller;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomVideoUserAdapter;
import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;
import com.renverio.renverio.module.room.video.RoomVideoActivity;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import app.util.ImageLoader;
import app.callback.VoidCallback;
import app.module.common.HeaderAdapterWrapper;
import app.ui.toast.ToastUtils;
import app.room.socket.RoomRemoteManager;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.user.data.UserRepository;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import com.socks.library.KLog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RoomVideoUserController extends RoomVideoController {
    /**
     * Last time more than one user was online, in epoch milliseconds; checkOnline measures the
     * time alone from it, and startOnlineTimer seeds it.
     */
    public long lastOnlineTime;
    /**
     * Online users in arrival order, the list handed to the adapter; userMap holds the same users
     * by id so that duplicates are skipped.
     */
    public List<RoomUserInfoBean> users = new ArrayList<>();
    public Map<String, RoomUserInfoBean> userMap = new ArrayMap<>();
    //维护一个所有进过房间的用户的列表
    public Map<String, RoomUserInfoBean> allUserMap = new ArrayMap<>();
    /**
     * Number of entries received across the pages of the current load, developers and duplicates
     * included, compared with the server total to decide when paging stops.
     */
    public int totalLoaded = 0;
    public CustomAlertDialog alertDialog;
    public CommonMsgDialog msgDialog;
    /**
     * Timer start in milliseconds; zero means startOnlineTimer has not run yet, which guards
     * against starting a second timer.
     */
    public long startTime;
    public RvRoomVideoUserAdapter userAdapter;
    public RoomVideoInputWindow inputWindow;
    public RoomGiftDialog giftDialog;

    public RoomVideoUserController(RoomVideoActivity activity) {
        super(activity);
    }

    /**
     * Static entry points that GiftDialogListener uses to reach the gift request and the gift
     * dialog.
     */
    public static void sendGift(RoomVideoUserController controller, List list, GiftBean bean, int count, String giftType) {
        controller.sendGiftRequest(list, bean, count, giftType);
    }

    public static RoomGiftDialog getGiftDialog(RoomVideoUserController controller) {
        return controller.giftDialog;
    }

    @Override
    public void init() {
        super.init();
        // Horizontal user strip; the adapter is wrapped so a share item sits before the users, and
        // tapping a user opens the info dialog for that user's id.
        activity.mRvUser.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        userAdapter = new RvRoomVideoUserAdapter(activity);
        HeaderAdapterWrapper adapter = new HeaderAdapterWrapper(userAdapter);
        View view = LayoutInflater.from(activity).inflate(R.layout.item_room_video_user_share, null);
        view.setOnClickListener(view1 -> activity.shareRoom());
        adapter.addHeaderView(view);
        userAdapter.setOnItemClickListener((bean, position) -> activity.showUserInfoDialog(bean.get_id()));
        activity.mRvUser.setAdapter(adapter);
    }

    /**
     * Runs every second from the timer. While more than one user is online the clock resets;
     * otherwise the room exits once the time alone passes 12 hours (43,200,000 ms), and the clock
     * resets so the exit does not fire again on the next tick.
     */
    public final void checkOnline() {
        int online = activity.roomInfo.getOnlineCount();
        long now = System.currentTimeMillis();
        if (online > 1) {
            lastOnlineTime = now;
            return;
        }
        long diff = now - lastOnlineTime;
        // 只有自己在线超过12个小时则退出房间
        int MAX_ONLINE_TIME = 12 * 60 * 60 * 1000;
        if (diff > MAX_ONLINE_TIME) {
            KLog.e("超过12个小时只有自己在线，退出房间");
            lastOnlineTime = now;
            activity.onRoomExit();
        }
    }

    public void refreshUsers() {
        // State is cleared first because loadUsers skips any id already in userMap; the adapter
        // receives the list only after the last page arrives.
        users.clear();
        userMap.clear();
        totalLoaded = 0;
        loadUsers(1, 100, () -> {
            userAdapter.setData(users);
            updateOnlineCount();
        });
    }

    /**
     * Gives to a snapshot of every listed online user, each wrapped with the same -2 position that
     * giftToUser uses for a single recipient.
     */
    public void giftToOnlineUsers() {
        List<RoomGiftUserBean> list = new ArrayList<>();
        for (RoomUserInfoBean bean : users) {
            RoomGiftUserBean b = new RoomGiftUserBean();
            b.setUser(bean);
            b.setPosition(-2);
            list.add(b);
        }
        showGiftDialog(list);
    }

    public void updateOnlineCount() {
        // Counts only the inner user adapter, so the share header is left out of the number.
        activity.mTvOnlineCount.setText(String.valueOf(userAdapter.getItemCount()));
    }

    /**
     * With a title Chill and a video name Movie, the bar shows Chill, then the fixed prefix
     * followed by Movie; with no video name it shows the title and a trailing space.
     */
    public void updateTitle() {
        String videoName = activity.roomInfo.getVideoName();
        if (TextUtils.isEmpty(videoName)) {
            videoName = "";
        } else {
            videoName = String.format("正在侃：%s", videoName);
        }
        activity.mTvBarTitle.setTextWithDelay(String.format("%s %s", activity.roomInfo.getTitle(), videoName));
    }

    /**
     * Loads the last saved room theme at full screen size with center crop; a value without an
     * http prefix is turned into an image URL, and an empty result falls back to the theme_17
     * image.
     */
    public void loadTheme() {
        int width = ResourceUtils.getScreenSize(activity).x;
        int height = ResourceUtils.getScreenSize(activity).y;
        String url = AppPrefs.getInstance().getLastRoomTheme();
        if (!url.startsWith("http")) {
            url = ImageUrlUtils.toImageUrl(url);
        }
        if (TextUtils.isEmpty(url)) {
            url = ImageUrlUtils.toImageUrl("theme_17");
        }
        ImageLoader.with(activity)
                .asDrawable()
                .load(url)
                .centerCrop()
                .override(width, height)
                .into(activity.mIvTheme);
    }

    /**
     * Starts the one-second check only once per controller, because later calls return at the
     * startTime guard. The RxJava interval fires off the main thread, so each tick switches to the
     * UI thread for checkOnline, and the subscription joins the activity's disposables.
     */
    public void startOnlineTimer() {
        if (startTime != 0) {
            return;
        }
        startTime = System.currentTimeMillis();
        lastOnlineTime = startTime;
        activity.disposables
                .add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .subscribe(aLong -> activity.runOnUiThread(this::checkOnline), KLog::e));
    }

    /**
     * Requests one page and recurses to the next until a page comes back empty or totalLoaded
     * reaches the server total, then runs the callback once. For a total of 250 and a page size of
     * 100, pages 1, 2 and 3 bring totalLoaded to 100, 200 and 250, and the callback runs after
     * page 3.
     */
    public final void loadUsers(int page, int pageSize, VoidCallback callback) {
        activity.roomPanel.requestOnlineUsers(page, pageSize, response -> {
            for (RoomUserInfoBean u : response.getList()) {
                //过滤开发者模式
                if (u.isDeveloper()) {
                    continue;
                }
                if (!userMap.containsKey(u.get_id())) {
                    userMap.put(u.get_id(), u);
                    users.add(u);
                }
            }
            // Adds the raw page size rather than the number of users kept, so skipped developers
            // and duplicates still move paging toward the total.
            totalLoaded += response.getList().size();
            if (response.getList().isEmpty() || totalLoaded >= response.getTotalCount()) {
                callback.execute();
            } else {
                loadUsers(page + 1, pageSize, callback);
            }
        });
    }

    /**
     * Adds a joining non-developer once to the list, the map and the adapter; a repeat join only
     * refreshes allUserMap, which removeUser never trims.
     */
    public void addUser(RoomUserInfoBean userInfo) {
        //过滤开发者模式
        if (userInfo.isDeveloper()) {
            return;
        }
        if (!userMap.containsKey(userInfo.get_id())) {
            userMap.put(userInfo.get_id(), userInfo);
            users.add(userInfo);
            userAdapter.addData(userInfo);
        }
        allUserMap.put(userInfo.get_id(), userInfo);
        updateOnlineCount();
    }

    public void removeUser(String userId) {
        RoomUserInfoBean userInfo = userMap.get(userId);
        userMap.remove(userId);
        users.remove(userInfo);
        userAdapter.removeItem(userInfo);
        updateOnlineCount();
    }

    /**
     * The input window is built on first use and reused; each call only changes the hint and the
     * photo flag.
     */
    public void showInputWindow(String hint, boolean photo) {
        if (inputWindow == null) {
            inputWindow = new RoomVideoInputWindow(activity, false, new InputWindowListener(this));
        }
        inputWindow.showInput(hint, photo, false);
    }

    public void giftToUser(BasicUserInfoBean userInfo) {
        List<RoomGiftUserBean> list = new ArrayList<>();
        RoomGiftUserBean bean = new RoomGiftUserBean();
        bean.setUser(userInfo);
        bean.setPosition(-2);
        list.add(bean);
        showGiftDialog(list);
    }

    /**
     * The dialog and its three listeners are built once, and later calls only swap in the
     * recipients. A gift send goes to sendGiftRequest with no type, a card goes to sendCoinGift,
     * and the dismiss callback sends with type 1; each path then closes the dialog.
     */
    public final void showGiftDialog(List<RoomGiftUserBean> users) {
        if (giftDialog == null) {
            giftDialog = new RoomGiftDialog(activity, true, true);
            giftDialog.setGiftListener(new GiftDialogListener(this));
            giftDialog.setCardListener((list, card, count) -> {
                sendCoinGift(list, card, count);
                giftDialog.dismiss();
            });

            giftDialog.setDismissCallback((list, giftBean, count) -> {
                sendGiftRequest(list, giftBean, count, "1");
                giftDialog.dismiss();
            });
        }
        giftDialog.setUserList(users);
        giftDialog.setMicMode(true);
        giftDialog.show();
    }

    /**
     * Joins recipient ids with commas in order, so ids a and b give a,b, and a recipient with no
     * user still adds its comma. Chat messages go out only after the server accepts the gift; an
     * error is logged and its message shown as a toast.
     */
    public final void sendGiftRequest(List<RoomGiftUserBean> users, GiftBean bean, int count, String giftType) {
        StringBuilder targetUsers = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            if (i != 0) {
                targetUsers.append(",");
            }
            BasicUserInfoBean user = users.get(i).getUser();
            if (user != null) {
                targetUsers.append(user.get_id());
            }
        }
        activity.disposables.add(RoomRemoteManager.getInstance().sendGift(bean.get_id(), count, targetUsers.toString(), activity.roomId, giftType)
                .subscribe(response -> {
                    sendGiftMsg(users, bean, count);
                }, throwable -> {
                    KLog.e(throwable);
                    activity.showToast(throwable.getMessage());
                }));
    }

    public void showMessage(String message, boolean forceExit) {
        showMessageDialog(message, "", forceExit);
    }

    /**
     * One dialog is reused, and a visible one is dismissed before it is set up again. forceExit
     * makes it impossible to cancel by back or by an outside touch, and confirm exits the room;
     * otherwise the confirm listener is cleared so an earlier exit action does not carry over.
     */
    public void showMessageDialog(String message, String title, boolean forceExit) {
        if (msgDialog == null) {
            msgDialog = new CommonMsgDialog(activity);
        } else {
            msgDialog.dismiss();
        }
        if (forceExit) {
            msgDialog.setOnConfirmListener(() -> activity.onRoomExit());
        } else {
            msgDialog.setOnConfirmListener(null);
        }
        msgDialog.setCancelable(!forceExit);
        msgDialog.setCanceledOnTouchOutside(!forceExit);
        msgDialog.setContent(message);
        msgDialog.setTitle(title);
        msgDialog.show();
    }

    /**
     * Posts one gift chat message per recipient. A gift visible to all room users also posts one
     * room message with the total count (5 gifts to 3 users gives 15); any other gift goes through
     * the activity's sendGiftWithCallback instead.
     */
    public final void sendGiftMsg(List<RoomGiftUserBean> users, GiftBean bean, int count) {
        for (RoomGiftUserBean u : users) {
            activity.proxies.chatMsgProxy.sendGiftMessage(bean, count, u.getUser());
        }
        //所有房间内用户可见时,发房间礼物消息
        if (bean.isAllRoomUsersVisible()) {
            activity.proxies.chatMsgProxy.sendMessage(RoomMsgBean.createRoomGiftMsg(bean, count * users.size(), activity.selfRoomUserInfo), false);
        } else {
            BaseActivity mBaseActivity = activity;
            if (mBaseActivity != null) {
                mBaseActivity.sendGiftWithCallback(bean.get_id(), "", count, null);
            }
        }
    }


    @Override
    public void release() {
        super.release();
        allUserMap.clear();
        users.clear();
        userMap.clear();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.dismiss();
        }
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
    }

    /**
     * Buys the card for the recipients with coin payment, joining their ids the same way
     * sendGiftRequest does; on success props gift messages are posted, and errors go to
     * ToastUtils.showError.
     */
    public final void sendCoinGift(List<RoomGiftUserBean> bean, CardConfigBean card,
                                   int cardNum) {
        StringBuilder targetUsers = new StringBuilder();
        for (int i = 0; i < bean.size(); i++) {
            if (i != 0) {
                targetUsers.append(",");
            }
            BasicUserInfoBean user = bean.get(i).getUser();
            if (user != null) {
                targetUsers.append(user.get_id());
            }
        }
        activity.disposables
                .add(UserRepository.instance()
                        .buyCard(card, activity.roomId, targetUsers.toString(), "coin", cardNum)
                        .subscribe(response -> sendPropsGiftMsg(bean, card, cardNum),
                                ToastUtils::showError));
    }

    /**
     * 发送道具礼物消息
     */
    public final void sendPropsGiftMsg(List<RoomGiftUserBean> bean, CardConfigBean card,
                                       int cardNum) {
        // Posts one props message per recipient, skipping a recipient only when it is the
        // logged-in user and that user is a developer.
        for (RoomGiftUserBean userGiftBean : bean) {
            BasicUserInfoBean userInfoBean = userGiftBean.getUser();
            if (TextUtils.equals(userInfoBean.get_id(),
                    SessionManager.getInstance().getUserInfo().get_id())
                    && SessionManager.getInstance().getUserInfo().isDeveloper()) {
                continue;
            }
            RoomMsgBean roomMsgBean = RoomMsgBean.createPropsGiftMsg(card, cardNum,
                    userInfoBean.getNickname(), activity.selfRoomUserInfo, userInfoBean.get_id());
            activity.proxies.chatMsgProxy.sendMessage(roomMsgBean, false);
        }
    }

}
