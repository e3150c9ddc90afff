/*
 * Builds a sheet anchored to the bottom of the screen for live-room voice effects. It holds a
 * voice-changer row, a reverb row, an optional row of short sound clips and a volume seek bar.
 * Each row is a horizontal RecyclerView filled from a list that is built on first use and then
 * cached. Clicking an item turns its numeric id into a TRTC enum, applies it through the
 * TXAudioEffectManager taken from the TRTCCloud at construction, and reports a text line through
 * the optional string callback. The flags changeVoiceEnabled, voiceEffectEnabled and volumeLocked
 * should be set before showing, because onDialogShown reads them to decide visibility and seek bar
 * state.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.MusicEffectBean;
import com.renverio.renverio.module.room.adapter.RvRoomMagicVoiceAdapter;
import com.renverio.renverio.module.room.adapter.RvRoomVoiceEffectAdapter;

import app.callback.ValueCallback;
import app.config.AppConstants;
import app.room.config.RoomFeatureItem;
import app.room.dialog.listener.RoomMagicVoiceSeekBarListener;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

/**
 * The view fields below are assigned by RoomMagicVoiceDialog_ViewBinding and set back to null by
 * its unbind.
 */
public class RoomMagicVoiceDialog extends BaseDialog {
    public RecyclerView mRecyclerViewChangeVoice;
    public RecyclerView mRecyclerViewReverberation;
    public RecyclerView mRecyclerViewVoiceEffect;
    public ImageView mImageViewMic;
    public SeekBar mSeekBar;
    public TextView mTextViewVolumeValue;
    public TextView mTextViewEffect;
    public LinearLayout mLayoutChangeVoice;
    public LinearLayout mLayoutReverberation;
    public LinearLayout mLayoutVoiceEffect;

    /**
     * Seek bar position used when the volume is not locked; it starts at 100 and is replaced
     * through the static setVolume.
     */
    public int volume = 100;
    public boolean changeVoiceEnabled;
    /**
     * When true, onDialogShown shows the seek bar at 0 and disables it, whatever volume holds.
     */
    public boolean volumeLocked;
    public boolean voiceEffectEnabled;
    /**
     * These lists are built once by their getters and then reused, so any state set on their items
     * carries over to later showings.
     */
    public List<RoomFeatureItem> changeVoiceList;
    public List<MusicEffectBean> voiceEffectList;
    public List<RoomFeatureItem> reverbList;
    /**
     * Obtained once in the constructor; every changer, reverb and clip call goes through this one
     * manager.
     */
    public TXAudioEffectManager audioEffectManager;
    /**
     * Optional receiver of the status lines built by the click handlers; when it is null,
     * showMessage drops them.
     */
    public ValueCallback<String> messageCallback;

    public RoomMagicVoiceDialog(Context context, TRTCCloud trtcCloud) {
        super(context);
        this.audioEffectManager = trtcCloud.getAudioEffectManager();
    }

    /**
     * Takes the dialog explicitly and returns the value it stored, so a caller can assign the
     * volume and use it in one expression; the seek bar does not move.
     */
    public static int setVolume(RoomMagicVoiceDialog dialog, int volume) {
        dialog.volume = volume;
        return volume;
    }

    public static TXAudioEffectManager getAudioEffectManager(RoomMagicVoiceDialog dialog) {
        return dialog.audioEffectManager;
    }

    public void setChangeVoiceEnabled(boolean enabled) {
        this.changeVoiceEnabled = enabled;
    }

    public void setVoiceEffectEnabled(boolean enabled) {
        this.voiceEffectEnabled = enabled;
    }

