/*
 * Provides a clickable link span in ChatLimitDialog text that opens the violation screen through
 * ARouter after the base span's click handling.
 */
package app.chat.callback;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.module.chat.ui.ChatLimitDialog;
import com.renverio.renverio.widget.span.LinkClickableSpan;

public class ViolationLinkSpan extends LinkClickableSpan {

    public final ChatLimitDialog dialog;
    /**
     * This must be an Activity, since onClick casts it before navigating.
     */
    public final Context activityContext;

    public ViolationLinkSpan(ChatLimitDialog dialog, Context context, int colors, Context activityContext) {
        super(context, colors);
        this.dialog = dialog;
        this.activityContext = activityContext;
    }

    @Override
    public void onClick(View widget) {
        super.onClick(widget);
        // Navigating with an Activity and request code 0 starts the route for a result, which
        // returns to that activity.
        ARouter.getInstance().build("/user/violation").navigation((Activity) activityContext, 0);
    }
}
