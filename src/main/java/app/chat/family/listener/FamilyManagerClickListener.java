/*
 * Sends a debounced click to FamilyManagerActivity.onViewClicked with the clicked view, so the
 * activity picks the action based on which view was tapped.
 */
package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyManagerActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyManagerActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FamilyManagerClickListener extends DebouncingOnClickListener {

    /**
     * Stored with the activity, but doClick does not read it.
     */
    public final FamilyManagerActivity_ViewBinding binding;
    public final FamilyManagerActivity activity;
    
    public FamilyManagerClickListener(FamilyManagerActivity_ViewBinding binding, FamilyManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife's base class calls this only for clicks that its debouncing lets through.
        activity.onViewClicked(v);
    }
    
}
