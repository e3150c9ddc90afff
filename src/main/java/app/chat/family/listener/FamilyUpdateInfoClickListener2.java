/*
 * Forwards each debounced click on a bound FamilyUpdateInfoActivity view to the activity's
 * onViewClicked.
 */
package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyUpdateInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyUpdateInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 家族资料修改页点击监听器
 *
 */
public class FamilyUpdateInfoClickListener2 extends DebouncingOnClickListener {

    public final FamilyUpdateInfoActivity_ViewBinding binding;
    public final FamilyUpdateInfoActivity activity;

    public FamilyUpdateInfoClickListener2(FamilyUpdateInfoActivity_ViewBinding binding, FamilyUpdateInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for clicks that ButterKnife's debouncing base lets through; the activity chooses
     * its action from the clicked view it receives.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
