package app.client.common.module.trend.ui;

import android.view.View;

import com.renverio.renverio.module.trend.ui.MainTrendFragment;
import com.renverio.renverio.module.trend.ui.MainTrendFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mFlTips view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class FlTipsClickListener extends DebouncingOnClickListener {

    public final MainTrendFragment_ViewBinding binding;
    public final MainTrendFragment fragment;

    public FlTipsClickListener(MainTrendFragment_ViewBinding binding, MainTrendFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        fragment.onViewClicked(view);
    }
}
