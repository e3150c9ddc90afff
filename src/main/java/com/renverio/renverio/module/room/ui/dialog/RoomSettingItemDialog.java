/*
 * Builds and shows a grid of room action tiles anchored to the bottom of the screen, and reports
 * the tapped tile to a callback the caller supplies. A caller first runs buildItems, which clears
 * the shared items list and fills it again based on the room's mode, type and switches and on the
 * flags passed in. onDialogShown then hands that list to the adapter created in initViews. The
 * owner, host-VIP and special-mode flags are fixed at construction, while the other conditions are
 * passed to each buildItems call. A tap on a tile flagged as VIP is refused unless the host is
 * VIP; any other tap is forwarded and closes the dialog.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSettingItem;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomSettingItemAdapter;

import app.callback.ItemCallback;
import app.room.dialog.listener.SettingItemSpanLookup;
import app.ui.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RoomSettingItemDialog extends BaseDialog {

    /**
     * Fixed at construction. isHostVip gates VIP tiles in the click handler, while isOwner and
     * isSpecialMode decide which tiles buildItems adds.
     */
    public boolean isOwner, isHostVip, isSpecialMode;
    public RecyclerView mRvItems;

    public RvRoomSettingItemAdapter adapter;
    /**
     * Shared between buildItems, which rewrites it, and onDialogShown, which passes it to the
     * adapter. Its order is the order in which tiles appear in the grid.
     */
    public List<RoomSettingItem> items = new ArrayList<>();

    public ItemCallback<RoomSettingItem> itemListener;

    /**
     * Pixel sizes that the view binding reads from dimension resources when the views are bound.
     */
    public int mDp63, mDp20, mDp34;

    public RoomSettingItemDialog(Context context, boolean isOwner, boolean isHostVip, boolean isSpecialMode, ItemCallback<RoomSettingItem> listener) {
        super(context);
        this.isOwner = isOwner;
        this.isHostVip = isHostVip;
        this.isSpecialMode = isSpecialMode;
        itemListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_setting_item;
    }

    @Override
    public void onDialogShown() {
        // Relies on initViews having created adapter and on buildItems having filled items. If
        // buildItems was never called, the list is empty and so is the grid.
        adapter.setData2(items);
    }

    @Override
    public void initViews() {
        // Five spans per row. How many spans each tile takes is left to SettingItemSpanLookup,
        // which receives this dialog.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        layoutManager.setSpanSizeLookup(new SettingItemSpanLookup(this));
        mRvItems.setLayoutManager(layoutManager);
        adapter = new RvRoomSettingItemAdapter(context);
        mRvItems.setAdapter(adapter);
        // VIP tiles are those built with the fourth createItem argument set to true. When the host
        // is not VIP, tapping one only shows a toast saying the host must be VIP, and the dialog
        // stays open without calling the listener.
        adapter.setOnItemClickListener((model, position) -> {
            if (model.isVip() && !isHostVip) {
                ToastUtils.showSuccess("需要房主为vip才可以使用");
                return;
            }
            if (itemListener != null) {
                itemListener.onItem(model);
            }
            // Dismisses after the callback, whether or not a listener was supplied.
            dismiss();
        });
        ((SimpleItemAnimator) mRvItems.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void applyWindow(Window window) {
        // Anchors the window at the bottom of the screen and uses the shared magic-voice dialog
        // animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // Nothing behind the dialog is dimmed. The width is the full screen and the height follows
        // the grid content.
        lp.dimAmount = 0F;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    /**
     * Clears items and rebuilds it in one of three layouts: the special-mode set, the
     * red-packet-room set or the regular set. Call it before the dialog is shown, since
     * onDialogShown reads items; it returns this for chaining. roomInfo must not be null, because
     * every branch reads from it.
     */
    public RoomSettingItemDialog buildItems(RoomInfo roomInfo, boolean isRedPacketRoom, boolean isLocked, boolean isPrivateSelected, boolean isShowLuckyNum) {
        items.clear();
        if (isSpecialMode) {

            // Special mode uses a fixed set of tiles. The wish and Xingzuo tiles are added only
            // when the room's switch object exists and enables them.
            items.add(createItem(2, "主题", R.mipmap.ic_room_setting_item_dialog_135));
            items.add(createItem(10, "礼物记录", R.mipmap.ic_room_setting_item_dialog_125));
            // A default-constructed item with no id or label set here; its width in the grid is up
            // to the span lookup.
            items.add(new RoomSettingItem());
            items.add(createItem(107, "骰子", R.mipmap.ic_room_setting_item_dialog_118));
            items.add(createItem(108, "石头剪刀布", R.mipmap.ic_room_setting_item_dialog_117));
            items.add(createItem(110, "共用大脑", R.mipmap.ic_room_setting_item_dialog_120));
            items.add(createItem(109, "涂鸦画板", R.mipmap.ic_room_setting_item_dialog_111));

            // This null check guards both isWish and isXingzuo, so with no switch object neither
            // tile is added.
            if (roomInfo.getSwitchs() != null) {
                if (roomInfo.getSwitchs().isWish()) {
                    items.add(createItem(111, "心愿礼物", R.mipmap.ic_room_setting_item_dialog_123));

                }

                if (roomInfo.getSwitchs().isXingzuo()) {
                    items.add(createItem(112, "幸运星座", R.mipmap.ic_room_setting_item_dialog_110));
                }

            }

            items.add(createItem(150, "设置", R.mipmap.ic_room_setting_item_dialog_121));
        } else {
            // Any room type other than video-pub counts as normal. For example, type video-pub
            // makes isNormal false, which drops tile 114 here and several tiles in the regular
            // branch.
            boolean isNormal = !TextUtils.equals(roomInfo.getType(), "video-pub");
            // The red packet room starts with tile 104 and leaves out the moderation and
            // management tiles that the regular branch adds.
            if (isRedPacketRoom) {
                //红包房
                items.add(createItem(104, "红包", R.mipmap.ic_room_setting_item_dialog_119));
                if (roomInfo.getSwitchs() != null && roomInfo.getSwitchs().isEgg()) {
                    items.add(createItem(106, "砸金蛋", R.mipmap.ic_room_setting_item_dialog_113));

                }
                items.add(createItem(107, "骰子", R.mipmap.ic_room_setting_item_dialog_118));
                items.add(createItem(108, "石头剪刀布", R.mipmap.ic_room_setting_item_dialog_117));
                items.add(createItem(109, "涂鸦画板", R.mipmap.ic_room_setting_item_dialog_111));
                if (roomInfo.getSwitchs() != null) {
                    if (roomInfo.getSwitchs().isWish()) {
                        items.add(createItem(111, "心愿礼物", R.mipmap.ic_room_setting_item_dialog_123));

                    }

                    if (roomInfo.getSwitchs().isXingzuo()) {
                        items.add(createItem(112, "幸运星座", R.mipmap.ic_room_setting_item_dialog_110));
                    }

                }
                // In this branch, tile 113 needs a lucky-number setting on the room,
                // isShowLuckyNum set to true and an unlocked room. Being the owner is not enough
                // here, unlike in the regular branch.
                if (roomInfo.getLuckyNumSetting() != null && isShowLuckyNum && !isLocked) {
                    items.add(createItem(113, "幸运号码", R.mipmap.ic_room_setting_item_dialog_116));
                }

                if (isNormal) {
                    items.add(createItem(114, "陪伴礼", R.mipmap.ic_room_setting_item_dialog_109));
                }
                items.add(createItem(150, "设置", R.mipmap.ic_room_setting_item_dialog_121));
            } else {
                // Regular room. Tile 3 uses isPrivateSelected as its selected state. Tile 4 is
                // built as VIP with roomInfo.isPassword() as its selected state, so it cannot be
                // used while the host is not VIP.
                items.add(createItem(2, "推送消息", R.mipmap.ic_room_setting_item_dialog_129));
                items.add(createItem(3, "发私信", R.mipmap.ic_room_setting_item_dialog_130, false, isPrivateSelected));
                items.add(createItem(4, "房间上锁", R.drawable.ic_room_setting_item_dialog_5, true, roomInfo.isPassword()));
                items.add(createItem(5, "禁言名单", R.mipmap.ic_room_setting_item_dialog_131));
                // Owner-only tiles: the theme tile (only in a normal room), administrators, room
                // mode and room statistics.
                if (isOwner && isNormal) {
                    items.add(createItem(2, "主题", R.mipmap.ic_room_setting_item_dialog_135));
                }
                if (isNormal) {
                    items.add(createItem(8, "情侣房间", R.mipmap.ic_room_setting_item_dialog_127));
                }
                if (isOwner) {
                    items.add(createItem(9, "管理员", R.mipmap.ic_room_setting_item_dialog_128));
                }
                items.add(createItem(10, "礼物记录", R.mipmap.ic_room_setting_item_dialog_125));
                if (isNormal) {
                    // The label follows the current state: a small seat count of 3 gives the close
                    // label, and 0 gives the open label. Sponsor tile 17 also needs
                    // isSupportSponsor, and its label switches on isOpenSponsor.
                    items.add(createItem(11, roomInfo.getSmallSeatCount() > 0 ? "关闭坐席" : "开启坐席", R.mipmap.ic_room_setting_item_dialog_124));
                    if (roomInfo.isSupportSponsor()) {
                        items.add(createItem(17, roomInfo.isOpenSponsor() ? "关闭冠名" : "房间冠名", R.mipmap.ic_room_setting_item_dialog_132));
                    }
                }
                items.add(createItem(6, "房间设置", R.mipmap.ic_room_setting_item_dialog_126));

                if (isOwner) {
                    items.add(createItem(50, "房间模式", R.mipmap.ic_room_setting_item_dialog_134));
                }

                if (isOwner) {
                    items.add(createItem(18, "房间统计", R.mipmap.ic_room_setting_item_dialog_133));
                }

                items.add(new RoomSettingItem());

                if (isNormal) {
                    items.add(createItem(101, "真心话", R.mipmap.ic_room_setting_item_dialog_122));
                    // Tile 103 is left out for auction rooms and for either bed mode; its label
                    // switches on isHeartValue.
                    if (!TextUtils.equals(roomInfo.getType(), "auction") &&
                            !roomInfo.isBedMode() && !roomInfo.isCpBedMode()) {
                        items.add(createItem(103, !roomInfo.isHeartValue() ? "心动守护" : "关闭守护", R.mipmap.ic_room_setting_item_dialog_114));
                    }
                }
                items.add(createItem(105, "大转盘", R.mipmap.ic_room_setting_item_dialog_115));
                if (isNormal) {
                    items.add(createItem(104, "红包", R.mipmap.ic_room_setting_item_dialog_119));
                }

                // Tile 102 needs all of these: a normal, unlocked room, neither bed mode, a type
                // other than marry, and exactly 8 seats. A 9-seat room, for example, never shows
                // it. Its label switches on isGoldSeat.
                if (isNormal && !isLocked && !isSpecialMode && !roomInfo.isBedMode() && !roomInfo.isCpBedMode()
                        && !TextUtils.equals(roomInfo.getType(), "marry") && roomInfo.getSeatCount() == 8) {
                    items.add(createItem(102, roomInfo.isGoldSeat() ? "关闭8号沙发" : "8号沙发", R.mipmap.ic_room_setting_item_dialog_112));
                }
                if (roomInfo.getSwitchs() != null && roomInfo.getSwitchs().isEgg()) {
                    items.add(createItem(106, "砸金蛋", R.mipmap.ic_room_setting_item_dialog_113));

                }
                items.add(createItem(107, "骰子", R.mipmap.ic_room_setting_item_dialog_118));
                items.add(createItem(108, "石头剪刀布", R.mipmap.ic_room_setting_item_dialog_117));
                if (isNormal) {
                    items.add(createItem(110, "共用大脑", R.mipmap.ic_room_setting_item_dialog_120));
                }
                items.add(createItem(109, "涂鸦画板", R.mipmap.ic_room_setting_item_dialog_111));
                if (roomInfo.getSwitchs() != null) {
                    if (roomInfo.getSwitchs().isWish()) {
                        items.add(createItem(111, "心愿礼物", R.mipmap.ic_room_setting_item_dialog_123));

                    }

                    if (roomInfo.getSwitchs().isXingzuo()) {
                        items.add(createItem(112, "幸运星座", R.mipmap.ic_room_setting_item_dialog_110));
                    }

                }
                // In this branch, being the owner or having isShowLuckyNum set is enough, as long
                // as the room is not locked.
                if ((isOwner || isShowLuckyNum) && !isLocked) {
                    items.add(createItem(113, "幸运号码", R.mipmap.ic_room_setting_item_dialog_116));
                }
                if (isNormal) {
                    items.add(createItem(114, "陪伴礼", R.mipmap.ic_room_setting_item_dialog_109));
                }

                // Tile 150 ends every branch, so it is always the last tile.
                items.add(createItem(150, "设置", R.mipmap.ic_room_setting_item_dialog_121));
            }

        }
        return this;
    }

    /**
     * Shorthand for a tile that is neither VIP nor selected.
     */
    public final RoomSettingItem createItem(int id, String name, int imageId) {
        return createItem(id, name, imageId, false, false);
    }

    /**
     * The isLocked argument is stored as the item's vip flag, which the click handler in initViews
     * checks against isHostVip.
     */
    public final RoomSettingItem createItem(int id, String name, int imageId, boolean isLocked, boolean isSelected) {
        RoomSettingItem settingItem = new RoomSettingItem();
        settingItem.setId(id);
        settingItem.setText(name);
        settingItem.setImageId(imageId);
        settingItem.setVip(isLocked);
        settingItem.setSelected(isSelected);
        return settingItem;
    }
}
