/*
 * Connects the profile edit activity to its layout by assigning the activity's view fields,
 * attaching a click listener to each of seven tappable rows, and filling the activity's color and
 * size fields from resources. Each listener receives this binding and the activity, and the lookup
 * descriptions name onViewClicked as the handler. unbind reverses this once: it clears the
 * activity's view fields, detaches every listener and drops the row references, and a second call
 * throws.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.UserInfoUpdateViewClickListener;
import app.user.callback.UserInfoUpdateClickListener;
import app.user.callback.UserInfoUpdateClickHandler;
import app.user.callback.UserInfoUpdateBindingClickListener;
import app.user.callback.UserInfoUpdateActivityTapListener;
import app.user.callback.UserInfoUpdateActivityClickListener;
import app.user.callback.UserInfoUpdateActivityBindListener;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class UserInfoUpdateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated call is detected.
     */
    public UserInfoUpdateActivity target;

    /**
     * Row views kept only so that unbind can detach their listeners.
     */
    public View viewNickName;
    public View viewSex;
    public View viewSign;
    public View viewTag;
    public View viewBirthDay;
    public View viewAccount;
    public View viewAvatar;

    public UserInfoUpdateActivity_ViewBinding(UserInfoUpdateActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, so the
        // activity never receives a null here.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        target.tvBirthDay = Utils.findRequiredViewAsType(source, R.id.tv_birth_day, "field 'tvBirthDay'", TextView.class);
        target.ivBirthDayMore = Utils.findRequiredViewAsType(source, R.id.iv_birth_day_more, "field 'ivBirthDayMore'", ImageView.class);
        // Bound as a plain View because the activity only changes its visibility.
        target.mLayoutAccount = Utils.findRequiredView(source, R.id.layout_account, "field 'mLayoutAccount'");

        // The tap target is label_account, while the row that gets shown or hidden is
        // layout_account.
        viewAccount = Utils.findRequiredView(source, R.id.label_account, "method 'onViewClicked'");
        viewAccount.setOnClickListener(new UserInfoUpdateClickListener(this, target));

        viewAvatar = Utils.findRequiredView(source, R.id.layout_avatar, "method 'onViewClicked'");
        viewAvatar.setOnClickListener(new UserInfoUpdateViewClickListener(this, target));

        viewNickName = Utils.findRequiredView(source, R.id.layout_nickName, "method 'onViewClicked'");
        viewNickName.setOnClickListener(new UserInfoUpdateBindingClickListener(this, target));

        viewSex = Utils.findRequiredView(source, R.id.layout_sex, "method 'onViewClicked'");
        viewSex.setOnClickListener(new UserInfoUpdateClickHandler(this, target));

        viewSign = Utils.findRequiredView(source, R.id.layout_sign, "method 'onViewClicked'");
        viewSign.setOnClickListener(new UserInfoUpdateActivityClickListener(this, target));

        viewTag = Utils.findRequiredView(source, R.id.layout_tag, "method 'onViewClicked'");
        viewTag.setOnClickListener(new UserInfoUpdateActivityTapListener(this, target));

        viewBirthDay = Utils.findRequiredView(source, R.id.layout_birth_day, "method 'onViewClicked'");
        viewBirthDay.setOnClickListener(new UserInfoUpdateActivityBindListener(this, target));

        // Colors and the dimension are read through the source view's context and its resources.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorBg = ContextCompat.getColor(context, R.color.color_white);
        target.mPvCancelColor = ContextCompat.getColor(context, R.color.color_gray_99);
        target.mPvSubmitColor = ContextCompat.getColor(context, R.color.color_main);
        target.mPvCenterColor = ContextCompat.getColor(context, R.color.color_main);
        // The title background color and the avatar size come from the uikit module's R class, not
        // from the app's.
        target.mPvTitleBgColor = ContextCompat.getColor(context, com.netease.nim.uikit.R.color.white);
        target.mPvBgColor = ContextCompat.getColor(context, R.color.color_eee);
        // getDimensionPixelSize rounds the dimension to whole pixels, giving the avatar resize
        // target used in initData.
        target.dp60 = res.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        UserInfoUpdateActivity target = this.target;
        // Stops a second unbind from touching an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvNickName = null;
        target.tvSex = null;
        target.tvSignature = null;
        target.tvBirthDay = null;
        target.ivBirthDayMore = null;
        target.mLayoutAccount = null;

        // Listeners are detached before the references are dropped, so the rows no longer hold the
        // binding or the activity.
        viewAccount.setOnClickListener(null);
        viewAccount = null;
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewNickName.setOnClickListener(null);
        viewNickName = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewSign.setOnClickListener(null);
        viewSign = null;
        viewTag.setOnClickListener(null);
        viewTag = null;
        viewBirthDay.setOnClickListener(null);
        viewBirthDay = null;
    }
}
