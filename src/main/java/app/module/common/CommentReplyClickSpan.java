/*
 * Clickable text span that, on tap, navigates through ARouter to /user/info with ACTION_KEY_IS_OWN
 * false and the comment's reply user id.
 */
package app.module.common;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renverio.renverio.widget.CommentView;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommentReplyClickSpan extends ClickableSpan {
    public final CommentView view;

    public CommentReplyClickSpan(CommentView view) {
        this.view = view;
    }

    @Override
    public void onClick(View widget) {
        ARouter.getInstance().build("/user/info")
                .withBoolean("ACTION_KEY_IS_OWN", false)
                .withString("ACTION_KEY_USER_ID", CommentView.getComment(view).getReplyUid())
                .navigation();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Drawn in the view's link color, without underline.
        ds.setColor(view.mColorLink);
        ds.setUnderlineText(false);

    }
}
