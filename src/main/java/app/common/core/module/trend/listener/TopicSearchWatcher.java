package app.common.core.module.trend.listener;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendTopicDialog;

/**
 * Searches topics once typing has paused for 500 ms, so each keystroke does not send a request;
 * an emptied box goes back to the recommended topics.
 */
public class TopicSearchWatcher implements TextWatcher {
    private static final long SEARCH_DELAY_MS = 500L;

    public final TrendTopicDialog dialog;

    public TopicSearchWatcher(TrendTopicDialog dialog) {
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
        Handler handler = TrendTopicDialog.getHandler(dialog);
        handler.removeCallbacksAndMessages(null);
        String keyword = s.toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            TrendTopicDialog.loadRecommendTopics(dialog, false);
        } else {
            handler.postDelayed(() -> TrendTopicDialog.searchTopics(dialog, keyword, false), SEARCH_DELAY_MS);
        }
    }
}
