/*
 * Sends bound-view taps to the main trend fragment. Its ButterKnife base class calls doClick only
 * when no earlier debounced click is still pending.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.MainTrendFragment;
import com.renverio.renverio.module.trend.ui.MainTrendFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays doClick(View) to the fragment's onViewClicked and passes the view on unchanged.
 */
public class MainTrendTapListener extends DebouncingOnClickListener {
    public final MainTrendFragment_ViewBinding binding;
    public final MainTrendFragment fragment;

    public MainTrendTapListener(MainTrendFragment_ViewBinding binding, MainTrendFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    
    /**
     * Because the view is the only argument, the fragment must branch on it to pick an action.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
