/*
 * Adapter for a blocked-user list with a switchable remove mode. Each bound row shows the VIP
 * avatar and name, and the remove icon appears only while removable is true; the icon calls
 * removeUser. removeUser asks UserRepository to unblock the user's id. On success it shows a
 * toast, drops that bean from data and redraws the list; on failure it shows the error as a toast.
 * Every request goes into one CompositeDisposable, which disposeAll ends.
 */
package com.renverio.renverio.module.setting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.user.data.UserRepository;
import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import com.renverio.renverio.R;

public class RvSettingBlackAdapter extends BaseRvAdapter<BasicUserInfoBean, RvSettingBlackAdapter.ViewHolder> {

    /**
     * Once this is disposed, RxJava disposes any later additions at once, so removeUser calls made
     * after disposeAll deliver no result.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean removable;

    public RvSettingBlackAdapter(Context context) {
        super(context);
    }

    public void disposeAll() {
        disposables.dispose();
    }

    public boolean isRemovable() {
        return removable;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_setting_black, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        BasicUserInfoBean basicUserInfoBean = data.get(position);
        holder.mIvAvatar.setHeadInfo(basicUserInfoBean.getHead(), basicUserInfoBean.getHeadFrame());
        holder.mTvName.setVipInfo(basicUserInfoBean.getNickname(), basicUserInfoBean.getVip());

        // GONE frees the icon's space when the list is not in remove mode.
        holder.mIvRemove.setVisibility(removable ? View.VISIBLE : View.GONE);
        // Captures the bean rather than the position, so the clicked user is the one removed even
        // if rows shift before the click.
        holder.mIvRemove.setOnClickListener(v -> removeUser(basicUserInfoBean));
    }

    public final void removeUser(BasicUserInfoBean basicUserInfoBean) {
        disposables.add(UserRepository.instance()
                .removeFromBlock(basicUserInfoBean.get_id())
                .subscribe(response -> {
                    ToastUtils.showInfo(ResourceUtils.getString(R.string.str_room_live_fragment_8));
                    // Removes by equality with the captured bean, and notifyDataSetChanged then
                    // rebinds every row.
                    data.remove(basicUserInfoBean);
                    notifyDataSetChanged();
                }, error -> ToastUtils.showError(error)));
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
        // Rebinds all rows so each remove icon picks up the new visibility.
        notifyDataSetChanged();
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvRemove;
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;

        /**
         * Set by the binding class to the pixel size of 60 dp.
         */
        public int mDp60;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
