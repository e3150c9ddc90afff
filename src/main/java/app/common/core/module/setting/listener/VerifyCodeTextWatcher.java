package app.common.core.module.setting.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.setting.ui.SettingAccountVerifyCodeActivity;

import java.util.List;

/**
 * The hidden input only collects keystrokes: each typed digit moves into the activity's code list
 * (at most four) and the input is emptied again, then the four code boxes are redrawn.
 */
public class VerifyCodeTextWatcher implements TextWatcher {
    public final SettingAccountVerifyCodeActivity activity;

    public VerifyCodeTextWatcher(SettingAccountVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            return;
        }
        List<String> digits = SettingAccountVerifyCodeActivity.codeDigitsOf(activity);
        for (int i = 0; i < s.length() && digits.size() < 4; i++) {
            digits.add(String.valueOf(s.charAt(i)));
        }
        // Clearing calls this watcher again with empty text, which returns at once.
        s.clear();
        SettingAccountVerifyCodeActivity.refreshCodeViewsOf(activity);
    }
}
