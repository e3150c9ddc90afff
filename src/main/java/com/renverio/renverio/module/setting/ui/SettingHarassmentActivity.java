/*
 * Privacy and anti-harassment settings screen: onCreate reads the session's user and match
 * settings into fields, and initViews shows them on switches and a three-way sex filter while
 * recording the starting user-setting values. Switch and click callbacks, wired by the view
 * binding, write each change straight into those two setting objects; turning on the position or
 * nearby-first switch also involves location permission. When the activity is destroyed,
 * saveSettings stores the push flag locally and sends only the user-setting keys that differ from
 * their starting values to the server.
 */
package com.renverio.renverio.module.setting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.bean.UserSettingBean;

import app.session.AppPreferences;
import app.session.SessionManager;
import app.core.common.module.setting.ui.LocationPermissionCallback;
import app.core.common.module.setting.ui.LocationPermissionHelper;
import app.user.data.UserRepository;
import app.util.EventBus;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.location.LocationHelper;
import app.location.PermissionHelper;
import permissions.dispatcher.PermissionRequest;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/harassment")
public class SettingHarassmentActivity extends BaseActivity{

    /**
     * Both objects come from SessionManager in loadSettings and are changed in place by the switch
     * and filter callbacks; saveSettings later diffs userSetting against the init* snapshots.
     */
    public UserSettingBean userSetting;
    public MatchInfoBean.Setting matchSetting;

    /**
     * Snapshots taken once in initViews; saveSettings compares them with the current switches or
     * settings to decide which keys to send.
     */
    public boolean initHiddenOnline;
    public boolean initRejectStrangerMsg;
    public boolean initShowMyJoinRoom;

    public boolean initHiddenPosition;
    public boolean initHiddenVoiceIdentify;
    public boolean initCloseGroupRecommend;

    /**
     * Index order matches the filter positions used by selectFilter and the sex codes: 0 woman, 1
     * male, 2 all.
     */
    public TextView[] filterViews;

    public Switch mSwitchInvisible;
    public Switch mSwitchReceiveStrangerMsg;
    public Switch mSwitchReceiveMatchMsg;

    public Switch mSwitchHiddenPosition;
    public Switch mSwitchHiddenIdentify;
    public Switch mSwitchCloseGroupRecommend;

    public Switch mSwitchPriorNearby;
    public Switch mSwitchPersonalizedPush;

    public TextView mTvFilterWoman;
    public TextView mTvFilterMale;
    public TextView mTvFilterAll;


