/*
 * Forwards the comment header view's two events to the comment activity. A comment action goes to
 * handleCommentAction with its comment, secondary flag and index unchanged. A sort toggle calls
 * loadComments with the descending flag as its boolean argument.
 */
package app.trend.callback;

import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity;
import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView;

public class TrendCommentCallback implements TrendCommentHeaderView.OnCommentActionListener {
    public final TrendCommentActivity activity;
    
    public TrendCommentCallback(TrendCommentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCommentAction(CommentListBean.CommentBean comment, boolean secondaryComment, int index) {
        TrendCommentActivity.handleCommentAction(this.activity, comment, secondaryComment, index);
    }
    
    @Override
    public void onSortToggled(boolean descending) {
        TrendCommentActivity.loadComments(this.activity, descending);
    }
}
