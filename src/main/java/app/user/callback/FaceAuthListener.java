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
        // AUDIT_FAIL and AUDIT_NOT take the same path as AUDIT_PASS. Any other result does
        // nothing.
        if (result == RPResult.AUDIT_PASS || result == RPResult.AUDIT_FAIL || result == RPResult.AUDIT_NOT) {
            activity.disposables.add(UserRepository.instance().getCertification()
                    .subscribe(t -> {
                        activity.showToastRes(R.string.auth_success);
                        ViewUtils.refresh(activity.mTvRealAuth);
                    }, ToastUtils::showError));
        }
    }
}
