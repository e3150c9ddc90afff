/*
 * Fills each row of a user's fan list with the fan's avatar, VIP name, age, city, signature and a
 * follow control. The visibility of the city, the signature and viewAddr is worked out together
 * from which of city and signature are present. The follow and friend views depend on the
 * signed-in user's VIP level, which is read from SessionManager on every bind. A tap on the follow
 * icon is passed to followListener with that row's bean.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.FansListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.callback.ItemCallback;
import app.session.SessionManager;
import com.renverio.renverio.R;

/**
 * 个人主页粉丝列表
 */
public class RvUserInfoFansAdapter extends BaseRvAdapter<FansListBean.FansBean, RvUserInfoFansAdapter.ViewHolder> {

    /**
     * Read when the tap happens, so it may be set or replaced after rows are bound; while null,
     * taps do nothing.
     */
    public app.callback.ItemCallback<FansListBean.FansBean> followListener;

    public RvUserInfoFansAdapter(Context context) {
        super(context);
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public RvUserInfoFansAdapter setFollowListener(app.callback.ItemCallback<FansListBean.FansBean> followListener) {
        this.followListener = followListener;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_user_info_follow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        FansListBean.FansBean bean = data.get(position);
        BasicUserInfoBean userInfoBean = bean.getUserData();

        holder.ivAvatar.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
        holder.tvNickName.setVipInfo(userInfoBean.getNickname(), userInfoBean.getVip());
        // Age is turned into a string so setText does not treat it as a resource id; the selected
        // state then carries isWoman.
        holder.tvSexAge.setText(String.valueOf(userInfoBean.getAge()));
        holder.tvSexAge.setSelected(userInfoBean.isWoman());
        // 是否显示城市
        holder.tvAddr.setText(userInfoBean.getCity());
        // INVISIBLE keeps the city's space in the layout, while the signature below uses GONE and
        // gives up its space.
        holder.tvAddr.setVisibility(TextUtils.isEmpty(userInfoBean.getCity()) ? View.INVISIBLE : View.VISIBLE);
        // 是否显示签名
        holder.tvSignature.setText(userInfoBean.getTextSign());
        holder.tvSignature.setVisibility(TextUtils.isEmpty(userInfoBean.getTextSign()) ? View.GONE : View.VISIBLE);
        // viewAddr shows only when both city and signature are non-empty. Example: city present
        // and signature empty leaves the city visible, and both the signature and viewAddr gone.
        if (TextUtils.isEmpty(userInfoBean.getCity()) || TextUtils.isEmpty(userInfoBean.getTextSign())) {
            holder.viewAddr.setVisibility(View.GONE);
        } else {
            holder.viewAddr.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind, so a recycled holder reports the bean of its
        // current row rather than an earlier one.
        holder.ivFollow.setOnClickListener(v -> {
            app.callback.ItemCallback<FansListBean.FansBean> listener = followListener;
            if (listener != null) {
                listener.onItem(bean);
            }
        });
        // The check uses the signed-in user's VIP level, not the fan's, and needs getUserInfo to
        // be non-null. At 99 or more, mutual fans show the friend label and others the follow
        // icon; below 99 both are hidden.
        if (SessionManager.getInstance().getUserInfo().getVip() >= 99) {
            if (bean.isEachOther()) {
                holder.ivFollow.setVisibility(View.GONE);
                holder.tvFriend.setVisibility(View.VISIBLE);
            } else {
                holder.ivFollow.setVisibility(View.VISIBLE);
                holder.tvFriend.setVisibility(View.GONE);
            }
        } else {
            holder.ivFollow.setVisibility(View.GONE);
            holder.tvFriend.setVisibility(View.GONE);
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
        public ImageView ivFollow;

        public int dp56;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
