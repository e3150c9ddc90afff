/*
 * A ButterKnife debounced click listener for the match-call banner. Each accepted click is passed,
 * with the clicked view, to MatchCallingFloatView.onViewClicked, and rapid repeated clicks are
 * filtered out first.
 */
package app.flow.floatwindow;

import android.view.View;

import com.renverio.renverio.widget.floatwindow.MatchCallingFloatView;
import com.renverio.renverio.widget.floatwindow.MatchCallingFloatView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MatchCallClickListener extends DebouncingOnClickListener {

    public final MatchCallingFloatView_ViewBinding binding;
    public final MatchCallingFloatView view;

    public MatchCallClickListener(MatchCallingFloatView_ViewBinding binding, MatchCallingFloatView view) {
        this.binding = binding;
        this.view = view;
    }


    @Override
    public void doClick(View view) {
        this.view.onViewClicked(view);
    }
}
