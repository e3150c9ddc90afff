package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

import e.a.b_2;

/**
 * 家族信息点击监听器
 *
 */
public class FamilyInfoClickListener10 extends b_2 {

    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity activity;

    public FamilyInfoClickListener10(FamilyInfoActivity_ViewBinding binding, FamilyInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view through, so onViewClicked must branch on it to pick the action.
     */
    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
