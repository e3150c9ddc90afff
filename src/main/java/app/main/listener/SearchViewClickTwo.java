/*
 * Passes clicks that ButterKnife's debouncing base lets through to
 * MainSearchActivity.onViewClicked with the clicked view. All three SearchViewClick listeners do
 * this, so only the source view differs between them.
 */
package app.main.listener;

import android.view.View;

import com.renverio.renverio.module.main.ui.MainSearchActivity;
import com.renverio.renverio.module.main.ui.MainSearchActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SearchViewClickTwo extends DebouncingOnClickListener {

    public final MainSearchActivity_ViewBinding binding;
    public final MainSearchActivity activity;

    public SearchViewClickTwo(MainSearchActivity_ViewBinding binding, MainSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
