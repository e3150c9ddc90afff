/*
 * Loads image messages for WatchPictureActivity. It keeps only non-GIF images, appending them to
 * the activity's message list, then reverses the whole list. Finally it refreshes the pager and
 * loads the current item. Failures and exceptions are only logged, leaving the list and the pager
 * unchanged.
 */
package app.chat.callback;

import android.util.Log;

import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

import java.util.Collections;
import java.util.List;

public class WatchPictureMessagesCallback implements RequestCallback<List<IMMessage>> {

    public final WatchPictureActivity activity;

    public WatchPictureMessagesCallback(WatchPictureActivity activity) {
        this.activity = activity;
    }

    @Override
        public void onSuccess(List<IMMessage> imMessageList) {
            for (IMMessage msg : imMessageList) {
                // Every returned message must carry an ImageAttachment, since the cast is made
                // without a type check.
                String extension = ((ImageAttachment) msg.getAttachment()).getExtension();
                // GIFs are skipped, so pager positions count only non-GIF images.
                if (!ImageUtil.isGif(extension)) {
                    WatchPictureActivity.getMessageList(activity).add(msg);
                }
            }
            // The reverse covers the whole list, entries added before this call included. Example:
            // A, B, C with C a GIF gives A, B, then B, A.
            Collections.reverse(WatchPictureActivity.getMessageList(activity));
            // The pager is refreshed before the current item is loaded, so its pages reflect the
            // new list first.
            WatchPictureActivity.refreshPager(activity);
            WatchPictureActivity.loadCurrentItem(activity);
        }

        @Override
        public void onFailed(int code) {
            Log.i(WatchPictureActivity.getLogTag(), "query msg by type failed, code:" + code);
        }

        @Override
        public void onException(Throwable exception) {
            Log.e(WatchPictureActivity.getLogTag(), "query msg by type exception", exception);
        }
}
