/*
 * Turns a debounced click on a bound FamilyCreateActivity view into a call to the activity's
 * onViewClicked.
 */
package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyCreateActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyCreateActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 家族创建点击监听器
 *
 */
public class FamilyCreateClickListener extends DebouncingOnClickListener {

    public final FamilyCreateActivity_ViewBinding binding;
    public final FamilyCreateActivity activity;

    public FamilyCreateClickListener(FamilyCreateActivity_ViewBinding binding, FamilyCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for clicks that ButterKnife's debouncing base lets through.
     */
    @Override
    public void doClick(View v) {
        // The handler takes no view, so every view bound to this listener triggers the same
        // action.
        activity.onViewClicked();
    }
}
