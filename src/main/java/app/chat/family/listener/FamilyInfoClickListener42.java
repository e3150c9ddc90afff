/*
 * Forwards each debounced click on a bound FamilyInfoActivity view to the activity's
 * onViewClicked.
 */
package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 家族信息点击监听器
 *
 */
public class FamilyInfoClickListener42 extends DebouncingOnClickListener {

    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity activity;

    public FamilyInfoClickListener42(FamilyInfoActivity_ViewBinding binding, FamilyInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for clicks that ButterKnife's debouncing base lets through; the activity chooses
     * its action from the view passed in.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
