/*
 * A vertical panel for a staged pairing game that switches between a grid of six seat slots and up
 * to three pair cards. `refreshState` is the central entry point: it stores the room info, the
 * controls flag, the pair list and a copy of the seat beans, then sets step icons, button labels
 * and which panel shows. `setSeatData` and `onSeatChanged` feed new seat lists back through
 * `refreshState` with the last stored room info, flag and pairs. Seat views are never created
 * here: they are found anywhere under this layout by the tag `seat_view_<position>`, detached, and
 * re-added to a grid slot or a pair slot. `setStepCountDown` drives the timer text and the
 * countdown frame animation.
 */
package com.renverio.renverio.module.room.seatview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomMarryData;

import app.callback.ItemCallback;
import app.util.DurationFormatter;

import java.util.ArrayList;
import java.util.List;

public class SeatMiaiLayout extends LinearLayout implements SeatGroupView.OnSeatChangeListener {

    public TextView mTvState;
    public ImageView mIvMiaiStep1;
    public ImageView mIvMiaiStep2;
    public ImageView mIvMiaiStep3;
    public ImageView mIvMiaiStep4;
    public TextView mTvOvertime;
    public TextView mTvNextStep;
    public ImageView mIvMiaiHeart;
    public ImageView mIvCountDown;
    public FrameLayout mLayoutSeatMiai1;
    public FrameLayout mLayoutSeatMiai2;
    public FrameLayout mLayoutSeatMiai3;
    public FrameLayout mLayoutSeatMiai4;
    public FrameLayout mLayoutSeatMiai5;
    public FrameLayout mLayoutSeatMiai6;
    public LinearLayout mLayoutSeatSmall;
    public ConstraintLayout mLayoutSeat;
    public ViewGroup mLayoutMatch;
    public TextView mTvSeatMatch1;
    public FrameLayout mLayoutSeatMatch11;
    public FrameLayout mLayoutSeatMatch12;
    public ViewGroup mLayoutSeatMatch1;
    public TextView mTvSeatMatch2;
    public FrameLayout mLayoutSeatMatch21;
    public FrameLayout mLayoutSeatMatch22;
    public ViewGroup mLayoutSeatMatch2;
    public TextView mTvSeatMatch3;
    public FrameLayout mLayoutSeatMatch31;
    public FrameLayout mLayoutSeatMatch32;
    public ViewGroup mLayoutSeatMatch3;
    public ImageView mIvSeatMatchLight1;
    public ImageView mIvSeatMatch1;
    public TextView mTvSeatMatchFinal1;
    public ImageView mIvSeatMatchLight2;
    public ImageView mIvSeatMatch2;
    public TextView mTvSeatMatchFinal2;
    public ImageView mIvSeatMatchLight3;
    public ImageView mIvSeatMatch3;
    public TextView mTvSeatMatchFinal3;
    public LinearLayout mLayoutSeatMatchValue1;
    public LinearLayout mLayoutSeatMatchValue2;
    public LinearLayout mLayoutSeatMatchValue3;

    public ItemCallback<View> clickListener;
    public RoomInfo roomInfo;
    /**
     * Snapshot of the seats from the latest `refreshState`. `onSeatChanged` indexes into it and
     * `findSeatByUid` searches it.
     */
    public List<RoomSeatBean> seatBeans = new ArrayList<>();
    public boolean showControls;
    /**
     * Grid slots in order, so the slot at index i holds the seat at position i + 1.
     */
    public FrameLayout[] miaiSeatLayouts;
    /**
     * These arrays are parallel. Index i in each one belongs to pair card i, from 0 to 2.
     */
    public View[] matchLayouts;
    public FrameLayout[] matchSeatLayoutsA;
    public FrameLayout[] matchSeatLayoutsB;
    public TextView[] matchSweetTexts;
    public ImageView[] matchLightImages;
    public TextView[] matchFinalTexts;
    public LinearLayout[] matchValueLayouts;
    /**
     * One animator per entry of `matchLightImages`, at the same index.
     */
    public ObjectAnimator[] rotateAnimators;
    public List<RoomMarryData.RoomMiaiMatchBean> matchPairs;

