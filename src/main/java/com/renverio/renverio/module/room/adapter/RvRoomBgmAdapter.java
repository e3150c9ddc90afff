/*
 * Lists a room's tracks and adds a select mode, a highlighted row that receives playback progress,
 * and drag reordering. The click listener set in the constructor checks selectMode when tapped, so
 * toggling the mode needs no new listener. Delete and agree taps go through dispatchAction to
 * actionListener. After a drag, onMoveFinished computes a new order value for the moved track and
 * sends it through RoomRemoteManager. Its subscription is held in disposables, which dispose
 * cancels. The reordered list is then passed on through listCallback.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomPlayBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.callback.ItemCallback;
import app.callback.ValueCallback;
import app.room.dialog.listener.ItemDragCallback;
import app.room.socket.RoomRemoteManager;
import app.session.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RvRoomBgmAdapter extends BaseRvAdapter<RoomPlayBean, RvRoomBgmAdapter.ViewHolder> implements ItemDragCallback.DragListener {
    public String roomId;
    public boolean selectMode;
    public boolean manageable;
    public String highlightId;
    /**
     * During binding this is set to the holder whose item matches highlightId, and updateProgress
     * writes playback progress into it.
     */
    public ViewHolder highlightHolder;
    public ActionListener actionListener;
    /**
     * Holds the order-update subscriptions. Once this CompositeDisposable is disposed, anything
     * added to it later is disposed right away.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;
    public ValueCallback<List<RoomPlayBean>> listCallback;

    public final UserInfoBean currentUser;
    public app.callback.ItemCallback<String> avatarClickListener;
    public app.callback.ItemCallback<RoomPlayBean> selectListener;
    /**
     * Membership is tested with contains and remove, so RoomPlayBean equality decides which
     * entries match. getSelectedBeans hands out this list itself.
     */
    public List<RoomPlayBean> selectedBeans = new ArrayList<>();
    /**
     * When this is set, every row is bound with this bean's user data, user id and state.
     */
    public RoomPlayBean overrideBean;

    public RvRoomBgmAdapter(Context context, String roomId, boolean manageable) {
        super(context);
        this.roomId = roomId;
        this.manageable = manageable;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        currentUser = SessionManager.getInstance().getUserInfo();
        // In select mode a tap toggles the item, so tapping a selected item again removes it.
        // Outside select mode the tap goes to selectListener, if one is set.
        setOnItemClickListener((item, position) -> {
            if (selectMode) {
                if (selectedBeans.contains(item)) {
                    selectedBeans.remove(item);
                } else {
                    selectedBeans.add(item);
                }
                notifyDataSetChanged();
            } else {
                if (selectListener != null) {
                    selectListener.onItem(item);
                }
            }
        });
    }

    public RvRoomBgmAdapter setHighlightId(String highlightId) {
        this.highlightId = highlightId;
        notifyDataSetChanged();
        return this;
    }

    public void dispose() {
        if (disposables != null) {
            if (!disposables.isDisposed()) {
                disposables.dispose();
            }
        }
    }

    public List<RoomPlayBean> getSelectedBeans() {
        return selectedBeans;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_bgm_room, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RoomPlayBean item = data.get(position);
        BasicUserInfoBean userInfo = item.getUserData();
        // The override's user id and state are written into the item stored in data, not only
        // shown in the row.
        if (overrideBean != null) {
            userInfo = overrideBean.getUserData();
            item.setUserid(overrideBean.getUserid());
            item.setState(overrideBean.getState());
        }
        if (userInfo != null) {
            // A user record with an empty id clears the avatar and the name. A null record leaves
            // both views as the recycled holder had them.
            if (TextUtils.isEmpty(userInfo.get_id())) {
                holder.mIvAvatar.reset();
                holder.mTvUser.setText("");
            } else {
                // Items from a voice card show their own head image, and all other items show the
                // user's head image.
                String head = item.isFromeVoiceCard() ? item.getHead() : userInfo.getHead();
                holder.mIvAvatar.setHeadInfo(head, "");
                holder.mTvUser.setText(userInfo.getNickname());
            }
        }
        holder.mTvName.setText(item.getName());
        // The group icon is shown when the item has no md5.
        holder.mIvGroup.setVisibility(TextUtils.isEmpty(item.getMd5()) ? View.VISIBLE : View.GONE);
        if (!selectMode) {
            // For state "0", managers see the delete button, and they see agree only when no
            // override is set. Non-managers see the review label only on items whose userid
            // matches the current user.
            holder.mTvDelete.setVisibility(manageable && TextUtils.equals(item.getState(), "0") ? View.VISIBLE : View.GONE);
            holder.mTvAgree.setVisibility(manageable && TextUtils.equals(item.getState(), "0") && overrideBean == null ? View.VISIBLE : View.GONE);
            holder.mTvReview.setVisibility(!manageable && TextUtils.equals(item.getState(), "0")
                    && TextUtils.equals(item.getUserid(), currentUser.get_id()) ? View.VISIBLE : View.GONE);
        } else {
            holder.mTvDelete.setVisibility(View.GONE);
            holder.mTvAgree.setVisibility(View.GONE);
            holder.mTvReview.setVisibility(View.GONE);
        }
        holder.mIvSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        holder.mTvDelete.setOnClickListener(v -> dispatchAction(item, false));
        holder.mTvAgree.setOnClickListener(v -> dispatchAction(item, true));
        holder.mIvSelect.setSelected(selectedBeans.contains(item));
        holder.mLayoutUser.setVisibility(item.isFromeVoiceCard() ? View.GONE : View.VISIBLE);
        // A row is highlighted when highlightId equals either the item's id or its folder id. For
        // example, highlightId "f1" highlights every row whose folderId is "f1".
        boolean showProgress = !TextUtils.isEmpty(highlightId) &&
                (TextUtils.equals(highlightId, item.get_id()) || TextUtils.equals(highlightId, item.getFolderId()));
        if (showProgress) {
            highlightHolder = holder;
        }
        holder.mIndicatorView.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        holder.mProgressView.setVisibility(showProgress ? View.VISIBLE : View.GONE);

        if (!selectMode) {
            // userId is captured at bind time. The listener checks selectMode again, so a tap
            // after select mode is switched on does nothing even before the row is rebound.
            String userId = userInfo == null ? "" : userInfo.get_id();
            holder.mIvAvatar.setOnClickListener(v -> {
                if (!selectMode) {
                    if (avatarClickListener != null) {
                        avatarClickListener.onItem(userId);
                    }
                }
            });
        } else {
            holder.mIvAvatar.setOnClickListener(null);
        }
    }

    public final void dispatchAction(RoomPlayBean playBean, boolean agree) {
        // Only a manageable adapter forwards actions, so for other users these taps do nothing.
        if (manageable) {
            ActionListener listener = actionListener;
            if (listener != null) {
                listener.onActionClick(playBean, agree);
            }
        }
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (!manageable) {
            return;
        }
        // Non-managers cannot reorder, and a list with one item or none has nothing to move.
        if (data.size() <= 1) {
            return;
        }
        // Adjacent swaps move the dragged item one step at a time, so the items in between keep
        // their relative order. For example, moving 0 to 2 in [A,B,C] gives [B,A,C] and then
        // [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onMoveFinished(int fromPosition, int toPosition) {
        RoomPlayBean bean = data.get(toPosition);
        // New order value lies between the neighbours of the dropped position
        double order;
        // Worked values: dropping at the top above an item with order 7 gives 8, and dropping last
        // after an item with order 3 gives 2. Dropping between 5 and 3 gives 4, so larger orders
        // sit nearer the top.
        if (toPosition == 0) {
            order = data.get(1).getOrder() + 1.0;
        } else if (toPosition == data.size() - 1) {
            order = data.get(toPosition - 1).getOrder() - 1.0;
        } else {
            order = (data.get(toPosition - 1).getOrder() + data.get(toPosition + 1).getOrder()) / 2.0;
        }

        // The update runs with no result handling. Its subscription is kept so that dispose can
        // cancel it.
        disposables.add(RoomRemoteManager.getInstance()
                .updatePlayOrder(bean.get_id(), order)
                .subscribe());

        if (listCallback != null) {
            // Callers get a copy, so later drags do not change the list they hold. The override
            // bean's sub list is set to that same copy.
            List<RoomPlayBean> list = new ArrayList<>(data);
            if (overrideBean != null) {
                overrideBean.setSubList(list);
            }
            listCallback.onValue(list);
        }
    }

    @Override
    public void onItemSwiped(int pos) {

    }

    public RvRoomBgmAdapter setListCallback(ValueCallback<List<RoomPlayBean>> listCallback) {
        this.listCallback = listCallback;
        return this;
    }

    public void updateProgress(int progress, int duration) {
        // Nothing happens until some row has been bound as highlighted. The maximum is set before
        // the progress value.
        if (highlightHolder != null) {
            highlightHolder.mProgressView.setMaxProgress(duration);
            highlightHolder.mProgressView.setProgress(progress);
        }
    }

    public RvRoomBgmAdapter setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Switching the mode in either direction empties the selection.
        selectedBeans.clear();
        notifyDataSetChanged();
        return this;
    }

    public RvRoomBgmAdapter setOverrideBean(RoomPlayBean overrideBean) {
        // Unlike setHighlightId, this does not refresh the list, so the override only affects rows
        // bound after this call.
        this.overrideBean = overrideBean;
        return this;
    }

    public RvRoomBgmAdapter setSelectListener(app.callback.ItemCallback<RoomPlayBean> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public void selectAll(boolean selectAll) {
        selectedBeans.clear();
        // selectAll(false) only clears the selection. selectAll(true) fills it with every item now
        // in data.
        if (selectAll) {
            selectedBeans.addAll(data);
        }
        notifyDataSetChanged();
    }

    public RvRoomBgmAdapter setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public RvRoomBgmAdapter setAvatarClickListener(app.callback.ItemCallback<String> avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
        return this;
    }

    public interface ActionListener {
        void onActionClick(RoomPlayBean item, boolean agree);
    }

    static class ViewHolder extends BaseViewHolder {

        public ImageView mIvSelect;
        public VipHeadView mIvAvatar;
        public CircleProgressView mProgressView;
        public ImageView mIvGroup;
        public TextView mTvName;
        public View mLayoutUser;
        public TextView mTvUser;
        public TextView mTvDelete;
        public TextView mTvAgree;
        public TextView mTvReview;
        public IndicatorView mIndicatorView;

        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
