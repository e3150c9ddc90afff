/*
 * Receives the result of a verification flow started for UserGiftHomeActivity. On a pass, it
 * fetches the certification from UserRepository, then shows a success toast and refreshes
 * mTvRealAuth. The fetch's disposable joins the activity's disposables, and a failed fetch goes to
 * ToastUtils.showError.
 */
package app.user.callback;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.renverio.renverio.R;
import com.renverio.renverio.module.user.ui.UserGiftHomeActivity;

import app.util.ViewUtils;
import app.user.data.UserRepository;
import app.ui.toast.ToastUtils;

public class FaceAuthListener extends RPEventListener {
    public final UserGiftHomeActivity activity;

    public FaceAuthListener(UserGiftHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(RPResult result, String code, String msg) {
        // Only AUDIT_PASS refreshes the certification. Any other result does
        // nothing.
        if (result == RPResult.AUDIT_PASS) {
            activity.disposables.add(UserRepository.instance().getCertification()
                    .subscribe(t -> {
                        activity.showToastRes(R.string.auth_success);
                        // Runs only after the fetch emits, so the label refresh follows the newly
                        // fetched certification.
                        ViewUtils.refresh(activity.mTvRealAuth);
                    }, ToastUtils::showError));
        }
    }
}
