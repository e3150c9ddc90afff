/*
 * Lists log entries for a target user, each with a time, text whose marked ranges become clickable
 * spans, and an optional grid of attached items. Whether the viewer is the target user is fixed at
 * construction. During binding it decides two things: entries are marked read when viewing someone
 * else, and it limits who may long-press to delete a message entry. Deletion goes through
 * CpRoomApi, and the entry is removed locally only after success. Each row holder owns a
 * LogItemAdapter for its items, and tapping one opens a detail dialog.
 */
package com.renverio.renverio.module.cproom.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.peldanex.PeldaNexLogListBean;
import com.renverio.renverio.module.common.dialog.GainItemDecorationDialog;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import app.callback.ValueCallback;
import app.core.base.module.cproom.adapter.RelatedInfoClickSpan;
import app.common.core.module.cproom.api.CpRoomApi;
import app.session.SessionManager;
import app.ui.toast.ToastUtils;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.common.core.util.TimeUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import com.renverio.renverio.R;

public class PeldaNexLogAdapter extends BaseRvAdapter<PeldaNexLogListBean.CpLogBean, PeldaNexLogAdapter.ViewHolder> {

    public String targetUserId;
    /**
     * True when the logged-in user's id equals targetUserId. It is computed once in the
     * constructor, so a later change to targetUserId does not update it.
     */
    public boolean isSelf;
    public ValueCallback<PeldaNexLogListBean.RelatedInfo> relatedInfoCallback;
    /**
     * Collects the delete subscriptions started by deleteLog.
     */
    public final CompositeDisposable disposables;
    public final UserInfoBean currentUser;

    public PeldaNexLogAdapter(Context context, String targetUserId) {
        super(context);
        this.targetUserId = targetUserId;
        disposables = new CompositeDisposable();
        currentUser = SessionManager.getInstance().getUserInfo();
        // Requires a logged-in user, because currentUser is dereferenced here and again when
        // binding message entries.
        isSelf = TextUtils.equals(currentUser.get_id(), targetUserId);
    }

    public void setRelatedInfoCallback(ValueCallback<PeldaNexLogListBean.RelatedInfo> relatedInfoCallback) {
        this.relatedInfoCallback = relatedInfoCallback;
    }