    /**
     * loadSettings must run before initViews, because initViews dereferences userSetting and
     * matchSetting to fill the views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_harassment);
        String title = getIntent().getStringExtra("EXTRA_BAR_TITLE");
        showTipText(TextUtils.isEmpty(title) ? getString(R.string.privacy_setting) : title);
        setTipBackground(R.color.color_white);
        StatusBarUtils.setStatusBarAlpha(this, 0);
        StatusBarUtils.setLightMode(this, true);

        loadSettings();
        initViews();
    }

    /**
     * saveSettings runs before super.onDestroy, so the switch fields are read before the base
     * class's teardown starts.
     */
    @Override
    public void onDestroy() {
        saveSettings();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Several switches are labelled as the opposite of the stored flag (receive versus reject,
     * show versus hidden), so their cases store !isChecked; invisible is the only case that stores
     * isChecked as is.
     */
    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_invisible:
                userSetting.setHiddenOnline(isChecked);
                break;
            case R.id.switch_receive_stranger_msg:
                userSetting.setRejectStrangerMsg(!isChecked);
                break;
            case R.id.switch_receive_match_msg:
                // The stored flag is a string: a checked "receive match" switch gives "0" and an
                // unchecked one gives "1".
                matchSetting.setDontMatchMe(isChecked ? "0" : "1");
                break;
            case R.id.switch_hidden_position:
                userSetting.setHiddenPosition(!isChecked);
                // Showing the position (checked) stores hiddenPosition false and then asks
                // LocationPermissionHelper for location access.
                if (isChecked){
                    LocationPermissionHelper.requestLocation(this);
                }
                break;
            case R.id.switch_hidden_identify:
                userSetting.setHiddenVoiceIdentify(!isChecked);
                break;
            case R.id.switch_close_group_recommend:
                userSetting.setCloseGroupRecommend(!isChecked);
                break;
            case R.id.switch_prior_nearby:
                // When location permission is missing, the switch is pushed back off instead of
                // recording nearby-first.
                if (isChecked) {
                    // Turning on "nearby first" needs location permission
                    if (SessionManager.getInstance().checkLocationPermission(activityContext)) {
                        // This branch is only reached with isChecked true, so the switch reads as
                        // checked and "1" is stored.
                        matchSetting.setNearbyFirst(mSwitchPriorNearby.isChecked() ? "1" : "0");
                    } else {
                        // Reverting here writes nothing to matchSetting in this pass; the stored
                        // nearby value stays as it was.
                        mSwitchPriorNearby.setChecked(false);
                    }
                    break;
                }
                matchSetting.setNearbyFirst(mSwitchPriorNearby.isChecked() ? "1" : "0");
                break;
        }
    }

    /**
     * Each filter click highlights its view and stores the sex code; "All" stores an empty string.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_woman:
                selectFilter(0);
                matchSetting.setSex("0");
                break;
            case R.id.tv_filter_male:
                selectFilter(1);
                matchSetting.setSex("1");
                break;
            case R.id.tv_filter_all:
                selectFilter(2);
                matchSetting.setSex("");
                break;
        }
    }

    public final void loadSettings() {
        userSetting = SessionManager.getInstance().getUserSetting();
        matchSetting = SessionManager.getInstance().getMatchSetting();
    }

    /**
     * Needs the bound views, so the view binding must have filled the m* fields before this runs.
     * Each inverted switch is set to the negation of its stored flag, mirroring onSwitchChange.
     */
    public final void initViews() {
        filterViews = new TextView[]{mTvFilterWoman, mTvFilterMale, mTvFilterAll};
        initHiddenOnline = userSetting.isHiddenOnline();
        mSwitchInvisible.setChecked(initHiddenOnline);

        initRejectStrangerMsg = userSetting.isRejectStrangerMsg();
        mSwitchReceiveStrangerMsg.setChecked(!initRejectStrangerMsg);

        initShowMyJoinRoom = userSetting.isShowMyJoinRoom();
        // Checked only when dontMatchMe is exactly "0"; any other value shows the switch off.
        mSwitchReceiveMatchMsg.setChecked(matchSetting.getDontMatchMe().equals("0"));

        initHiddenPosition = userSetting.isHiddenPosition();
        mSwitchHiddenPosition.setChecked(!initHiddenPosition);

        initHiddenVoiceIdentify = userSetting.isHiddenVoiceIdentify();
        mSwitchHiddenIdentify.setChecked(!initHiddenVoiceIdentify);

        initCloseGroupRecommend = userSetting.isCloseGroupRecommend();
        mSwitchCloseGroupRecommend.setChecked(!initCloseGroupRecommend);

        mSwitchPersonalizedPush.setChecked(AppPreferences.getInstance().isPushEnabled());

        mSwitchPriorNearby.setChecked(matchSetting.getNearbyFirst().equals("1"));

        // "0" selects woman and "1" selects male; any other value, including null or "", falls
        // through to "all", which matches the empty string written by onViewClicked.
        String sex = matchSetting.getSex();
        if ("0".equals(sex)) {
            selectFilter(0);
        } else if ("1".equals(sex)) {
            selectFilter(1);
        } else {
            selectFilter(2);
        }
    }

    public void showSaveFailure() {
        showToast(ResourceUtils.getString(R.string.person_info_save_failure));
    }

    public void showSaveSuccess() {
        showToast(ResourceUtils.getString(R.string.person_info_save_success));
    }

    /**
     * Starts location through LocationHelper; result 2 shows the location tip and opens the
     * location settings, result 3 shows the tip and opens the app settings, and any other result
     * does nothing here.
     */
    public void checkPermissionResult() {
        int result = LocationHelper.getInstance().startLocation(new LocationPermissionCallback(this));
        switch (result) {
            case 2:
                showToast(ResourceUtils.getString(R.string.location_tip));
                PermissionHelper.openLocationSettings(activityContext);
                return;
            case 3:
                showToast(ResourceUtils.getString(R.string.location_tip));
                PermissionHelper.openAppSettings(activityContext);
                return;
            default:
                return;
        }
    }

    /**
     * Shows the location tip in a confirm dialog that is given the pending PermissionRequest.
     */
    public void onRequestError(PermissionRequest request) {
        showConfirmDialog(ResourceUtils.getString(R.string.location_tip),
                request);
    }

    /**
     * The push switch is saved locally on every exit, whether or not it changed. Server keys come
     * from two sources: invisible and stranger-message compare the switches with the snapshots,
     * while the other three compare the snapshots with userSetting as edited by onSwitchChange.
     */
    public final void saveSettings() {
        boolean pushEnabled = mSwitchPersonalizedPush.isChecked();
        AppPreferences.getInstance().setPushEnabled(pushEnabled);

        // Only the settings that changed on this screen are sent
        Map<String, Object> map = new HashMap<>();
        if (initHiddenOnline != mSwitchInvisible.isChecked()) {
            // A difference means the value flipped, so the new value is !initHiddenOnline; e.g.
            // initial false and a checked switch sends true.
            map.put("hiddenOnline", !initHiddenOnline);
        }
        // The switch shows "receive", so it starts as !initRejectStrangerMsg; equality means it
        // was toggled. E.g. initial false, switch starts checked, user unchecks, false == false,
        // so rejectStrangerMsg true is sent.
        if (initRejectStrangerMsg == mSwitchReceiveStrangerMsg.isChecked()) {
            map.put("rejectStrangerMsg", !initRejectStrangerMsg);
        }
        if (initHiddenPosition != userSetting.isHiddenPosition()) {
            map.put("hiddenPosition", userSetting.isHiddenPosition());
        }
        if (initHiddenVoiceIdentify != userSetting.isHiddenVoiceIdentify()) {
            map.put("hiddenVoiceIdentify", userSetting.isHiddenVoiceIdentify());
        }
        if (initCloseGroupRecommend != userSetting.isCloseGroupRecommend()) {
            map.put("closeGroupRecommend", userSetting.isCloseGroupRecommend());
        }
        // No request is made when nothing changed.
        if (0 != map.size()) {
            UserRepository.instance().updateUserSettings(map).subscribe(bean -> {
                // The chat event is posted only from the success callback, and only when
                // closeGroupRecommend was among the keys sent.
                if (map.containsKey("closeGroupRecommend")) {
                    EventBus.getInstance().post(new Event("EVENT_TYPE_CHAT_CLOSE_GROUP_RECOMMEND", userSetting.isCloseGroupRecommend()));
                }
            });
        }
    }

    /**
     * Selects exactly the view at position and deselects the other two; filterViews must already
     * be built by initViews.
     */
    public final void selectFilter(int position) {
        for (int i = 0; i < filterViews.length; i++) {
            filterViews[i].setSelected(i == position);
        }
    }
}
