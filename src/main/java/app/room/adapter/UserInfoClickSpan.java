/*
 * Makes a user's name in room chat clickable. It opens that user's profile page through ARouter,
 * unless the name belongs to the signed-in user.
 */
package app.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.widget.span.LinkClickableSpan;

import app.session.SessionManager;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserInfoClickSpan extends LinkClickableSpan {
    public final RvRoomChatAdapter adapter;
    public final BasicUserInfoBean bean;

    public UserInfoClickSpan(RvRoomChatAdapter adapter, Context context, int color, BasicUserInfoBean bean) {
        super(context, color);
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View widget) {
        // 点击个人信息
        if (!TextUtils.equals(bean.get_id(), SessionManager.getInstance().getUserInfo().get_id())) {
            // Comparing ids skips the current user's own name. Navigating with an activity and
            // request code 0 starts the page for a result delivered to the adapter's activity.
            ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", bean.get_id()).navigation(adapter.activity, 0);
        }
    }
}
