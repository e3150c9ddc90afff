/*
 * Shows a swipeable deck of voice friend cards with a row of actions beneath it. initCardStack
 * sets up a CardStackView with its adapter and layout manager, then initData fills the adapter
 * with thirty default VoiceFriendBean items. The change button swipes the top card away until the
 * last card is on top. The create link and the dialog's dismiss callback both open the create
 * screen through its ARouter path.
 */
package com.renverio.renverio.module.voicefriend.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.voicefriend.VoiceFriendBean;
import com.renverio.renverio.module.voicefriend.ui.adapter.VoiceFriendHomeAdapter;
import app.util.StatusBarUtils;
import com.renverio.renverio.widget.SquareFromeLayout;
import com.renverio.renverio.widget.StatusBarView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageButton;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import com.yuyakaido.android.cardstackview.Direction;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/voice_friend/home")
public class VoiceFriendHomeActivity extends BaseActivity {


    /**
     * View fields filled by VoiceFriendHomeActivity_ViewBinding.
     */
    public StatusBarView mStatusBar;
    public YTImageView mIvBarBack;
    public YTTextView mTvCreate;
    public CardStackView mSwipeCard;
    public SquareFromeLayout mLayoutCard;
    public YTImageButton mIvReply;
    public YTTextView mTvReply;
    public YTImageView mIvChange;
    public YTTextView mTvChange;
    public YTImageView mIvFollow;
    public YTTextView mTvFollow;

    /**
     * Created in initCardStack, which must run before initData because initData fills this
     * adapter.
     */
    public CardStackLayoutManager cardLayoutManager;
    public VoiceFriendHomeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_firend_home);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);
        initCardStack();
        initData();
    }

    public final void initCardStack() {
        adapter = new VoiceFriendHomeAdapter(activityContext);
        // Swipe events go to a VoiceFriendCardStackListener built with this activity.
        cardLayoutManager = new CardStackLayoutManager(activityContext, new VoiceFriendCardStackListener(this));
        cardLayoutManager.setStackFrom(StackFrom.None);
        // Two cards are drawn at a time, stacked with no offset (translation interval 0) and no
        // shrinking (scale interval 1.0).
        cardLayoutManager.setVisibleCount(2);
        cardLayoutManager.setTranslationInterval(0f);
        // left out: cardLayoutManager.c(0.5f), a fifth float setting the card stack's four named ones do not hold
        cardLayoutManager.setScaleInterval(1.0f);
        // A drag past the 0.3 threshold completes a swipe; cards tilt at most 20 degrees and move
        // only left or right.
        cardLayoutManager.setSwipeThreshold(0.3f);
        cardLayoutManager.setMaxDegree(20f);
        cardLayoutManager.setDirections(Direction.HORIZONTAL);
        // Allows swipes by drag and by code, which the change button's swipe() call needs.
        cardLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        // The overlay tracks drag distance linearly.
        cardLayoutManager.setOverlayInterpolator(new LinearInterpolator());
        mSwipeCard.setLayoutManager(cardLayoutManager);
        mSwipeCard.setAdapter(adapter);
        RecyclerView.ItemAnimator animator = mSwipeCard.getItemAnimator();
        // Change animations are off, so a card updated in place is redrawn directly rather than
        // cross-faded.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    public final void initData() {
        List<VoiceFriendBean> list = new ArrayList<>();
        // Thirty default-constructed beans; the change button's last-card check compares against
        // this count.
        for (int i = 0; i < 30; i++) {
            list.add(new VoiceFriendBean());
        }
        adapter.setData(list);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.tv_create:
                // Starts the create screen with request code 0 through ARouter's activity
                // navigation.
                ARouter.getInstance().build("/voice_friend/create").navigation(this, 0);
                break;
            // Reply and follow taps reach this handler but do nothing.
            case R.id.iv_reply:
                break;
            case R.id.iv_change:
                // Shows the toast when the deck is empty or when getTopPosition() equals the last index (29
                // with 30 items). swipe() is skipped in both cases.
                if (adapter.getItemCount() == 0 || cardLayoutManager.getTopPosition() == (adapter.getItemCount() - 1)) {
                    showToastRes(R.string.no_more_voice_friend);
                    return;
                }
                // Swipes the top card away by code.
                mSwipeCard.swipe();
                break;
            case R.id.iv_follow:
                break;
        }
    }

    /**
     * The create screen opens from the dialog's dismiss callback, with the same route and request
     * code as the create link.
     */
    public final void showCreateDialog() {
        new CustomAlertDialog(activityContext)
                .setTitle(getString(R.string.tips))
                .setContent(getString(R.string.want_create_voice_friend))
                .setConfirmText(getString(R.string.create_voice_friend))
                .setDismissCallback(() ->
                    ARouter.getInstance().build("/voice_friend/create").navigation(VoiceFriendHomeActivity.this, 0)
                )
                .show();
    }
}
