/*
 * Routes replies arriving on the room socket to the requests waiting for them. onStateChange picks
 * a bean type by the cmd string, parses the payload with a new Gson, and hands the result to the
 * matching callback field on the RoomWebSocket. It then clears that field, so each stored callback
 * fires at most once. Code elsewhere stores a callback before a request is sent, and this class
 * consumes it when the reply arrives. A reply with no callback waiting is parsed and then dropped,
 * and any cmd not listed here is ignored.
 */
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

public class RoomCommandDispatcher implements RoomWebSocket.RoomStateListener {

    /**
     * The socket owner whose callback fields this class reads and clears.
     */
    public final RoomWebSocket socketManager;

    public RoomCommandDispatcher(RoomWebSocket socketManager) {
        this.socketManager = socketManager;
    }

    /**
     * cmd must not be null, because a switch on a null String throws NullPointerException; the
     * socket listener calls this only after it finds a cmd. Parsing happens before any callback
     * check, so malformed JSON throws even when nobody is waiting.
     */
    @Override
    public void onStateChange(String cmd, String jsonString) {
        switch (cmd) {
            // User state replies are matched per user. Callbacks are kept in a map keyed by user
            // id, so lookups for several users can be pending at once, and the id in the parsed
            // body selects which one runs.
            case "getUserState": {
                RoomCmdGetUserStateBean bean = new Gson().fromJson(jsonString, RoomCmdGetUserStateBean.class);
                String userid = bean.getUserid();
                if (this.socketManager.userStateCallbacks.containsKey(userid)) {
                    // remove both fetches and unregisters, so a second reply for the same user
                    // finds nothing. The null check covers a null value stored under that key.
                    ValueCallback<RoomCmdGetUserStateBean> callback = this.socketManager.userStateCallbacks.remove(userid);
                    if (null != callback) {
                        callback.onValue(bean);
                    }
                }
            }
            break;
            case "roomUsers": {
                RoomCmdOnlineUsersBean bean = new Gson().fromJson(jsonString, RoomCmdOnlineUsersBean.class);
                // Unlike the per-user case, the field is nulled only after onValue returns. A
                // callback that stores a new callback in this same field from inside onValue
                // therefore has it wiped. The same order holds in every single-slot case below.
                if (this.socketManager.onlineUsersCallback != null) {
                    this.socketManager.onlineUsersCallback.onValue(bean);
                    this.socketManager.onlineUsersCallback = null;
                }
            }
            break;
            case "roomShutupList": {
                RoomCmdShutUpUsersBean bean = new Gson().fromJson(jsonString, RoomCmdShutUpUsersBean.class);
                if (this.socketManager.shutUpUsersCallback != null) {
                    this.socketManager.shutUpUsersCallback.onValue(bean);
                    this.socketManager.shutUpUsersCallback = null;
                }
            }
            break;
            case "roomBlacklist": {
                RoomCmdBlackUsersBean bean = new Gson().fromJson(jsonString, RoomCmdBlackUsersBean.class);
                if (this.socketManager.blackUsersCallback != null) {
                    this.socketManager.blackUsersCallback.onValue(bean);
                    this.socketManager.blackUsersCallback = null;
                }
            }
            break;
            case "usersInWaitSeatQueue": {
                // Waiting-seat replies reuse the online users bean type but go to their own
                // callback.
                RoomCmdOnlineUsersBean bean = new Gson().fromJson(jsonString, RoomCmdOnlineUsersBean.class);
                if (this.socketManager.waitSeatUsersCallback != null) {
                    this.socketManager.waitSeatUsersCallback.onValue(bean);
                    this.socketManager.waitSeatUsersCallback = null;
                }
            }
            break;
            // Three queue commands share one bean type and one callback slot, so whichever of them
            // replies first consumes the single pending callback.
            case "getSingerQueue":
            case "getBlindDateQueue":
            case "getAuctionQueue": {
                RoomAuctionQueueList bean = new Gson().fromJson(jsonString, RoomAuctionQueueList.class);
                if (this.socketManager.auctionQueueCallback != null) {
                    this.socketManager.auctionQueueCallback.onValue(bean);
                    this.socketManager.auctionQueueCallback = null;
                }
            }
            break;
            case "dicePkLogs": {
                RoomDiceHistoryScoreBean bean = new Gson().fromJson(jsonString, RoomDiceHistoryScoreBean.class);
                if (this.socketManager.dicePkLogsCallback != null) {
                    this.socketManager.dicePkLogsCallback.onValue(bean);
                    this.socketManager.dicePkLogsCallback = null;
                }
            }
            break;
            case "diceUserTotalScore": {
                RoomDiceHistoryStatisticsBean bean = new Gson().fromJson(jsonString, RoomDiceHistoryStatisticsBean.class);
                if (this.socketManager.diceStatisticsCallback != null) {
                    this.socketManager.diceStatisticsCallback.onValue(bean);
                    this.socketManager.diceStatisticsCallback = null;
                }
            }
            break;
            case "getDiceCallHistory": {
                RoomDiceCallRecordBean bean = new Gson().fromJson(jsonString, RoomDiceCallRecordBean.class);
                if (this.socketManager.diceCallRecordsCallback != null) {
                    this.socketManager.diceCallRecordsCallback.onValue(bean);
                    this.socketManager.diceCallRecordsCallback = null;
                }
            }
            break;
            // Gift creation replies are parsed as a generic ResponseBean rather than a type of
            // their own.
            case "createCompanionGift": {
                ResponseBean bean = new Gson().fromJson(jsonString, ResponseBean.class);
                if (this.socketManager.companionGiftCallback != null) {
                    this.socketManager.companionGiftCallback.onValue(bean);
                    this.socketManager.companionGiftCallback = null;
                }
            }
            break;
            case "getCompanionGifts": {
                AccompanyGiftList bean = new Gson().fromJson(jsonString, AccompanyGiftList.class);
                if (this.socketManager.accompanyGiftsCallback != null) {
                    this.socketManager.accompanyGiftsCallback.onValue(bean);
                    this.socketManager.accompanyGiftsCallback = null;
                }
            }
            break;
            case "getCompanionGiftLogs": {
                AccompanyGiftLog bean = new Gson().fromJson(jsonString, AccompanyGiftLog.class);
                if (this.socketManager.accompanyGiftLogsCallback != null) {
                    this.socketManager.accompanyGiftLogsCallback.onValue(bean);
                    this.socketManager.accompanyGiftLogsCallback = null;
                }
            }
            break;
            case "checkCompanionGift": {
                CheckCompanionResponse bean = new Gson().fromJson(jsonString, CheckCompanionResponse.class);
                if (this.socketManager.checkCompanionCallback != null) {
                    this.socketManager.checkCompanionCallback.onValue(bean);
                    this.socketManager.checkCompanionCallback = null;
                }
            }
            break;

        }
    }
}
