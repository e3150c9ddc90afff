/*
 * Routes a debounced tap from the family chat screen to the activity's family click handler with
 * the tapped view.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FamilyClickListener4 extends DebouncingOnClickListener {

    public final FamilyMessageActivity_ViewBinding binding;
    public final FamilyMessageActivity activity;

    public FamilyClickListener4(FamilyMessageActivity_ViewBinding binding, FamilyMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The behavior is the same as the other family click listeners; only the view this instance is
     * attached to differs.
     */
    @Override
    public void doClick(View v) {
        activity.onFamilyClick(v);
    }
}
