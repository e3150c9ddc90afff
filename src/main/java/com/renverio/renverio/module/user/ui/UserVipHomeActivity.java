/*
 * Shows the member center: the current user's avatar, member level and expiry, two member settings
 * switches and two lists of member privileges. On creation it binds views, reads the user and the
 * settings from SessionManager, fills the two lists, subscribes to app events and then picks one
 * of three display states from the user's vip value. Switch taps write the new value into the
 * settings object, and saveSettings sends only the flags that differ from the cached hiddenVisit
 * and closeReadHint values. Events that carry new member data or report a user info update change
 * the user data and redraw the state.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.module.user.adapter.RvUserVipPrerogativeAdapter;
import com.renverio.renverio.widget.VipHeadView;

import app.session.AppPrefs;
import app.session.SessionManager;
import app.main.common.module.user.bean.VipPrerogative;
import app.user.data.UserRepository;
import app.user.callback.VipHomeFixedLayoutManager;
import app.user.callback.VipHomeLayoutManager;
import app.util.DurationFormatter;
import app.util.EventBus;
import app.util.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * name：会员中心首页
 **/
@Route(path = "/user/vip/home")
public class UserVipHomeActivity extends BaseActivity {


    /**
     * View fields are filled by UserVipHomeActivity_ViewBinding, which also sets mDp56 and the
     * mTextVipValidity format string from resources.
     */
    public VipHeadView mIvAvatar;
    public TextView mTvVipLevel;
    public TextView mTvVipTip;
    public LinearLayout mLayoutVip;
    public Button mBtnRenew;
    public TextView mTvVipValidity;
    public Switch mSwitchHiddenVisit;
    public Switch mSwitchCloseReadHint;
    public LinearLayout mLayoutVipSetting;
    public RecyclerView mRvVipMonth;
    public RecyclerView mRvVipYear;
    public int mDp56;

    /**
     * Last known values of the two settings; saveSettings compares the switches with them to find
     * what changed, and syncSwitches copies them to the switches.
     */
    public boolean hiddenVisit;
    public boolean closeReadHint;
    /**
     * User and settings read from SessionManager by loadUserInfo; userSetting may be null, which
     * the switch handling and syncSwitches check for.
     */
    public UserInfoBean userInfo;
    public UserSettingBean userSetting;

