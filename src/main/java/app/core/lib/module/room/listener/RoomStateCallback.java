/*
 * Decodes each room socket command with the fragment's Gson and updates the matching seat, which
 * handleSeatUpdate then redraws. Seat state lives on the fragment's RoomSeatBean objects, changed
 * in place, and this user's isOnMic flag is set here on taking or leaving a seat. Each case
 * compares the seat's user or the command's user id with the current user's id to decide whether
 * local mic state must change too. Commands not listed here reach fragment.socketListener
 * unchanged.
 */
package app.core.lib.module.room.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomCmdSeatChange;
import com.renverio.renverio.bean.room.RoomCmdSeatLeave;
import com.renverio.renverio.bean.room.RoomCmdSeatLock;
import com.renverio.renverio.bean.room.RoomCmdSeatState;
import com.renverio.renverio.bean.room.RoomCmdSeatUp;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import app.room.socket.RoomWebSocket;

/**
 * The live room's socket listener. Mic seat commands (take, leave, change, mute, lock, mic
 * control) update the seat and this user's mic state here; every other command goes on to the
 * fragment's room command listener.
 */
public class RoomStateCallback implements RoomWebSocket.RoomStateListener {
    public final RoomLiveFragment fragment;

    public RoomStateCallback(RoomLiveFragment roomLiveFragment) {
        this.fragment = roomLiveFragment;
    }

    @Override
    public void onStateChange(String cmd, String json) {
        // Gson comes from the fragment, so every branch parses with the same instance.
        Gson gson = RoomLiveFragment.getGson(fragment);
        String selfId = fragment.currentUser.get_id();
        switch (cmd) {
            case "takeASeat": {//用户上麦
                RoomCmdSeatUp seatUp = gson.fromJson(json, RoomCmdSeatUp.class);
                String pos = seatUp.getPos();
                // The seat object is modified in place and then handed to handleSeatUpdate, so the
                // fragment's data and its view see the same user.
                RoomSeatBean seat = fragment.getSeatByPos(pos);
                seat.setUser(seatUp.getUser());
                fragment.handleSeatUpdate(pos, seat);
                if (RoomSeatBean.equalsUser(seat, selfId)) {//上麦者是自己
                    fragment.isOnMic = true;
                    fragment.updateMicStateForSeat(seat);
                }
            }
            break;
            // Voluntary and forced leaves are handled alike; either may carry a reason, which is
            // shown only to the user who left and only when non-empty.
            case "leaveSeat"://用户自愿下麦
            case "forceLeaveSeat": {//管理员踢人下麦
                RoomCmdSeatLeave seatLeave = gson.fromJson(json, RoomCmdSeatLeave.class);
                String pos = seatLeave.getPos();
                RoomSeatBean seat = fragment.getSeatByPos(pos);
                seat.setUser(null);
                fragment.handleSeatUpdate(pos, seat);
                if (TextUtils.equals(seatLeave.getUserid(), selfId)) {//下麦的是自己
                    fragment.isOnMic = false;
                    fragment.resetRoomState();
                    if (!TextUtils.isEmpty(seatLeave.getReason())) {
                        fragment.showMessage(seatLeave.getReason(), false);
                    }
                }
            }
            break;
            case "changeSeat": {//更换麦位
                RoomCmdSeatChange seatChange = gson.fromJson(json, RoomCmdSeatChange.class);
                // Example: moving from "2" to "5" gives seat 5 the user of seat 2, empties seat 2,
                // and redraws both, source first. isOnMic is left as it was, since the user is
                // still on a seat.
                RoomSeatBean fromSeat = fragment.getSeatByPos(seatChange.getFromPos());
                RoomSeatBean toSeat = fragment.getSeatByPos(seatChange.getToPos());
                // The user is read from the source seat before that seat is cleared.
                toSeat.setUser(fromSeat.getUser());
                fromSeat.setUser(null);
                fragment.handleSeatUpdate(seatChange.getFromPos(), fromSeat);
                fragment.handleSeatUpdate(seatChange.getToPos(), toSeat);
                if (RoomSeatBean.equalsUser(toSeat, selfId)) {
                    fragment.updateMicStateForSeat(toSeat);
                }
            }
            break;
            case "muteUser": {//麦位静音
                RoomCmdSeatState seatState = gson.fromJson(json, RoomCmdSeatState.class);
                RoomSeatBean seat = fragment.getSeatByPos(seatState.getPos());
                seat.setMute(seatState.getState());
                fragment.handleSeatUpdate(seatState.getPos(), seat);
                // Only this user's own audio follows the seat's mute state.
                if (RoomSeatBean.equalsUser(seat, selfId)) {
                    // The seat's mute flag after the update is sent, not the raw state from the
                    // command, together with the command's user id.
                    RoomLiveFragment.accessOnUserMuteChanged(fragment, seatState.getUserid(), seat.isMute());
                }
            }
            break;
            case "lockSeat": {//锁定麦位
                RoomCmdSeatLock seatLock = gson.fromJson(json, RoomCmdSeatLock.class);
                RoomSeatBean seat = fragment.getSeatByPos(seatLock.getPos());
                // Locking changes no mic state; only the seat view is redrawn.
                seat.setLock(seatLock.getLock());
                fragment.handleSeatUpdate(seatLock.getPos(), seat);
            }
            break;
            case "micControl": {//麦位控麦
                RoomCmdSeatState seatState = gson.fromJson(json, RoomCmdSeatState.class);
                RoomSeatBean seat = fragment.getSeatByPos(seatState.getPos());
                // An empty seat has no user to hold the mic-control state, so the command is
                // ignored for it.
                if (RoomSeatBean.hasOccupancy(seat)) {
                    seat.getUser().setMicControl(seatState.getState());
                    fragment.handleSeatUpdate(seatState.getPos(), seat);
                    // This user's own mic state is reloaded to match.
                    if (RoomSeatBean.equalsUser(seat, selfId)) {
                        fragment.loadCurrentUser();
                    }
                }
            }
            break;
            default:
                // Any unlisted command name goes on with its raw JSON to the fragment's own
                // listener.
                fragment.socketListener.onStateChange(cmd, json);
                break;
        }
    }
}
