/*
 * Connects RoomVideoPubActivity's view fields and click handlers to a view hierarchy, and later
 * releases them. The constructor looks up each required view by resource id and stores it in the
 * matching activity field. For each clickable view, it also keeps the view in one of the binding's
 * own view fields and attaches a listener object built from this binding and the target. unbind
 * reverses all of this: it clears the target reference, nulls every activity field it set, and
 * detaches and drops every listener. The binding is meant to be unbound once; a second unbind
 * throws.
 */
package com.renverio.renverio.module.room.videopub;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.renverio.renverio.module.room.video.RoomVideoPlayer;
import com.renverio.renverio.widget.AutoHidePanelRecyclerView;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.RoomOnlineUserAvatarView;

import app.room.video.presenter.VideoPubFetchClick;
import app.room.video.presenter.VideoPubViewClick1;
import app.room.video.presenter.VideoPubViewClick10;
import app.room.video.presenter.VideoPubViewClick11;
import app.room.video.presenter.VideoPubViewClick2;
import app.room.video.presenter.VideoPubViewClick3;
import app.room.video.presenter.VideoPubViewClick4;
import app.room.video.presenter.VideoPubViewClick5;
import app.room.video.presenter.VideoPubViewClick6;
import app.room.video.presenter.VideoPubViewClick7;
import app.room.video.presenter.VideoPubViewClick8;
import app.room.video.presenter.VideoPubViewClick9;
import app.room.video.presenter.RoomViewClickListener;

/**
 * One instance serves one activity from construction until unbind; the public fields are assigned
 * only in the constructor and cleared only in unbind.
 */
