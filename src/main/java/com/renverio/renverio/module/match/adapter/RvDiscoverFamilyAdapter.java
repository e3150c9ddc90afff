/*
 * Binds family entries to list rows: icon, name, member count, a "new" badge, the first tag and a
 * join button. bindItemViewHolder reads the family at the position from the inherited data list.
 * It also reads server time and the current user from SessionManager, and chooses the button text
 * through an ordered chain of checks. A tap on the button is passed to the optional
 * OnJoinClickListener together with the text then shown, so callers act on the displayed label.
 */
package com.renverio.renverio.module.match.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.session.SessionManager;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.chat.ui.family.FamilyTagView;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RvDiscoverFamilyAdapter extends BaseRvAdapter<FamilyBean, RvDiscoverFamilyAdapter.ViewHolder> {

    /**
     * Callback for the join button; action is the button's label at the moment of the tap.
     */
    public interface OnJoinClickListener {
        void onJoinClick(FamilyBean family, String action);
    }

    /**
     * Pixel size of dimen_cover_size, read once in the constructor and passed to
     * ImageLoader.loadImageWithSize for every icon.
     */
    public int iconSize;
    public OnJoinClickListener onJoinClickListener;

    public RvDiscoverFamilyAdapter(Context context) {
        super(context);
        iconSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_cover_size);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public RvDiscoverFamilyAdapter setOnJoinClickListener(OnJoinClickListener onJoinClickListener) {
        this.onJoinClickListener = onJoinClickListener;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_discover_family, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        FamilyBean family = data.get(position);

        ImageLoader.loadImageWithSize(context, ImageUrlUtils.getIconUrl(family.getIcon()), holder.mIvIcon, iconSize);
        holder.mTvName.setText(family.getName());
        // String.format here uses the default locale, so the digits follow that locale's
        // formatting.
        holder.mTvCount.setText(String.format("%d", family.getMemberCount()));

        // marked as new when created within the last day
        long serverTime = SessionManager.getInstance().getServerTime() / 1000L;
        // serverTime is in seconds after dividing the millisecond value by 1000, and
        // family.getTime() is compared against it as seconds. With serverTime 100000 and time
        // 20000 the difference 80000 is under 86400, so the badge shows. A time ahead of the
        // server gives a negative difference and also shows it.
        holder.mIvNew.setVisibility((serverTime - family.getTime()) < 86400L ? View.VISIBLE : View.INVISIBLE);

        // Only the first tag reaches FamilyTagView; a null or empty tag list hides the view with
        // GONE.
        List<String> tags = new ArrayList<>();
        List<String> originalTags = family.getTags();
        if (originalTags != null && originalTags.size() > 0) {
            tags.add(originalTags.get(0));
            holder.mFamilyTagView.updateTags(tags, true);
            holder.mFamilyTagView.setVisibility(View.VISIBLE);
        } else {
            holder.mFamilyTagView.setVisibility(View.GONE);
        }

        // The button text is chosen in this order: developer account, existing membership, an
        // apply record with state "1" or "0", then the join limit "needReview" or "rejectAll", and
        // otherwise a default text. Developers and members get the same text as apply state "1".
        if (SessionManager.getInstance().getUserInfo().isDeveloper()) {
            holder.mBtnJoin.setText(R.string.str_rv_discover_family_adapter);
            holder.mBtnJoin.setVisibility(View.VISIBLE);
        } else if (family.isInGroup()) {
            holder.mBtnJoin.setText(R.string.str_rv_discover_family_adapter);
            holder.mBtnJoin.setVisibility(View.VISIBLE);
        } else if (family.getApplyLog() != null) {
            // 有申请记录
            if (TextUtils.equals(family.getApplyLog().getState(), "1")) {
                holder.mBtnJoin.setText(R.string.str_rv_discover_family_adapter);
                holder.mBtnJoin.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(family.getApplyLog().getState(), "0")) {
                holder.mBtnJoin.setText(R.string.str_rv_discover_family_adapter_2);
                holder.mBtnJoin.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(family.getRequestJoinLimit(), "needReview")) {
                holder.mBtnJoin.setText(R.string.str_rv_discover_family_adapter_5);
                holder.mBtnJoin.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(family.getRequestJoinLimit(), "rejectAll")) {
                // With "rejectAll" the text is still set, but the button is INVISIBLE, so it keeps
                // its space and cannot be tapped.
                holder.mBtnJoin.setText(R.string.str_rv_discover_family_adapter_4);
                holder.mBtnJoin.setVisibility(View.INVISIBLE);
            } else {
                holder.mBtnJoin.setText(R.string.str_rv_discover_family_adapter_3);
                holder.mBtnJoin.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(family.getRequestJoinLimit(), "needReview")) {
            holder.mBtnJoin.setText(R.string.str_rv_discover_family_adapter_5);
            holder.mBtnJoin.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(family.getRequestJoinLimit(), "rejectAll")) {
            holder.mBtnJoin.setText(R.string.str_rv_discover_family_adapter_4);
            holder.mBtnJoin.setVisibility(View.INVISIBLE);
        } else {
            holder.mBtnJoin.setText(R.string.str_rv_discover_family_adapter_3);
            holder.mBtnJoin.setVisibility(View.VISIBLE);
        }

        // onJoinClickListener is read when the tap happens, so a listener set after binding still
        // applies, and a null listener makes taps do nothing. The action is the label of the
        // currently loaded string resource, so it depends on the active locale.
        holder.mBtnJoin.setOnClickListener(v -> {
            if (onJoinClickListener != null) {
                onJoinClickListener.onJoinClick(family, holder.mBtnJoin.getText().toString());
            }
        });
    }

    /**
     * The view fields are assigned and later nulled by the ViewBinding class.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvIcon;
        public TextView mTvName;
        public ImageView mIvNew;
        public FamilyTagView mFamilyTagView;
        public TextView mTvCount;
        public TextView mBtnJoin;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
