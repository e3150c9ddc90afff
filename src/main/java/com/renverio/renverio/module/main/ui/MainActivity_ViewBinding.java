/*
 * Binds the views of activity_main into MainActivity's fields, wires click forwarders onto the
 * five tab views and the guide view, and reads the two tab colours from resources. The constructor
 * fills the activity's fields. It also keeps its own references to each clickable view, because
 * unbind nulls the activity's fields and still has to reach those views to remove their listeners.
 * The target field doubles as the bound flag: unbind nulls it first, so only the first unbind gets
 * past its check.
 */
package com.renverio.renverio.module.main.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.HomeExitVoiceView;

import app.main.listener.MainViewClickFive;
import app.main.listener.MainViewClickFour;
import app.main.listener.MainViewClickOne;
import app.main.listener.MainViewClickSix;
import app.main.listener.MainViewClickThree;
import app.main.listener.MainViewClickTwo;

/**
 * Binds MainActivity's views and tab colours. The five tabs and the guide get click forwarders
 * that all end in onViewClicked; unbind removes them again.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here means the bindings were
     * already cleared.
     */
    public MainActivity target;

    /**
     * These raw View references are kept separately so unbind can still detach listeners after the
     * activity's fields have been nulled.
     */
    public View tabHomeView;
    public View tabRoomView;
    public View tabTrendView;
    public View tabChatView;
    public View tabMineView;
    public View guideView;

    /**
     * source is the root view searched for every id, and its context also supplies the tab
     * colours. The activity's fields are usable only after this constructor returns.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;
        View view;

        // Each lookup throws if the id is missing or the view has another type, so activity_main
        // must hold all of these ids.
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'mTvTabHome' and method 'onViewClicked'");
        // castView checks that the view already found is a TextView, so a tab id placed on another
        // widget type fails here at bind time.
        target.mTvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'mTvTabHome'", TextView.class);
        tabHomeView = view;
        // Each forwarder is given both this binding and the activity.
        view.setOnClickListener(new MainViewClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tab_room, "field 'mTvTabRoom' and method 'onViewClicked'");
        target.mTvTabRoom = Utils.castView(view, R.id.tv_tab_room, "field 'mTvTabRoom'", TextView.class);
        tabRoomView = view;
        view.setOnClickListener(new MainViewClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tab_trend, "field 'mTvTabTrend' and method 'onViewClicked'");
        target.mTvTabTrend = Utils.castView(view, R.id.tv_tab_trend, "field 'mTvTabTrend'", TextView.class);
        tabTrendView = view;
        view.setOnClickListener(new MainViewClickThree(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tab_chat, "field 'mTvTabChat' and method 'onViewClicked'");
        target.mTvTabChat = Utils.castView(view, R.id.tv_tab_chat, "field 'mTvTabChat'", TextView.class);
        tabChatView = view;
        view.setOnClickListener(new MainViewClickFour(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'mTvTabMine' and method 'onViewClicked'");
        target.mTvTabMine = Utils.castView(view, R.id.tv_tab_mine, "field 'mTvTabMine'", TextView.class);
        tabMineView = view;
        view.setOnClickListener(new MainViewClickFive(this, target));
        // The unread badge and the exit views are bound as fields only; they get no click listener
        // here.
        target.mTvChatUnread = Utils.findRequiredViewAsType(source, R.id.tv_chat_unread, "field 'mTvChatUnread'", TextView.class);
        target.mHomeExitView = Utils.findRequiredViewAsType(source, R.id.home_exit_view, "field 'mHomeExitView'", HomeExitVoiceView.class);
        target.mLayoutExit = Utils.findRequiredViewAsType(source, R.id.layout_exit, "field 'mLayoutExit'", FrameLayout.class);
        target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
        target.mTvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
        // The guide overlay is the sixth clickable view, bound as a FrameLayout.
        view = Utils.findRequiredView(source, R.id.layout_guide, "field 'mLayoutGuide' and method 'onViewClicked'");
        target.mLayoutGuide = Utils.castView(view, R.id.layout_guide, "field 'mLayoutGuide'", FrameLayout.class);
        guideView = view;
        view.setOnClickListener(new MainViewClickSix(this, target));

        // Tab colours are resolved once at bind time from the inflated view's context.
        Context context = source.getContext();
        // The colours are stored as resolved ints on the activity, so a later change of resources
        // or theme is not picked up until a new binding is made.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_main_tab_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_main_tab_normal);
    }

    @Override
    public void unbind() {
        // Taken into a local first so the activity's fields can still be cleared after this.target
        // is nulled.
        MainActivity target = this.target;
        // A second unbind is a programming error and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes any later unbind call fail the check above.
        this.target = null;

        // From here on the activity's view fields are null, so activity code running after unbind
        // must not touch them.
        target.mLayoutContent = null;
        target.mTvTabHome = null;
        target.mTvTabRoom = null;
        target.mTvTabTrend = null;
        target.mTvTabChat = null;
        target.mTvTabMine = null;
        target.mTvChatUnread = null;
        target.mHomeExitView = null;
        target.mLayoutExit = null;
        target.mIvExit = null;
        target.mTvExit = null;
        target.mLayoutGuide = null;

        // Removing the listeners stops the views from referring back to this binding and the
        // activity.
        tabHomeView.setOnClickListener(null);
        // Each view reference is dropped right after its listener is removed, so the binding holds
        // no views once unbind returns.
        tabHomeView = null;
        tabRoomView.setOnClickListener(null);
        tabRoomView = null;
        tabTrendView.setOnClickListener(null);
        tabTrendView = null;
        tabChatView.setOnClickListener(null);
        tabChatView = null;
        tabMineView.setOnClickListener(null);
        tabMineView = null;
        guideView.setOnClickListener(null);
        guideView = null;
    }
}
