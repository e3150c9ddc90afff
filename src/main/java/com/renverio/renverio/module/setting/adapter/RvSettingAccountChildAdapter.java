/*
 * Adapter that renders account rows from AccountChildBean items and reads the logged-in user from
 * SessionManager on every bind. Rows with a head image load it through ImageUrlUtils and show the
 * nickname. Rows without one fall back to a fixed string and a placeholder icon. Every row shows
 * the sid, a check mark when the item's id equals the session user's id, and a ban label when
 * login is banned.
 */
package com.renverio.renverio.module.setting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.AccountChildBean;
import com.renverio.renverio.bean.UserInfoBean;

import app.session.SessionManager;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.R;

public class RvSettingAccountChildAdapter extends BaseRvAdapter<AccountChildBean, RvSettingAccountChildAdapter.ViewHolder> {

    public RvSettingAccountChildAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_setting_account_child, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        // Fetched on every bind, so a change of session user shows on the next rebind; the
        // check-mark test below dereferences it.
        UserInfoBean user = SessionManager.getInstance().getUserInfo();
        AccountChildBean child = data.get(position);
        if (!TextUtils.isEmpty(child.getHead())) {
            ImageLoader.load(context,ImageUrlUtils.getImageUrl(child.getHead()), holder.mIvAvatar);
            // The nickname appears only in this branch, and the else branch shows a fixed string
            // instead.
            holder.mTvNickname.setText(String.valueOf(child.getNickname()));
        } else {
            holder.mTvNickname.setText(R.string.str_rv_setting_account_child_adapter);
            holder.mIvAvatar.setImageResource(R.mipmap.ic_room_rank_fragment_5);
        }
        // The sid follows the prefix, so sid 1024 shows as ID：1024.
        holder.mTvId.setText(String.format("ID：%s", child.getSid()));
        // The check mark marks the account that is logged in
        holder.mIvCheck.setVisibility(TextUtils.equals(child.get_id(), user.get_id()) ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the space for the check mark and the ban label, so rows
        // keep the same layout whether or not the labels show.
        holder.mTvBan.setVisibility(child.isBanLogin() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The fields are filled by the matching ViewBinding class from the row view.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvAvatar;
        public TextView mTvNickname;
        public TextView mTvId;
        public ImageView mIvCheck;
        public TextView mTvBan;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
