/*
 * Connects a RoomVideoActivity to the views of its inflated layout. The constructor looks up each
 * view by id, casts it to the declared type and stores it on the activity, then attaches a
 * separate click listener object to each clickable view. The binding keeps its own reference to
 * every view that got a listener, so unbind can later detach those listeners, even for views the
 * activity has no field for. The constructor runs once after the layout exists. unbind may run at
 * most once and leaves both the activity's view fields and this binding's references null.
 */
package com.renverio.renverio.module.room.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.AutoHidePanelRecyclerView;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.MarqueTextView;

import butterknife.internal.Utils;

import app.room.video.controller.ViewClickTrigger;
import app.room.video.controller.ViewClickDispatcher;
import app.room.video.controller.ViewClickRelay;
import app.room.video.controller.ViewClickForwarder;
import app.room.video.controller.ViewClickBridge;
import app.room.video.controller.ViewClickDelegate;
import app.room.video.controller.FetchClickTrigger;
import app.room.video.controller.FetchClickDispatcher;
import app.room.video.controller.FetchClickRelay;
import app.room.video.controller.FetchClickForwarder;
import app.room.video.controller.ViewClickRouter;
import app.room.video.controller.ViewClickProxy;

public class RoomVideoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, and that null is how a
     * second unbind call is detected.
     */
    public RoomVideoActivity target;
    /**
     * The view fields from here down each keep a view that received a click listener, so unbind
     * can reach it again. Views with no listener are not kept here.
     */
    public View view2131297040;
    public View view2131297193;
    public View view2131297194;
    public View view2131297195;
    public View view2131297196;
    public View view2131297244;
    public View view2131297246;
    public View view2131299245;
    public View viewReplayText;
    public View view2131298480;
    public View view2131299224;
    public View view2131299225;

    /**
     * findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is absent
     * from source, and put the quoted description in the message. A layout missing any of these
     * ids therefore fails here rather than with a later null. The AsType form and castView also
     * fail when the view is not of the given class.
     */
    public RoomVideoActivity_ViewBinding(final RoomVideoActivity target, View source) {
        this.target = target;

        target.mIvTheme = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'mIvTheme'", BackgroundAnimationView.class);
        target.mLayoutContainerTiny = Utils.findRequiredViewAsType(source, R.id.layout_container_tiny, "field 'mLayoutContainerTiny'", ViewGroup.class);
        target.mLayoutContainerNormal = Utils.findRequiredViewAsType(source, R.id.layout_container_normal, "field 'mLayoutContainerNormal'", ViewGroup.class);
        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", MarqueTextView.class);
        target.mTvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'mTvOnlineCount'", TextView.class);
        // For clickable views the lookup and the cast are split: the raw view goes to the binding
        // field and gets the listener, and castView converts it for the activity field. The same
        // local is reused for each such view, so each listener is attached before the next lookup
        // overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_bar_more_2, "field 'mIvBarMore' and method 'onViewClicked'");
        target.mIvBarMore = Utils.castView(view, R.id.iv_bar_more_2, "field 'mIvBarMore'", ImageView.class);
        view2131297040 = view;
        // Each clickable view gets its own listener object, constructed with this binding and the
        // activity.
        view.setOnClickListener(new ViewClickForwarder(this, target));
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", RoomVideoPlayer.class);
        target.mLayoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mLayoutVideo'", FrameLayout.class);
        target.mTvWaitPlay = Utils.findRequiredViewAsType(source, R.id.tv_wait_play, "field 'mTvWaitPlay'", TextView.class);
        target.mLayoutReplay = Utils.findRequiredViewAsType(source, R.id.layout_replay, "field 'mLayoutReplay'", ViewGroup.class);
        target.mTvGuideTip = Utils.findRequiredViewAsType(source, R.id.tv_guide_tip, "field 'mTvGuideTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_guide, "field 'mTvGuide' and method 'onViewClicked'");
        target.mTvGuide = Utils.castView(view, R.id.tv_guide, "field 'mTvGuide'", TextView.class);
        view2131299224 = view;
        view.setOnClickListener(new ViewClickBridge(this, target));
        view = Utils.findRequiredView(source, R.id.tv_guide_close, "field 'mTvGuideClose' and method 'onViewClicked'");
        target.mTvGuideClose = Utils.castView(view, R.id.tv_guide_close, "field 'mTvGuideClose'", TextView.class);
        view2131299225 = view;
        view.setOnClickListener(new ViewClickDelegate(this, target));
        view = Utils.findRequiredView(source, R.id.iv_fetch_app, "field 'mIvFetchApp' and method 'onFetchClicked'");
        target.mIvFetchApp = Utils.castView(view, R.id.iv_fetch_app, "field 'mIvFetchApp'", ImageView.class);
        view2131297193 = view;
        // The four fetch image views each get a distinct listener class, built with the same two
        // arguments as the other clickable views.
        view.setOnClickListener(new FetchClickTrigger(this, target));
        target.mTvFetchApp = Utils.findRequiredViewAsType(source, R.id.tv_fetch_app, "field 'mTvFetchApp'", TextView.class);
        // A ConstraintLayout Group sets visibility on the views it references together, so each
        // fetch entry's Group field can show or hide that entry as one.
        target.mLayoutFetchApp = Utils.findRequiredViewAsType(source, R.id.layout_fetch_app, "field 'mLayoutFetchApp'", Group.class);
        view = Utils.findRequiredView(source, R.id.iv_fetch_baidu, "field 'mIvFetchBaidu' and method 'onFetchClicked'");
        target.mIvFetchBaidu = Utils.castView(view, R.id.iv_fetch_baidu, "field 'mIvFetchBaidu'", ImageView.class);
        view2131297194 = view;
        view.setOnClickListener(new FetchClickDispatcher(this, target));
        target.mTvFetchBaidu = Utils.findRequiredViewAsType(source, R.id.tv_fetch_baidu, "field 'mTvFetchBaidu'", TextView.class);
        target.mLayoutFetchBaidu = Utils.findRequiredViewAsType(source, R.id.layout_fetch_baidu, "field 'mLayoutFetchBaidu'", Group.class);
        view = Utils.findRequiredView(source, R.id.iv_fetch_search, "field 'mIvFetchSearch' and method 'onFetchClicked'");
        target.mIvFetchSearch = Utils.castView(view, R.id.iv_fetch_search, "field 'mIvFetchSearch'", ImageView.class);
        view2131297195 = view;
        view.setOnClickListener(new FetchClickRelay(this, target));
        target.mTvFetchSearch = Utils.findRequiredViewAsType(source, R.id.tv_fetch_search, "field 'mTvFetchSearch'", TextView.class);
        target.mLayoutFetchSearch = Utils.findRequiredViewAsType(source, R.id.layout_fetch_search, "field 'mLayoutFetchSearch'", Group.class);
        view = Utils.findRequiredView(source, R.id.iv_fetch_web, "field 'mIvFetchWeb' and method 'onFetchClicked'");
        target.mIvFetchWeb = Utils.castView(view, R.id.iv_fetch_web, "field 'mIvFetchWeb'", ImageView.class);
        view2131297196 = view;
        view.setOnClickListener(new FetchClickForwarder(this, target));
        target.mTvFetchWeb = Utils.findRequiredViewAsType(source, R.id.tv_fetch_web, "field 'mTvFetchWeb'", TextView.class);
        target.mLayoutFetchWeb = Utils.findRequiredViewAsType(source, R.id.layout_fetch_web, "field 'mLayoutFetchWeb'", Group.class);
        target.mLayoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'mLayoutGuide'", ConstraintLayout.class);
        target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvChat'", AutoHidePanelRecyclerView.class);
        target.mRvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'mRvUser'", AutoHidePanelRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_input_emoji, "field 'mIvInputEmoji' and method 'onViewClicked'");
        target.mIvInputEmoji = Utils.castView(view, R.id.iv_input_emoji, "field 'mIvInputEmoji'", ImageView.class);
        view2131297244 = view;
        view.setOnClickListener(new ViewClickRouter(this, target));
        view = Utils.findRequiredView(source, R.id.iv_input_gift, "field 'mIvInputGift' and method 'onViewClicked'");
        target.mIvInputGift = Utils.castView(view, R.id.iv_input_gift, "field 'mIvInputGift'", ImageView.class);
        view2131297246 = view;
        view.setOnClickListener(new ViewClickProxy(this, target));
        // tv_input, replay_text and id_room_video_pub_activity are looked up only to attach
        // listeners. The activity has no field for them, so these binding fields are the only
        // references unbind can use.
        view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
        view2131299245 = view;
        view.setOnClickListener(new ViewClickTrigger(this, target));
        view = Utils.findRequiredView(source, R.id.replay_text, "method 'onViewClicked'");
        viewReplayText = view;
        view.setOnClickListener(new ViewClickDispatcher(this, target));
        view = Utils.findRequiredView(source, R.id.id_room_video_pub_activity, "method 'onViewClicked'");
        view2131298480 = view;
        view.setOnClickListener(new ViewClickRelay(this, target));
    }

    @Override
    public void unbind() {
        // target is read into a local, checked and cleared before anything else. A second call
        // therefore throws instead of nulling fields again.
        RoomVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field filled by the constructor is set to null here, so the activity no
        // longer holds these views after unbind.
        target.mIvTheme = null;
        target.mLayoutContainerTiny = null;
        target.mLayoutContainerNormal = null;
        target.mTvBarTitle = null;
        target.mTvOnlineCount = null;
        target.mIvBarMore = null;
        target.mVideoPlayer = null;
        target.mLayoutVideo = null;
        target.mTvWaitPlay = null;
        target.mLayoutReplay = null;
        target.mTvGuideTip = null;
        target.mTvGuide = null;
        target.mTvGuideClose = null;
        target.mIvFetchApp = null;
        target.mTvFetchApp = null;
        target.mLayoutFetchApp = null;
        target.mIvFetchBaidu = null;
        target.mTvFetchBaidu = null;
        target.mLayoutFetchBaidu = null;
        target.mIvFetchSearch = null;
        target.mTvFetchSearch = null;
        target.mLayoutFetchSearch = null;
        target.mIvFetchWeb = null;
        target.mTvFetchWeb = null;
        target.mLayoutFetchWeb = null;
        target.mLayoutGuide = null;
        target.mRvChat = null;
        target.mRvUser = null;
        target.mIvInputEmoji = null;
        target.mIvInputGift = null;

        // Each listener is detached before its reference is dropped, so the view stops holding a
        // listener object built with this binding and the activity. This includes the three views
        // with no activity field.
        view2131297040.setOnClickListener(null);
        view2131297040 = null;
        view2131299224.setOnClickListener(null);
        view2131299224 = null;
        view2131299225.setOnClickListener(null);
        view2131299225 = null;
        view2131297193.setOnClickListener(null);
        view2131297193 = null;
        view2131297194.setOnClickListener(null);
        view2131297194 = null;
        view2131297195.setOnClickListener(null);
        view2131297195 = null;
        view2131297196.setOnClickListener(null);
        view2131297196 = null;
        view2131297244.setOnClickListener(null);
        view2131297244 = null;
        view2131297246.setOnClickListener(null);
        view2131297246 = null;
        view2131299245.setOnClickListener(null);
        view2131299245 = null;
        viewReplayText.setOnClickListener(null);
        viewReplayText = null;
        view2131298480.setOnClickListener(null);
        view2131298480 = null;
    }
}
