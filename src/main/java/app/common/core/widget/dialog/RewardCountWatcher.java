package app.common.core.widget.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.widget.dialog.RewardDialog;

/**
 * Keeps a typed gift count within the range the plus and minus buttons allow, 1 to 10000: a
 * larger number becomes 10000, and 0 or an emptied box becomes 1 (selected when the box was
 * emptied, so that the next digit typed replaces it).
 */
public class RewardCountWatcher implements TextWatcher {
    private static final int MIN_COUNT = 1;
    private static final int MAX_COUNT = 10000;

    public final RewardDialog dialog;

    public RewardCountWatcher(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (TextUtils.isEmpty(text)) {
            String fixed = String.valueOf(MIN_COUNT);
            dialog.mTvCount.setText(fixed);
            dialog.mTvCount.setSelection(0, fixed.length());
            return;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            value = MAX_COUNT;
        }
        if (value < MIN_COUNT || value > MAX_COUNT) {
            String fixed = String.valueOf(value < MIN_COUNT ? MIN_COUNT : MAX_COUNT);
            dialog.mTvCount.setText(fixed);
            dialog.mTvCount.setSelection(fixed.length());
        }
    }
}
