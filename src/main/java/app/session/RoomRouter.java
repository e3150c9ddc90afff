/*
 * Opens rooms by mapping a room type string to a router path and extras, and tracks the current
 * room id, its type, whether it is active and whether the user owns it. joinRoom compares the
 * requested room with the current one. If they differ and the user owns the current room, a dialog
 * is shown on the main thread and the switch starts when the dialog is dismissed. Otherwise
 * openRoom either navigates at once or first posts an exit event and waits for the room to go
 * inactive. An exit-room-filter event on the event bus cancels such a pending wait.
 */
package app.session;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.util.EventBus;
import app.ui.toast.ToastUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

/**
 * 房间路由器，负责处理房间跳转逻辑
 */
public class RoomRouter {

    public io.reactivex.disposables.CompositeDisposable disposables;
    public String currentRoomId;
    /**
     * Starts at 1, the code joinRoom gives any type outside the known list; setActive(false) sets
     * it to 0.
     */
    public int roomType = 1;
    public boolean active;
    public boolean ownsRoom;
    public Disposable pendingDisposable;

    public RoomRouter() {
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Subscribed once in the constructor and kept in disposables; since the instance comes
        // from the holder, this runs once.
        subscribeExitEvent();
    }

    public static RoomRouter getInstance() {
        return RoomRouterHolder.getInstance();
    }

