/*
 * Long-press listener for the mine screen that gives each long press to
 * MainMineFragment.onLongClick and then reports it as handled.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

public class MainMineLongClickListener implements View.OnLongClickListener {
    public final MainMineFragment fragment;
    public final MainMineFragment_ViewBinding binding;

    public MainMineLongClickListener(MainMineFragment_ViewBinding binding,
                                   MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }


    @Override
    public boolean onLongClick(View view) {
        fragment.onLongClick(view);

        // Returning true consumes the long press, so Android does not also fire the view's normal
        // click, whatever the fragment did with it.
        return true;
    }
}
