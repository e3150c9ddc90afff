/*
 * Receives the result of a message query and passes the messages to the activity in reverse order.
 * Failures and exceptions are only logged under the activity's tag.
 */
package app.dallara.ui;

import android.util.Log;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import java.util.Collections;
import java.util.List;

public class MessageQueryCallback implements RequestCallback<List<IMMessage>> {

    public final WatcherActivity activity;

    public MessageQueryCallback(WatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<IMMessage> param) {
        // Reverses the list in place, so a result of [m3, m2, m1] reaches the activity as [m1, m2,
        // m3]. The received list object is modified, not copied.
        Collections.reverse(param);
        WatcherActivity.setMessages(activity, param);
    }

    @Override
    public void onFailed(int code) {
        // The failure code is only logged; the activity's messages stay as they were.
        Log.i(WatcherActivity.getTag(), "query msg by type failed, code:" + code);
    }

    @Override
    public void onException(Throwable exception) {
        Log.e(WatcherActivity.getTag(), "query msg by type exception", exception);
    }
}
