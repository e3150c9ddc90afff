/*
 * Lets the user edit a room's settings in a bottom-anchored dialog and reports only the values
 * that changed. setRoomData must run before the dialog is shown, because onDialogShown and submit
 * both read roomInfo and the working fields it fills. onDialogShown copies those fields into the
 * bound views. Check-change callbacks keep autoTakeSeat, the seat count and the three auction
 * checkboxes in step while the dialog is open. submit reads the views back, validates them and
 * forces a seat count per room type. It then builds a sparse RoomInfo from the fields that differ
 * from roomInfo, passes it to the listener and dismisses.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomInfo;

import app.session.AppLogger;

public class RoomSettingDialog extends BaseDialog {

    /**
     * Receives the sparse RoomInfo from submit; it is called only on a successful submit, never on
     * cancel.
     */
    public RoomSettingListener listener;
    public RoomUserInfoBean userInfo;
    /**
     * The room as it was when setRoomData ran; submit compares every working field against it to
     * decide what goes into the result.
     */
    public RoomInfo roomInfo;

    public String roomId;
    public String title;
    /**
     * Room type string; it picks the visible settings section in showSettingsForType and the seat
     * count that submit forces, for example "marry" gives 6 and "dice" gives 7.
     */
    public String type;
    public int seatCount;

    // 是否是一开麦就自动上麦（默认是)
    public boolean autoTakeSeat;

    /**
     * auctionTimeMode "1" pairs with a limit of 0 or 10, and "2" pairs with 60, as submit writes
     * them.
     */
    public int auctionTimeLimit;
    public String auctionTimeMode;
    /**
     * sweetValueLimit backs both heart value fields, so the marry and iyato sections start from
     * the same number.
     */
    public int sweetValueLimit;
    /**
     * "1" selects mRbIyatoMan and "0" selects mRbIyatoWoman, both when shown and when submitted.
     */
    public String blindDateMode;

    /**
     * singerType and singerCount hold "1" or "2", and singVoteAble holds "1" or "0"; any other
     * value is shown as the first option.
     */
    public String singerType;
    public String singerCount;
    public String singVoteAble;

    public EditText mEtRoomTitle;
    public RadioGroup mRgMic;

    public Button mBtnOk;

    // 通用开麦座位数设置
    public LinearLayout mLayoutSeatSetting;
    /**
     * Row of 4/8 seat radios; onBedChange hides it while the CP bed option is checked.
     */
    public LinearLayout mLayoutSeat;
    public RadioButton mRbMicFour;
    public RadioButton mRbMicEight;

    public RadioButton mRbBedNo;
    public RadioButton mRbBed;
    public RadioButton mRbBedCp;
    public RadioGroup mRgBed;

    public EditText mEtMiaiHeartValue;
    public LinearLayout mLayoutMiaiSetting;

    // 相亲设置 性别及同心值控制
    public EditText mEtIyatoHeartValue;
    public RadioButton mRbIyatoMan;
    public RadioButton mRbIyatoWoman;
    public RadioGroup mRgIyatoSex;
    public LinearLayout mLayoutIyatoSetting; // 相亲设置

    // 竞拍同心値时间设置
    public LinearLayout mLayoutAuctionSetting; // 竞拍设置

    // 演唱设置
    public LinearLayout mLayoutSingSetting; // 演唱设置

    public RadioButton mRbSingType1;

    public RadioButton mRbSingType2;

    public RadioButton mRbSingUserCount1;

    public RadioButton mRbSingUserCount2;

    public RadioButton mRbSingVoteDisable;

    public RadioButton mRbSingVoteEnable;

    /**
     * The three auction checkboxes act as one exclusive choice through
     * onAuctionCountDownAutoChange.
     */
    public CheckBox mCbAuctionNow;

    public CheckBox mCbAuction10;

    public CheckBox mCbAuction60;

    public RadioGroup mRgSingType;
    public RadioGroup mRgSingUserCount;
    public RadioGroup mRgSingVote;

    public Switch mSwitchAutoMic;

    public String[] mTabs;
    public String[] mRoomType;
    public String mTextRoomId;

    /**
     * The listener is stored here; the views are only usable after the binding class has filled
     * the view fields.
     */
    public RoomSettingDialog(Context context, RoomSettingListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_setting;
    }

    @Override
    public void initViews() {

    }

    /**
     * Anchors the window to the bottom of the screen with a slide animation; applyLayoutParams
     * below makes it full width.
     */
    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogSlideAnim);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Copies the working fields into the views, then shows the section for the current type.
     */
    @Override
    public void onDialogShown() {
        mEtRoomTitle.setText(title);
        // Moving the selection to the text length puts the cursor after the existing title.
        mEtRoomTitle.setSelection(mEtRoomTitle.length());
        mEtMiaiHeartValue.setText(String.valueOf(sweetValueLimit));
        mEtMiaiHeartValue.setSelection(mEtMiaiHeartValue.length());
        mEtIyatoHeartValue.setText(String.valueOf(sweetValueLimit));
        mEtIyatoHeartValue.setSelection(mEtIyatoHeartValue.length());

        // 一开麦就自动上麦
        mSwitchAutoMic.setChecked(autoTakeSeat);

        // Any value other than "2", including null, falls back to the first option; the two checks
        // below work the same way.
        if (TextUtils.equals(singerType, "2")) {
            mRbSingType2.setChecked(true);
        } else {
            mRbSingType1.setChecked(true);
        }

        if (TextUtils.equals(singerCount, "2")) {
            mRbSingUserCount2.setChecked(true);
        } else {
            mRbSingUserCount1.setChecked(true);
        }

        if (TextUtils.equals(singVoteAble, "1")) {
            mRbSingVoteEnable.setChecked(true);
        } else {
            mRbSingVoteDisable.setChecked(true);
        }

        // A value that is neither "1" nor "0" leaves both radios unchecked, so an iyato submit is
        // refused until one is picked.
        if (TextUtils.equals("1", blindDateMode)) {
            mRbIyatoMan.setChecked(true);
        } else if (TextUtils.equals("0", blindDateMode)) {
            mRbIyatoWoman.setChecked(true);
        }

        // In mode "1", a limit of 0 checks "now" and a limit of 10 checks "10". In any other mode
        // only a limit of 60 checks a box, so mode "2" with a limit of 30 leaves all three
        // unchecked.
        if (TextUtils.equals("1", auctionTimeMode)) {
            mCbAuctionNow.setChecked(auctionTimeLimit == 0);
            mCbAuction10.setChecked(auctionTimeLimit == 10);
        } else {
            mCbAuction60.setChecked(auctionTimeLimit == 60);
        }

        // The bed radio is chosen from roomInfo's bed flags rather than from the type field.
        if (roomInfo.isBedMode()) {
            mRbBed.setChecked(true);
        } else if (roomInfo.isCpBedMode()) {
            mRbBedCp.setChecked(true);
        } else {
            mRbBedNo.setChecked(true);
        }

        showSettingsForType(type);

        // Counts other than 4 or 8, such as 6 or 0, leave the mic radios as the layout set them.
        switch (seatCount) {
            case 4:
                mRbMicFour.setChecked(true);
                break;
            case 8:
                mRbMicEight.setChecked(true);
                break;
        }
    }

    /**
     * Validation failures show a toast and return with the dialog still open; only a full pass
     * reaches the listener and dismiss.
     */
    public final void submit() {

        // The title is trimmed once here, so "  ab  " is checked and stored as "ab".
        title = mEtRoomTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(title.trim())) {
            showToast("标题不能为空");
            mEtRoomTitle.requestFocus();
            return;
        }

        // Checked in order: empty, shorter than 2, then longer than 12. "a" fails here and a
        // 13-character title fails below.
        if (title.trim().length() < 2) {
            showToast("房间标题不得少于2个字");
            mEtRoomTitle.requestFocus();
            return;
        }

        if (title.length() > 12) {
            showToast("房间标题最长12个字");
            mEtRoomTitle.requestFocus();
            return;
        }

        // Base count from the radios: four gives 4 and anything else gives 8. The type branches
        // below override it, and other types keep it.
        seatCount = mRgMic.getCheckedRadioButtonId() == mRbMicFour.getId() ? 4 : 8;

        if (TextUtils.equals(type, "auction")) {
            seatCount = 8;

            boolean auctionNow = mCbAuctionNow.isChecked();
            boolean auction10 = mCbAuction10.isChecked();
            boolean auction60 = mCbAuction60.isChecked();
            // "now" wins when both are set, giving mode "1" with a limit of 0. With none checked
            // the mode becomes "2" with a limit of 60, even if the 60 box is unchecked.
            boolean isNewMode = auctionNow || auction10;

            auctionTimeMode = isNewMode ? "1" : "2";

            if (isNewMode) {
                auctionTimeLimit = auctionNow ? 0 : 10;
            } else {
                auctionTimeLimit = 60;
            }

        } else if (TextUtils.equals(type, "marry")) {
            seatCount = 6;

            // An empty field is refused here before parsing; non-numeric text is refused by the
            // catch below.
            String miaiHeartValue = mEtMiaiHeartValue.getText().toString().trim();
            if (TextUtils.isEmpty(miaiHeartValue)) {
                showToast("请设置甜蜜告白值");
                return;
            }

            // If the text does not parse as an int, the error is logged, a toast is shown and
            // submit returns, leaving the dialog open.
            try {
                sweetValueLimit = Integer.parseInt(miaiHeartValue);
            } catch (Exception e) {
                AppLogger.getInstance().error("RoomSettingDialog", "parseInt mMiaiHeartValue", e);
                showToast("甜蜜告白值格式不正确");
                return;
            }

        } else if (TextUtils.equals(type, "iyato")) {
            seatCount = 8;

            String iyatoHeartValue = mEtIyatoHeartValue.getText().toString().trim();
            if (TextUtils.isEmpty(iyatoHeartValue)) {
                showToast("请设置甜蜜告白值");
                return;
            }

            try {
                sweetValueLimit = Integer.parseInt(iyatoHeartValue);
            } catch (Exception e) {
                AppLogger.getInstance().error("RoomSettingDialog", "parseInt mIyatoHeartValue", e);
                showToast("甜蜜告白值格式不正确");
                return;
            }

            // Neither radio checked means the getCheckedRadioButtonId result matches no id, so
            // submit stops with a toast.
            int sex = mRgIyatoSex.getCheckedRadioButtonId();
            if (sex == mRbIyatoWoman.getId()) {
                blindDateMode = "0";
            } else if (sex == mRbIyatoMan.getId()) {
                blindDateMode = "1";
            } else {
                showToast("请选择男神场或女神场");
                return;
            }

        } else if (TextUtils.equals(type, "sing")) {
            seatCount = 8;

            if (mRbSingType2.isChecked()) {
                singerType = "2";
            } else {
                singerType = "1";
            }

            if (mRbSingUserCount2.isChecked()) {
                singerCount = "2";
            } else {
                singerCount = "1";
            }

            if (mRbSingVoteEnable.isChecked()) {
                singVoteAble = "1";
            } else {
                singVoteAble = "0";
            }

        } else if (TextUtils.equals(type, "dice")) {
            seatCount = 7;
        } else if (TextUtils.equals(type, "radio")) {
            seatCount = 0;
        }

        // Starts empty and receives only the fields whose value differs from roomInfo, so the
        // listener gets a diff. If only the title changed, only setTitle is called here, unless
        // the bed branch also sets the type.
        RoomInfo settingsInfo = new RoomInfo();
        if (!TextUtils.equals(title, roomInfo.getTitle())) {
            settingsInfo.setTitle(title);
        }

        if (!TextUtils.equals(type, roomInfo.getType())) {
            settingsInfo.setType(type);
        }

        // These compares run for every type; fields untouched by this type's branch still hold the
        // values copied in setRoomData, so they never show up as changes.
        if (!TextUtils.equals(auctionTimeMode, roomInfo.getAuctionTimeMode())) {
            settingsInfo.setAuctionTimeMode(auctionTimeMode);
        }

        if (auctionTimeLimit != roomInfo.getAuctionTimeLimit()) {
            settingsInfo.setAuctionTimeLimit(auctionTimeLimit);
        }

        if (roomInfo.getSweetValueLimit() != sweetValueLimit) {
            settingsInfo.setSweetValueLimit(sweetValueLimit);
        }

        // The original is compared as String.valueOf text because setRoomData stored blindDateMode
        // the same way.
        if (!TextUtils.equals(String.valueOf(roomInfo.getBlindDateMode()), blindDateMode)) {
            settingsInfo.setBlindDateMode(Integer.valueOf(blindDateMode));
        }

        if (!TextUtils.equals(singerCount, roomInfo.getSingerCount())) {
            settingsInfo.setSingerCount(singerCount);
        }

        if (!TextUtils.equals(singerType, roomInfo.getSingerType())) {
            settingsInfo.setSingerType(singerType);
        }

        if (!TextUtils.equals(singVoteAble, roomInfo.getSingVoteAble())) {
            settingsInfo.setSingVoteAble(singVoteAble);
        }

        // For chat and bed rooms the bed radio decides the type, and setType is called even when
        // the type is unchanged. For example, a "chat" room with CP bed checked is sent as type
        // "cpBed", seat count 1 and bed mode "2".
        if (TextUtils.equals(type, "chat") || TextUtils.equals(type, "bigBed") || TextUtils.equals(type, "cpBed")) {

            String bedMode = "2";
            if (mRbBed.isChecked()) {
                bedMode = "1";
                settingsInfo.setType("bigBed");
            } else if (mRbBedCp.isChecked()) {
                seatCount = 1;
                settingsInfo.setType("cpBed");
            } else {
                // This branch runs when neither bed radio is checked; the type is set to "chat"
                // only if the no-bed radio is checked.
                if (mRbBedNo.isChecked()) {
                    settingsInfo.setType("chat");
                }
                bedMode = "";
            }

            if (!TextUtils.equals(bedMode, roomInfo.getBedMode())) {
                settingsInfo.setBedMode(bedMode);
                // 改变床上麦位数时，同时重置排麦属性
                settingsInfo.setSmallSeat(0);
            }

        }
        // Compared after every override, including the CP bed's 1, so the final forced count is
        // what gets sent.
        if (seatCount != roomInfo.getSeatCount()) {
            settingsInfo.setSeatCount(seatCount);
        }

        // A null original counts as true, the same default setRoomData uses, so a null value with
        // the switch on is not reported as a change.
        boolean currentAutoTakeSeat = null != roomInfo.getAutoTakeSeat() ? roomInfo.getAutoTakeSeat() : true;
        if (autoTakeSeat != currentAutoTakeSeat) {
            settingsInfo.setAutoTakeSeat(autoTakeSeat);
        }

        // The listener runs before dismiss and receives the diff even when nothing changed.
        listener.onSubmit(settingsInfo);

        dismiss();
    }

    /**
     * dice, radio and video-pub hide every section; any type not listed, such as chat or the bed
     * types, shows the seat section.
     */
    public final void showSettingsForType(String type) {
        if (TextUtils.equals("sing", type)) {
            showSettingLayout(mLayoutSingSetting);
        } else if (TextUtils.equals("auction", type)) {
            showSettingLayout(mLayoutAuctionSetting);
        } else if (TextUtils.equals("marry", type)) {
            showSettingLayout(mLayoutMiaiSetting);
        } else if (TextUtils.equals("iyato", type)) {
            showSettingLayout(mLayoutIyatoSetting);
        } else if (TextUtils.equals("dice", type)) {
            showSettingLayout((View) null);
        } else if (TextUtils.equals("radio", type)) {
            showSettingLayout((View) null);
        } else if (TextUtils.equals("video-pub", type)) {
            showSettingLayout((View) null);
        } else {
            showSettingLayout(mLayoutSeatSetting);
        }
    }

    /**
     * Compares by reference, so at most one of the five sections is visible, and null hides them
     * all.
     */
    public final void showSettingLayout(View show) {

        mLayoutSingSetting.setVisibility(show == mLayoutSingSetting ? View.VISIBLE : View.GONE);
        mLayoutSeatSetting.setVisibility(show == mLayoutSeatSetting ? View.VISIBLE : View.GONE);
        mLayoutIyatoSetting.setVisibility(show == mLayoutIyatoSetting ? View.VISIBLE : View.GONE);
        mLayoutMiaiSetting.setVisibility(show == mLayoutMiaiSetting ? View.VISIBLE : View.GONE);
        mLayoutAuctionSetting.setVisibility(show == mLayoutAuctionSetting ? View.VISIBLE : View.GONE);

    }

    /**
     * Copies the room into the working fields that onDialogShown displays and submit edits; a null
     * autoTakeSeat becomes true.
     */
    public void setRoomData(String roomId, RoomUserInfoBean userInfo, RoomInfo info) {
        this.roomId = roomId;
        this.userInfo = userInfo;
        this.roomInfo = info;

        title = info.getTitle();
        type = info.getType();
        seatCount = info.getSeatCount();
        auctionTimeMode = info.getAuctionTimeMode();
        auctionTimeLimit = info.getAuctionTimeLimit();
        sweetValueLimit = info.getSweetValueLimit();
        blindDateMode = String.valueOf(info.getBlindDateMode());
        singerType = info.getSingerType();
        singerCount = info.getSingerCount();
        singVoteAble = info.getSingVoteAble();
        autoTakeSeat = null != info.getAutoTakeSeat() ? info.getAutoTakeSeat() : true;
    }

    /**
     * The OK button runs submit, which dismisses only on success; the cancel button dismisses
     * without calling the listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                submit();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Only the auto-mic switch updates autoTakeSeat, which submit compares against roomInfo.
     */
    public void onCheckedChange(CompoundButton buttonView) {
        switch (buttonView.getId()) {
            case R.id.switch_auto_mic:
                autoTakeSeat = buttonView.isChecked();
                break;
            default:
                break;
        }
    }

    /**
     * Only check events act; uncheck events fall through. Leaving CP bed restores a count of 1 to
     * 8 and checks the eight-mic radio, because submit reads the count from the mic radios again.
     */
    public void onBedChange(CompoundButton buttonView) {
        switch (buttonView.getId()) {
            case R.id.rb_bed_no:
            case R.id.rb_bed:
                if (buttonView.isChecked()) {
                    mLayoutSeat.setVisibility(View.VISIBLE);
                    if (seatCount == 1) {
                        seatCount = 8;
                        mRbMicEight.setChecked(true);
                    }
                }
                break;
            case R.id.rb_bed_cp:
                if (buttonView.isChecked()) {
                    mLayoutSeat.setVisibility(View.GONE);
                    seatCount = 1;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checking one box clears the other two and makes the checked box unclickable and unfocusable,
     * so it cannot be unchecked by a tap. When another box clears it, its own callback runs with
     * isChecked false and makes it clickable again. For example, tapping "10" clears "now" and
     * "60" and locks "10".
     */
    public void onAuctionCountDownAutoChange(CompoundButton buttonView) {
        boolean isChecked = buttonView.isChecked();

        switch (buttonView.getId()) {
            case R.id.cb_auction_now:
                if (isChecked) {
                    mCbAuction10.setChecked(false);
                    mCbAuction60.setChecked(false);
                }
                mCbAuctionNow.setFocusable(!isChecked);
                mCbAuctionNow.setClickable(!isChecked);
                break;
            case R.id.cb_auction_10:
                if (isChecked) {
                    mCbAuctionNow.setChecked(false);
                    mCbAuction60.setChecked(false);
                }
                mCbAuction10.setFocusable(!isChecked);
                mCbAuction10.setClickable(!isChecked);
                break;
            case R.id.cb_auction_60:
                if (isChecked) {
                    mCbAuctionNow.setChecked(false);
                    mCbAuction10.setChecked(false);
                }
                mCbAuction60.setFocusable(!isChecked);
                mCbAuction60.setClickable(!isChecked);
                break;
            default:
                break;
        }
    }

    /**
     * Receives the sparse settings built by submit.
     */
    public interface RoomSettingListener {
        void onSubmit(RoomInfo info);
    }


}