    public SeatMiaiLayout(Context context) {
        this(context, null);
    }

    public SeatMiaiLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatMiaiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        // The layout is inflated into this view before `ButterKnife.bind`, so the binding can find
        // every id. The arrays below are built only after binding; built earlier, they would hold
        // nulls.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_seat_miai, this, true);
        ButterKnife.bind(this);
        // Turning off child and padding clipping lets children draw beyond this layout's bounds.
        setClipChildren(false);
        setClipToPadding(false);

        miaiSeatLayouts = new FrameLayout[]{
                mLayoutSeatMiai1,
                mLayoutSeatMiai2,
                mLayoutSeatMiai3,
                mLayoutSeatMiai4,
                mLayoutSeatMiai5,
                mLayoutSeatMiai6
        };

        matchLayouts = new View[]{mLayoutSeatMatch1, mLayoutSeatMatch2, mLayoutSeatMatch3};
        matchSeatLayoutsA = new FrameLayout[]{mLayoutSeatMatch11, mLayoutSeatMatch21, mLayoutSeatMatch31};
        matchSeatLayoutsB = new FrameLayout[]{mLayoutSeatMatch12, mLayoutSeatMatch22, mLayoutSeatMatch32};
        matchSweetTexts = new TextView[]{mTvSeatMatch1, mTvSeatMatch2, mTvSeatMatch3};
        matchLightImages = new ImageView[]{mIvSeatMatchLight1, mIvSeatMatchLight2, mIvSeatMatchLight3};
        matchFinalTexts = new TextView[]{mTvSeatMatchFinal1, mTvSeatMatchFinal2, mTvSeatMatchFinal3};
        matchValueLayouts = new LinearLayout[]{mLayoutSeatMatchValue1, mLayoutSeatMatchValue2, mLayoutSeatMatchValue3};