    @Override
    public PeldaNexLogAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new PeldaNexLogAdapter.ViewHolder(inflater.inflate(R.layout.item_pelda_nex_log, parent, false));
    }

    @Override
    public void bindItemViewHolder(PeldaNexLogAdapter.ViewHolder holder, int position) {
        PeldaNexLogListBean.CpLogBean bean = data.get(position);
        if (!isSelf) {
            // Changes the bean itself, so the entry stays read on later binds. In the viewer's own
            // log, the read flag is left as the data carries it.
            bean.setRead(true);
        }
        // The listener and the item grid are reset first because holders are recycled. Without
        // this, a row could keep a previous entry's delete action or items.
        holder.mViewItem.setOnLongClickListener(null);
        holder.mRvItem.setVisibility(View.GONE);
        // The log time is in seconds and is scaled to milliseconds, so 1000 becomes 1000000.
        holder.mTvTime.setText(TimeUtils.formatDateTime(bean.getTime() * 1000L));
        // Lets clickable spans in the text respond to taps.
        holder.mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        holder.mTvContent.setText(buildRelatedSpans(bean.getContent(), bean.getRelatedInfo(), bean.isRead()));
        if (bean.isRead()) {
            holder.mTvContent.setTextColor(context.getResources().getColor(R.color.color_pelda_nex_log_adapter_4));
            holder.mTvTime.setTextColor(context.getResources().getColor(R.color.color_pelda_nex_log_adapter_3));
        } else {
            holder.mTvContent.setTextColor(context.getResources().getColor(R.color.color_pelda_nex_log_adapter));
            holder.mTvTime.setTextColor(context.getResources().getColor(R.color.color_pelda_nex_log_adapter_2));
        }
        // Only message entries can be deleted, and only when the viewer owns the log or the
        // entry's op uid equals the current user's id.
        if (bean.isMessage() && (isSelf || TextUtils.equals(currentUser.get_id(), bean.getOpUid()))) {
            holder.mViewItem.setOnLongClickListener(view -> {
                new ActionSheetDialog(context)
                        .setItems(new String[] {ResourceUtils.getString(R.string.str_family_notice_item_listener_3)})
                        .setDismissCallback((size, position1, string) -> {
                            // The chosen label is compared with the same string resource, so any
                            // other dismissal does nothing.
                            if (TextUtils.equals(ResourceUtils.getString(R.string.str_family_notice_item_listener_3), string)) {
                                // position is the bind-time index, but deleteLog looks the entry
                                // up again, so later inserts or removals cannot remove the wrong
                                // row.
                                deleteLog(bean, position);
                            }
                        }).show();
                return false;
            });
        }
        if (bean.getItems() != null && bean.getItems().size() > 0) {
            holder.mRvItem.setVisibility(View.VISIBLE);
            holder.itemAdapter.setData2(bean.getItems());
            holder.itemAdapter.setOnItemClickListener((object, position1) -> {
                // The dialog title is the item name plus the type in brackets when one is present:
                // name Rose with type Gift gives Rose(Gift).
                String bagName = object.getName();
                if (!TextUtils.isEmpty(object.getTypeName())) {
                    bagName += "(" + object.getTypeName() + ")";
                }
                new GainItemDecorationDialog(context)
                        .setData(bagName, object.getDesc(), ImageUrlUtils.buildUrl("", object.getImg()))
                        .show();
            });
        }
    }

    public final CharSequence buildRelatedSpans(String content, List<PeldaNexLogListBean.RelatedInfo> relatedInfos, boolean isRead) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        SpannableString spanTip = new SpannableString(content);
        // Null or empty related info yields the plain text without spans.
        if (relatedInfos == null || relatedInfos.size() <= 0) {
            return spanTip;
        }
        for (PeldaNexLogListBean.RelatedInfo relatedInfo : relatedInfos) {
            // Each range runs from start to start plus length, with the end exclusive: start 2 and
            // length 3 covers characters 2 to 4. A range past the content's end makes setSpan
            // throw.
            spanTip.setSpan(new RelatedInfoClickSpan(this,
                    context,
                    isRead,
                    relatedInfo),
                    relatedInfo.getPosition().getStart(),
                    relatedInfo.getPosition().getStart() + relatedInfo.getPosition().getLength(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spanTip;
    }

    public final void deleteLog(PeldaNexLogListBean.CpLogBean bean, int position) {
        disposables.add(CpRoomApi.getInstance().deleteCpLog(bean.get_id())
                .subscribe(response -> {
                    // The entry is removed by identity only after the server confirms. The
                    // notified position is the entry's current index in the data.
                    int index = data.indexOf(bean);
                    if (index >= 0) {
                        data.remove(index);
                        notifyItemRemoved(index);
                    }
                }, ToastUtils::showError));
    }

    static class ViewHolder extends BaseViewHolder {
        public View mViewItem;
        public TextView mTvTime;
        public TextView mTvContent;
        public RecyclerView mRvItem;

        public LogItemAdapter itemAdapter;

        public ViewHolder(View view) {
            super(view);
            // Attached items are laid out four per row.
            mRvItem.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
            itemAdapter = new LogItemAdapter(view.getContext());
            mRvItem.setAdapter(itemAdapter);
        }
    }

    /**
     * Static accessor for the callback; it returns null until setRelatedInfoCallback has been
     * called.
     */
    public static ValueCallback getRelatedInfoCallback(PeldaNexLogAdapter adapter) {
        return adapter.relatedInfoCallback;
    }
}