    public String mTextVipValidity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_home);
        // ButterKnife.bind must come before any method below touches a view, and loadUserInfo must
        // come before initData, which reads userInfo.
        ButterKnife.bind(this);
        StatusBarUtils.setTransparentStatusBar(this, 0, 0);
        StatusBarUtils.setStatusBarDarkText(this, false);
        loadUserInfo();
        setupRecyclerViews();
        observeUserEvents();
        initData();
    }

    
    /**
     * Chooses the state by vip: exactly 99 takes showLifetimeVipState, any other positive value
     * showVipState, and zero or a negative value showNotVipState. For example vip 3 shows the
     * member state and vip 0 the non-member state.
     */
    public final void initData() {
        int vip = userInfo.getVip();
        mIvAvatar.setHeadInfo(userInfo.getHead(), userInfo.getHeadFrame());
        if (vip == 99) {
            showLifetimeVipState();
        } else if (vip > 0) {
            showVipState();
        } else {
            showNotVipState();
        }
    }

    /**
     * Back closes the screen, and help opens the help page under the configured web base.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                App.getInstance().openWebPage(
                        AppPrefs.getInstance().getConfig().getWebCos() + "/static_android/help.html");
                break;
            // A Switch has already flipped its checked state when the click arrives, so isChecked
            // gives the new value; nothing is saved while userSetting is null.
            case R.id.switch_hidden_visit:
                if (null != userSetting) {
                    userSetting.setHiddenVisit(mSwitchHiddenVisit.isChecked());
                    saveSettings();
                }
                break;
            case R.id.switch_close_read_hint:
                if (null != userSetting) {
                    userSetting.setCloseReadHint(mSwitchCloseReadHint.isChecked());
                    saveSettings();
                }
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_renew:
                // The renew button opens the /user/vip/open route through ARouter in every display
                // state.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/vip/open").navigation();
                break;
        }
    }
    
    public final void observeUserEvents() {
        // The subscription is added to disposables and handled on the main thread because the
        // handlers change views.
        disposables.add(
                EventBus.getInstance().toObservable(Event.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            switch (event.getType()) {
                                case "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG":
                                    try {
                                        EventCustomActionBean customAction = (EventCustomActionBean) event.getData();
                                        // Only custom notices with action 5 are handled. Their
                                        // JSON is parsed as BasicUserInfoBean, and only vip and
                                        // expiry are copied into the stored user before it is
                                        // saved and the state redrawn. Any failure, such as data
                                        // of another type or bad JSON, is printed and the event is
                                        // dropped.
                                        if (5 == customAction.getAction()) {
                                            String json = customAction.getJson();
                                            BasicUserInfoBean newUserInfo = App.getGson().fromJson(json, BasicUserInfoBean.class);
                                            userInfo.setVip(newUserInfo.getVip());
                                            userInfo.setVipExpireAt(newUserInfo.getVipExpireAt());
                                            SessionManager.getInstance().saveUserInfo(userInfo);
                                            initData();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "EVENT_TYPE_UPDATE_USER_INFO":
                                    // Reloads userInfo and userSetting from the session before
                                    // redrawing, so a replaced settings object is picked up.
                                    loadUserInfo();
                                    initData();
                                    break;
                            }
                        }, Throwable::printStackTrace));
    }

    /**
     * The expiry is stored in seconds; it is turned into milliseconds, formatted as yyyy-MM-dd and
     * put into mTextVipValidity. The settings block is shown and the switches are refreshed.
     */
    public final void showVipState() {
        mTvVipLevel.setText(R.string.str_user_vip_home_activity_2);
        mTvVipTip.setVisibility(View.GONE);
        mLayoutVip.setVisibility(View.VISIBLE);
        mTvVipValidity.setText(String.format(mTextVipValidity,
                DurationFormatter.formatTime(
                        userInfo.getVipExpireAt() * 1000L,
                        "yyyy-MM-dd")));
        mBtnRenew.setText(R.string.str_user_vip_home_activity_4);
        mLayoutVipSetting.setVisibility(View.VISIBLE);
        syncSwitches();
    }

    /**
     * Hides the expiry and settings blocks and shows the tip; the switches are left as they are in
     * this state.
     */
    public final void showNotVipState() {
        mTvVipLevel.setText(R.string.str_user_vip_home_activity_3);
        mTvVipTip.setVisibility(View.VISIBLE);
        mLayoutVip.setVisibility(View.GONE);
        mBtnRenew.setText(R.string.open);
        mLayoutVipSetting.setVisibility(View.GONE);
    }

    /**
     * Same layout as showVipState, with a different level text.
     */
    public final void showLifetimeVipState() {
        mTvVipLevel.setText(R.string.str_user_vip_home_activity);
        mTvVipTip.setVisibility(View.GONE);
        mLayoutVip.setVisibility(View.VISIBLE);
        mTvVipValidity.setText(String.format(mTextVipValidity,
                DurationFormatter.formatTime(
                        userInfo.getVipExpireAt() * 1000L,
                        "yyyy-MM-dd")));
        mBtnRenew.setText(R.string.str_user_vip_home_activity_4);
        mLayoutVipSetting.setVisibility(View.VISIBLE);
        syncSwitches();
    }

    /**
     * If userSetting is null the cached flags keep their last values, false before anything is
     * loaded, and the switches show those.
     */
    public final void syncSwitches() {
        if (null != userSetting) {
            hiddenVisit = userSetting.isHiddenVisit();
            closeReadHint = userSetting.isCloseReadHint();
        }
        mSwitchHiddenVisit.setChecked(hiddenVisit);
        mSwitchCloseReadHint.setChecked(closeReadHint);
    }

    public final void loadUserInfo() {
        SessionManager sessionManager = SessionManager.getInstance();
        userInfo = sessionManager.getUserInfo();
        userSetting = userInfo.getSetting();
    }

    /**
     * Each flag whose switch differs from the cache is sent as its new value, and the cache is
     * flipped to match. For example, hiddenVisit false with the switch on sends hiddenVisit true
     * and sets the cache to true. With no difference no request is made. The cache is flipped
     * before the request, and a failed request is only passed to logError.
     */
    public final void saveSettings() {
        Map<String, Object> settings = new HashMap<>();
        if (hiddenVisit != mSwitchHiddenVisit.isChecked()) {
            settings.put("hiddenVisit", !hiddenVisit);
            hiddenVisit = !hiddenVisit;
        }
        if (closeReadHint != mSwitchCloseReadHint.isChecked()) {
            settings.put("closeReadHint", !closeReadHint);
            closeReadHint = !closeReadHint;
        }

        if (0 == settings.size()) {
            return;
        }
        UserRepository userRepository = UserRepository.instance();
        disposables.add(
                userRepository.updateUserSettings(settings).subscribe(result -> {}, this::logError)
        );
    }

    public final void setupRecyclerViews() {
        // The two lists use different layout managers, each given this activity and its context.
        mRvVipMonth.setLayoutManager(new VipHomeLayoutManager(this, activityContext));
        mRvVipYear.setLayoutManager(new VipHomeFixedLayoutManager(this, activityContext));

        // Six privilege entries go to the first list and four to the second; each pairs an icon
        // with two strings in the order passed to VipPrerogative.
        BaseRvAdapter avActivityAdapter = new RvUserVipPrerogativeAdapter(activityContext);
        List<VipPrerogative> data = new ArrayList<>();
        data.add(new VipPrerogative(R.mipmap.ic_user_vip_home_activity_43,
                getString(R.string.str_user_vip_home_activity_10),
                getString(R.string.str_user_vip_home_activity_9)));
        data.add(new VipPrerogative(R.mipmap.ic_user_vip_home_activity_48,
                getString(R.string.str_user_vip_home_activity_20),
                getString(R.string.str_user_vip_home_activity_19)));
        data.add(new VipPrerogative(R.mipmap.ic_user_vip_home_activity_47,
                getString(R.string.str_user_vip_home_activity_18),
                getString(R.string.str_user_vip_home_activity_17)));
        data.add(new VipPrerogative(R.mipmap.ic_user_vip_home_activity_49,
                getString(R.string.str_user_vip_home_activity_22),
                getString(R.string.str_user_vip_home_activity_21)));
        data.add(new VipPrerogative(R.mipmap.ic_user_vip_home_activity_41,
                getString(R.string.str_user_vip_home_activity_6),
                getString(R.string.str_user_vip_home_activity_5)));
        data.add(new VipPrerogative(R.mipmap.ic_user_vip_home_activity_46,
                getString(R.string.str_user_vip_home_activity_16),
                getString(R.string.str_user_vip_home_activity_15)));
        avActivityAdapter.setData2(data);
        mRvVipMonth.setAdapter(avActivityAdapter);
        
        BaseRvAdapter activityAdapter = new RvUserVipPrerogativeAdapter(activityContext);
        List<VipPrerogative> data2 = new ArrayList<>();
        data2.add(new VipPrerogative(R.mipmap.ic_user_vip_home_activity_44,
                getString(R.string.str_user_vip_home_activity_12),
                getString(R.string.str_user_vip_home_activity_11)));
        data2.add(new VipPrerogative(R.mipmap.ic_user_vip_home_activity_45,
                getString(R.string.str_user_vip_home_activity_14),
                getString(R.string.str_user_vip_home_activity_13)));
        data2.add(new VipPrerogative(R.mipmap.ic_user_vip_home_activity_50,
                getString(R.string.str_user_vip_home_activity_24),
                getString(R.string.str_user_vip_home_activity_23)));
        data2.add(new VipPrerogative(R.mipmap.ic_user_vip_home_activity_42,
                getString(R.string.str_user_vip_home_activity_8),
                getString(R.string.str_user_vip_home_activity_7)));
        activityAdapter.setData2(data2);
        mRvVipYear.setAdapter(activityAdapter);
    }
}
