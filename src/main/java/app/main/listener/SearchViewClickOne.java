/*
 * Forwards a click that passes ButterKnife's debouncing to MainSearchActivity.onViewClicked,
 * handing over the clicked view. The three SearchViewClick classes share this body, so their calls
 * differ only in the view they pass.
 */
package app.main.listener;

import android.view.View;

import com.renverio.renverio.module.main.ui.MainSearchActivity;
import com.renverio.renverio.module.main.ui.MainSearchActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SearchViewClickOne extends DebouncingOnClickListener {

    public final MainSearchActivity_ViewBinding binding;
    public final MainSearchActivity activity;

    public SearchViewClickOne(MainSearchActivity_ViewBinding binding, MainSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