    /**
     * The list is filled only on the first call; later calls return the same instance untouched,
     * so the default selection is applied once. Ids are not in display order (0, 2, 3, 1, 5, ...).
     * On click the id, not the position, goes to toChangerType, so the second entry (id 2) selects
     * TXLiveVoiceChangerType_2.
     */
    public final List<RoomFeatureItem> getVoiceChangers() {
        if (changeVoiceList != null) {
            return changeVoiceList;
        } else {
            changeVoiceList = new ArrayList<>();
        }
        changeVoiceList.add(new RoomFeatureItem(0, "原声", R.mipmap.ic_room_magic_voice_dialog_138));
        changeVoiceList.add(new RoomFeatureItem(2, "萝莉", R.mipmap.ic_room_magic_voice_dialog_133));
        changeVoiceList.add(new RoomFeatureItem(3, "大叔", R.mipmap.ic_room_magic_voice_dialog_129));
        changeVoiceList.add(new RoomFeatureItem(1, "熊孩子", R.mipmap.ic_room_magic_voice_dialog_137));
        changeVoiceList.add(new RoomFeatureItem(5, "感冒", R.mipmap.ic_room_magic_voice_dialog_130));
        changeVoiceList.add(new RoomFeatureItem(6, "外国人", R.mipmap.ic_room_magic_voice_dialog_136, true));
        changeVoiceList.add(new RoomFeatureItem(7, "困兽", R.mipmap.ic_room_magic_voice_dialog_132, true));
        changeVoiceList.add(new RoomFeatureItem(8, "死肥宅", R.mipmap.ic_room_magic_voice_dialog_135, true));
        changeVoiceList.add(new RoomFeatureItem(9, "强电流", R.mipmap.ic_room_magic_voice_dialog_134, true));
        changeVoiceList.add(new RoomFeatureItem(10, "重机械", R.mipmap.ic_room_magic_voice_dialog_140, true));
        changeVoiceList.add(new RoomFeatureItem(11, "空灵", R.mipmap.ic_room_magic_voice_dialog_131, true));
        changeVoiceList.add(new RoomFeatureItem(4, "重金属", R.mipmap.ic_room_magic_voice_dialog_139, true));
        // 默认选中第一个
        changeVoiceList.get(0).setEnabled(true);
        return changeVoiceList;
    }

    /**
     * Uses the same cache-on-first-call pattern as getVoiceChangers, but with no default
     * selection. Each path is relative and is prefixed with AppConstants.musicBasePath in
     * playEffect. Each id also serves as the music id passed to the engine.
     */
    public final List<MusicEffectBean> getVoiceEffects() {
        if (voiceEffectList != null) {
            return voiceEffectList;
        } else {
            voiceEffectList = new ArrayList<>();
        }
        voiceEffectList.add(new MusicEffectBean(1, "群众欢声", "effect/effect_1.mp3", R.mipmap.ic_room_magic_voice_dialog_147));
        voiceEffectList.add(new MusicEffectBean(2, "热烈掌声", "effect/effect_2.mp3", R.mipmap.ic_room_magic_voice_dialog_148));
        voiceEffectList.add(new MusicEffectBean(3, "DJ音效", "effect/effect_3.mp3", R.mipmap.ic_room_magic_voice_dialog_142));
        voiceEffectList.add(new MusicEffectBean(4, "香吻", "effect/effect_4.mp3", R.mipmap.ic_room_magic_voice_dialog_151));
        voiceEffectList.add(new MusicEffectBean(5, "回答错误", "effect/effect_5.mp3", R.mipmap.ic_room_magic_voice_dialog_146));
        voiceEffectList.add(new MusicEffectBean(6, "欢呼尖叫", "effect/effect_6.mp3", R.mipmap.ic_room_magic_voice_dialog_145));
        voiceEffectList.add(new MusicEffectBean(7, "弹簧声音", "effect/effect_7.mp3", R.mipmap.ic_room_magic_voice_dialog_149));
        voiceEffectList.add(new MusicEffectBean(8, "乌鸦飞过", "effect/effect_8.mp3", R.mipmap.ic_room_magic_voice_dialog_150));
        voiceEffectList.add(new MusicEffectBean(9, "邪恶的笑", "effect/effect_9.mp3", R.mipmap.ic_room_magic_voice_dialog_152));
        voiceEffectList.add(new MusicEffectBean(10, "欢畅音乐", "effect/effect_10.mp3", R.mipmap.ic_room_magic_voice_dialog_144));
        voiceEffectList.add(new MusicEffectBean(11, "布鲁克笑", "effect/effect_11.mp3", R.mipmap.ic_room_magic_voice_dialog_141));
        voiceEffectList.add(new MusicEffectBean(12, "鼓掌欢笑", "effect/effect_12.mp3", R.mipmap.ic_room_magic_voice_dialog_143));
        return voiceEffectList;
    }

