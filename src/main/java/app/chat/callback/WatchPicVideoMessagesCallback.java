/*
 * Stores the picture and video messages returned by a NIM query on WatchPicAndVideoMenuActivity
 * through setMessageList.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.WatchPicAndVideoMenuActivity;

import java.util.List;

public class WatchPicVideoMessagesCallback implements RequestCallback<List<IMMessage>> {

    public final WatchPicAndVideoMenuActivity activity;

    public WatchPicVideoMessagesCallback(WatchPicAndVideoMenuActivity activity) {
        this.activity = activity;
    }

    @Override
        public void onSuccess(List<IMMessage> imMessages) {
            // The returned list is handed over as it arrives, with no filtering or reordering.
            WatchPicAndVideoMenuActivity.setMessageList(activity, imMessages);
        }

        @Override
        public void onFailed(int i) {

        }

        @Override
        public void onException(Throwable throwable) {

        }
}