public class RoomVideoPubActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its "already cleared"
     * marker.
     */
    public RoomVideoPubActivity target;

    /**
     * Each of these thirteen fields holds a view that received a click listener, so unbind can
     * detach it. Four of them (layout_online_user, iv_bottom_master_more, replay_text and the
     * activity root) have no activity field and are reachable only from here.
     */
    public View view2131297840;
    public View view2131297076;
    public View view2131297809;
    public View view2131298480;
    public View view2131297040;
    public View view2131299224;
    public View view2131299225;
    public View view2131297196;
    public View view2131299245;
    public View view2131297249;
    public View view2131297247;
    public View view2131297244;
    public View view2131297246;

    /**
     * Every lookup is required: Butter Knife's Utils methods throw IllegalStateException if an id
     * is missing from source or the view has the wrong type, and the quoted description string
     * appears in that message. A layout change that drops any of these ids therefore fails here,
     * when the binding is created, not later at a click.
     */
    public RoomVideoPubActivity_ViewBinding(final RoomVideoPubActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, so each one is looked up once and then
        // used for the cast, the stored field and the listener.
        View view;
        // Plain field bindings: find, cast to the declared class and assign, with no listener
        // attached.
        target.mIvTheme = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'mIvTheme'", BackgroundAnimationView.class);
        target.mLayoutEffects = Utils.findRequiredViewAsType(source, R.id.layout_effects, "field 'mLayoutEffects'", FrameLayout.class);
        target.mLayoutContainerTiny = Utils.findRequiredViewAsType(source, R.id.layout_container_tiny, "field 'mLayoutContainerTiny'", ViewGroup.class);
        target.mLayoutContainerNormal = Utils.findRequiredViewAsType(source, R.id.layout_container_normal, "field 'mLayoutContainerNormal'", ViewGroup.class);
        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", MarqueTextView.class);
        target.mTvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'mTvOnlineCount'", TextView.class);
        target.mOnlineUserAvatarView = Utils.findRequiredViewAsType(source, R.id.online_user_avatar_view, "field 'mOnlineUserAvatarView'", RoomOnlineUserAvatarView.class);
        // Clickable-field pattern used for nine views: find the view untyped, cast it for the
        // activity field, remember it in a binding field, then attach a listener that gets both
        // this binding and the target.
        view = Utils.findRequiredView(source, R.id.iv_bar_more_2, "field 'mIvBarMore' and method 'onViewClicked'");
        target.mIvBarMore = Utils.castView(view, R.id.iv_bar_more_2, "field 'mIvBarMore'", ImageView.class);
        view2131297040 = view;
        view.setOnClickListener(new VideoPubViewClick4(this, target));
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", RoomVideoPlayer.class);
        target.mLayoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mLayoutVideo'", FrameLayout.class);
        target.mTvWaitPlay = Utils.findRequiredViewAsType(source, R.id.tv_wait_play, "field 'mTvWaitPlay'", TextView.class);
        target.mLayoutReplay = Utils.findRequiredViewAsType(source, R.id.layout_replay, "field 'mLayoutReplay'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_guide, "field 'mTvGuide' and method 'onViewClicked'");
        target.mTvGuide = Utils.castView(view, R.id.tv_guide, "field 'mTvGuide'", TextView.class);
        view2131299224 = view;
        view.setOnClickListener(new VideoPubViewClick5(this, target));
        view = Utils.findRequiredView(source, R.id.tv_guide_close, "field 'mTvGuideClose' and method 'onViewClicked'");
        target.mTvGuideClose = Utils.castView(view, R.id.tv_guide_close, "field 'mTvGuideClose'", TextView.class);
        view2131299225 = view;
        view.setOnClickListener(new VideoPubViewClick6(this, target));
        // This view's description names onFetchClicked rather than onViewClicked, and it gets a
        // VideoPubFetchClick listener instead of one of the numbered VideoPubViewClick classes.
        view = Utils.findRequiredView(source, R.id.iv_fetch_web, "field 'mIvFetchWeb' and method 'onFetchClicked'");
        target.mIvFetchWeb = Utils.castView(view, R.id.iv_fetch_web, "field 'mIvFetchWeb'", ImageView.class);
        view2131297196 = view;
        view.setOnClickListener(new VideoPubFetchClick(this, target));
        target.mTvFetchWeb = Utils.findRequiredViewAsType(source, R.id.tv_fetch_web, "field 'mTvFetchWeb'", TextView.class);
        target.mLayoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'mLayoutGuide'", ConstraintLayout.class);
        // The chat and user lists use AutoHidePanelRecyclerView, while the seats list is bound as
        // a plain RecyclerView.
        target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvChat'", AutoHidePanelRecyclerView.class);
        target.mRvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'mRvUser'", AutoHidePanelRecyclerView.class);
        target.mRvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'mRvSeats'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_input, "field 'mTvInput' and method 'onViewClicked'");
        target.mTvInput = Utils.castView(view, R.id.tv_input, "field 'mTvInput'", TextView.class);
        view2131299245 = view;
        view.setOnClickListener(new VideoPubViewClick7(this, target));
        view = Utils.findRequiredView(source, R.id.iv_input_seat, "field 'mIvInputSeat' and method 'onViewClicked'");
        target.mIvInputSeat = Utils.castView(view, R.id.iv_input_seat, "field 'mIvInputSeat'", ImageView.class);
        view2131297249 = view;
        view.setOnClickListener(new VideoPubViewClick8(this, target));
        view = Utils.findRequiredView(source, R.id.iv_input_mic, "field 'mIvInputMic' and method 'onViewClicked'");
        target.mIvInputMic = Utils.castView(view, R.id.iv_input_mic, "field 'mIvInputMic'", ImageView.class);
        view2131297247 = view;
        view.setOnClickListener(new VideoPubViewClick9(this, target));
        view = Utils.findRequiredView(source, R.id.iv_input_emoji, "field 'mIvInputEmoji' and method 'onViewClicked'");
        target.mIvInputEmoji = Utils.castView(view, R.id.iv_input_emoji, "field 'mIvInputEmoji'", ImageView.class);
        view2131297244 = view;
        view.setOnClickListener(new VideoPubViewClick10(this, target));
        view = Utils.findRequiredView(source, R.id.iv_input_gift, "field 'mIvInputGift' and method 'onViewClicked'");
        target.mIvInputGift = Utils.castView(view, R.id.iv_input_gift, "field 'mIvInputGift'", ImageView.class);
        view2131297246 = view;
        view.setOnClickListener(new VideoPubViewClick11(this, target));
        // From here on, views are bound only for their click handler: no activity field is
        // written, so the description string names just the method.
        view = Utils.findRequiredView(source, R.id.layout_online_user, "method 'onViewClicked'");
        view2131297840 = view;
        view.setOnClickListener(new RoomViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bottom_master_more, "method 'onViewClicked'");
        view2131297076 = view;
        view.setOnClickListener(new VideoPubViewClick1(this, target));
        view = Utils.findRequiredView(source, R.id.replay_text, "method 'onViewClicked'");
        view2131297809 = view;
        view.setOnClickListener(new VideoPubViewClick2(this, target));
        // The activity's root id also gets a click listener, stored like the others so that unbind
        // can remove it.
        view = Utils.findRequiredView(source, R.id.id_room_video_pub_activity, "method 'onViewClicked'");
        view2131298480 = view;
        view.setOnClickListener(new VideoPubViewClick3(this, target));
    }

    /**
     * Works as a one-shot release: it checks, clears the target, nulls the activity's view fields,
     * then detaches listeners.
     */
    @Override
    public void unbind() {
        RoomVideoPubActivity target = this.target;
        // A second call reaches this point with target already null and throws, instead of
        // silently clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field writes below, using the local copy, so even a failure partway
        // through leaves the binding marked as cleared.
        this.target = null;

        // Nulling the fields stops the activity from keeping views alive after unbind.
        target.mIvTheme = null;
        target.mLayoutEffects = null;
        target.mLayoutContainerTiny = null;
        target.mLayoutContainerNormal = null;
        target.mTvBarTitle = null;
        target.mTvOnlineCount = null;
        target.mOnlineUserAvatarView = null;
        target.mIvBarMore = null;
        target.mVideoPlayer = null;
        target.mLayoutVideo = null;
        target.mTvWaitPlay = null;
        target.mLayoutReplay = null;
        target.mTvGuide = null;
        target.mTvGuideClose = null;
        target.mIvFetchWeb = null;
        target.mTvFetchWeb = null;
        target.mLayoutGuide = null;
        target.mRvChat = null;
        target.mRvUser = null;
        target.mRvSeats = null;
        target.mTvInput = null;
        target.mIvInputSeat = null;
        target.mIvInputMic = null;
        target.mIvInputEmoji = null;
        target.mIvInputGift = null;

        // Each listener was built with this binding and the target, so removing it from the view
        // breaks the view-to-activity link. Dereferencing here is safe because the constructor
        // assigned all thirteen view fields or threw.
        view2131297040.setOnClickListener(null);
        view2131297040 = null;
        view2131299224.setOnClickListener(null);
        view2131299224 = null;
        view2131299225.setOnClickListener(null);
        view2131299225 = null;
        view2131297196.setOnClickListener(null);
        view2131297196 = null;
        view2131299245.setOnClickListener(null);
        view2131299245 = null;
        view2131297249.setOnClickListener(null);
        view2131297249 = null;
        view2131297247.setOnClickListener(null);
        view2131297247 = null;
        view2131297244.setOnClickListener(null);
        view2131297244 = null;
        view2131297246.setOnClickListener(null);
        view2131297246 = null;
        view2131297840.setOnClickListener(null);
        view2131297840 = null;
        view2131297076.setOnClickListener(null);
        view2131297076 = null;
        view2131297809.setOnClickListener(null);
        view2131297809 = null;
        view2131298480.setOnClickListener(null);
        view2131298480 = null;
    }
}
