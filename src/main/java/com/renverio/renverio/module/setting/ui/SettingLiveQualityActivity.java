/*
 * Live audio quality screen: loadSettings reads the session's user setting and records the saved
 * quality and media-volume flag. initViews checks the matching quality box and the volume switch,
 * and shows a tip when the screen was opened from a live room. Quality taps and the volume switch
 * write into userSetting as they happen. finish sends only the values that changed, writes them
 * back to the session's user setting and shows a toast that they apply the next time a room is
 * entered.
 */
package com.renverio.renverio.module.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserSettingBean;

import app.session.SessionManager;
import app.user.data.UserRepository;
import app.util.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/liveQuality")
public class SettingLiveQualityActivity extends BaseActivity{
    /**
     * Maps a checkbox position to the stored quality value; at present each position maps to
     * itself.
     */
    public int[] qualityValues = {0, 1, 2, 3};
    public CheckBox[] qualityCheckBoxes;
    public UserSettingBean userSetting;

    /**
     * Taken from the intent extra; it only controls whether mTvTips is visible.
     */
    public boolean fromLive;
    /**
     * savedQuality is the stored value after remapping in loadSettings; selectedQuality is the
     * position last picked.
     */
    public int savedQuality;
    public int selectedQuality;
    public boolean savedMediaVolume;

    public Switch mCbSystemVolume;
    public CheckBox mCbSmart;
    public CheckBox mCbQualityLow;
    public CheckBox mCbQualityHeightStereo;
    public CheckBox mCbQualityBest;
    public TextView mTvTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_live_quality);
        showTipText(getString(R.string.live_quality_tip));
        setTipBackground(R.color.color_white);
        StatusBarUtils.setStatusBarAlpha(this, 0);
        StatusBarUtils.setLightMode(this, true);
        fromLive = getIntent().getBooleanExtra("EXTRA_SETTING_FROM_LIVE", false);

        loadSettings();
        initViews();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_smart:
                selectQuality(0);
                break;
            case R.id.ll_quality_low:
                selectQuality(1);
                break;
            case R.id.ll_quality_height_stereo:
                selectQuality(2);
                break;
            case R.id.ll_quality_best:
                selectQuality(3);
                break;
        }
    }

    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.cb_system_volume) {
            userSetting.setLiveMediaVolume(isChecked);
        }
    }


    @Override
    public void finish() {
        Map<String, Object> map = new HashMap<>();
        // Compares against the remapped value. E.g. stored 4 becomes savedQuality 2; if the user
        // leaves position 2 selected nothing is sent and the stored 4 remains, but choosing 3
        // sends liveAudioQuality 3.
        if (qualityValues[selectedQuality] != savedQuality) {
            map.put("liveAudioQuality", qualityValues[selectedQuality]);
            SessionManager.getInstance().getUserSetting().setLiveAudioQuality(qualityValues[selectedQuality]);
        }
        // userSetting is compared with the snapshot from loadSettings, so only an actual change of
        // the media-volume switch is sent.
        if (savedMediaVolume != userSetting.isLiveMediaVolume()) {
            map.put("liveMediaVolume", userSetting.isLiveMediaVolume());
            SessionManager.getInstance().getUserSetting().setLiveMediaVolume(userSetting.isLiveMediaVolume());
        }
        // No request and no toast when nothing changed; super.finish runs in every case.
        if (0 != map.size()) {
            UserRepository.instance().updateUserSettings(map).subscribe();
            showToast("下次进房时生效");
        }
        super.finish();
    }

    /**
     * Checks only the box at position. Note that it sets livePlayQuality, while finish saves
     * liveAudioQuality from selectedQuality.
     */
    public final void selectQuality(int position){
        for (int i = 0; i < qualityCheckBoxes.length; i++){
            qualityCheckBoxes[i].setChecked(i == position);
        }
        selectedQuality = position;
        userSetting.setLivePlayQuality(qualityValues[position]);
    }

    public final void loadSettings() {
        userSetting = SessionManager.getInstance().getUserSetting();
        savedQuality = userSetting.getLiveAudioQuality();
        savedMediaVolume = userSetting.isLiveMediaVolume();
        // Values 4 and 5 are shown as the options at index 2 and 3
        if(savedQuality==4){
            savedQuality=2;
        }else if(savedQuality==5){
            savedQuality=3;
        }
    }

    /**
     * Depends on loadSettings having set savedQuality and userSetting. selectQuality runs here
     * with the saved position, so livePlayQuality is set as soon as the screen opens.
     */
    public final void initViews(){
        qualityCheckBoxes = new CheckBox[]{mCbSmart, mCbQualityLow, mCbQualityHeightStereo, mCbQualityBest};
        selectQuality(savedQuality);
        mCbSystemVolume.setChecked(savedMediaVolume);
        mTvTips.setVisibility(fromLive ? View.VISIBLE : View.GONE);
    }

}
