/*
 * Completes a message query for the loader. When the code is 200 and no exception came back it
 * passes the loaded list to prependHistory; otherwise it drops the result without any feedback.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import core.base.app.module.chat.ui.MessageListPanel;

public class ReportLoadCallback extends RequestCallbackWrapper<List<IMMessage>> {
    public final MessageListPanel.MessageLoader owner;

    public ReportLoadCallback(MessageListPanel.MessageLoader messageLoader) {
        this.owner = messageLoader;
    }

    @Override
    public void onResult(int code, List<IMMessage> loaded, Throwable exception) {
        if (code != 200 || exception != null) {
            return;
        }

        MessageListPanel.MessageLoader.prependHistory(this.owner, loaded);
    }
}
