/*
 * Screen for one followed user's special-follow state and its four notification options. On create
 * it reads the user id from the intent, wires all five switches to the single change listener and
 * loads the current setting through UserRepository. The master switch sends state "1" or "0". The
 * option switches are saved as a comma-separated list of the kinds that are turned off. Every
 * setChecked made in code is wrapped by removing and re-adding the listener, so it does not
 * trigger another save. A failed request rolls the affected switches back and shows the error.
 * unpushList holds the last loaded or built list of disabled kinds.
 */
package com.renverio.renverio.module.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.user.SpecialFocusInfo;

import app.session.SessionManager;
import lib.shared.core.feature.setting.listener.SettingsSavedConsumer;
import app.user.data.UserRepository;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;

import java.util.ArrayList;

@Route(path = "/setting/special/follow")
public class SpecialFollowSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    // 以下是开启动态 开播提醒和上下线提醒的页面设置
    // 开播提醒
    public Switch mSwitchOpenLive;
    // 动态提醒
    public Switch mSwitchTrend;
    // 上下线提醒
    public Switch mSwitchOnline;
    public Switch mSwitchNicknameChange;

    // 特别关注开关；
    public Switch mSwitchSpecialFollow;
    // 是否显示开播动态提醒的设置界面
    public View mLayoutSetting;

    // 用来保存string参数或者界面刷新之前需要的开关设置
    public ArrayList<String> unpushList;
    /**
     * Id of the followed user, read from the "id" extra; every get and set request is sent for
     * this id.
     */
    public String userId;
    /**
     * Session user read once on create; its VIP level gates the online and nickname options.
     */
    public UserInfoBean userInfo;


    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
        // Switches are told apart by the tags set in initSwitches. The trend and open-live
        // switches have no tag, so they fall through to the final save branch.
        if ("special_follow".equals(buttonView.getTag())) {
            boolean b = buttonView.isChecked();
            if (b) {
                // On success the setting is reloaded, so the option panel and switches match the
                // server. On failure the master switch returns to the opposite value.
                disposables.add(UserRepository.instance()
                        .setSpecialFocus(userId, null, "1")
                        .subscribe(bean -> loadSettings(), throwable -> restoreSpecialFollow(false, throwable)));
            } else {
                disposables.add(UserRepository.instance()
                        .setSpecialFocus(userId, null, "0")
                        .subscribe(responseBean -> loadSettings(), throwable -> restoreSpecialFollow(true, throwable)));
            }
        } else if ("online".equals(buttonView.getTag())) {
            if (userInfo.getVip() <= 0) {
                // 非会员：还原开关状态，不再次触发监听
                ToastUtils.showResource(R.string.opened_vip_to_use);
                // Without detaching first, the revert would call this method again and flip the
                // switch back a second time.
                mSwitchOnline.setOnCheckedChangeListener(null);
                mSwitchOnline.setChecked(!mSwitchOnline.isChecked());
                mSwitchOnline.setOnCheckedChangeListener(this);
            } else {
                saveSettings();
            }
        } else if ("nickname".equals(buttonView.getTag())) {
            if (userInfo.getVip() <= 0) {
                ToastUtils.showResource(R.string.opened_vip_to_use);
                mSwitchNicknameChange.setOnCheckedChangeListener(null);
                mSwitchNicknameChange.setChecked(!mSwitchNicknameChange.isChecked());
                mSwitchNicknameChange.setOnCheckedChangeListener(this);
            } else {
                saveSettings();
            }
        } else {
            saveSettings();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_follow_setting);

        StatusBarUtils.setStatusBarColorAlpha(this, 0, 0);
        StatusBarUtils.setStatusBarDarkText(this, true);

        showTipText(getString(R.string.special_follow_tip));

        userId = getIntent().getStringExtra("id");
        userInfo = SessionManager.getInstance().getUserInfo();
        initSwitches();
        loadSettings();
    }

    /**
     * Builds the disabled kinds in a fixed order and replaces unpushList with the same names.
     * Example: trend and nickname off gives "dongtai,nickname" and a two-item list. All four on
     * gives "" and an empty list.
     */
    public final String buildUnpushParams() {
        StringBuilder sb = new StringBuilder();
        unpushList = new ArrayList<>();
        if (!mSwitchTrend.isChecked()) {
            sb.append("dongtai,");
            unpushList.add("dongtai");
        }
        if (!mSwitchOnline.isChecked()) {
            sb.append("online,");
            unpushList.add("online");
        }
        if (!mSwitchOpenLive.isChecked()) {
            sb.append("room,");
            unpushList.add("room");
        }
        if (!mSwitchNicknameChange.isChecked()) {
            sb.append("nickname,");
            unpushList.add("nickname");
        }
        // Drops the trailing comma. The check matters because an empty builder would make
        // deleteCharAt(-1) throw.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    public final void initSwitches() {

        // Only three switches get tags; the other two are handled by onCheckedChanged's default
        // branch.
        mSwitchSpecialFollow.setTag("special_follow");
        mSwitchOnline.setTag("online");
        mSwitchNicknameChange.setTag("nickname");

        mSwitchTrend.setOnCheckedChangeListener(this);
        mSwitchOnline.setOnCheckedChangeListener(this);
        mSwitchOpenLive.setOnCheckedChangeListener(this);
        mSwitchNicknameChange.setOnCheckedChangeListener(this);
        mSwitchSpecialFollow.setOnCheckedChangeListener(this);
    }

    /**
     * State "1" means special follow is on. The option panel is then shown and the switches are
     * set from the unpush list. Null data or any other state hides the panel and clears
     * unpushList. A failed load only shows the error and leaves the switches untouched.
     */
    public final void loadSettings() {
        disposables.add(UserRepository.instance().getSpecialFocus(userId)
                .subscribe(response -> {
                    SpecialFocusInfo.Setting data = response.getData();
                    if (data != null && "1".equals(data.getState())) {
                        // Kept so that a later failed save can restore exactly this list.
                        unpushList = data.getUnpush();
                        mSwitchSpecialFollow.setOnCheckedChangeListener(null);
                        mSwitchSpecialFollow.setChecked(true);
                        mSwitchSpecialFollow.setOnCheckedChangeListener(this);

                        mLayoutSetting.setVisibility(View.VISIBLE);
                        refreshSwitches(data.getUnpush());
                    } else {
                        unpushList = null;
                        mSwitchSpecialFollow.setOnCheckedChangeListener(null);
                        mSwitchSpecialFollow.setChecked(false);
                        mSwitchSpecialFollow.setOnCheckedChangeListener(this);
                        mLayoutSetting.setVisibility(View.GONE);
                    }
                }, ToastUtils::showError));
    }

    /**
     * The old list is captured before buildUnpushParams overwrites unpushList. State is always "1"
     * here, because the option switches only become visible when special follow is on.
     */
    public final void saveSettings() {
        ArrayList<String> oldList = unpushList;
        String params = buildUnpushParams();
        // 保存失败时恢复之前的开关设置
        disposables.add(UserRepository.instance().setSpecialFocus(userId, params, "1")
                .subscribe(new SettingsSavedConsumer(this), throwable -> {
                    unpushList = oldList;
                    // When oldList is null, refreshSwitches changes nothing, so the switches keep
                    // the values that failed to save.
                    refreshSwitches(oldList);
                    ToastUtils.showError(throwable);
                }));
    }

    /**
     * Used when the master toggle fails; checked is the value the switch had before the user's
     * tap.
     */
    private void restoreSpecialFollow(boolean checked, Throwable throwable) {
        mSwitchSpecialFollow.setOnCheckedChangeListener(null);
        mSwitchSpecialFollow.setChecked(checked);
        mSwitchSpecialFollow.setOnCheckedChangeListener(this);
        ToastUtils.showError(throwable);
    }

    /**
     * A switch is on exactly when its kind is missing from the list. Example: ["online"] turns the
     * online switch off and the other three on. A null list leaves every switch as it is. The
     * master switch is not touched here.
     */
    public void refreshSwitches(ArrayList<String> unpushList) {
        if (unpushList != null) {
            mSwitchTrend.setOnCheckedChangeListener(null);
            mSwitchOnline.setOnCheckedChangeListener(null);
            mSwitchOpenLive.setOnCheckedChangeListener(null);
            mSwitchNicknameChange.setOnCheckedChangeListener(null);

            mSwitchTrend.setChecked(!unpushList.contains("dongtai"));
            mSwitchOnline.setChecked(!unpushList.contains("online"));
            mSwitchOpenLive.setChecked(!unpushList.contains("room"));
            mSwitchNicknameChange.setChecked((!unpushList.contains("nickname")));

            mSwitchTrend.setOnCheckedChangeListener(this);
            mSwitchOnline.setOnCheckedChangeListener(this);
            mSwitchOpenLive.setOnCheckedChangeListener(this);
            mSwitchNicknameChange.setOnCheckedChangeListener(this);
        }
    }

}
