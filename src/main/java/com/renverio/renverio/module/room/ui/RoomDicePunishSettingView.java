/*
 * Shows a grid of dice-game punishment choices and reports the chosen one. setPunishType stores
 * the type, rebuilds the grid and adapter through initView and hands the type to the adapter as
 * its keyword. It therefore has to run before selectPunishItem or getPunishContent, which both use
 * the adapter it creates. Position 0 is a free-text slot that selectPunishItem fills when no fixed
 * item matches, and gift items carry a count derived from the type.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.module.room.adapter.RvRoomDicePunishSettingAdapter;

import app.room.listener.DicePunishSettingSpanLookup;

import java.util.ArrayList;
import java.util.List;

public class RoomDicePunishSettingView extends RecyclerView {

    /**
     * Game stage key read by getItemCount; only the four keys tested there give a nonzero gift
     * count.
     */
    public String punishType;
    public RvRoomDicePunishSettingAdapter adapter;

    public RoomDicePunishSettingView(@NonNull Context context) {
        this(context, null);
    }

    public RoomDicePunishSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDicePunishSettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Maps the type to the gift quantity, doubling at each stage: open 1, pi 2, fanPi 4, piJing 8,
     * and 0 for null or any other key.
     */
    private int getItemCount() {
        if (TextUtils.equals("open", punishType)) {
            return 1;
        }
        if (TextUtils.equals("pi", punishType)) {
            return 2;
        }
        if (TextUtils.equals("fanPi", punishType)) {
            return 4;
        }
        if (TextUtils.equals("piJing", punishType)) {
            return 8;
        }
        return 0;
    }

    /**
     * Runs again on each setPunishType, so each call replaces the layout manager and the adapter
     * with fresh ones and drops any earlier selection; the list always starts selected at position
     * 1.
     */
    public final void initView() {
        setPadding(0, getResources().getDimensionPixelOffset(R.dimen.dimen_20_dp), 0, 0);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 12);
        manager.setSpanSizeLookup(new DicePunishSettingSpanLookup(this));
        setLayoutManager(manager);

        adapter = new RvRoomDicePunishSettingAdapter(getContext());
        // Index 0 has an empty name so it can serve as the custom slot; the three gift entries
        // share the count computed from punishType, e.g. 4 for fanPi.
        List<RoomDicePunishSetting.Item> items = new ArrayList<>();
        items.add(new RoomDicePunishSetting.Item(""));
        items.add(new RoomDicePunishSetting.Item("娱乐局"));
        items.add(new RoomDicePunishSetting.Item("唱歌"));
        items.add(new RoomDicePunishSetting.Item("真心话"));
        items.add(new RoomDicePunishSetting.Item("大冒险"));
        int count = getItemCount();
        items.add(new RoomDicePunishSetting.Item("gift", count, "玫瑰花"));
        items.add(new RoomDicePunishSetting.Item("gift", count, "啤酒"));
        items.add(new RoomDicePunishSetting.Item("gift", count, "干杯"));
        adapter.setData2(items);
        adapter.setSelectedPosition(1);
        setAdapter(adapter);
    }

    /**
     * The label comes from punishItem when given, else from punishContent, and an empty result
     * falls back to the label at index 1. For a typed item such as a gift, a row matches when the
     * types agree and the label contains the row's name, so a gift label carrying a count suffix
     * still finds its row; otherwise names must be equal. With no match, position 0 is chosen and
     * takes the label.
     */
    public RoomDicePunishSettingView selectPunishItem(RoomDicePunishSetting.Item punishItem, String punishContent) {
        String content = punishItem != null ? punishItem.getName() : punishContent;
        if (TextUtils.isEmpty(content)) {
            content = "娱乐局";
        }
        List<RoomDicePunishSetting.Item> items = adapter.getData();
        int position = 0;
        for (int i = 0; i < items.size(); i++) {
            RoomDicePunishSetting.Item item = items.get(i);
            if (punishItem != null &&
                    !TextUtils.isEmpty(item.getItemType()) &&
                    TextUtils.equals(item.getItemType(), punishItem.getItemType()) &&
                    content.contains(item.getName())) {
                position = i;
                break;
            }
            else if (TextUtils.equals(content, item.getName())) {
                position = i;
                break;
            }
        }
        // The first item holds the custom content
        if (position == 0) {
            items.get(position).setName(content);
        }
        adapter.setSelectedPosition(position);
        return this;
    }

    public RoomDicePunishSettingView setPunishType(String punishType) {
        this.punishType = punishType;
        initView();
        adapter.setKeyword(this.punishType);
        return this;
    }

    /**
     * A missing selection or an empty name yields the fixed custom label; in the empty-name case
     * the selected item itself is renamed. A gift is returned as a new item named with its count
     * (count 2 gives the name followed by " x2") that keeps the type, count and item id, so the
     * selected item's own name is left unchanged and selectPunishItem can still match it by
     * containment.
     */
    public RoomDicePunishSetting.Item getPunishContent() {
        RoomDicePunishSetting.Item item = adapter.getSelectedItem();
        if (item == null) {
            item = new RoomDicePunishSetting.Item();
            item.setName("自定义");
        }
        else if (TextUtils.isEmpty(item.getName())) {
            item.setName("自定义");
        }
        if (TextUtils.equals(item.getItemType(), "gift")) {
            RoomDicePunishSetting.Item copy = new RoomDicePunishSetting.Item(item.getItemType(), item.getItemCount(),
                    String.format("%s x%d", item.getName(), item.getItemCount()));
            copy.setItemId(item.getItemId());
            item = copy;
        }
        return item;
    }
}
