/*
 * A live header holder variant with its own gift-hidden layout. It keeps the gift value text
 * hidden whatever visibility is requested.
 */
package app.room.liveheader.click;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;

import app.callback.ItemCallback;
import com.renverio.renverio.R;

public class LiveHeaderGiftHiddenHolder extends RoomLiveHeaderHolder {

    public LiveHeaderGiftHiddenHolder(Context context, ViewGroup parent, ItemCallback<View> callback) {
        super(context, parent, callback);
    }

    /**
     * The visible flag is ignored. mTvGiftValue is set to GONE on every call, even when true is
     * passed.
     */
    @Override
    public void setHeartValueVisible(boolean visible) {
        mTvGiftValue.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_header_gift_hidden;
    }
}
