/*
 * Shows a list of followed users, one row each with avatar, nickname, age, city, signature, a
 * mutual-follow badge and an optional menu icon. createItemViewHolder inflates the row, and
 * bindItemViewHolder fills it from the FollowBean at that position, reading the user data nested
 * inside it. The badge also depends on the signed-in user's vip level from SessionManager. The
 * menu depends on showMenu, which should be set before rows bind because changing it does not
 * refresh the list.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.FollowListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.session.SessionManager;
import com.renverio.renverio.R;

/**
 * @数据源: 关注列表
 */
public class RvUserInfoFollowAdapter extends BaseRvAdapter<FollowListBean.FollowBean, RvUserInfoFollowAdapter.ViewHolder> {

    public boolean showMenu;

    public RvUserInfoFollowAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the adapter so the call can be chained after the constructor; it only stores the
     * flag, so rows already on screen keep their old menu state until they are bound again.
     */
    public RvUserInfoFollowAdapter setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_user_info_follow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        FollowListBean.FollowBean bean = data.get(position);
        // userInfo is read without a null check, so each FollowBean must carry user data.
        BasicUserInfoBean userInfo = bean.getUserData();
        //头像
        holder.ivAvatar.setHeadInfo(userInfo.getHead(), userInfo.getHeadFrame());
        //昵称
        holder.tvNickName.setVipInfo(userInfo.getNickname(), userInfo.getVip());
        //性别年龄
        holder.tvSexAge.setText(String.valueOf(userInfo.getAge()));
        // The selected state is true for women, so one view can switch its state-based look by
        // gender.
        holder.tvSexAge.setSelected(userInfo.isWoman());
        //地址
        holder.tvAddr.setText(userInfo.getCity());
        // An empty city hides the text with INVISIBLE, which keeps its space, while an empty
        // signature below uses GONE and gives its space up.
        holder.tvAddr.setVisibility(TextUtils.isEmpty(userInfo.getCity()) ? View.INVISIBLE : View.VISIBLE);
        //个签
        holder.tvSignature.setText(userInfo.getTextSign());
        holder.tvSignature.setVisibility(TextUtils.isEmpty(userInfo.getTextSign()) ? View.GONE : View.VISIBLE);
        //分割线
        if (!TextUtils.isEmpty(userInfo.getCity()) && !TextUtils.isEmpty(userInfo.getTextSign())) {
            holder.viewAddr.setVisibility(View.VISIBLE);
        } else {
            holder.viewAddr.setVisibility(View.GONE);
        }

        // The badge needs the viewer's vip level to be at least 99 and bean.isEachOther() to be
        // true; every other case ends GONE, which also resets recycled rows.
        if (SessionManager.getInstance().getUserInfo().getVip() >= 99) {
            //好友标识
            if (bean.isEachOther()) {
                holder.tvFriend.setVisibility(View.VISIBLE);
            } else {
                holder.tvFriend.setVisibility(View.GONE);
            }
        } else {
            holder.tvFriend.setVisibility(View.GONE);
        }

        if (showMenu) {
            //用户菜单
            holder.mIvMenu.setVisibility(View.VISIBLE);
            // The listener captures this row's bean and is replaced on each bind, so it always
            // opens the menu screen for the user now shown, passing the user id and the bean's
            // unpush list.
            holder.mIvMenu.setOnClickListener(v -> {
                ARouter.getInstance()
                        .build("/setting/special/follow")
                        .withString("id", bean.getUserData().get_id())
                        .withStringArrayList("data", bean.getUnpush())
                        .navigation();
            });
        } else {
            // A hidden icon keeps whatever listener it had, but a GONE view cannot be clicked.
            holder.mIvMenu.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends BaseViewHolder {

        public VipHeadView ivAvatar;
        public VipTextView tvNickName;
        public TextView tvSexAge;
        public TextView tvAddr;
        public View viewAddr;
        public TextView tvSignature;
        public TextView tvFriend;
        public ImageView ivFollow, mIvMenu;
        public int dp56;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
