/*
 * Sends a debounced click to MainSearchActivity.onViewClicked along with the pressed view.
 * SearchViewClickOne and SearchViewClickTwo have the same body, so the activity gets only the view
 * to tell the three listeners apart.
 */
package app.main.listener;

import android.view.View;

import com.renverio.renverio.module.main.ui.MainSearchActivity;
import com.renverio.renverio.module.main.ui.MainSearchActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SearchViewClickThree extends DebouncingOnClickListener {

    public final MainSearchActivity_ViewBinding binding;
    public final MainSearchActivity activity;

    public SearchViewClickThree(MainSearchActivity_ViewBinding binding, MainSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
