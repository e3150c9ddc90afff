/*
 * Reports a failed family chat request as a toast made of a localized prefix string followed by
 * the numeric failure code; on success it only defers to the no-op base.
 */
package app.chat.callback;

import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

import app.callback.NoOpRequestCallback;
import com.renverio.renverio.R;

public class FamilyMessageRequestCallback extends NoOpRequestCallback<Void> {

    public final FamilyMessageActivity activity;

    public FamilyMessageRequestCallback(FamilyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void param) {
        super.onSuccess(param);
    }

    @Override
    public void onFailed(int code) {
        super.onFailed(code);
        // The code is appended straight after the prefix with no separator; for example, code 408
        // shows the prefix text immediately followed by 408.
        activity.showToast(activity.getString(R.string.str_family_message_request_callback) + code);
    }

}
