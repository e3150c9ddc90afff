package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity;
import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity_ViewBinding;

import e.a.b_2;

/**
 * TrendPostcardInfoActivity
 */
public class PostcardInfoClickHandler extends b_2 {

    /**
     * Passes every click on to the activity's onViewClicked with the same view, so the activity
     * handles all controls.
     */
    public final TrendPostcardInfoActivity_ViewBinding binding;
    public final TrendPostcardInfoActivity activity;

    public PostcardInfoClickHandler(TrendPostcardInfoActivity_ViewBinding binding, TrendPostcardInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