    /**
     * Reverb ids run 0 to 7 in display order and map one to one onto TXLiveVoiceReverbType_0 to _7
     * through toReverbType.
     */
    public final List<RoomFeatureItem> getReverbs() {
        if (reverbList != null) {
            return reverbList;
        } else {
            reverbList = new ArrayList<>();
        }
        reverbList.add(new RoomFeatureItem(0, "无效果", R.mipmap.ic_room_magic_voice_dialog_159));
        reverbList.add(new RoomFeatureItem(1, "KTV", R.mipmap.ic_room_magic_voice_dialog_158));
        reverbList.add(new RoomFeatureItem(2, "小房间", R.mipmap.ic_room_magic_voice_dialog_160));
        reverbList.add(new RoomFeatureItem(3, "大会堂", R.mipmap.ic_room_magic_voice_dialog_154));
        reverbList.add(new RoomFeatureItem(4, "低沉", R.mipmap.ic_room_magic_voice_dialog_155));
        reverbList.add(new RoomFeatureItem(5, "洪亮", R.mipmap.ic_room_magic_voice_dialog_156));
        reverbList.add(new RoomFeatureItem(6, "金属声", R.mipmap.ic_room_magic_voice_dialog_157));
        reverbList.add(new RoomFeatureItem(7, "磁性", R.mipmap.ic_room_magic_voice_dialog_153));
        // 默认选中第一个-无效果
        reverbList.get(0).setEnabled(true);
        return reverbList;
    }

    /**
     * GONE, rather than INVISIBLE, so a hidden row takes no space in the sheet.
     */
    public final void updateChangeVoiceVisibility() {
        mLayoutChangeVoice.setVisibility(changeVoiceEnabled ? View.VISIBLE : View.GONE);
    }

