/*
 * Handles the sign-log response for UserSignInActivity. The first response is kept as the
 * activity's sign-log list and triggers a reward-tip update. Every response is passed to
 * callRenderSignLogs, and API errors are only logged.
 */
package app.user.callback;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import com.renverio.renverio.bean.SignLogListBean;
import com.renverio.renverio.module.user.ui.UserSignInActivity;
import io.reactivex.disposables.Disposable;

public class SignLogCallback extends ResponseObserver<SignLogListBean> {
    public final UserSignInActivity activity;

    public SignLogCallback(UserSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        activity.disposables.add(disposable);
    }

    @Override
    public void onSuccess(SignLogListBean result) {
        super.onSuccess(result);
        // Later responses leave the stored list and its streak alone, so a local bump made by
        // SignInCallback is not overwritten.
        if (UserSignInActivity.getSignLogList(activity) == null) {
            UserSignInActivity.setSignLogList(activity, result);
            UserSignInActivity.callUpdateRewardTip(activity);
        }
        // Renders each response's list, even when the stored list was kept from earlier.
        UserSignInActivity.callRenderSignLogs(activity, result.getList());
    }

    @Override
    public void handleApiError(ApiException exception) {
        super.handleApiError(exception);
        activity.logError(exception);
    }
}
