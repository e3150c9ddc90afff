/*
 * Base for room seat cells: a FrameLayout that inflates its subclass's layout into itself, binds
 * the child views with ButterKnife, and keeps the seat bean, index and display options that
 * subclasses read in refreshView. Construction runs in a fixed order: read the XML flags, inflate,
 * bind, turn off child clipping, then call initViews. All of this happens inside this constructor,
 * before any subclass constructor body runs. Callers configure a seat through the setters, pass a
 * bean to bindSeat, and then call refreshView to show it. Starting and stopping the speaking
 * animation targets whichever speaking view the layout contains.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.widget.SpeakView;
import com.renverio.renverio.widget.WaveView;

import app.util.ResourceUtils;

public abstract class SeatView extends FrameLayout {
    /**
     * Starts as an empty bean rather than null, because initViews can call refreshView from the
     * constructor before any bindSeat, and refreshView reads this bean.
     */
    public RoomSeatBean mSeatBean = new RoomSeatBean();
    public int mSeatTag;
    public int mSeatIndex;
    public View.OnClickListener mClickListener;
    public boolean mWaveEnabled;
    public boolean mSelectable;
    public int mWaveColor;
    public int mWaveColorDark;
    public String mSeatName;
    public int mPositionDirection = 0;

    public boolean mAnimated;
    public String mDiceStage;
    public boolean mEightSofaMode;
    public boolean mSowEightSofaLock = true;//默认展示8号沙发锁，受控制

    public boolean mShowHeartValue; // 展示心动值
    public RoomInfo mRoomInfo; //房间信息

    public SeatView(Context context) {
        this(context, null);
    }

    public SeatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Raw indices 1 and 0 are positions within the SeatView styleable, so reordering its
        // attributes changes which flag each read returns. With null attrs both fall back to their
        // defaults: wave on, not animated.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SeatView);
        mWaveEnabled = ta.getBoolean(1, true);
        mAnimated = ta.getBoolean(0, false);
        ta.recycle();

        // Runs after the flags are read, but before any subclass field is assigned. A subclass
        // field initialised in its declaration or constructor is written after initViews has run,
        // and an initialiser on a bound view field would overwrite what bind put there.
        inflateLayout();
    }

    public final void inflateLayout() {
        // attachToRoot true places the layout's children under this FrameLayout; this must happen
        // before bind can find them by id.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);

        setClipChildren(false);
        setClipToPadding(false);

        // Called last so subclasses can use every bound view in initViews.
        initViews();
    }

    public SeatView setSeatName(String seatName) {
        mSeatName = seatName;
        return this;
    }

    public boolean isWaveEnabled() {
        return mWaveEnabled;
    }

    /**
     * Starts only the first speaking view it finds, trying in order: the wave under either id,
     * then the hat SpeakView, then SeatBedSpeakView. A layout with none of them does nothing.
     */
    public void startWaveAnimation() {
        WaveView waveView = findViewById(R.id.wv_seat_speaker);
        if (waveView == null) waveView = findViewById(R.id.wv_speaker); // seats that bind their wave as wv_speaker
        SpeakView speakView = findViewById(R.id.wv_speak_hat);
        SeatBedSpeakView seatBedSpeakView = findViewById(R.id.speak_view);
        if (waveView != null) {
            waveView.start();
        } else if (speakView != null) {
            speakView.startSpeaking();
        } else if (seatBedSpeakView != null) {
            seatBedSpeakView.startSpeaking();
        }
    }

    /**
     * Uses the same lookup order as startWaveAnimation, so it stops the same view that was
     * started.
     */
    public void stopWaveAnimation() {
        WaveView waveView = findViewById(R.id.wv_seat_speaker);
        if (waveView == null) waveView = findViewById(R.id.wv_speaker); // seats that bind their wave as wv_speaker
        SpeakView speakView = findViewById(R.id.wv_speak_hat);
        SeatBedSpeakView seatBedSpeakView = findViewById(R.id.speak_view);

        if (waveView != null) {
            waveView.stop();
        } else if (speakView != null) {
            speakView.stopSpeaking();
        } else if (seatBedSpeakView != null) {
            seatBedSpeakView.stopSpeaking();
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void refreshView();

    public SeatView setSeatTag(int seatTag) {
        mSeatTag = seatTag;
        return this;
    }

    public SeatView setDiceStage(String diceStage) {
        mDiceStage = diceStage;
        return this;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        mRoomInfo = roomInfo;
    }

    public SeatView setSelectable(boolean selectable) {
        this.mSelectable = selectable;
        return this;
    }

    /**
     * Stored in a field and also registered on the cell itself, so a click anywhere on the seat
     * reaches it.
     */
    public SeatView setOnSeatClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
        setOnClickListener(clickListener);
        return this;
    }

    /**
     * Only stores the bean and index; nothing is redrawn until refreshView is called.
     */
    public void bindSeat(RoomSeatBean seat, int index) {
        mSeatBean = seat;
        this.mSeatIndex = index;
    }

    public void setEightSofaMode(boolean eightSofaMode) {
        mEightSofaMode = eightSofaMode;
    }

    public void setSowEightSofaLock(boolean sowEightSofaLock) {
        mSowEightSofaLock = sowEightSofaLock;
    }

    public void setShowHeartValue(boolean mShowHeartValue) {
        this.mShowHeartValue = mShowHeartValue;
    }

    /**
     * Delegates to ResourceUtils; subclasses call it from setActivated for each icon.
     */
    public void updateIconActivated(ImageView iv, boolean isActivated) {
        ResourceUtils.setIconActivated(iv, isActivated);
    }

    public RoomSeatBean getSeatBean() {
        return mSeatBean;
    }

    public RoomInfo getRoomInfo() {
        return mRoomInfo;
    }

    public void setPositionDirection(int direction) {
        mPositionDirection = direction;
    }

    public String getDiceStage() {
        return mDiceStage;
    }
}
