/*
 * Lists family rooms; each row shows the room's head image and a type label. The label text and
 * its background drawable are both picked from the room's type string by one switch.
 * bindItemViewHolder then applies both to the label and sets the row's visibility from the label.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyRoomBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.R;

public class RvFamilyRoomAdapter extends BaseRvAdapter<FamilyRoomBean, RvFamilyRoomAdapter.ViewHolder> {

    public RvFamilyRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_family_room, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        FamilyRoomBean bean = data.get(position);

        holder.mIvAvatar.setHeadInfo(bean.getHead(), "");

        // Every branch, including default, assigns both values, so they are always set when the
        // switch ends.
        String label;
        int bgRes;

        // Room type decides the label and its background; unknown types count as chat rooms
        switch (bean.getType()) {
            default: {
                label = "闲聊";
                bgRes = R.drawable.ic_bg_res_46;
                break;
            }

            case "bigBed": {
                label = "大通铺";
                bgRes = R.drawable.ic_bg_res_45;
                break;
            }

            case "cpBed": {
                label = "Cp房";
                bgRes = R.drawable.ic_bg_res_47;
                break;
            }

            case "dice": {
                label = "大话骰";
                bgRes = R.drawable.ic_bg_res_48;
                break;
            }

            case "iyato": {
                label = "相亲";
                bgRes = R.drawable.ic_bg_res_50;
                break;
            }

            case "marry": {
                label = "速配";
                bgRes = R.drawable.ic_bg_res_51;
                break;
            }

            case "radio": {
                label = "电台";
                bgRes = R.drawable.ic_bg_res_52;
                break;
            }

            case "spyGame": {
                label = "谁是卧底";
                bgRes = R.drawable.ic_bg_res_53;
                break;
            }

            case "video-pub": {
                label = "一起看";
                bgRes = R.drawable.ic_bg_res_54;
                break;
            }

            case "wolfGame": {
                label = "狼人杀";
                bgRes = R.drawable.ic_bg_res_55;
                break;
            }

            case "drawGame": {
                label = "你画我猜";
                bgRes = R.drawable.ic_bg_res_49;
                break;
            }
        }

        // The background is applied on every bind, so a recycled row does not keep the previous
        // room's drawable.
        holder.mTvType.setText(label);
        holder.mTvType.setBackgroundResource(bgRes);

        // Hides the row only when the label is null or empty. Each label assigned above is
        // non-empty, so each row bound here is shown.
        holder.itemView.setVisibility(
                !TextUtils.isEmpty(label) ? View.VISIBLE : View.GONE
        );
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public VipHeadView mIvAvatar;

        public TextView mTvType;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
