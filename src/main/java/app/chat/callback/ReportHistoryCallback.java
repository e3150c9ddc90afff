/*
 * Completes a history query for the message list. It clears the panel's loading flag, reports a
 * failure to the adapter in the direction the loader was querying, and on success hands the loaded
 * messages to the loader's appendHistory.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;
import core.base.app.module.chat.ui.MessageListPanel;

public class ReportHistoryCallback extends RequestCallbackWrapper<List<IMMessage>> {
    public final MessageListPanel.MessageLoader owner;

    public ReportHistoryCallback(MessageListPanel.MessageLoader messageLoader) {
        this.owner = messageLoader;
    }

    @Override
    public void onResult(int code, List<IMMessage> loaded, Throwable exception) {
        // The flag is cleared before the result is checked, so a failed query also ends the
        // loading state.
        MessageListPanel.setLoading(this.owner.panel, false);

        // Any code other than 200, or any exception, counts as a failure: a query for older
        // messages calls fetchMoreFailed, and a query for newer ones calls loadMoreFail.
        if (code != 200 || exception != null) {
            if (MessageListPanel.MessageLoader.getDirection(this.owner) == QueryDirectionEnum.QUERY_OLD) {
                MessageListPanel.getAdapter(this.owner.panel).fetchMoreFailed();
            } else if (MessageListPanel.MessageLoader.getDirection(this.owner) == QueryDirectionEnum.QUERY_NEW) {
                MessageListPanel.getAdapter(this.owner.panel).loadMoreFail();
            }
            return;
        }

        // A successful result with a null list adds nothing.
        if (loaded != null) {
            MessageListPanel.MessageLoader.appendHistory(this.owner, loaded);
        }
    }
}
