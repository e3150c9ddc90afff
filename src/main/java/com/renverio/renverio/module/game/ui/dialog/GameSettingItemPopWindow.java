/*
 * A full-width popup that shows room-setting shortcuts as a five-column grid and reports the
 * tapped item through ItemSelectListener before dismissing. The constructor stores
 * showAdvancedItems and the listener, then calls initPopup. initViews sets up the RecyclerView and
 * adapter and calls populateItems. populateItems builds one fixed item, plus three more when
 * showAdvancedItems is true, and sizes the popup height to the number of grid rows.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.renverio.renverio.base.BasePopupWindow;
import com.renverio.renverio.bean.RoomSettingItem;
import com.renverio.renverio.module.room.adapter.RvRoomSettingAdapter;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class GameSettingItemPopWindow extends BasePopupWindow {

    /**
     * Called from the adapter's click callback; must be non-null by the time an item is tapped.
     */
    public ItemSelectListener itemListener;

    public RecyclerView mRvItems;


    public RvRoomSettingAdapter itemAdapter;

    /**
     * Read by populateItems to decide whether the three extra items are added.
     */
    public boolean showAdvancedItems;

    /**
     * Row height in pixels; set by the view binding from a dimension resource.
     */
    public int mDp63;

    /**
     * Extra height added once beyond the rows; also set by the view binding.
     */
    public int mDp32;

    public GameSettingItemPopWindow(Context context, boolean showAdvancedItems, ItemSelectListener itemListener) {
        super(context);
        this.showAdvancedItems = showAdvancedItems;
        this.itemListener = itemListener;
        // Both fields above are assigned before initPopup, so the code it leads to can read them.
        initPopup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.window_game_setting_item_pop;
    }

    @Override
    public void initViews() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.StyleRoomMagicVoiceDialog);
        mRvItems.setLayoutManager(new GridLayoutManager(context, 5));
        itemAdapter = new RvRoomSettingAdapter(context);
        mRvItems.setAdapter(itemAdapter);
        // The listener runs before dismiss, so it gets the item while the popup is still shown.
        itemAdapter.setOnItemClickListener((item, position) -> {
            itemListener.onItemSelected(item);
            dismiss();
        });
        // Turning off change animations stops item updates from cross-fading. The cast assumes the
        // RecyclerView's animator is a SimpleItemAnimator.
        SimpleItemAnimator animator = (SimpleItemAnimator) mRvItems.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        populateItems();
    }

    public final void populateItems() {
        List<RoomSettingItem> dataList = new ArrayList<>();
        // Ids 10, 6 and 50 appear only when advanced items are allowed; id 11 is always last.
        // These ids reach the listener unchanged through the item.
        if (showAdvancedItems) {
            dataList.add(newItem(10, context.getString(R.string.str_game_setting_item_pop_window), R.mipmap.ic_room_setting_item_dialog_125));
            dataList.add(newItem(6, context.getString(R.string.str_game_setting_item_pop_window_3), R.mipmap.ic_room_setting_item_dialog_126));
            dataList.add(newItem(50, context.getString(R.string.str_game_setting_item_pop_window_2), R.mipmap.ic_room_setting_item_dialog_134));
        }
        dataList.add(newItem(11, context.getString(R.string.str_room_live_fragment_87), R.mipmap.ic_room_setting_item_dialog_121));
        // Height is rows times mDp63 plus mDp32. With advanced items there are 4 items, so
        // ceil(4/5f) is 1 row and the height is mDp63 + mDp32; without them, 1 item also gives 1
        // row.
        itemAdapter.setData2(dataList);
        // Five items per row
        setHeight((int) Math.ceil(dataList.size() / 5f) * mDp63 + mDp32);
    }

    /**
     * Creates an item that is not marked as VIP.
     */
    public final RoomSettingItem newItem(int id, String text, int imageId) {
        return newItemWithVip(id, text, imageId, false);
    }

    /**
     * Copies the four values into a new RoomSettingItem; each call returns a fresh instance.
     */
    public final RoomSettingItem newItemWithVip(int id, String text, int imageId, boolean isVip) {
        RoomSettingItem item = new RoomSettingItem();
        item.setId(id);
        item.setText(text);
        item.setImageId(imageId);
        item.setVip(isVip);
        return item;
    }

    public interface ItemSelectListener {
        void onItemSelected(RoomSettingItem item);
    }
}
