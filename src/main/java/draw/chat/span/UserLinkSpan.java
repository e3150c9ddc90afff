/*
 * A clickable span tied to one user: a click opens that user's profile page through ARouter,
 * passing the user's id, unless the id matches the signed-in user's id from SessionManager.
 */
package draw.chat.span;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.module.game.adapter.RvDrawChatAdapter;
import com.renverio.renverio.widget.span.LinkClickableSpan;

import app.session.SessionManager;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserLinkSpan extends LinkClickableSpan {

    public final RvDrawChatAdapter adapter;
    public final BasicUserInfoBean bean;

    public UserLinkSpan(RvDrawChatAdapter adapter, Context context, int color, BasicUserInfoBean bean) {
        super(context, color);
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View widget) {
        // Only other users' names open a profile page
        if (!TextUtils.equals(bean.get_id(), SessionManager.getInstance().getUserInfo().get_id())) {
            // The context from RvDrawChatAdapter.getContext is cast to Activity, so it must be one
            // or the click throws ClassCastException; 0 is passed as the request code.
            ARouter.getInstance()
                    .build("/user/info")
                    .withString("ACTION_KEY_USER_ID", bean.get_id())
                    .navigation((Activity) RvDrawChatAdapter.getContext(adapter), 0);
        }
    }
}
