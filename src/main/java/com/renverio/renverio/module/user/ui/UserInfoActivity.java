/*
 * Hosts the user profile as a single UserInfoMainFragment in layout_container. It copies the
 * launching intent's extras into the fragment's arguments after working out whether the profile is
 * the signed-in user's own. Activity results and refresh requests are forwarded to that fragment.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;

import app.session.SessionManager;
import app.util.StatusBarUtils;

@Route(path = "/user/info")
public class UserInfoActivity extends BaseActivity {

    public FrameLayout mLayoutContainer;

    public UserInfoMainFragment mainFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);

        initFragment();
        initListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded regardless of request code; the null check covers the fragment
        // not having been created.
        if (null != mainFragment) {
            mainFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Loads the shown user again, as a pull-to-refresh on a profile page asks.
     */
    public void reFetchUser() {
        if (null != mainFragment) {
            mainFragment.loadUserData(false);
        }
    }

    public final void initFragment() {
        String userId = getIntent().getStringExtra("ACTION_KEY_USER_ID");
        boolean isOwn = getIntent().getBooleanExtra("ACTION_KEY_IS_OWN", false);
        boolean showBgCard = getIntent().getBooleanExtra("EXTRA_USER_INFO_SHOW_BG_CARD", false);
        boolean showTrend = getIntent().getBooleanExtra("ACTION_KEY_SHOW_TREND", false);
        boolean showRelation = getIntent().getBooleanExtra("ACTION_KEY_SHOW_RELATION", false);
        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();

        // An own-profile launch with no id falls back to the session user's id.
        if (isOwn && (null != userInfo) && TextUtils.isEmpty(userId)) {
            userId = userInfo.get_id();
        }
        // Matching the session id forces isOwn to true even if the extra said false. This step can
        // set it to true but never to false; for example, id u1, session u1 and extra false give
        // isOwn true.
        if ((null != userInfo) && (null != userInfo.get_id()) && userInfo.get_id()
                .equals(userId)) {
            isOwn = true;
        }
        mainFragment = UserInfoMainFragment.newInstance();
        Bundle newBundle = new Bundle();
        newBundle.putString("ACTION_KEY_USER_ID", userId);
        newBundle.putBoolean("EXTRA_USER_INFO_INSIDE", true);
        newBundle.putBoolean("ACTION_KEY_IS_OWN", isOwn);
        newBundle.putBoolean("EXTRA_USER_INFO_SHOW_BG_CARD", showBgCard);
        newBundle.putBoolean("ACTION_KEY_SHOW_TREND", showTrend);

        newBundle.putBoolean("ACTION_KEY_SHOW_RELATION", showRelation);
        // Writes the same key and value as above; the later put replaces the earlier one.
        newBundle.putBoolean("ACTION_KEY_IS_OWN", isOwn);
        mainFragment.setArguments(newBundle);
        switchFragment(R.id.layout_container, mainFragment);
    }

    public final void initListeners() {
    }
}
