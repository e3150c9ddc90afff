/*
 * Lists a user's visitors, one row per VisitorBean. Each row shows the visitor's avatar and frame,
 * VIP-styled nickname, age and city. When the adapter is built with showVisitTime, a row also
 * shows the last visit time and a line saying since when and how often the visitor came. Each row
 * is drawn only from its own bean and that flag.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.VisitorListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.DurationFormatter;
import app.common.core.util.TimeUtils;

public class RvUserInfoVisitorAdapter extends BaseRvAdapter<VisitorListBean.VisitorBean, RvUserInfoVisitorAdapter.ViewHolder> {
    /**
     * Set at construction; when false, every row hides both the time and count lines.
     */
    public boolean showVisitTime;

    public RvUserInfoVisitorAdapter(Context context, boolean showVisitTime) {
        super(context);
        this.showVisitTime = showVisitTime;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_visitor_list, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        VisitorListBean.VisitorBean bean = data.get(position);
        BasicUserInfoBean userData = bean.getUserData();
        holder.ivAvatar.setHeadInfo(userData.getHead(), userData.getHeadFrame());
        holder.tvNickName.setVipInfo(userData.getNickname(), userData.getVip());
        holder.tvSexAge.setText(String.valueOf(userData.getAge()));
        // The selected state carries isWoman, so the age badge's look can depend on it.
        holder.tvSexAge.setSelected(userData.isWoman());
        holder.tvAddr.setText(userData.getCity());
        // INVISIBLE keeps the city's space when the city is empty.
        holder.tvAddr.setVisibility(TextUtils.isEmpty(userData.getCity()) ? View.INVISIBLE : View.VISIBLE);
        holder.tvSignature.setVisibility(View.GONE);
        // The separator shows only when both the city and the signature text are present.
        if (TextUtils.isEmpty(userData.getCity()) || TextUtils.isEmpty(userData.getTextSign())) {
            holder.viewAddr.setVisibility(View.GONE);
        } else {
            holder.viewAddr.setVisibility(View.VISIBLE);
        }
        if (showVisitTime) {
            // Bean times are in seconds and are multiplied by 1000 for the millisecond formatters;
            // the long literal makes the multiplication run in long.
            String visitTime = TimeUtils.formatTime(bean.getTime() * 1000L);
            holder.tvTime.setText(visitTime);
            holder.tvTime.setVisibility(View.VISIBLE);
            // The count line needs both a first-visit timestamp and a positive count. For example,
            // a count of 3 gives the first date in yyyy.MM.dd followed by 开始来看过你3次, meaning
            // "visited you 3 times since then".
            if (bean.getFirstTs() > 0L && bean.getCount() > 0) {
                String pattern = "%s 开始来看过你%d次";
                String firstTime = DurationFormatter.format(bean.getFirstTs() * 1000L, "yyyy.MM.dd");
                int num = bean.getCount();
                String msg = String.format(pattern, firstTime, num);
                holder.tvCount.setText(msg);
                holder.tvCount.setVisibility(View.VISIBLE);
            } else {
                holder.tvCount.setVisibility(View.GONE);
            }
        } else {
            holder.tvTime.setVisibility(View.GONE);
            holder.tvCount.setVisibility(View.GONE);
        }
    }

    /**
     * Package-private holder whose fields are set by the binding class in this package.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public VipHeadView ivAvatar;
        public VipTextView tvNickName;
        public TextView tvSexAge;
        public TextView tvAddr;
        public View viewAddr;
        public TextView tvSignature;
        public TextView tvTime;
        public TextView tvCount;

        public int dp56;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
