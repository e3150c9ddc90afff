package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyManagerActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyManagerActivity_ViewBinding;

import e.a.b_2;

/**
 * Every click is forwarded unchanged to onViewClicked. The binding field is stored but never read
 * here.
 */
public class FamilyManagerClickListener extends b_2 {

    public final FamilyManagerActivity_ViewBinding binding;
    public final FamilyManagerActivity activity;
    
    public FamilyManagerClickListener(FamilyManagerActivity_ViewBinding binding, FamilyManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
    
}
