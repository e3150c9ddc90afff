package app.shared.core.module.login.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.login.ui.LoginCodeActivity;

import java.util.List;

/**
 * The hidden input only collects keystrokes: each typed digit moves into the activity's code list
 * (at most four) and the input is emptied again, then the four code boxes are redrawn.
 */
public class CodeTextWatcher implements TextWatcher {
    public final LoginCodeActivity activity;

    public CodeTextWatcher(LoginCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            return;
        }
        List<String> codes = LoginCodeActivity.accessCodes(activity);
        for (int i = 0; i < s.length() && codes.size() < 4; i++) {
            codes.add(String.valueOf(s.charAt(i)));
        }
        // Clearing calls this watcher again with empty text, which returns at once.
        s.clear();
        LoginCodeActivity.accessUpdateCodeViews(activity);
    }
}
