/*
 * Completes a rename of the user's own name within the family. On success it posts an
 * EVENT_TYPE_UPDATE_FAMILY_MY_NAME event carrying the new name, then closes the edit screen. On
 * failure it shows a toast with a localized prefix and the error code, and the screen stays open.
 */
package app.chat.family.listener;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.chat.ui.family.FamilyUpdateTextActivity;

import app.callback.NoOpRequestCallback;
import app.util.EventBus;
import com.renverio.renverio.R;

/**
 * 我的名称修改监听器
 *
 */
public class FamilyUpdateNameCallback extends NoOpRequestCallback<Void> {

    public final FamilyUpdateTextActivity activity;
    /**
     * The name sent in the request, reused as the event payload.
     */
    public final String name;

    public FamilyUpdateNameCallback(FamilyUpdateTextActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onSuccess(Void data) {
        super.onSuccess(data);
        // The event is posted before finish, so subscribers get the new name in the same success
        // call that closes the screen.
        EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_FAMILY_MY_NAME", name));
        activity.finish();
    }

    @Override
    public void onFailed(int errorCode) {
        super.onFailed(errorCode);
        // For example, code 408 shows the prefix string followed directly by "408".
        activity.showToast(activity.getString(R.string.str_family_message_request_callback) + errorCode);
    }
}
