/*
 * Keeps the video room's seat row: a master seat plus eight guest seats keyed n_1 to n_8. It holds
 * them both in `seatMap`, keyed by position, and in the adapter list shown by `mRvSeats`. `init`
 * must run first because it creates `seatAdapter`. `updateSeats` rebuilds everything from a server
 * map, and `putSeat` changes one seat. Finding the current user on a seat calls `onMySeatTaken`,
 * which switches role and mic, and `leaveSeat` undoes it. Speaking, emoji and LiaoTa effects find
 * a seat's item view by its user-id tag.
 */
package app.room.video.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.room.videopub.adapter.RvRoomVideoSeatAdapter;
import com.renverio.renverio.widget.SpeakView;

import app.util.ImageLoader;
import app.module.common.HeaderAdapterWrapper;
import app.room.socket.BigEmojiManager;
import app.session.SessionManager;
import app.session.AppLogger;
import app.util.ImageUrlUtils;
import app.util.ViewUtils;

import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoPubSeatManager extends VideoPubBasePresenter {
    /**
     * Created in `init`. Every method that touches the adapter fails until then.
     */
    public RvRoomVideoSeatAdapter seatAdapter;
    /**
     * Maps a position key ("master", "n_1" … "n_8") to its seat. "master" is present only when the
     * last server map held it.
     */
    public Map<String, RoomSeatBean> seatMap = new ArrayMap();

    public VideoPubSeatManager(RoomVideoPubActivity activity) {
        super(activity);
    }

    @Override
    public void init() {
        super.init();
        // With 10 spans, the header plus the master and eight guest seats fill exactly one row: 1
        // + 1 + 8 = 10 cells at one span each.
        this.activity.mRvSeats.setLayoutManager(new GridLayoutManager(this.activity, 10));
        this.seatAdapter = new RvRoomVideoSeatAdapter(this.activity);
        LayoutInflater inflate = LayoutInflater.from(this.activity);
        HeaderAdapterWrapper wrapper = new HeaderAdapterWrapper(this.seatAdapter);
        View inflate2 = inflate.inflate(R.layout.header_room_video_seat, null);
        inflate2.setOnClickListener(v -> this.activity.openUserSelect());
        wrapper.addHeaderView(inflate2);
        // A seat tap is passed to the chat controller, which decides what the tap does.
        this.seatAdapter.setOnItemClickListener((bean, position) -> {
            this.activity.controllers.chatController.onSeatClick(bean);
        });
        this.activity.mRvSeats.setAdapter(wrapper);
    }

    public void clearSeats() {
        // If the current user sits on any seat, `leaveSeat` runs once so role and mic are reset
        // before the seats vanish. The `break` stops it running twice.
        for (RoomSeatBean mySeat : this.seatAdapter.getData()) {
            if (RoomSeatBean.hasOccupancy(mySeat) && RoomSeatBean.equalsUser(mySeat, SessionManager.getInstance().getUserInfo().get_id())) {
                leaveSeat();
                break;
            }
        }
        this.seatMap.clear();
        this.seatAdapter.clearData();
    }

    /**
     * Returns a new `ArrayMap` holding the same seat objects. Callers can add or remove keys
     * without changing `seatMap`, but edits to a seat are shared.
     */
    public Map<String, RoomSeatBean> getSeatMap() {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.putAll(this.seatMap);
        return arrayMap;
    }

    /**
     * Returns null when the current user has no seat.
     */
    public RoomSeatBean getMySeat() {
        return getSeatByUser(SessionManager.getInstance().getUserInfo().get_id());
    }

    public boolean isMeOnSeat() {
        return isUserOnSeat(SessionManager.getInstance().getUserInfo().get_id());
    }

    /**
     * Reverses `onMySeatTaken`: pending emoji cleared, role switched back, mic muted and its
     * button hidden.
     */
    public void leaveSeat() {
        this.activity.controllers.chatController.resetPendingEmoji();
        this.activity.controllers.panelController.updateRole(true);
        setMicMuted(true);
        setMicVisible(false);
    }

    /**
     * Toggles between closed and open. For example, a seat count of 8 gives 0, and the dialog
     * offers to close the seats. A count of 0 gives 8, and it offers to reopen them. Only after
     * confirmation is a `RoomInfo` with just the seat count pushed.
     */
    public void toggleSeatLock() {
        // 0 closes all seats, 8 opens them again
        int intValue = this.activity.roomInfo.getSeatCount().intValue() > 0 ? 0 : 8;
        this.activity.controllers.chatController.showAlertDialogWithCancel(intValue == 8 ? "开启麦位" : "关闭麦位", intValue == 8 ? "是否开启房间麦位" : "关闭麦位后所有在麦位上的人都会下麦哦~", intValue == 8 ? "开启" : "关闭", () -> {
            RoomInfo info2 = new RoomInfo();
            info2.setSeatCount(intValue);
            this.activity.pushRoomInfo(info2);
        });
    }

    public void updateSeats(Map<String, RoomSeatBean> map) {
        // `seatMap` is cleared first so keys missing from the new map do not linger.
        this.seatMap.clear();
        // The list is built in display order: index 0 is master, and indexes 1 to 8 are n_1 to
        // n_8.
        ArrayList data = new ArrayList();
        RoomSeatBean roomSeatBean = map.get("master");
        if (roomSeatBean == null) {
            roomSeatBean = new RoomSeatBean("master");
        }
        // The position is forced to the key, so a server bean with a different or missing pos
        // still lands in the right slot.
        roomSeatBean.setPos("master");
        data.add(roomSeatBean);
        // `onMySeatTaken` can fire for the master seat and again for a guest seat if the user
        // appears on both.
        if (RoomSeatBean.hasOccupancy(roomSeatBean) && RoomSeatBean.equalsUser(roomSeatBean, SessionManager.getInstance().getUserInfo().get_id())) {
            onMySeatTaken(roomSeatBean);
        }
        // Copies every key from the server map. Guest keys are then overwritten below with the
        // same or placeholder beans, so all eight always exist.
        this.seatMap.putAll(map);
        // Guest seats are keyed n_1 .. n_8
        for (int i = 0; i < 8; i++) {
            String str = "n_" + (i + 1);
            RoomSeatBean roomSeatBean2 = map.get(str);
            if (roomSeatBean2 == null) {
                // A missing guest seat becomes an empty placeholder, so the grid always shows
                // eight guest cells.
                roomSeatBean2 = new RoomSeatBean(str);
            }
            roomSeatBean2.setPos(str);
            data.add(roomSeatBean2);
            this.seatMap.put(str, roomSeatBean2);
            if (RoomSeatBean.hasOccupancy(roomSeatBean2) && RoomSeatBean.equalsUser(roomSeatBean2, SessionManager.getInstance().getUserInfo().get_id())) {
                onMySeatTaken(roomSeatBean2);
            }
        }
        this.seatAdapter.setData2(data);
    }

    public boolean isUserOnSeat(String str) {
        // Linear scan over every stored seat, master included when present.
        for (String str2 : this.seatMap.keySet()) {
            if (RoomSeatBean.equalsUser(this.seatMap.get(str2), str)) {
                return true;
            }
        }
        return false;
    }

    public final void setMicVisible(boolean z) {
        this.activity.mIvInputMic.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public RoomSeatBean getSeatByUser(String str) {
        // Returns the first match met while iterating, or null if none.
        for (String str2 : this.seatMap.keySet()) {
            RoomSeatBean roomSeatBean = this.seatMap.get(str2);
            if (RoomSeatBean.equalsUser(roomSeatBean, str)) {
                return roomSeatBean;
            }
        }
        return null;
    }

    public void setSeatListVisible(boolean z) {
        this.activity.mRvSeats.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * `map` is keyed by user id. A level above 10 counts as speaking: 11 shows speaking, while 10
     * or a missing entry passes 0. Any exception is logged instead of thrown.
     */
    public void updateVolume(Map<String, Integer> map) {
        try {
            for (String str : this.seatMap.keySet()) {
                RoomSeatBean roomSeatBean = this.seatMap.get(str);
                if (RoomSeatBean.hasOccupancy(roomSeatBean)) {
                    Integer num = map.get(roomSeatBean.getUser().get_id());
                    if (num != null && num.intValue() > 10) {
                        showSpeaking(num.intValue(), roomSeatBean);
                    } else {
                        showSpeaking(0, roomSeatBean);
                    }
                } else {
                    showSpeaking(0, roomSeatBean);
                }
            }
        } catch (Exception e) {
            AppLogger.getInstance().error("Live", "onAudioVolume", e);
        }
    }

    public void putSeat(String str, RoomSeatBean roomSeatBean) {
        // A bean already in the adapter (by `equals`) is replaced in place, and `seatMap` is left
        // as is on that path.
        if (this.seatAdapter.getData().contains(roomSeatBean)) {
            this.seatAdapter.replaceItem(roomSeatBean);
        } else {
            this.seatMap.put(str, roomSeatBean);
            if (TextUtils.equals(str, "master")) {
                // Master always sits at adapter index 0.
                this.seatAdapter.replaceItemAt(0, roomSeatBean);
                return;
            }
            // A guest seat goes to its `getPosition()` index. `updateSeats` puts n_k at index k.
            this.seatAdapter.replaceItemAt(roomSeatBean.getPosition(), roomSeatBean);
        }
    }

    public void onMySeatTaken(RoomSeatBean roomSeatBean) {
        // Only an occupied seat switches the user to the on-seat role. The mic state follows the
        // seat's mute flag, and the mic button is shown.
        if (RoomSeatBean.hasOccupancy(roomSeatBean)) {
            this.activity.controllers.panelController.updateRole(false);
            setMicMuted(roomSeatBean.isMute());
            setMicVisible(true);
        }
    }

    public void setMicMuted(boolean z) {
        // Mutes the audio and sets the mic icon's selected state together, so the two stay in
        // step.
        this.activity.controllers.panelController.muteAudio(z);
        this.activity.mIvInputMic.setSelected(z);
    }

    public final void showSpeaking(int i, RoomSeatBean roomSeatBean) {
        if (RoomSeatBean.hasOccupancy(roomSeatBean)) {
            // Seat item views are tagged with the occupant's user id. A seat not currently laid
            // out has no view, and nothing happens.
            View findViewWithTag = this.activity.mRvSeats.findViewWithTag(roomSeatBean.getUser().get_id());
            if (findViewWithTag != null) {
                SpeakView speakView = findViewWithTag.findViewById(R.id.speak_view);
                if (speakView != null) {
                    // Only a non-zero level starts the animation. A zero level does not stop an
                    // animation already running.
                    if (RoomSeatBean.hasOccupancy(roomSeatBean) && i != 0) {
                        speakView.startSpeaking();
                    }
                }
            }
        }
    }

    /**
     * Never returns null. An unknown position yields a new empty seat with that pos and logs a
     * warning, and the new seat is not added to `seatMap`.
     */
    public RoomSeatBean getSeatByPos(String str) {
        RoomSeatBean roomSeatBean = this.seatMap.get(str);
        if (roomSeatBean != null) {
            return roomSeatBean;
        }
        RoomSeatBean roomSeatBean2 = new RoomSeatBean();
        roomSeatBean2.setPos(str);
        AppLogger.getInstance().warn("Live", "getSeatByPos null:" + str);
        return roomSeatBean2;
    }

    public void notifyPickedOnSeat(RoomSeatBean roomSeatBean) {
        String pos = roomSeatBean.getPos();
        CharSequence charSequence = "麦";
        // Guest positions add the seat number and a hint line. The master seat gets only the plain
        // text.
        if (pos.startsWith("n_")) {
            charSequence = roomSeatBean.getPosition() + "麦\n现在可以进行语音互动啦\n";
        }
        this.activity.controllers.chatController.showMessage("您已被抱上" + charSequence + "如需下麦，可点击自己的麦位");
    }

    public void showEmojiOnSeat(RoomMsgBean roomMsgBean, String str) {
        try {
            // The UI work runs through `runOnMainSafely`.
            this.activity.runOnMainSafely(() -> {
                String emojiId = roomMsgBean.getEmojiId();
                if (TextUtils.isEmpty(emojiId)) {
                    // When the message has no emoji id, one is built from "room_emoji" plus the
                    // message text.
                    emojiId = "room_emoji" + roomMsgBean.getText();
                }
                ImageView seatImageView = getSeatImageView(str);
                BigEmojiBean findById = BigEmojiManager.getInstance().findById(emojiId);
                // An id unknown to `BigEmojiManager` shows nothing at all, neither on the seat nor
                // in chat.
                if (findById == null) {
                    return;
                }
                // No seat view for this user: show the emoji as a chat message instead
                if (seatImageView == null) {
                    this.activity.controllers.chatMsgProxy.appendMessage(RoomMsgBean.createLocalBigEmojiMsg(emojiId, findById.getResId(), roomMsgBean.getUserInfo()));
                } else {
                    showSeatEmoji(findById.getResId(), seatImageView);
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * `str` is a user id matched against the item view tags. Returns null when that user's seat
     * view is not present.
     */
    public ImageView getSeatImageView(String str) {
        View findViewWithTag = this.activity.mRvSeats.findViewWithTag(str);
        if (findViewWithTag == null) {
            return null;
        }
        return (ImageView) findViewWithTag.findViewById(R.id.iv_emoji);
    }

    public final void showSeatEmoji(int resId, ImageView imageView) {
        ImageLoader.with(this.activity).asGif().load(Integer.valueOf(resId)).into(imageView);
        // Cancel a pending hide from an earlier emoji on the same view
        Object tag = imageView.getTag(R.id.emoji_hider);
        // Each view stores its pending hider under `R.id.emoji_hider`. Removing the old one means
        // a second emoji within 3 s gets a full 3 s instead of being hidden early.
        if (tag instanceof Runnable) {
            this.activity.handler.removeCallbacks((Runnable) tag);
        }
        // After 3000 ms the view is hidden and reset to the default colour, ready for the next
        // emoji.
        Runnable hider = () -> {
            ViewUtils.hideView(imageView);
            imageView.setImageResource(R.color.gil_small_emoji_default);
        };
        imageView.setTag(R.id.emoji_hider, hider);
        ViewUtils.showView(imageView);
        this.activity.handler.postDelayed(hider, 3000L);
    }

    public void showLiaoTa(RoomCmdLiaoTaBean roomCmdLiaoTaBean) {
        try {
            this.activity.runOnMainSafely(() -> {
                // The chat message is added once, whatever number of target seats are visible.
                this.activity.controllers.chatMsgProxy.appendMessage(RoomMsgBean.createLiaoTaMsg(roomCmdLiaoTaBean));
                String resourceUrl;
                // Each target user without a visible seat view is skipped.
                for (String findViewWithTag : roomCmdLiaoTaBean.getUserids()) {
                    View findViewWithTag2 = this.activity.mRvSeats.findViewWithTag(findViewWithTag);
                    if (findViewWithTag2 == null) {
                        continue;
                    }
                    RoomSeatLiaoView roomSeatLiaoView = findViewWithTag2.findViewById(R.id.seat_liao_view);
                    String str = null;
                    resourceUrl = null;

                    List<String> exts = roomCmdLiaoTaBean.getSvgaList();
                    if (roomSeatLiaoView != null) {
                        // With an SVGA list, the first entry is the main animation and the second,
                        // if any, the secondary. For example, ["a","b"] gives a.svga and b.svga.
                        // With an empty or null list, the bean's id plus ".svga" is used alone.
                        if (exts != null && !exts.isEmpty()) {
                            resourceUrl = ImageUrlUtils.getResourceUrl(exts.get(0) + ".svga");
                            str = exts.size() > 1 ? ImageUrlUtils.getResourceUrl(exts.get(1) + ".svga") : null;
                        } else {
                            resourceUrl = ImageUrlUtils.getResourceUrl(roomCmdLiaoTaBean.get_id() + ".svga");
                        }
                        roomSeatLiaoView.loadVideo(resourceUrl, str);
                    }
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }
}
