/*
 * Handler on the given looper that takes a search keyword from each message's obj and calls
 * TrendTopicDialog.searchTopics with it and false.
 */
package app.trend.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renverio.renverio.module.trend.ui.TrendTopicDialog;

/**
 * TrendTopicDialog
 */
public class TopicDialogHandler extends Handler {

    public final TrendTopicDialog dialog;

    public TopicDialogHandler(TrendTopicDialog dialog, Looper looper) {
        super(looper);
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        // obj must be a String, because any other type fails this cast.
        String keyword = (String) msg.obj;
        TrendTopicDialog.searchTopics(dialog, keyword, false);
    }
}
