/*
 * Shows a bottom dialog with a five-column grid of the items built by
 * VideoAppItem.buildVideoApps(). Tapping an item passes it to the listener given to the
 * constructor and then closes the dialog.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.module.room.adapter.RvRoomVideoAppAdapter;

import app.callback.ValueCallback;
import app.room.config.VideoAppItem;
import com.renverio.renverio.R;

public class RoomVideoFetchAppDialog extends BaseDialog {

    public RecyclerView mRvItems;
    public ValueCallback<VideoAppItem> selectListener;

    public RoomVideoFetchAppDialog(Context context, ValueCallback<VideoAppItem> listener) {
        super(context);

        // Called on every tap without a null check, so it must not be null.
        selectListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_video_fetch_app;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height wraps the grid instead of taking a fixed share of the screen.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {
        mRvItems.setLayoutManager(new GridLayoutManager(context, 5));
        BaseRvAdapter adapter = new RvRoomVideoAppAdapter(context);
        adapter.setData2(VideoAppItem.buildVideoApps());
        // The cast gives the lambda a typed callback; because adapter is a raw BaseRvAdapter, data
        // would otherwise be an Object that onValue cannot take.
        adapter.setOnItemClickListener((BaseRvAdapter.ItemCallback<VideoAppItem>) (data, position) -> {
            selectListener.onValue(data);
            // Closes right after reporting, so a single tap ends the dialog.
            dismiss();
        });
        mRvItems.setAdapter(adapter);
    }
}
