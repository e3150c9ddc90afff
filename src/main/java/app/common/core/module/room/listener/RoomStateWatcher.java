/*
 * Dispatches one socket command at a time by its name: each case parses the JSON payload with the
 * fragment's Gson into a bean or a raw JsonObject and passes the result to a fragment method.
 * Several cases compare a user id in the payload with the current user's id, read once per call,
 * so they act only for this user. The leaveRoom and changeBgImg cases write straight into
 * fragment.roomInfo before asking the fragment to redraw. The two opt helpers read loose fields
 * from a JsonObject and fall back to 0 or null.
 */
package app.common.core.module.room.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomAuctionEnd;
import com.renverio.renverio.bean.room.RoomCmdBaseBean;
import com.renverio.renverio.bean.room.RoomCmdCreateGame;
import com.renverio.renverio.bean.room.RoomCmdGetUserStateBean;
import com.renverio.renverio.bean.room.RoomCmdImageAuth;
import com.renverio.renverio.bean.room.RoomCmdJoinBean;
import com.renverio.renverio.bean.room.RoomCmdLeaveBean;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdLottery;
import com.renverio.renverio.bean.room.RoomCmdMsgBean;
import com.renverio.renverio.bean.room.RoomCmdRandomValue;
import com.renverio.renverio.bean.room.RoomCmdSetting;
import com.renverio.renverio.bean.room.RoomCmdUserMsgBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomSponsorInfo;
import com.renverio.renverio.bean.room.RoomUserState;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import app.room.socket.RoomWebSocket;
import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Room commands of the live room socket, each parsed into its bean and handed to the fragment's
 * handler. The socket already delivers on the main thread. Commands without a handler here are
 * ignored.
 */
public class RoomStateWatcher implements RoomWebSocket.RoomStateListener {
    /**
     * Holds the room state and UI that the handlers update; every command ends in a call on it.
     */
    public final RoomLiveFragment fragment;

    public RoomStateWatcher(RoomLiveFragment roomLiveFragment) {
        this.fragment = roomLiveFragment;
    }

