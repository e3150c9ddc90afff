/*
 * Sends a debounced click to FamilyMemberListActivity.onViewClicked with the clicked view, so the
 * activity picks the action based on which view was tapped.
 */
package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyMemberListActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FamilyMemberListClickListener3 extends DebouncingOnClickListener {

    /**
     * Stored with the activity, but doClick never reads it.
     */
    public final FamilyMemberListActivity_ViewBinding binding;
    public final FamilyMemberListActivity activity;
    
    public FamilyMemberListClickListener3(FamilyMemberListActivity_ViewBinding binding, FamilyMemberListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife's base class calls this only for clicks that its debouncing lets through.
        activity.onViewClicked(v);
    }
    
}
