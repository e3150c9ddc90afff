/*
 * Handler on the given looper that runs a search for each message it receives, using the message's
 * object as the keyword.
 */
package app.chat.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renverio.renverio.module.chat.ui.ChatReportSearchActivity;

public class ReportSearchHandler extends Handler {
    public final ChatReportSearchActivity activity;

    public ReportSearchHandler(ChatReportSearchActivity activity, Looper mainLooper) {
        super(mainLooper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The message's obj must be a String or null, because any other type fails this cast.
        String keyword = (String) msg.obj;
        ChatReportSearchActivity.searchFromActivity(activity, keyword);
    }
}
