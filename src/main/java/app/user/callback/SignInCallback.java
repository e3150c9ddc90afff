/*
 * Applies a successful sign-in to UserSignInActivity. Today goes into the scheme-date map and onto
 * the calendar, the sign button is disabled with a fixed signed-in label, the today-signed flag is
 * set, and the reward tip is redrawn. API errors are only logged through the activity.
 */
package app.user.callback;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserSignInActivity;
import io.reactivex.disposables.Disposable;

public class SignInCallback extends ResponseObserver<ResponseBean> {
    public final UserSignInActivity activity;

    public SignInCallback(UserSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseBean result) {
        super.onSuccess(result);
        // Keyed by today's toString(), so a second success on the same day overwrites that entry
        // instead of adding another.
        UserSignInActivity.getSchemeDates(activity).put(UserSignInActivity.getToday(activity).toString(), UserSignInActivity.getToday(activity));
        activity.mCalendarView.setSchemeDate(UserSignInActivity.getSchemeDates(activity));
        // Disabling the button stops another sign-in tap from this screen.
        activity.mBtnSign.setEnabled(false);
        activity.mBtnSign.setText("已签到");
        UserSignInActivity.setTodaySigned(activity, true);
        // Needs SignLogCallback to have stored a log first; it is skipped while none is stored. The streak
        // rises locally, e.g. 4 becomes 5, without a refetch.
        if (UserSignInActivity.getSignLogList(activity) != null) {
            UserSignInActivity.getSignLogList(activity).setContinueSignDays(UserSignInActivity.getSignLogList(activity).getContinueSignDays() + 1);
        }
        // Runs last, after the calendar, flag and streak have all been updated.
        UserSignInActivity.callUpdateRewardTip(activity);
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        activity.disposables.add(disposable);
    }

    @Override
    public void handleApiError(ApiException exception) {
        super.handleApiError(exception);
        activity.logError(exception);
    }
}