    //订阅退出房间事件
    public final void subscribeExitEvent() {
        // Only events of the exit-room-filter type reach disposePending, which cancels any
        // navigation still waiting in openRoom.
        Disposable d = EventBus.getInstance().observe(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_EXIT_ROOM_FILTER"))
                .subscribe(event -> disposePending());
        disposables.add(d);
    }

    public boolean isOwner() {
        return ownsRoom;
    }

    public boolean isActive() {
        return active;
    }

    //设置当前房间是否活跃
    public synchronized void setActive(boolean active) {
        this.active = active;
        // Going inactive also clears the room id, owner flag and type, so the next joinRoom sees
        // no current room and asks for no exit.
        if (!active) {
            currentRoomId = "";
            ownsRoom = false;
            roomType = 0;
        }
    }

    //设置当前房间
    public synchronized void setCurrentRoom(int type, String roomId, boolean isOwner) {
        // Does not touch active; that flag changes only through setActive.
        this.currentRoomId = roomId;
        this.ownsRoom = isOwner;
        this.roomType = type;
    }

    //等待房间状态变为非活跃状态
    public Observable<Boolean> waitForInactive() {
        // The map runs on a new thread and polls active every 100 ms, emitting true once the room
        // reports inactive; the result is delivered on the main thread.
        return Observable.just("").map(v -> {
            while (active) {
                SystemClock.sleep(100L);
            }
            return true;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    //释放待处理的Disposable
    public final void disposePending() {
        // Calling this again, or with nothing pending, does nothing.
        if (null != pendingDisposable && !pendingDisposable.isDisposed()) {
            pendingDisposable.dispose();
        }
    }

    //根据房间类型执行页面跳转
    public final void navigateToRoom(String type, String roomId, boolean isInputPassword) {
        // Game rooms get a GameRoomBean with only the room id set and auto seating off, while
        // video and live rooms get the id as a string extra.
        GameRoomBean game = new GameRoomBean();
        game.setRoomId(roomId);
        // Any type not listed falls to the live-room branch, which also forwards the type and the
        // password flag; only that branch uses isInputPassword.
        switch (type) {
            case "spyGame"://谁是卧底
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("").withParcelable("EXTRA_GAME_ROOM", game).withBoolean("EXTRA_AUTO_SEAT",false).navigation();
                break;
            case "drawGame"://你画我猜
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/game/draw").withParcelable("EXTRA_GAME_ROOM", game).withBoolean("EXTRA_AUTO_SEAT",false).navigation();
                break;
            case "wolfGame"://狼人杀
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/game/wolf").withParcelable("EXTRA_GAME_ROOM", game).withBoolean("EXTRA_AUTO_SEAT",false).navigation();
                break;
            case "video"://视频房间
                // Only the private video room passes EXTRA_FROM_C2C as true.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/video").withString("EXTRA_ROOM_ID", roomId).withBoolean("EXTRA_FROM_C2C", true).navigation();
                break;
            case "video-pub"://公开视频房间
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/video/pub").withString("EXTRA_ROOM_ID", roomId).navigation();
                break;
            default://直播间
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/live").withString("EXTRA_ROOM_ID", roomId).withString("EXTRA_ROOM_TYPE", type)
                        .withBoolean("EXTRA_ROOM_IS_INPUT_PASSWORD", isInputPassword).navigation();
                break;
        }
    }

    //尝试打开房间（无需密码）
    public void joinRoom(Context context, RoomDataBean roomDataBean) {
        joinRoom(context, roomDataBean, false);
    }

    //加入房间，处理房间跳转逻辑
    public void joinRoom(Context context, RoomDataBean roomDataBean, boolean isInputPassword) {
        // Type and id come from the bean; a null bean throws here.
        joinRoom(context, roomDataBean.getType(), roomDataBean.get_id(), isInputPassword);
    }

    public void joinRoom(Context context, String type, String roomId) {
        joinRoom(context, type, roomId, false);
    }

    //打开房间（检查是否需要切换房间）
    public void joinRoom(Context context, String type, String roomId, boolean isInputPassword) {
        // A null or empty id stops here after a toast, before the current room is examined.
        if (TextUtils.isEmpty(roomId)) {
            ToastUtils.showSuccess("");
            return;
        }

        int typeInt = -1;
       // A switch on a null String throws NullPointerException. For example, "drawGame" maps to 2,
       // while any unrecognised type maps to 1, the same code used for live rooms.
       switch (type) {
            case "spyGame"://谁是卧底
                typeInt = 3;
                break;
            case "drawGame"://你画我猜
                typeInt = 2;
                break;
            case "wolfGame"://狼人杀
                typeInt = 4;
                break;
            case "video"://视频房间
                typeInt = 5;
                break;
            case "video-pub"://公开视频房间
                typeInt = 6;
                break;
            default:
                typeInt = 1;
                break;

        }

        //是否需要先退出当前房间
        boolean needExit = !TextUtils.isEmpty(currentRoomId) && (!TextUtils.equals(roomId, currentRoomId) || typeInt != roomType);
        // Owners must confirm before leaving their own room; the dialog is posted to the main
        // handler so it is built on the main thread.
        if (needExit && ownsRoom) {
            //提示用户先退出自己的房间
            App.getMainHandler().post(() -> {
                try {
                    // The switch is started from the dismiss callback with needExit set to true.
                    new CustomAlertDialog(context)
                            .setTitle("")
                            .setContent("\u52a0\u5165\u8be5\u623f\u95f4\u9700\u8981\u5148\u5173\u95ed\u60a8\u521b\u7684\u623f\u95f4")
                            .setCancelText("")
                            .setConfirmText("")
                            .setDismissCallback(() -> openRoom(type, roomId, isInputPassword, true))
                            .show();
                } catch (Exception e) {
                    // If the dialog cannot be shown, the user gets only a toast and no room is
                    // opened.
                    e.printStackTrace();
                    ToastUtils.show("\u52a0\u5165\u8be5\u623f\u95f4\u9700\u8981\u5148\u5173\u95ed\u60a8\u521b\u7684\u623f\u95f4");
                }
            });
            return;
        }
        openRoom(type, roomId, isInputPassword, needExit);
    }

    public final void openRoom(String type, String roomId, boolean isInputPassword, boolean needExit) {
        // Any earlier wait is cancelled first, so only the latest request can navigate.
        disposePending();
        if (needExit) {
            //通知房间退出事件，等待房间关闭完成后再跳转
            EventBus.getInstance().post(new Event("EVENT_TYPE_EXIT_ROOM"));
            pendingDisposable = waitForInactive()
                    .subscribe(active -> {
                        navigateToRoom(type, roomId, isInputPassword);
                    });
            // The wait is kept in disposables as well, while disposePending cancels it through the
            // direct reference.
            disposables.add(pendingDisposable);
        } else {
            navigateToRoom(type, roomId, isInputPassword);
        }
    }

    //单例持有类
    private static class RoomRouterHolder {
        public static final RoomRouter INSTANCE = new RoomRouter();

        public static RoomRouter getInstance() {
            return INSTANCE;
        }
    }
}
