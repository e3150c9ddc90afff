/*
 * Completes a change to the family's message notification setting. On success the chosen notify
 * type is applied to the info screen. On failure a toast shows a localized prefix followed by the
 * numeric error code.
 */
package app.chat.family.listener;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;

import app.callback.NoOpRequestCallback;
import com.renverio.renverio.R;

/**
 * 家族通知设置更改回调
 *
 */
public class FamilyInfoNotifyCallback extends NoOpRequestCallback<Void> {

    public final FamilyInfoActivity activity;
    /**
     * The type that was requested, applied to the screen only once the request succeeds.
     */
    public final TeamMessageNotifyTypeEnum notifyType;

    public FamilyInfoNotifyCallback(FamilyInfoActivity activity, TeamMessageNotifyTypeEnum notifyType) {
        this.activity = activity;
        this.notifyType = notifyType;
    }

    @Override
    public void onSuccess(Void data) {
        super.onSuccess(data);
        // The base handler runs first; the screen update is then dropped if the activity was
        // destroyed in the meantime.
        if (activity.isDestroyed()) {
            return;
        }
        FamilyInfoActivity.applyNotifyType(activity, notifyType);
    }

    @Override
    public void onFailed(int errorCode) {
        super.onFailed(errorCode);
        // The code is appended straight after the prefix string, with no separator; for example,
        // code 408 shows the prefix followed by "408".
        activity.showToast(activity.getString(R.string.str_family_message_request_callback) + errorCode);
    }
}