        createRotateAnimators();
    }

    public final void createRotateAnimators() {
        rotateAnimators = new ObjectAnimator[matchLightImages.length];
        for (int i = 0; i < matchLightImages.length; i++) {
            // Each light turns one full circle every 4000 ms at a constant speed and repeats
            // without end. `showMatchPairs` starts and ends these animators.
            ObjectAnimator lightAnimation = ObjectAnimator.ofFloat(matchLightImages[i], "rotation", 0f, 360f);
            lightAnimation.setDuration(4000);
            lightAnimation.setInterpolator(new LinearInterpolator());
            lightAnimation.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimators[i] = lightAnimation;
        }
    }

    /**
     * Forwards the click to the registered callback. With no callback set, the click is ignored.
     */
    public void onViewClicked(View view) {
        ItemCallback<View> listener = clickListener;
        if (listener != null) {
            listener.onItem(view);
        }
    }

    public void setOnMiaiClickListener(ItemCallback<View> listener) {
        this.clickListener = listener;
    }

    @Override
    public void setSeatData(List<RoomSeatBean> seatBeans) {
        // The small seat row shows only when there are more than six seat beans.
        mLayoutSeatSmall.setVisibility(seatBeans.size() > 6 ? VISIBLE : GONE);
        List<RoomSeatBean> newSeatBeans = new ArrayList<>(seatBeans);
        // The last room info, controls flag and pairs are reused, so only the seats change. If no
        // room info is stored yet, `refreshState` substitutes an empty one.
        refreshState(roomInfo, showControls, matchPairs, newSeatBeans);
    }

    @Override
    public void onSeatChanged(int index, RoomSeatBean newSeatBean) {
        // An index outside the stored snapshot is ignored, for example before the first refresh,
        // when the list is still empty.
        if (index < 0 || index >= seatBeans.size()) {
            return;
        }
        seatBeans.set(index, newSeatBean);
        // A copy is needed because `refreshState` clears `seatBeans` before adding from its
        // argument. Passing the field itself would empty it.
        List<RoomSeatBean> newSeatBeans = new ArrayList<>(this.seatBeans);
        // Posting defers the refresh to a later pass of this view's message queue instead of
        // redrawing inside the caller.
        post(() -> refreshState(roomInfo, showControls, matchPairs, newSeatBeans));
    }

    public void setStepCountDown(int seconds) {
        mTvState.setText(String.format("倒计时：%s", DurationFormatter.format(seconds)));
        // The countdown image is used only in the choice stage. At 5 seconds it appears and its
        // frame animation starts. From 4 down to 1 it just stays visible. At 0, below 0 or above 5
        // it is hidden. For example, 6 hides it, 5 starts it and 3 keeps it.
        if (roomInfo.isMarryStageChoice()) {
            if (seconds == 5) {
                mIvCountDown.setVisibility(View.VISIBLE);
                ((AnimationDrawable) mIvCountDown.getBackground()).start();
            } else if (seconds > 0 && seconds < 5) {
                mIvCountDown.setVisibility(View.VISIBLE);
            } else {
                hideCountDown();
            }
        } else {
            hideCountDown();
        }
    }

    public final void hideCountDown() {
        ((AnimationDrawable) mIvCountDown.getBackground()).stop();
        // `INVISIBLE` rather than `GONE` keeps the image's space in the layout.
        mIvCountDown.setVisibility(View.INVISIBLE);
    }

    public void refreshState(RoomInfo roomInfo, boolean showControls, List<RoomMarryData.RoomMiaiMatchBean> matchPairs, List<RoomSeatBean> seat) {
        this.roomInfo = roomInfo;
        // A null room info becomes an empty `RoomInfo`, so the later stage checks never
        // dereference null.
        if (this.roomInfo == null) {
            this.roomInfo = new RoomInfo();
        }
        this.showControls = showControls;
        this.seatBeans.clear();
        this.seatBeans.addAll(seat);
        this.matchPairs = matchPairs;

        mTvNextStep.setVisibility(showControls ? View.VISIBLE : View.GONE);
        // The overtime button needs both the controls flag and a game in progress.
        mTvOvertime.setVisibility(showControls && this.roomInfo.isMarryPlaying() ? View.VISIBLE : View.GONE);

        updateStepIcons();

        // Only the ready stage returns to the seat grid. Communication and choice change only the
        // button label and keep whichever panel was showing. Any stage not matched here leaves
        // labels and panels as they were.
        if (this.roomInfo.isMarryStageReady()) {
            showSeatLayout();
            mTvNextStep.setText("开始游戏");
            mTvState.setText("等待嘉宾上座");
            hideCountDown();
        } else if (this.roomInfo.isMarryCommunication() || this.roomInfo.isMarryStageChoice()) {
            mTvNextStep.setText("下一步");
        } else if (this.roomInfo.isMarryStageAnnounce()) {
            showMatchPairs(matchPairs);
            mTvNextStep.setText("下一步");
        } else if (this.roomInfo.isMarryStageSayLove()) {
            showMatchPairs(matchPairs);
            mTvNextStep.setText("结束游戏");
        }
    }

    public final void updateStepIcons() {
        // The step icons are cumulative: each one is selected once its stage or a later one is
        // reached. The order is communication, choice, announce, then say-love. For example, in
        // the announce stage steps 1 to 3 are selected and step 4 is not.
        mIvMiaiHeart.setSelected(roomInfo.isMarryPlaying());
        mIvMiaiStep1.setSelected(roomInfo.isMarryCommunication()
                || roomInfo.isMarryStageChoice()
                || roomInfo.isMarryStageAnnounce()
                || roomInfo.isMarryStageSayLove());
        mIvMiaiStep2.setSelected(roomInfo.isMarryStageChoice()
                || roomInfo.isMarryStageAnnounce()
                || roomInfo.isMarryStageSayLove());
        mIvMiaiStep3.setSelected(roomInfo.isMarryStageAnnounce() || roomInfo.isMarryStageSayLove());
        mIvMiaiStep4.setSelected(roomInfo.isMarryStageSayLove());
    }

    public final void showSeatLayout() {
        mLayoutMatch.setVisibility(GONE);
        mLayoutSeat.setVisibility(VISIBLE);
        // Slot i is filled with the seat view at position i + 1, and only if the slot is empty.
        // Slots that already hold a view are left alone.
        for (int i = 0; i < miaiSeatLayouts.length; i++) {
            if (miaiSeatLayouts[i].getChildCount() == 0) {
                SeatView seatView = findSeatView(miaiSeatLayouts[i], i + 1);
                if (seatView != null) {
                    // Direction 0 is used in the grid. The pair cards use 1 and 2 for their two
                    // sides.
                    seatView.setPositionDirection(0);
                    seatView.refreshView();
                    miaiSeatLayouts[i].addView(seatView);
                }
            }
        }
    }

    public final void showMatchPairs(List<RoomMarryData.RoomMiaiMatchBean> matchPairs) {
        // A null list returns before any visibility change, so the panel that was showing stays.
        if (matchPairs == null) {
            return;
        }

        for (int i = 0; i < matchLayouts.length; i++) {
            View matchLayout = matchLayouts[i];
            ObjectAnimator rotateAnimator = rotateAnimators[i];
            // Every card starts at 0.83 scale. Only the single-pair case below raises a card back
            // to full size.
            matchLayout.setScaleX(0.83f);
            matchLayout.setScaleY(0.83f);

            // The first missing index shows how many pairs exist. At i == 1 there is one pair, so
            // card 0 becomes full size and centred. At i == 2 there are two pairs, so card 1 moves
            // to bottom centre and card 0 keeps its top-centre gravity and 0.83 scale.
            if (i >= matchPairs.size()) {
                // 无匹配对的隐藏
                matchLayout.setVisibility(GONE);
                rotateAnimator.end();
                // 匹配对不足三个时调整已显示布局的位置和缩放
                if (i == 1) {
                    matchLayouts[0].setScaleX(1f);
                    matchLayouts[0].setScaleY(1f);
                    setViewGravity(matchLayouts[0], Gravity.CENTER);
                } else if (i == 2) {
                    setViewGravity(matchLayouts[1], Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                }
                continue;
            }

            RoomMarryData.RoomMiaiMatchBean match = matchPairs.get(i);
            RoomSeatBean seatA = findSeatByUid(match.getUid1());
            RoomSeatBean seatB = findSeatByUid(match.getUid2());
            // A pair whose user is no longer seated is hidden. The layout changes for fewer pairs
            // do not run in this case, because they depend only on the list size.
            if (seatA == null || seatB == null) {
                // 无匹配对的隐藏
                matchLayout.setVisibility(GONE);
                rotateAnimator.end();
                continue;
            }

            if (i == 0) {
                setViewGravity(matchLayout, Gravity.CENTER_HORIZONTAL);
            } else if (i == 1) {
                setViewGravity(matchLayout, Gravity.START | Gravity.BOTTOM);
            } else if (i == 2) {
                setViewGravity(matchLayout, Gravity.END | Gravity.BOTTOM);
            }

            FrameLayout seatLayoutA = matchSeatLayoutsA[i];
            FrameLayout seatLayoutB = matchSeatLayoutsB[i];
            final SeatView seatViewA = findSeatView(seatLayoutA, seatA.getPosition());
            final SeatView seatViewB = findSeatView(seatLayoutB, seatB.getPosition());
            TextView sweetText = matchSweetTexts[i];
            TextView finalText = matchFinalTexts[i];
            LinearLayout valueLayout = matchValueLayouts[i];
            ImageView lightImage = matchLightImages[i];

            // The card shows the larger of the two heart values. For example, 30 and 45 give 45,
            // shown against the room's sweet value limit.
            final int value = seatA.getMiaiHeartValue() >= seatB.getMiaiHeartValue() ? seatA.getMiaiHeartValue() : seatB.getMiaiHeartValue();
            sweetText.setText(String.format("甜蜜值： %s/%s", value, roomInfo.getSweetValueLimit()));
            finalText.setText(String.format("%s", value));

            if (seatViewA != null) {
                // `addSeatView` first sends any seat view already in this slot back to its grid
                // slot.
                addSeatView(seatLayoutA, seatViewA);
                seatViewA.setPositionDirection(1);
                seatViewA.refreshView();
            }

            if (seatViewB != null) {
                addSeatView(seatLayoutB, seatViewB);
                seatViewB.setPositionDirection(2);
                seatViewB.refreshView();
            }

            // The final value and the rotating light appear only in the say-love stage, and the
            // value row only in the announce stage. `INVISIBLE` keeps their space, so the cards do
            // not shift between stages.
            finalText.setVisibility(roomInfo.isMarryStageSayLove() ? VISIBLE : INVISIBLE);
            lightImage.setVisibility(roomInfo.isMarryStageSayLove() ? VISIBLE : INVISIBLE);
            if (roomInfo.isMarryStageSayLove()) {
                rotateAnimator.start();
            } else {
                rotateAnimator.end();
            }
            valueLayout.setVisibility(roomInfo.isMarryStageAnnounce() ? VISIBLE : INVISIBLE);
            matchLayout.setVisibility(VISIBLE);
        }
        // The pair panel replaces the grid even when every card ended up hidden.
        mLayoutMatch.setVisibility(VISIBLE);
        mLayoutSeat.setVisibility(GONE);
    }

    public final void setViewGravity(View view, int gravity) {
        // The cast requires the view's parent to supply `FrameLayout` params. Calling
        // `setLayoutParams` again requests a new layout with the changed gravity.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = gravity;
        view.setLayoutParams(params);
    }

    public final void addSeatView(ViewGroup parent, SeatView seatView) {
        if (parent.getChildCount() != 0) {
            View oldSeatView = parent.getChildAt(0);
            if (oldSeatView instanceof SeatView) {
                int position = ((SeatView) oldSeatView).getSeatBean().getPosition();
                // Only positions 1 to 6 map to a grid slot, at index position - 1. The re-add is
                // posted, so the old view is attached only after this layout pass.
                if (position > 0 && position < 7) {
                    FrameLayout nextParent = miaiSeatLayouts[position - 1];
                    parent.removeView(oldSeatView);
                    nextParent.post(() -> nextParent.addView(oldSeatView));
                }
            }
        }
        parent.addView(seatView);
    }

    public final SeatView findSeatView(ViewGroup seatLayout, int position) {
        // The tag is looked up in this whole layout's tree, not just in `seatLayout`. `seatLayout`
        // is used only to tell whether the view is already where the caller wants it.
        View seatView = findViewWithTag("seat_view_" + position);
        if (!(seatView instanceof SeatView)) {
            return null;
        }
        ViewParent parent = seatView.getParent();
        if (parent instanceof ViewGroup) {
            // Returning null here means "already in place": callers then skip both adding and
            // refreshing.
            if (parent == seatLayout) {
                return null;
            }
            ((ViewGroup) parent).removeView(seatView);
        }
        // The view is returned detached, so the caller can add it to a new parent.
        return (SeatView) seatView;
    }

    public final RoomSeatBean findSeatByUid(String uid) {
        for (RoomSeatBean seatBean : seatBeans) {
            // Returns the first occupied seat whose user id equals `uid`, or null if none matches.
            // `TextUtils.equals` also accepts null ids.
            if (RoomSeatBean.hasOccupancy(seatBean) && TextUtils.equals(seatBean.getUser().get_id(), uid)) {
                return seatBean;
            }
        }
        return null;
    }
}
