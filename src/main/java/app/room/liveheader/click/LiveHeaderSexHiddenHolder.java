/*
 * A live header holder variant with its own sex-hidden layout. It hides the anchor sex icon once
 * the base rain views are set up and always hides the gift value text. Wave setup and room data
 * binding are left to the base class without changes.
 */
package app.room.liveheader.click;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;

import app.callback.ItemCallback;
import com.renverio.renverio.R;

public class LiveHeaderSexHiddenHolder extends RoomLiveHeaderHolder {

    public LiveHeaderSexHiddenHolder(Context context, ViewGroup parent, ItemCallback<View> callback) {
        super(context, parent, callback);
    }

    /**
     * The icon is hidden only after super.initRainViews returns, so this GONE overrides any
     * visibility the base setup gave it during the same call.
     */
    @Override
    public void initRainViews() {
        super.initRainViews();
        mIvAnchorSex.setVisibility(View.GONE);
    }

    @Override
    public void initWave() {
        super.initWave();
    }

    /**
     * The visible flag is ignored. mTvGiftValue is set to GONE on every call, so passing true
     * still leaves the gift value hidden.
     */
    @Override
    public void setHeartValueVisible(boolean visible) {
        mTvGiftValue.setVisibility(View.GONE);
    }

    @Override
    public void bindRoomData(boolean isAdmin, boolean isOwnStore, boolean canSetAdmin, RoomListBean.RoomBean roomBean, RoomInfo info, RoomSeatBean roomSeatBean) {
        super.bindRoomData(isAdmin, isOwnStore, canSetAdmin, roomBean, info, roomSeatBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_header_sex_hidden;
    }
}
