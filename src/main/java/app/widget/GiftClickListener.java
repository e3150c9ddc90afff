package app.widget;

import android.view.View;

import com.renverio.renverio.widget.LotteryUserView;
import com.renverio.renverio.widget.LotteryUserView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvGift view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class GiftClickListener extends DebouncingOnClickListener {

    public final LotteryUserView_ViewBinding binding;
    public final LotteryUserView target;

    public GiftClickListener(LotteryUserView_ViewBinding binding, LotteryUserView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // No view is passed on.
        target.onViewClicked();
    }
}