    public final void updateVoiceEffectVisibility() {
        mLayoutVoiceEffect.setVisibility(voiceEffectEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_magic_voice;
    }

    /**
     * Runs on each showing and builds fresh adapters each time, but over the cached lists.
     */
    @Override
    public void onDialogShown() {
        // Visibility is refreshed here because the enable flags may have changed since the last
        // showing.
        updateVoiceEffectVisibility();

        updateChangeVoiceVisibility();

        // A locked volume shows as 0 and cannot be dragged. The stored volume is not changed and
        // reappears once the lock is lifted.
        if (volumeLocked) {
            mSeekBar.setProgress(0);
            mSeekBar.setEnabled(false);
        } else {
            mSeekBar.setProgress(volume);
            mSeekBar.setEnabled(true);
        }

        mRecyclerViewChangeVoice.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        RvRoomMagicVoiceAdapter adapter = new RvRoomMagicVoiceAdapter(context);
        adapter.setData(getVoiceChangers());
        // Id 0 maps to TXLiveVoiceChangerType_0 and yields the cancel wording with a fixed noun in
        // place of the item name. Any other id yields the "used" prefix followed by the item's
        // name.
        adapter.setItemClickListener(item -> {
            audioEffectManager.setVoiceChangerType(toChangerType(item.getId()));
            showMessage(String.format("%s%s", item.getId() == 0 ? "取消了" : "使用了变声:", item.getId() == 0 ? "变声" : item.getName()));
        });
        mRecyclerViewChangeVoice.setAdapter(adapter);

        mRecyclerViewReverberation.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new RvRoomMagicVoiceAdapter(context);
        adapter.setData(getReverbs());
        // Mirrors the changer handler: id 0 resets to TXLiveVoiceReverbType_0 and reports a
        // cancellation, while other ids apply their reverb and report its name.
        adapter.setItemClickListener(item -> {
            audioEffectManager.setVoiceReverbType(toReverbType(item.getId()));
            showMessage(String.format("%s%s", item.getId() == 0 ? "取消了" : "使用了混响:", item.getId() == 0 ? "混响" : item.getName()));
        });
        mRecyclerViewReverberation.setAdapter(adapter);

        // The clip title and list are made visible and given an adapter only in this branch. When
        // the flag is false, this method leaves their visibility as the layout or an earlier
        // showing set it.
        if (voiceEffectEnabled) {
            mTextViewEffect.setVisibility(View.VISIBLE);
            mRecyclerViewVoiceEffect.setVisibility(View.VISIBLE);
            mRecyclerViewVoiceEffect.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            BaseRvAdapter adapter2 = new RvRoomVoiceEffectAdapter(context);
            adapter2.setData(getVoiceEffects());
            adapter2.setOnItemClickListener((BaseRvAdapter.ItemCallback<MusicEffectBean>) (bean, position) -> playEffect(bean));
            mRecyclerViewVoiceEffect.setAdapter(adapter2);
        }
    }

    @Override
    public void initViews() {
        // Registered once, not on each showing; the listener is handed this dialog instance.
        mSeekBar.setOnSeekBarChangeListener(new RoomMagicVoiceSeekBarListener(this));
    }

    public RoomMagicVoiceDialog setCallback(ValueCallback<String> callback) {
        this.messageCallback = callback;
        return this;
    }

    /**
     * Ids 1 to 7 map to the reverb type with the same number. 0 and any other value, such as 8 or
     * -1, fall to TXLiveVoiceReverbType_0.
     */
    public final TXAudioEffectManager.TXVoiceReverbType toReverbType(final int id) {
        switch (id) {
            case 1:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_1;
            case 2:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_2;
            case 3:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_3;
            case 4:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_4;
            case 5:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_5;
            case 6:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_6;
            case 7:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_7;
            default:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0;
        }
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // Stretches the window to full width while the height follows the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void applyWindow(Window window) {
        // The base setup runs first, then bottom gravity and this dialog's animation style are
        // applied on top of it.
        super.applyWindow(window);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    public void setVolumeLocked(boolean volumeLocked) {
        this.volumeLocked = volumeLocked;
    }

    public final void playEffect(MusicEffectBean bean) {
        int id = bean.getId();
        String path = bean.getPath();

        // The path is joined by plain concatenation with no separator added. For example, the base
        // path plus "effect/effect_3.mp3" gives a valid path only if the base already ends in a
        // separator.
        String origin = AppConstants.musicBasePath + path;
        TXAudioEffectManager.AudioMusicParam param = new TXAudioEffectManager.AudioMusicParam(id, origin);
        // With TRTC, publish sends the clip to remote listeners as well as playing it locally, and
        // isShortFile marks it as a short clip.
        param.publish = true;
        param.isShortFile = true;
        audioEffectManager.startPlayMusic(param);

        showMessage(String.format("播放了音效:%s", bean.getTitle()));
    }

    public final void showMessage(String message) {
        if (messageCallback != null) {
            messageCallback.onValue(message);
        }
    }

    /**
     * Ids 1 to 11 map to the changer type with the same number. 0, 12 and anything else fall to
     * TXLiveVoiceChangerType_0.
     */
    public TXAudioEffectManager.TXVoiceChangerType toChangerType(int id) {
        switch (id) {
            case 1:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_1;
            case 2:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_2;
            case 3:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_3;
            case 4:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_4;
            case 5:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_5;
            case 6:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_6;
            case 7:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_7;
            case 8:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_8;
            case 9:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_9;
            case 10:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_10;
            case 11:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_11;
            default:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0;
        }
    }

}
