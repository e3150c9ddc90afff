/*
 * Renders a list of comments, each as a TrendCommentView row. When likes are enabled, the
 * constructor subscribes to the app EventBus and edits the in-memory data for like, unlike and
 * delete events, refreshing rows through replaceItem or removeItemAt. That subscription lives in
 * mCompositeDisposable until disposeSubscriptions is called, so the owner must call it when
 * finished. "More" clicks from rows go to the listener set through setOnItemClickListener.
 */
package app.trend.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.trend.ui.TrendCommentView;

import app.util.EventBus;

public class TrendCommentAdapter extends BaseRvAdapter<CommentListBean.CommentBean, TrendCommentAdapter.CommentViewHolder> {


    /**
     * Passed to every bound row and also decides whether the event subscription is created at all.
     */
    public boolean mLikeEnable;

    public OnMoreClickListener mOnMoreClickListener;

    public final io.reactivex.disposables.CompositeDisposable mCompositeDisposable;

    public TrendCommentAdapter(Context context, boolean likeEnable) {
        super(context);
        mLikeEnable = likeEnable;
        mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        if (likeEnable) {
            // Events are observed on the main thread, so changes to data happen on the same thread
            // that binds rows.
            mCompositeDisposable.add(EventBus.getInstance().toObservable(Event.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_ILIKE_COMMENT_STATUS".equals(event.getType())) {
                        String commitId = event.getData();
                        // Every comment with a matching id is updated, because this loop does not
                        // break. Example: likeValue 4 becomes 5 and pressLike becomes true.
                        for (CommentListBean.CommentBean commentBean : data) {
                            if (commentBean.get_id().equals(commitId)) {
                                commentBean.setPressLike(true);
                                commentBean.setLikeValue(commentBean.getLikeValue() + 1);
                                replaceItem(commentBean);
                            }
                        }
                    } else if ("EVENT_TYPE_UNLIKE_COMMENT_STATUS".equals(event.getType())) {
                        String commitId = event.getData();
                        for (CommentListBean.CommentBean commentBean : data) {
                            if (commentBean.get_id().equals(commitId)) {
                                commentBean.setPressLike(false);
                                // Mirrors the like branch: likeValue 5 becomes 4 and pressLike
                                // becomes false.
                                commentBean.setLikeValue(commentBean.getLikeValue() - 1);
                                replaceItem(commentBean);
                            }
                        }
                    } else if ("EVENT_TYPE_TREND_COMMENT_DELETE".equals(event.getType())) {
                        // Stays -1 when no id matches or when the match is a gift comment; it is
                        // then passed to removeItemAt unchanged.
                        int removePosition = -1;
                        String commitId = event.getData();
                        for (int i = 0; i < data.size(); i++) {
                            CommentListBean.CommentBean commentBean = data.get(i);
                            if (commentBean.get_id().equals(commitId)) {
                                // Gift comments stay in the list with their content cleared
                                if (TextUtils.isEmpty(commentBean.getGiftId())) {
                                    removePosition = i;
                                } else {
                                    commentBean.setContent("");
                                    commentBean.setImages(null);
                                    commentBean.setVoice("");
                                    replaceItem(commentBean);
                                }
                                // Stops at the first match, unlike the like and unlike loops.
                                break;
                            }
                        }
                        removeItemAt(removePosition);
                    }
                }, Throwable::printStackTrace));
        }
    }

    /**
     * After this the adapter no longer reacts to bus events.
     */
    public void disposeSubscriptions() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public CommentViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
            .inflate(R.layout.view_trend_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(CommentViewHolder holder, int position) {
        CommentListBean.CommentBean commentBean = data.get(position);
        // The last flag is true for every row except the last. Example: with three comments,
        // positions 0 and 1 get true and position 2 gets false.
        holder.commentView.bindComment(commentBean, mLikeEnable, position != data.size() - 1);
        // Ignores the bean the view reports and passes the one captured at bind time for this
        // position.
        holder.commentView.setOnMoreClickListener((view, commentBean1) -> {
            if (mOnMoreClickListener != null) {
                mOnMoreClickListener.onMoreClick(view, commentBean);
            }
        });
    }

    static class CommentViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TrendCommentView commentView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // The root of view_trend_comment must be a TrendCommentView, or this cast throws.
            commentView = (TrendCommentView) itemView;
        }
    }

    /**
     * Stores the more-click listener; while it is null, more clicks are ignored.
     */
    public void setOnItemClickListener(OnMoreClickListener onMoreClickListener) {
        this.mOnMoreClickListener = onMoreClickListener;
    }

    public interface OnMoreClickListener {
        void onMoreClick(View view, CommentListBean.CommentBean commentBean);
    }
}
