/*
 * Profile edit screen that fills the avatar, nickname, sex, signature and birthday rows from the
 * session's user info and turns each row tap into its edit flow. An avatar goes through the image
 * picker, then an upload on an I/O thread, then the card cost check used for paid changes. Sex and
 * birthday are sent straight to the user repository and written back into the held user info on
 * success. Nickname and signature are edited on their own routed screens, and the account-id row
 * appears only when the server allows an upgrade. Every subscription goes into the shared
 * disposables container, and an event-bus subscription reloads all rows when a user-info update
 * event arrives.
 */
package com.renverio.renverio.module.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.log.Logger;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UpgradeIdInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import app.config.AppConstants;
import app.session.SessionManager;
import app.data.cache.CardConfigRepository;
import app.user.data.UserRepository;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateIdDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateSexDialog;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.EventBus;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import app.util.upload.CosUploader;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.PayDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 个人信息修改
 */
@Route(path = "/user/update")
public class UserInfoUpdateActivity extends BaseActivity {

    /**
     * View fields filled in by the activity's view binding and set back to null by its unbind.
     */
    public ImageView ivAvatar;
    public TextView tvNickName;
    public TextView tvSex;
    public TextView tvSignature;
    public TextView tvBirthDay;
    public ImageView ivBirthDayMore;
    public View mLayoutAccount;

    /**
     * Picker and background colors that the view binding resolves from color resources;
     * initDatePicker reads the picker ones when it builds the picker.
     */
    @ColorInt
    public int mColorBg;
    @ColorInt
    public int mPvCancelColor;
    @ColorInt
    public int mPvSubmitColor;
    @ColorInt
    public int mPvCenterColor;
    @ColorInt
    public int mPvTitleBgColor;
    @ColorInt
    public int mPvBgColor;

    /**
     * Pixel size of the dp_60 dimension, passed to the image URL helper in initData to request a
     * resized avatar.
     */
    public int dp60;
    /**
     * User info read from the session in initData; changeSex and updateBirthday write accepted
     * changes into this object so later checks see them without a reload.
     */
    public UserInfoBean userInfo;
    /**
     * Upgrade rules from the server; null until fetchUpgradeIdInfo succeeds, and
     * showUpdateIdDialog does nothing while it is null.
     */
    public UpgradeIdInfoBean upgradeIdInfo;

