/*
 * Lists a user's violation records, showing type, punishment, content, time and a status column.
 * The three labelled lines each get a fixed five-character prefix colored with one shared span.
 * The status column depends on the record's state and age: an empty state within seven days of
 * server time shows an appeal action, an older empty state hides the column, and any other state
 * shows a label. Taps on the appeal action reach the listener set through setListener. Click
 * listeners are reset on every bind, because holders are reused.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.user.UserViolationBean;

import app.callback.ItemCallback;
import app.session.SessionManager;
import app.util.DurationFormatter;

public class RvUserViolationLogAdapter extends BaseRvAdapter<UserViolationBean, RvUserViolationLogAdapter.ViewHolder> {
    /**
     * A single span instance is reused for the label prefix of the type, punishment and content
     * lines in every row.
     */
    public final ForegroundColorSpan highlightSpan;
    public final int appealColor;
    public final int resolvedColor;
    /**
     * This may stay null. The appeal click checks it at tap time, so a listener set after binding
     * still receives the tap.
     */
    public app.callback.ItemCallback<UserViolationBean> listener;

    public RvUserViolationLogAdapter(Context context) {
        super(context);

        this.highlightSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_006BFF));
        this.appealColor = context.getResources().getColor(R.color.red_DB4F4B);
        this.resolvedColor = context.getResources().getColor(R.color.text_006BFF);
    }

    /**
     * Returns the adapter itself so that setup calls can be chained.
     */
    public RvUserViolationLogAdapter setListener(app.callback.ItemCallback<UserViolationBean> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.lv_user_violation_log, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, final int position) {
        UserViolationBean violationBean = data.get(position);

        // Only invalid type 100 picks the first label. Every other value, including unknown ones,
        // picks the second.
        CharSequence type = violationBean.getInvalidType() == 100 ? "违规类型：低俗色情" : "违规类型：涉嫌广告";

        SpannableString spannableString = new SpannableString(type);
        // The span covers characters 0 to 5, which is exactly the four-character label plus its
        // full-width colon. INCLUSIVE_EXCLUSIVE means text inserted at the start also takes the
        // color.
        spannableString.setSpan(highlightSpan, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.mTvType.setText(spannableString);

        SpannableString contentSpan = new SpannableString("处罚状态：" + violationBean.getDesc());
        contentSpan.setSpan(highlightSpan, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.mTvPunishment.setText(contentSpan);

        contentSpan = new SpannableString("违规内容：" + violationBean.getText());
        contentSpan.setSpan(highlightSpan, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.mTvContent.setText(contentSpan);

        // The record time is in seconds and is converted to milliseconds for formatting.
        holder.mTvTime.setText(DurationFormatter.formatDate(violationBean.getTime() * 1000L));

        if (TextUtils.isEmpty(violationBean.getState())) {
            // an appeal is only possible within seven days
            long expire = SessionManager.getInstance().getServerTime() - violationBean.getTime() * 1000L;
            // The limit is 7 × 24 × 3600 × 1000 = 604,800,000 ms, which fits in an int. A record 3
            // days old (259,200,000 ms) shows the appeal action. A record whose time is later than
            // server time gives a negative age and also passes.
            if (expire < 7 * 24 * 3600 * 1000) {
                holder.mTvStatus.setText("申诉");
                holder.mTvStatus.setTextColor(appealColor);
                holder.mTvStatus.setVisibility(View.VISIBLE);
                // The lambda captures this row's record, so a tap reports the record that was
                // bound, not whatever the holder shows later.
                holder.mTvStatus.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItem(violationBean);
                    }
                });
            } else {
                // INVISIBLE keeps the column's space in the layout. The listener is removed so a
                // reused holder cannot fire an appeal left over from an earlier row.
                holder.mTvStatus.setVisibility(View.INVISIBLE);
                holder.mTvStatus.setOnClickListener(null);
            }

        } else {
            // State "1" and state "-1" each have their own label, and any other non-empty state
            // gets the third label.
            if (TextUtils.equals(violationBean.getState(), "1")) {
                holder.mTvStatus.setText("已处理");
            } else if (TextUtils.equals(violationBean.getState(), "-1")) {
                holder.mTvStatus.setText("已驳回");
            } else {
                holder.mTvStatus.setText("待处理");
            }
            holder.mTvStatus.setTextColor(resolvedColor);
            holder.mTvStatus.setVisibility(View.VISIBLE);
            // Rows that have a state are never clickable, even when the holder previously showed
            // an appeal.
            holder.mTvStatus.setOnClickListener(null);
        }
    }

    /**
     * The fields are public so the generated binding class can fill and clear them.
     */
    static class ViewHolder extends BaseViewHolder {
        public TextView mTvType;
        public TextView mTvPunishment;
        public TextView mTvContent;
        public TextView mTvTime;
        public TextView mTvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
