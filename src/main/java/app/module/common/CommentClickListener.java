/*
 * Routes debounced clicks, via ButterKnife's DebouncingOnClickListener, to the comment view's
 * onClick, passing the clicked view so the handler can tell which one fired.
 */
package app.module.common;

import android.view.View;

import com.renverio.renverio.widget.CommentView;
import com.renverio.renverio.widget.CommentView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CommentClickListener extends DebouncingOnClickListener {
    public final CommentView view;
    public final CommentView_ViewBinding binding;

    public CommentClickListener(CommentView_ViewBinding binding, CommentView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onClick(v);
    }
}
