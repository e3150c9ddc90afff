/*
 * Turns a debounced click on a bound FamilyUpdateTextActivity view into a call to the activity's
 * onViewClicked.
 */
package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyUpdateTextActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyUpdateTextActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 家族文本修改页点击监听器
 *
 */
public class FamilyUpdateTextClickListener extends DebouncingOnClickListener {

    public final FamilyUpdateTextActivity_ViewBinding binding;
    public final FamilyUpdateTextActivity activity;

    public FamilyUpdateTextClickListener(FamilyUpdateTextActivity_ViewBinding binding, FamilyUpdateTextActivity activity) {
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
