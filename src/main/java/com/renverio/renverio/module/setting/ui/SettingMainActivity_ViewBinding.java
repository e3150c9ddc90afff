/*
 * Connects SettingMainActivity to its layout. The constructor looks up each required view in
 * source and assigns the six view fields the activity reads. It attaches a separate listener,
 * built from this binder and the activity, to each of fifteen clickable rows, and a long-click
 * listener to the version row. Every view that receives a listener is also kept in a field of this
 * binder so unbind can detach it. unbind clears the target first, nulls the activity's fields,
 * then removes all sixteen listeners; calling it twice throws.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.setting.listener.SettingMainClick;
import app.setting.listener.MainClickListener01;
import app.setting.listener.MainClickListener02;
import app.setting.listener.MainClickListener03;
import app.setting.listener.MainClickListener04;
import app.setting.listener.MainClickListener05;
import app.setting.listener.MainClickListener06;
import app.setting.listener.MainLongClickListener;
import app.setting.listener.MainClickListener07;
import app.setting.listener.MainClickListener08;
import app.setting.listener.MainClickListener09;
import app.setting.listener.MainClickListener10;
import app.setting.listener.MainClickListener11;
import app.setting.listener.MainClickListener12;
import app.setting.listener.MainClickListener13;
import app.setting.listener.MainClickListener14;
import com.renverio.renverio.R;

public class SettingMainActivity_ViewBinding implements Unbinder {
    public SettingMainActivity target;

    /**
     * Each of these sixteen fields holds one view that received a listener, in the order the
     * constructor attaches them. They are used only by unbind to remove those listeners.
     */
    public View view2131297697;
    public View view2131297781;
    public View view2131298050;
    public View view2131298049;
    public View view2131298082;
    public View view2131298103;
    public View view2131298065;
    public View view2131298090;
    public View view2131298083;
    public View view2131298079;
    public View view2131298062;
    public View view2131298067;
    public View view2131298101;
    public View view2131298047;
    public View view2131296493;
    public View view2131297996;

    public SettingMainActivity_ViewBinding(SettingMainActivity target, View source) {
        this.target = target;

        View view;
        // Text views are fetched with a type check, so a view of another class under that id makes
        // findRequiredViewAsType throw with the given description.
        target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersion'", TextView.class);
        // This dot view is only assigned and gets no listener, so no field of this binder keeps it
        // for unbinding.
        target.mViewPointAbout = Utils.findRequiredView(source, R.id.view_point_about, "field 'mViewPointAbout'");
        // The dark mode row serves twice: as mLayoutDarkMode, whose visibility the activity
        // toggles, and as a click target. The language row below works the same way.
        view = Utils.findRequiredView(source, R.id.item_dark_mode, "field 'mLayoutDarkMode' and method 'onViewClicked'");
        target.mLayoutDarkMode = view;
        view2131297697 = view;
        view.setOnClickListener(new MainClickListener07(this, target));
        target.mTvDarkDes = Utils.findRequiredViewAsType(source, R.id.tv_dark_des, "field 'mTvDarkDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_language_type, "field 'mLayoutLanguageMode' and method 'onViewClicked'");
        target.mLayoutLanguageMode = view;
        view2131297781 = view;
        view.setOnClickListener(new MainClickListener08(this, target));
        // From here on the rows are click targets only, and the activity keeps no field for them.
        // Any id missing from the layout makes findRequiredView throw, so the layout must contain
        // every one of them.
        view = Utils.findRequiredView(source, R.id.item_account_child, "method 'onViewClicked'");
        view2131298050 = view;
        view.setOnClickListener(new MainClickListener09(this, target));
        view = Utils.findRequiredView(source, R.id.item_account, "method 'onViewClicked'");
        view2131298049 = view;
        view.setOnClickListener(new MainClickListener10(this, target));
        view = Utils.findRequiredView(source, R.id.item_micquality, "method 'onViewClicked'");
        view2131298082 = view;
        view.setOnClickListener(new MainClickListener11(this, target));
        view = Utils.findRequiredView(source, R.id.item_room, "method 'onViewClicked'");
        view2131298103 = view;
        view.setOnClickListener(new MainClickListener12(this, target));
        view = Utils.findRequiredView(source, R.id.item_denoise, "method 'onViewClicked'");
        view2131298065 = view;
        view.setOnClickListener(new MainClickListener13(this, target));
        view = Utils.findRequiredView(source, R.id.item_optimize, "method 'onViewClicked'");
        view2131298090 = view;
        view.setOnClickListener(new MainClickListener14(this, target));
        view = Utils.findRequiredView(source, R.id.item_msgalert, "method 'onViewClicked'");
        view2131298083 = view;
        view.setOnClickListener(new SettingMainClick(this, target));
        view = Utils.findRequiredView(source, R.id.item_harassment, "method 'onViewClicked'");
        view2131298079 = view;
        view.setOnClickListener(new MainClickListener01(this, target));
        view = Utils.findRequiredView(source, R.id.item_black, "method 'onViewClicked'");
        view2131298062 = view;
        view.setOnClickListener(new MainClickListener02(this, target));
        view = Utils.findRequiredView(source, R.id.item_clear_cache, "method 'onViewClicked'");
        view2131298067 = view;
        view.setOnClickListener(new MainClickListener03(this, target));
        view = Utils.findRequiredView(source, R.id.item_user, "method 'onViewClicked'");
        view2131298101 = view;
        view.setOnClickListener(new MainClickListener04(this, target));
        view = Utils.findRequiredView(source, R.id.item_fwd, "method 'onViewClicked'");
        view2131298047 = view;
        view.setOnClickListener(new MainClickListener05(this, target));
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
        view2131296493 = view;
        view.setOnClickListener(new MainClickListener06(this, target));
        // The version row gets a long-click listener rather than a click listener, and unbind
        // clears it with setOnLongClickListener to match.
        view = Utils.findRequiredView(source, R.id.layout_version, "method 'onLongClick'");
        view2131297996 = view;
        view.setOnLongClickListener(new MainLongClickListener(this, target));
    }

    @Override
    public void unbind() {
        SettingMainActivity target = this.target;
        // target is read and cleared before anything else, so a second unbind throws instead of
        // dereferencing view fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCacheSize = null;
        target.mTvVersion = null;
        target.mViewPointAbout = null;
        target.mLayoutDarkMode = null;
        target.mTvDarkDes = null;
        target.mLayoutLanguageMode = null;

        // Detaching removes from each view the listener object that was built with references to
        // this binder and the activity.
        view2131297697.setOnClickListener(null);
        view2131297697 = null;
        view2131297781.setOnClickListener(null);
        view2131297781 = null;
        view2131298050.setOnClickListener(null);
        view2131298050 = null;
        view2131298049.setOnClickListener(null);
        view2131298049 = null;
        view2131298082.setOnClickListener(null);
        view2131298082 = null;
        view2131298103.setOnClickListener(null);
        view2131298103 = null;
        view2131298065.setOnClickListener(null);
        view2131298065 = null;
        view2131298090.setOnClickListener(null);
        view2131298090 = null;
        view2131298083.setOnClickListener(null);
        view2131298083 = null;
        view2131298079.setOnClickListener(null);
        view2131298079 = null;
        view2131298062.setOnClickListener(null);
        view2131298062 = null;
        view2131298067.setOnClickListener(null);
        view2131298067 = null;
        view2131298101.setOnClickListener(null);
        view2131298101 = null;
        view2131298047.setOnClickListener(null);
        view2131298047 = null;
        view2131296493.setOnClickListener(null);
        view2131296493 = null;
        view2131297996.setOnLongClickListener(null);
        view2131297996 = null;
    }
}
