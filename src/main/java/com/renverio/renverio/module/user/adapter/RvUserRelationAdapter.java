/*
 * Lists relations between users, drawing each one with a UserRelationView given the target and
 * self ids. Tapping a relation opens a confirmation dialog that names the other user and the
 * relation type. When the dialog's dismiss callback fires, a removal request for that relation's
 * id is subscribed. Every such subscription goes into one CompositeDisposable, so dispose() can
 * cancel any that are still pending.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RelationBean;
import com.renverio.renverio.module.user.ui.view.UserRelationView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.user.data.UserRepository;
import app.util.ResourceUtils;

import io.reactivex.disposables.CompositeDisposable;

public class RvUserRelationAdapter extends BaseRvAdapter<RelationBean, RvUserRelationAdapter.ViewHolder> {

    public String selfUid;
    public String targetUid;
    /**
     * Holds removal subscriptions. Once disposed, a CompositeDisposable disposes any later
     * addition at once, so removals started after dispose() are cancelled immediately.
     */
    public final CompositeDisposable disposables;

    public RvUserRelationAdapter(Context context, String selfUid, String targetUid) {
        super(context);
        this.selfUid = selfUid;
        this.targetUid = targetUid;
        this.disposables = new CompositeDisposable();
    }

    public void dispose() {
        // The isDisposed check makes repeated calls do nothing.
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycle_items_user_detail_relation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int i) {
        RelationBean item = data.get(i);

        holder.mRelationView.bindRelation(item, targetUid, selfUid);

        // The lambda parameter data is the tapped relation and hides the adapter's data list
        // inside this block.
        holder.mRelationView.setRelationClickListener(data -> {
            String nickname = data.getHeData().getNickname();
            String relation = RelationBean.getRelationZh(data.getRelation());
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);
            customAlertDialog
                    .setTitle(ResourceUtils.getString(R.string.title_tips))
                    .setContent("你确定要和" + nickname + "解除" + relation + "关系吗？")
                    .setDismissCallback(() -> {
                        // A successful result shows the success_lock string toast, and errors are
                        // passed to logError.
                        disposables.add(UserRepository.instance().removeUserRelation(data.get_id())
                                .subscribe(
                                        resultBean -> showToastRes(R.string.success_lock),
                                        this::logError
                                )
                        );
                    })
                    .show();
        });
    }


    static class ViewHolder extends BaseViewHolder {

        public UserRelationView mRelationView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
