/*
 * Sends a debounced click to FamilyInfoActivity.onViewClicked with the clicked view, so the
 * activity picks the action based on which view was tapped.
 */
package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FamilyInfoClickListener5 extends DebouncingOnClickListener {

    /**
     * Stored with the activity, but doClick does not read it.
     */
    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity activity;
    
    public FamilyInfoClickListener5(FamilyInfoActivity_ViewBinding binding, FamilyInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife's base class calls this only for clicks that its debouncing lets through.
        activity.onViewClicked(v);
    }
    
}