    @Override
    public void onStateChange(String cmd, String json) {
        // Fetched on each call through the fragment's static accessor rather than kept in this
        // watcher.
        Gson gson = RoomLiveFragment.getGson(fragment);
        // This is read before the switch for every command, so fragment.currentUser must already
        // be set when any command arrives, even one that never uses the id.
        String selfId = fragment.currentUser.get_id();
        switch (cmd) {
            case "roomInfo": {//房间信息
                RoomInfo info = gson.fromJson(json, RoomInfo.class);
                fragment.applyRoomInfoData(info);
            }
            break;
            // Both carry the changed settings and the id of the user who changed them.
            case "updateRoomSetting":
            case "upObjSetting": {
                RoomCmdSetting setting = gson.fromJson(json, RoomCmdSetting.class);
                fragment.applyRoomInfo(setting.getSettings(), setting.getFromUid());
            }
            break;
            case "error": {
                RoomCmdBaseBean bean = gson.fromJson(json, RoomCmdBaseBean.class);
                if (bean.isAlertError()) {
                    // A missing exitRoom flag counts as false, which also avoids unboxing a null
                    // Boolean.
                    boolean exit = bean.getExitRoom() != null && bean.getExitRoom();
                    if (exit) {//退出房间
                        // The room is closed before the message is shown, and the message's second
                        // argument tells it whether this exit happened.
                        fragment.closeLive(null, false);
                    }
                    fragment.showMessage(bean.getMsg(), exit);
                } else {
                    fragment.showToast(bean.getMsg());
                }
            }
            break;
            case "joinRoom": {//有人加入房间
                RoomUserInfoBean user = gson.fromJson(json, RoomCmdJoinBean.class).getUser();
                // The user list is redrawn only when addRecentJoinUser reports a change, while the
                // enter hook below runs for every join.
                if (fragment.addRecentJoinUser(user)) {
                    fragment.refreshUserList();
                }
                RoomLiveFragment.accessOnUserEnter(fragment, user);
            }
            break;
            case "leaveRoom": {//有人退出房间
                RoomCmdLeaveBean leaveBean = gson.fromJson(json, RoomCmdLeaveBean.class);
                List<BasicUserInfoBean> joinUsers = leaveBean.getRecentJoinUsers();
                // A null list from the server becomes an empty one, so roomInfo never holds null
                // recent users; the online count is copied as sent.
                if (joinUsers == null) {
                    joinUsers = new ArrayList<>();
                }
                fragment.roomInfo.setRecentJoinUsers(joinUsers);
                fragment.roomInfo.setOnlineCount(leaveBean.getOnlineCount());
                fragment.refreshUserList();
            }
            break;
            case "roomMsg": {//群聊消息
                RoomCmdMsgBean msgBean = gson.fromJson(json, RoomCmdMsgBean.class);
                fragment.handleMessage(msgBean.getMsgBody(), msgBean.getFromUid());
            }
            break;
            case "sendMsgToUser": {//单独向用户发送消息
                RoomCmdUserMsgBean userMsgBean = gson.fromJson(json, RoomCmdUserMsgBean.class);
                // Only messages addressed to this user are handled; the body goes back to JSON
                // because the handler parses a string.
                if (TextUtils.equals(userMsgBean.getUserid(), selfId)) {
                    fragment.onReceiveUserMsg(gson.toJson(userMsgBean.getMsgBody()), userMsgBean.getFromUid());
                }
            }
            break;
            case "changeBgImg": {//更换背景
                Map<String, Object> params = JsonUtils.toMap(gson, json);
                // Stores the image name under the room type key in the background map, then resets
                // the custom image before the redraw reads roomInfo.
                fragment.roomInfo.getBg().put((String) params.get("roomType"), (String) params.get("imgName"));
                fragment.roomInfo.setCustomBgImg("");
                fragment.updateRoomBackground(fragment.roomInfo);
            }
            break;
            case "shutupUser": {//禁言
                RoomUserState state = gson.fromJson(json, RoomUserState.class);
                // The seat lookup may find nothing; the seat's user gets the new expiry only when
                // hasOccupancy accepts that seat.
                RoomSeatBean seat = fragment.findSeatBeanByUserId(state.getUserid());
                if (RoomSeatBean.hasOccupancy(seat)) {
                    seat.getUser().setShutUpExpireAt(state.getShutUpExpireAt());
                }
                // Any user's expiry goes onto their seat, but the banned state is set only for
                // this user and only with a non-null expiry.
                if (TextUtils.equals(state.getUserid(), selfId) && state.getShutUpExpireAt() != null) {
                    RoomLiveFragment.accessSetBannedState(fragment, state.getShutUpExpireAt());
                }
            }
            break;
            case "blackUser": {//黑名单
                // Only black == 1 for this user means being put out of the room.
                JsonObject object = gson.fromJson(json, JsonObject.class);
                // optInt turns a missing or non-numeric black field into 0, so such a command
                // never kicks.
                if (optInt(object, "black") == 1 && TextUtils.equals(optString(object, "userid"), selfId)) {
                    fragment.handleKickedOut();
                }
            }
            break;
            case "imageAuth": {//图片授权
                RoomCmdImageAuth imgAuth = gson.fromJson(json, RoomCmdImageAuth.class);
                RoomSeatBean seat = fragment.findSeatBeanByUserId(imgAuth.getUserid());
                if (RoomSeatBean.hasOccupancy(seat)) {
                    seat.getUser().setImgAuthExpireAt(imgAuth.getImgAuthExpireAt());
                }
            }
            break;
            case "getSponsors": {//冠名
                JsonObject object = gson.fromJson(json, JsonObject.class);
                // The list field is parsed as an array and wrapped by Arrays.asList, which gives a
                // fixed-size list backed by that array.
                fragment.sponsorsDialog.setSponsors(Arrays.asList(gson.fromJson(object.get("list"), RoomSponsorInfo[].class)));
            }
            break;
            case "setManager": {//管理员变更
                // manager == 1 grants admin, any other value removes it.
                JsonObject object = gson.fromJson(json, JsonObject.class);
                // The third argument is true here and false in getUserState.
                fragment.onAdminChanged(optString(object, "userid"), optInt(object, "manager") == 1, true);
            }
            break;
            case "getUserState": {//用户权限
                RoomCmdGetUserStateBean bean = gson.fromJson(json, RoomCmdGetUserStateBean.class);
                RoomUserState state = bean.getData();
                // Ignored when the data is absent or addressed to another user; inside, the admin
                // flag is always applied, and the banned state is set only when an expiry is
                // present.
                if (state != null && TextUtils.equals(bean.getUserid(), selfId)) {
                    fragment.onAdminChanged(bean.getUserid(), state.isManager(), false);
                    if (state.getShutUpExpireAt() != null) {
                        RoomLiveFragment.accessSetBannedState(fragment, state.getShutUpExpireAt());
                    }
                }
            }
            break;
            case "createGameRoom": {//打开游戏窗口
                RoomCmdCreateGame game = gson.fromJson(json, RoomCmdCreateGame.class);
                // The game type is read from the bean and passed in alongside it.
                fragment.startGame(game, game.getGameType());
            }
            break;
            case "closeRoom"://关闭房间
                // The owner closed the room, so only the other members see it closed.
                if (!fragment.isOwner) {
                    fragment.showRoomClosed();
                }
                break;
            case "liaota"://撩它
                fragment.onLiaoTaCmd(gson.fromJson(json, RoomCmdLiaoTaBean.class));
                break;
            case "runLottery"://抽奖
                fragment.showLottery(gson.fromJson(json, RoomCmdLottery.class));
                break;
            case "auctionBidding"://竞拍加价
                fragment.onAuctionBidding(gson.fromJson(json, RoomAuctionBidding.class));
                break;
            case "endAuction"://竞拍结束
                fragment.onAuctionEnd(gson.fromJson(json, RoomAuctionEnd.class));
                break;
            case "randomValue": {//游戏结果
                RoomCmdRandomValue random = gson.fromJson(json, RoomCmdRandomValue.class);
                // This break leaves the outer switch, because the inner one has not started yet;
                // the null check also keeps the unboxing below from failing.
                if (TextUtils.isEmpty(random.getGameType()) || random.getRandomValue() == null) {
                    break;
                }
                int value = random.getRandomValue();
                RoomUserInfoBean user = random.getUserData();
                switch (random.getGameType()) {
                    case "luckyNumber":
                        fragment.showLuckyNum(value, user);
                        break;
                    // For example, a value of 3 yields a message built with 2.
                    case "fingerGuess":
                        // The server counts from 1, the message from 0.
                        fragment.addChatMessage(RoomMsgBean.createRandomCycles(value - 1, user));
                        break;
                    case "dice":
                        fragment.addChatMessage(RoomMsgBean.createRandomDice(value, user));
                        break;
                    default:
                        break;
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Returns the field as an int only for a numeric JSON primitive; a missing field, JSON null, a
     * string or an object gives 0, so {"black":"1"} reads as 0.
     */
    public static int optInt(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber() ? element.getAsInt() : 0;
    }

    /**
     * Any JSON primitive is returned as text, so the number 5 gives "5" and true gives "true"; a
     * missing field, JSON null, an array or an object gives null.
     */
    public static String optString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }
}