    /**
     * One pattern both parses a stored birthday and formats the picked date, so the string that is
     * sent and the string that is parsed share one layout.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Built once in initDatePicker and reused by every showDatePicker call.
     */
    public TimePickerView pickerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_update);
        showTipText(getString(R.string.tip_editer_user_info));
        setRootBackgroundColor(R.color.color_white);
        StatusBarUtils.setColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        subscribeUserInfoEvent();
        // This has to run before any birthday tap, because showDatePicker uses pickerView without
        // a null check.
        initPicker();
        initData();
    }


    /**
     * 初始化数据
     */
    public final void initData() {
        // Re-reads the session's user info on every call, so a reload from an update event shows
        // whatever the session holds at that moment.
        userInfo = SessionManager.getInstance().getUserInfo();
        ImageLoader.load(activityContext, ImageUrlUtils.getResizedUrl(userInfo.getHead(), dp60), ivAvatar);
        tvNickName.setText(userInfo.getNickname());
        // isWoman picks the label; changeSex stores "0" for woman and "1" for man.
        tvSex.setText(userInfo.isWoman() ? R.string.tip_woman : R.string.tip_man);
        // A null or empty signature shows the "no" placeholder string instead of a blank row.
        tvSignature.setText(TextUtils.isEmpty(userInfo.getTextSign()) ? getString(R.string.no) : userInfo.getTextSign());
        // Upgrade info is fetched again on each reload, so the account row's visibility follows
        // the server every time.
        fetchUpgradeIdInfo();
        refreshBirthDay();
    }

    /**
     * 拉起头像编辑菜单
     */
    public final void showAvatarSheet() {
        // The callback tells the items apart by comparing label text, so the camera item must keep
        // the same string that the comparison below uses.
        final String[] stringItems = {
                activityContext.getString(R.string.go_camera),
                activityContext.getString(R.string.go_album)};

        ActionSheetDialog dialog = new ActionSheetDialog(activityContext);
        dialog.setItems(stringItems)
                .setDismissCallback((d, i, modelName) -> {
                    // Each selection gets a new file name from the current time in milliseconds;
                    // for example, 1234 ms gives IMAGE_DIR + "1234.png".
                    String fileName = AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".png";
                    // Any item other than the camera label goes to the album picker.
                    if (modelName.equals(activityContext.getString(R.string.go_camera))) {
                        takePhoto(fileName);
                    } else {
                        pickFromAlbum(fileName);
                    }
                })
                .show();
    }

    //拍照 requestCode==6
    public final void takePhoto(String fileName) {
        // Request code 6 matches the check in onActivityResult; the other arguments are passed to
        // the picker unchanged.
        PickImageActivity.start((Activity) activityContext, 6, 2, fileName, false, 1, true, true,
                520, 520);
    }

    /**
     * 选择图片 requestCode==6
     */
    public final void pickFromAlbum(String fileName) {
        // Uses the same request code 6 as takePhoto, so both sources end in uploadAvatar; only the
        // third argument differs between the two calls.
        PickImageActivity.start((Activity) activityContext, 6, 1, fileName, false, 1, true, true, 520, 520);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 6 that carries data is handled, and the picked
        // file's path is read from the file_path extra.
        if (requestCode == 6 && resultCode == RESULT_OK && data != null) {
            uploadAvatar(data.getStringExtra("file_path"));
        }
    }

    public final void uploadAvatar(String path) {
        // A missing path shows an error toast and starts no upload.
        if (TextUtils.isEmpty(path)) {
            showToastRes(R.string.tip_select_video_failed);
            return;
        }
        showToastRes(R.string.updating_avatar);
        disposables.add(
                Observable.just(path)
                        .map(p -> {
                            // The object name is the user id, an underscore and the current time
                            // in whole seconds; for example, id abc at 5000 ms gives abc_5.jpg,
                            // stored under the /head/ key prefix.
                            String fileName = SessionManager.getInstance().getUserInfo().get_id() + "_" + System.currentTimeMillis() / 1000 + ".jpg";
                            String key = "/head/" + fileName;
                            // The upload runs inside map on the I/O scheduler, which keeps it off
                            // the UI thread; any exception thrown here reaches the error handler
                            // and shows the upload-failed toast.
                            CosUploader.getInstance().upload(path, key);
                            return fileName;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(p -> {
                            // Passes the uploaded file name, not the local path, as the new value
                            // for the avatar card flow.
                            handleModifyCost("头像卡", ResourceUtils.getString(R.string.tip_avatar_card), R.drawable.bg_icon_card_avatar, p);
                        }, e -> showToastRes(R.string.tip_upload_avatar_failed))
        );
    }

    /**
     * 切换性别
     */
    public final void changeSex() {
        // 已修改过性别时提示不能再修改
        Integer changeCount = userInfo.getSexChangeCount();
        // A null count means the sex was never changed; any positive count blocks a second change.
        if (changeCount != null && changeCount > 0) {
            showToastRes(R.string.change_sex_limit);
            return;
        }

        new UserInfoUpdateSexDialog(activityContext)
                .setCallback(isWoman -> disposables.add(
                        UserRepository
                                .instance()
                                .changeSex(isWoman)
                                .subscribe(realNameUpgradeInfoBean -> {
                                    // The count and sex are written locally only after the server
                                    // accepts the change, so the limit check above takes effect at
                                    // once without a reload.
                                    userInfo.setSexChangeCount(1);
                                    userInfo.setSex(isWoman ? "0" : "1");
                                    tvSex.setText(isWoman ? R.string.tip_woman : R.string.tip_man);
                                }, this::logError)
                ))
                .show();
    }

    /**
     * 标签编辑
     */
    public final void openTagPage() {
        // Opens the tag page by route, with no result expected back.
        ARouter.getInstance().build("/user/tag").navigation();
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_nickName:
                // Nickname and signature screens are opened with request code 0, and
                // onActivityResult acts only on code 6.
                ARouter
                        .getInstance()
                        .build("/user/update/nickname")
                        .navigation(this, 0);
                break;
            case R.id.layout_sign:
                ARouter
                        .getInstance()
                        .build("/user/update/textSign")
                        .navigation(this, 0);
                break;
            case R.id.label_account:
                showUpdateIdDialog();
                break;
            case R.id.layout_birth_day:
                // The birthday can be set only once, so the tap does nothing once a birthday is
                // stored.
                if (!TextUtils.isEmpty(userInfo.getBirthday())) return;

                // The date picker opens only after the user confirms this dialog.
                new CustomAlertDialog(activityContext)
                        .setTitle(ResourceUtils.getString(R.string.common_cancel))
                        .setContent(getString(R.string.ensure_birthday))
                        .setConfirmText(getString(R.string.common_done))
                        .setOnConfirmListener(this::showDatePicker)
                        .show();
                break;
            case R.id.layout_avatar:
                showAvatarSheet();
                break;
            case R.id.layout_sex:
                changeSex();
                break;
            case R.id.layout_tag:
                openTagPage();
                break;
            default:
                break;
        }
    }

    public final void updateBirthday(String date) {
        // The request bean carries only the birthday. On success the stored birthday and the row
        // are updated.
        UserInfoBean userInfo = new UserInfoBean();
        userInfo.setBirthday(date);
        disposables.add(
                UserRepository
                        .instance()
                        .updateUserInfo(userInfo)
                        .subscribe(baseResponse -> {
                            // Writes to the field, not the request bean that shadows it, so the
                            // row and the one-time check in onViewClicked both see the new value.
                            this.userInfo.setBirthday(date);
                            refreshBirthDay();
                        }, this::logError)
        );
    }

    /**
     * Returns the repository's stream for the user's own card of this name; handleModifyCost reads
     * its count and id.
     */
    public final Observable<CardMineBean> fetchCardMine(String name) {
        return UserRepository
                .instance()
                .getMineCard(name);
    }

    public final void fetchUpgradeIdInfo() {
        disposables.add(UserRepository
                .instance()
                .getUpgradeIdInfo()
                .subscribe(upgradeIdInfoBean -> {
                    upgradeIdInfo = upgradeIdInfoBean;
                    // The account row is visible only when canUpgrade equals 1; any other value
                    // hides it.
                    mLayoutAccount.setVisibility(upgradeIdInfoBean.getCanUpgrade() == 1 ? View.VISIBLE : View.GONE);
                }, this::logError)
        );
    }

    public final void showUpdateIdDialog() {
        // Taps that come before the upgrade info has loaded are ignored.
        if (upgradeIdInfo == null) return;

        // The dialog's input type and maximum length come from the server's upgrade info.
        final UserInfoUpdateIdDialog idDialog = new UserInfoUpdateIdDialog(activityContext)
                .setType(upgradeIdInfo.getGentype()).setMaxLength(upgradeIdInfo.getLength());
        idDialog.setCallback(id -> disposables.add(
                UserRepository
                        .instance()
                        .upgradeId(id)
                        .subscribe(idCardUpgradeInfoBean -> {
                            // On success the row is hidden and the dialog is closed; on error the
                            // dialog stays open and the error is only logged.
                            ViewUtils.hide(mLayoutAccount);
                            idDialog.dismiss();
                        }, this::logError)
        ));
        idDialog.show();
    }

    /**
     * Spends the owned card with this id to apply the new value, then asks the session to fetch
     * user info again; the fetched result is not used here.
     */
    public final void updateIdInfo(String id, String idInfo, String cardName) {
        disposables.add(
                UserRepository
                        .instance()
                        .useCard(id, idInfo, cardName)
                        .subscribe(UseCardResultBean -> {
                            showToastRes(R.string.operate_success);
                            disposables.add(SessionManager.getInstance().fetchUserInfo().subscribe(info -> {
                            }, this::logError));
                        }, this::logError)
        );
    }

    /**
     * 卡片免费则直接修改，否则按是否持有卡片弹出购买或使用弹窗
     */
    public final void handleModifyCost(String cardName, String content, @DrawableRes int iconId, String newValue) {
        // The card config is refreshed before the card is looked up by name, so the price check
        // reads fresh data. Example: a price of 0 goes straight to submitChange with channel
        // "coin"; a price above 0 with count 0 opens PayDialog and sends the chosen channel; a
        // price above 0 with count 2 opens the use dialog showing 2.
        disposables.add(
                CardConfigRepository.getInstance()
                        .refresh()
                        .flatMap(cardConfigBeans -> CardConfigRepository
                                .getInstance()
                                .observeCardByName(cardName))
                        .subscribe(cardConfigBean -> {
                            if (cardConfigBean.getCoin() == 0) {
                                // The card name is passed as the id argument of submitChange.
                                submitChange(cardName, "coin", newValue);
                            } else {
                                disposables.add(
                                        fetchCardMine(cardName)
                                                .subscribe(cardMineBean -> {
                                                    // A count of 0 means no card is owned, so the user
                                                    // has to pay; any other count offers to spend an
                                                    // owned card.
                                                    if (cardMineBean.getCount() == 0) {
                                                        new PayDialog(activityContext)
                                                                .setTitle(cardConfigBean.getName())
                                                                .setDesc(cardConfigBean.getDesc())
                                                                .setPrice(cardConfigBean.getCoin())
                                                                .setShowBean(cardConfigBean.canBeanBuy())
                                                                .setDismissCallback(payChannel -> submitChange(cardName, payChannel, newValue))
                                                                .show();
                                                    } else {
                                                        // Confirming spends the owned card through
                                                        // updateIdInfo with that card's id instead of
                                                        // paying.
                                                        new UserInfoCardUpdateDialog(activityContext)
                                                                .setCardName(cardName)
                                                                .setCardImage(iconId)
                                                                .setTip(content)
                                                                .setCardCount(cardMineBean.getCount())
                                                                .setCallback(() -> updateIdInfo(cardMineBean.get_id(), newValue, cardName))
                                                                .show();
                                                    }
                                                }, this::logError)
                                );
                            }
                        }, this::logError));
    }

    /**
     * Sends the change with the given pay channel ("coin" when the card is free) and, on success,
     * asks the session to refetch user info, whose value is ignored here.
     */
    public final void submitChange(String id, String channel, String idInfo) {
        disposables.add(
                UserRepository.instance()
                        .updateCardSetting(id, channel, idInfo)
                        .subscribe(r -> {
                            showToastRes(R.string.operate_success);
                            disposables.add(SessionManager.getInstance().fetchUserInfo().subscribe(info -> {
                            }, this::logError));
                        }, this::logError));
    }

    /**
     * On a ParseException the calendar keeps the time it already had, so the picker falls back to
     * the current date.
     */
    public final void setCalendarFromBirthday(Calendar calendar, String birthday) {
        try {
            calendar.setTime(dateFormat.parse(birthday));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public final void initDatePicker() {
        Calendar beginCalendar = Calendar.getInstance();
        // Month 0 is January in Calendar, so the range starts on the first day of 1900; the end
        // calendar is the current moment, so no future date can be picked.
        beginCalendar.set(1900, 0, 1);
        Calendar endCalendar = Calendar.getInstance();

        // Confirming a date formats it with dateFormat and sends the result through
        // updateBirthday.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this,
                (date, v) ->
                        updateBirthday(dateFormat.format(date)));
        pickerBuilder.setSubmitColor(mPvSubmitColor);
        pickerBuilder.setCancelColor(mPvCancelColor);
        pickerBuilder.setTextColorCenter(mPvCenterColor);
        pickerBuilder.setTitleBgColor(mPvTitleBgColor);
        pickerBuilder.setTitleText(getString(R.string.choose_birthday));
        pickerBuilder.setTitleSize(16);
        pickerBuilder.setCancelText(" ");
        pickerBuilder.setSubCalSize(14);
        pickerBuilder.setBgColor(mPvBgColor);
        pickerBuilder.setRangDate(beginCalendar, endCalendar);
        pickerBuilder.setContentTextSize(14);
        pickerBuilder.setLineSpacingMultiplier(2.0f);
        // The built view is kept in pickerView so that showDatePicker can reuse it.
        pickerView = pickerBuilder.build();
    }

    public final void initPicker() {
        // Must run before showDatePicker, which uses pickerView without a null check.
        initDatePicker();
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // When reached from onViewClicked the birthday is always empty, so the picker opens on
        // today; a stored birthday would be parsed into the start date instead.
        String birthday = userInfo.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            setCalendarFromBirthday(calendar, birthday);
        }

        pickerView.setDate(calendar);
        pickerView.show();
    }

    public final void refreshBirthDay() {
        // The arrow is shown only while no birthday is set, which matches the one-time rule in
        // onViewClicked.
        ivBirthDayMore.setVisibility(TextUtils.isEmpty(userInfo.getBirthday()) ? View.VISIBLE : View.GONE);
        tvBirthDay.setText(TextUtils.isEmpty(userInfo.getBirthday()) ? getString(R.string.no) : userInfo.getBirthday());
    }

    public final void subscribeUserInfoEvent() {
        disposables.add(
                EventBus.getInstance().toObservable(Event.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            // Only the user-info update type triggers a reload; all other event
                            // types are ignored.
                            if ("EVENT_TYPE_UPDATE_USER_INFO".equals(event.getType())) {
                                initData();
                            }
                        }, Logger::log)
        );
    }
}
