package app.room.socket;

import com.google.gson.Gson;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.AccompanyGiftLog;
import com.renverio.renverio.bean.room.CheckCompanionResponse;
import com.renverio.renverio.bean.room.RoomAuctionQueueList;
import com.renverio.renverio.bean.room.RoomCmdBlackUsersBean;
import com.renverio.renverio.bean.room.RoomCmdGetUserStateBean;
import com.renverio.renverio.bean.room.RoomCmdOnlineUsersBean;
import com.renverio.renverio.bean.room.RoomCmdShutUpUsersBean;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryScoreBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryStatisticsBean;

import app.callback.ValueCallback;

/**
 * Routes replies to pending requests by command name. Each callback fires for one reply and is
 * then cleared. A reply with no waiting callback is parsed and dropped, and unknown commands are
 * ignored.
 */
public class RoomCommandDispatcher implements RoomWebSocket.RoomStateListener {

    public final RoomWebSocket socketManager;

    public RoomCommandDispatcher(RoomWebSocket socketManager) {
        this.socketManager = socketManager;
    }

    @Override
    public void onStateChange(String cmd, String jsonString) {
        // Every reply is deserialized with a fresh Gson before the callback check, so a malformed
        // body throws even when nobody is waiting.
        switch (cmd) {
            case "getUserState": {
                RoomCmdGetUserStateBean bean = new Gson().fromJson(jsonString, RoomCmdGetUserStateBean.class);
                String userid = bean.getUserid();
                // Callbacks are kept per user id; remove makes each one fire once, and the null
                // check covers a null stored under the key.
                if (RoomWebSocket.getUserStateCallbacks(this.socketManager).containsKey(userid)) {
                    ValueCallback<RoomCmdGetUserStateBean> callback = RoomWebSocket.getUserStateCallbacks(this.socketManager).remove(userid);
                    if (null != callback) {
                        callback.onValue(bean);
                    }
                }
            }
            break;
            case "roomUsers": {
                RoomCmdOnlineUsersBean bean = new Gson().fromJson(jsonString, RoomCmdOnlineUsersBean.class);
                // The setter runs after onValue, so a callback that registers a new one from
                // inside onValue has it reset to null.
                if (RoomWebSocket.getOnlineUsersCallback(this.socketManager) != null) {
                    RoomWebSocket.getOnlineUsersCallback(this.socketManager).onValue(bean);
                    RoomWebSocket.setOnlineUsersCallback(this.socketManager, (ValueCallback<RoomCmdOnlineUsersBean>) null);
                }
            }
            break;
            case "roomShutupList": {
                RoomCmdShutUpUsersBean bean = new Gson().fromJson(jsonString, RoomCmdShutUpUsersBean.class);
                if (RoomWebSocket.getShutUpUsersCallback(this.socketManager) != null) {
                    RoomWebSocket.getShutUpUsersCallback(this.socketManager).onValue(bean);
                    RoomWebSocket.setShutUpUsersCallback(this.socketManager, null);
                }
            }
            break;
            case "roomBlacklist": {
                RoomCmdBlackUsersBean bean = new Gson().fromJson(jsonString, RoomCmdBlackUsersBean.class);
                if (RoomWebSocket.getBlackUsersCallback(this.socketManager) != null) {
                    RoomWebSocket.getBlackUsersCallback(this.socketManager).onValue(bean);
                    RoomWebSocket.setBlackUsersCallback(this.socketManager, null);
                }
            }
            break;
            case "usersInWaitSeatQueue": {
                RoomCmdOnlineUsersBean bean = new Gson().fromJson(jsonString, RoomCmdOnlineUsersBean.class);
                if (RoomWebSocket.getWaitSeatUsersCallback(this.socketManager) != null) {
                    RoomWebSocket.getWaitSeatUsersCallback(this.socketManager).onValue(bean);
                    RoomWebSocket.setWaitSeatUsersCallback(this.socketManager, null);
                }
            }
            break;
            // These three queue commands share one callback and one bean type; whichever of them
            // replies first takes the pending callback.
            case "getSingerQueue":
            case "getBlindDateQueue":
            case "getAuctionQueue": {
                RoomAuctionQueueList bean = new Gson().fromJson(jsonString, RoomAuctionQueueList.class);
                if (RoomWebSocket.getAuctionQueueCallback(this.socketManager) != null) {
                    RoomWebSocket.getAuctionQueueCallback(this.socketManager).onValue(bean);
                    RoomWebSocket.setAuctionQueueCallback(this.socketManager, null);
                }
            }
            break;
            case "dicePkLogs": {
                RoomDiceHistoryScoreBean bean = new Gson().fromJson(jsonString, RoomDiceHistoryScoreBean.class);
                if (RoomWebSocket.getDicePkLogsCallback(this.socketManager) != null) {
                    RoomWebSocket.getDicePkLogsCallback(this.socketManager).onValue(bean);
                    RoomWebSocket.setDicePkLogsCallback(this.socketManager, null);
                }
            }
            break;
            case "diceUserTotalScore": {
                RoomDiceHistoryStatisticsBean bean = new Gson().fromJson(jsonString, RoomDiceHistoryStatisticsBean.class);
                if (RoomWebSocket.getDiceStatisticsCallback(this.socketManager) != null) {
                    RoomWebSocket.getDiceStatisticsCallback(this.socketManager).onValue(bean);
                    RoomWebSocket.setDiceStatisticsCallback(this.socketManager, null);
                }
            }
            break;
            case "getDiceCallHistory": {
                RoomDiceCallRecordBean bean = new Gson().fromJson(jsonString, RoomDiceCallRecordBean.class);
                if (RoomWebSocket.getDiceCallRecordsCallback(this.socketManager) != null) {
                    RoomWebSocket.getDiceCallRecordsCallback(this.socketManager).onValue(bean);
                    RoomWebSocket.setDiceCallRecordsCallback(this.socketManager, null);
                }
            }
            break;
            case "createCompanionGift": {
                ResponseBean bean = new Gson().fromJson(jsonString, ResponseBean.class);
                if (RoomWebSocket.getCompanionGiftCallback(this.socketManager) != null) {
                    RoomWebSocket.getCompanionGiftCallback(this.socketManager).onValue(bean);
                    RoomWebSocket.setCompanionGiftCallback(this.socketManager, null);
                }
            }
            break;
            case "getCompanionGifts": {
                AccompanyGiftList bean = new Gson().fromJson(jsonString, AccompanyGiftList.class);
                if (RoomWebSocket.getAccompanyGiftsCallback(this.socketManager) != null) {
                    RoomWebSocket.getAccompanyGiftsCallback(this.socketManager).onValue(bean);
                    RoomWebSocket.setAccompanyGiftsCallback(this.socketManager, null);
                }
            }
            break;
            case "getCompanionGiftLogs": {
                AccompanyGiftLog bean = new Gson().fromJson(jsonString, AccompanyGiftLog.class);
                if (RoomWebSocket.getAccompanyGiftLogsCallback(this.socketManager) != null) {
                    RoomWebSocket.getAccompanyGiftLogsCallback(this.socketManager).onValue(bean);
                    RoomWebSocket.setAccompanyGiftLogsCallback(this.socketManager, null);
                }
            }
            break;
            case "checkCompanionGift": {
                CheckCompanionResponse bean = new Gson().fromJson(jsonString, CheckCompanionResponse.class);
                if (RoomWebSocket.getCheckCompanionCallback(this.socketManager) != null) {
                    RoomWebSocket.getCheckCompanionCallback(this.socketManager).onValue(bean);
                    RoomWebSocket.setCheckCompanionCallback(this.socketManager, null);
                }
            }
            break;

        }
    }
}
