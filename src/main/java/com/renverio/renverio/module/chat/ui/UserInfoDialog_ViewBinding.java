/*
 * Binds UserInfoDialog's view fields from a root view and attaches click listeners to its tappable
 * views, then undoes both in unbind. The constructor looks up each view by id through a required
 * lookup and casts it to the field's type. Each clickable view is also kept in one of the numbered
 * View fields so unbind can detach its listener. unbind clears target first, so it can succeed
 * only once: a second call throws.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.SquareImageView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.chat.callback.UserInfoDialogClick;
import app.chat.callback.UserInfoDialogClick2;
import app.chat.callback.UserInfoDialogClick3;
import app.chat.callback.UserInfoDialogClick4;
import app.chat.callback.UserInfoDialogClick5;
import app.chat.callback.UserInfoDialogClick6;
import app.chat.callback.UserInfoDialogClick7;
import app.chat.callback.UserInfoDialogClickListener;

public class UserInfoDialog_ViewBinding implements Unbinder {
    /**
     * Doubles as the guard for unbind: it is non-null only between construction and the first
     * unbind.
     */
    public UserInfoDialog target;

    /**
     * The numbered fields hold each view that has a listener, so unbind can reach them after the
     * dialog's own fields are nulled. For layout_trend, btn_back, btn_close and tv_report, which
     * have no dialog field, these are the only references.
     */
    public View view2131299569;

    public View view2131296487;

    public View view2131296998;

    public View view2131297828;

    public View view2131297979;

    public View view2131296488;

    public View view2131296464;

    public View view2131297404;

    public UserInfoDialog_ViewBinding(UserInfoDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once if the id is absent or the view has another type, and
        // the quoted description goes into the error message.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mIvAddr = Utils.findRequiredViewAsType(source, R.id.iv_addr, "field 'mIvAddr'", ImageView.class);
        target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
        target.mViewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'mViewAddr'");
        // For views that are both a field and a click target, one lookup feeds the cast field, the
        // listener slot and setOnClickListener, so all three refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_sj_id, "field 'mTvSjId' and method 'onViewClicked'");
        target.mTvSjId = Utils.castView(view, R.id.tv_sj_id, "field 'mTvSjId'", TextView.class);
        view2131299569 = view;
        // Each view gets its own listener class, built with this binding and the dialog; the
        // lookup's description names onViewClicked as the click target.
        view.setOnClickListener(new UserInfoDialogClick(this, target));
        target.mIvTitleView = Utils.findRequiredViewAsType(source, R.id.iv_title_view, "field 'mIvTitleView'", UserTitleView.class);
        target.mTvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'mTvSignature'", TextView.class);
        target.mTvLevelCurrent = Utils.findRequiredViewAsType(source, R.id.tv_level_current, "field 'mTvLevelCurrent'", TextView.class);
        target.mTvHeartCurrent = Utils.findRequiredViewAsType(source, R.id.tv_heart_current, "field 'mTvHeartCurrent'", TextView.class);
        target.mTvConsumeCurrent = Utils.findRequiredViewAsType(source, R.id.tv_consume_current, "field 'mTvConsumeCurrent'", TextView.class);
        target.mEmptyViewTrend = Utils.findRequiredViewAsType(source, R.id.empty_view_trend, "field 'mEmptyViewTrend'", EmptyView.class);
        target.mIvPhotoOne = Utils.findRequiredViewAsType(source, R.id.iv_photo_one, "field 'mIvPhotoOne'", SquareImageView.class);
        target.mIvPhotoTwo = Utils.findRequiredViewAsType(source, R.id.iv_photo_two, "field 'mIvPhotoTwo'", SquareImageView.class);
        target.mIvPhotoThree = Utils.findRequiredViewAsType(source, R.id.iv_photo_three, "field 'mIvPhotoThree'", SquareImageView.class);
        target.mIvPhotoFour = Utils.findRequiredViewAsType(source, R.id.iv_photo_four, "field 'mIvPhotoFour'", SquareImageView.class);
        target.mLayoutTrendPhoto = Utils.findRequiredViewAsType(source, R.id.layout_trend_photo, "field 'mLayoutTrendPhoto'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'onViewClicked'");
        target.mBtnFollow = Utils.castView(view, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
        view2131296487 = view;
        view.setOnClickListener(new UserInfoDialogClick2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
        target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        view2131296998 = view;
        view.setOnClickListener(new UserInfoDialogClick3(this, target));
        view = Utils.findRequiredView(source, R.id.layout_music, "field 'mLayoutMusic' and method 'onViewClicked'");
        // Stored uncast because the dialog field is a plain View.
        target.mLayoutMusic = view;
        view2131297828 = view;
        view.setOnClickListener(new UserInfoDialogClick4(this, target));
        target.mIvMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'mIvMusic'", ImageView.class);
        target.mTvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'mTvMusicTitle'", TextView.class);
        target.mTvMusicDes = Utils.findRequiredViewAsType(source, R.id.tv_music_des, "field 'mTvMusicDes'", TextView.class);
        // These four views are click targets only and set no dialog field.
        view = Utils.findRequiredView(source, R.id.layout_trend, "method 'onViewClicked'");
        view2131297979 = view;
        view.setOnClickListener(new UserInfoDialogClick5(this, target));
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view2131296488 = view;
        view.setOnClickListener(new UserInfoDialogClick6(this, target));
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
        view2131296464 = view;
        view.setOnClickListener(new UserInfoDialogClick7(this, target));
        view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
        view2131297404 = view;
        view.setOnClickListener(new UserInfoDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserInfoDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvName = null;
        target.mIvAddr = null;
        target.mTvAddr = null;
        target.mViewAddr = null;
        target.mTvSjId = null;
        target.mIvTitleView = null;
        target.mTvSignature = null;
        target.mTvLevelCurrent = null;
        target.mTvHeartCurrent = null;
        target.mTvConsumeCurrent = null;
        target.mEmptyViewTrend = null;
        target.mIvPhotoOne = null;
        target.mIvPhotoTwo = null;
        target.mIvPhotoThree = null;
        target.mIvPhotoFour = null;
        target.mLayoutTrendPhoto = null;
        target.mBtnFollow = null;
        target.mIvAvatar = null;
        target.mLayoutMusic = null;
        target.mIvMusic = null;
        target.mTvMusicTitle = null;
        target.mTvMusicDes = null;

        // Removing each listener breaks the link from the views back to this binding and the
        // dialog before the references are dropped.
        view2131299569.setOnClickListener(null);
        view2131299569 = null;
        view2131296487.setOnClickListener(null);
        view2131296487 = null;
        view2131296998.setOnClickListener(null);
        view2131296998 = null;
        view2131297828.setOnClickListener(null);
        view2131297828 = null;
        view2131297979.setOnClickListener(null);
        view2131297979 = null;
        view2131296488.setOnClickListener(null);
        view2131296488 = null;
        view2131296464.setOnClickListener(null);
        view2131296464 = null;
        view2131297404.setOnClickListener(null);
        view2131297404 = null;
    }
}
