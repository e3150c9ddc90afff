/*
 * Clickable text span that, on tap, navigates through ARouter to /user/info with ACTION_KEY_IS_OWN
 * false and the commenter's user id.
 */
package app.module.common;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renverio.renverio.widget.CommentView;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommentUserClickSpan extends ClickableSpan {
    public final CommentView view;

    public CommentUserClickSpan(CommentView view) {
        this.view = view;
    }

    @Override
    public void onClick(View widget) {
        ARouter.getInstance().build("/user/info")
                .withBoolean("ACTION_KEY_IS_OWN", false)
                .withString("ACTION_KEY_USER_ID", CommentView.getComment(view).getUserData().get_id())
                .navigation();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Styles the span with the view's link color and removes the default underline.
        ds.setColor(view.mColorLink);
        ds.setUnderlineText(false);

    }
}
