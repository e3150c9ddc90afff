package app.trend.callback;

import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity;
import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView;

public class TrendCommentCallback implements TrendCommentHeaderView.OnCommentActionListener {
    public final TrendCommentActivity activity;
    
    public TrendCommentCallback(TrendCommentActivity paramTrendCommentActivity) {
        this.activity = paramTrendCommentActivity;
    }
    
    @Override
    public void onCommentAction(CommentListBean.CommentBean paramCommentBean, boolean paramBoolean, int paramInt) {
        // Passes every argument unchanged to the activity's static handler.
        TrendCommentActivity.handleCommentAction(this.activity, paramCommentBean, paramBoolean, paramInt);
    }
    
    @Override
    public void onSortToggled(boolean paramBoolean) {
        // The toggle flag becomes the boolean argument of loadComments, the same argument the
        // refresh listener sets to false or true.
        TrendCommentActivity.loadComments(this.activity, paramBoolean);
    }
}
