package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The seat area of a voice room. It holds the seat layout of the room's type; the layout's seat
 * views are tagged seat_view_1, seat_view_2, ... and show the seats of the list in that order.
 * Taps on a seat go to the seat click listener, a tap on a blind date guest's light (layout_light)
 * to the alt click listener, and the area reports its height whenever it changes.
 */
public class SeatGroupView extends FrameLayout {

    /**
     * A seat layout that lays its seats out itself is told the whole list and each change.
     */
    public interface OnSeatChangeListener {
        void setSeatData(List<RoomSeatBean> seats);

        void onSeatChanged(int index, RoomSeatBean seat);
    }

    public interface OnSeatClickListener {
        void onSeatClick(RoomSeatBean seat, int index);
    }

    public interface OnSeatAltClickListener {
        void onSeatAltClick(RoomSeatBean seat, int value);
    }

    public interface OnHeightChangeListener {
        void onHeightChanged(int height);
    }

    private View layout;
    private RoomInfo roomInfo;
    private List<RoomSeatBean> datas = new ArrayList<>();
    private boolean eightSofaMode;
    private boolean sowEightSofaLock = true;
    private boolean showHeartValue;
    private OnSeatClickListener seatClickListener;
    private OnSeatAltClickListener seatAltClickListener;
    private OnHeightChangeListener heightListener;

    public SeatGroupView(Context context) {
        this(context, null);
    }

    public SeatGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the seat layout and shows the current seats in it.
     */
    public void attachLayout(View layout, RoomInfo roomInfo) {
        releaseLayout();
        this.layout = layout;
        this.roomInfo = roomInfo;
        addView(layout);
        refreshSeats();
    }

    public View getLayout() {
        return layout;
    }

    public void releaseLayout() {
        removeAllViews();
        layout = null;
    }

    public List<RoomSeatBean> getDatas() {
        return datas;
    }

    public void setSeatDatas(List<RoomSeatBean> datas) {
        this.datas = datas;
    }

    public void setEightSofaMode(boolean eightSofaMode) {
        this.eightSofaMode = eightSofaMode;
    }

    public void setSowEightSofaLock(boolean sowEightSofaLock) {
        this.sowEightSofaLock = sowEightSofaLock;
    }

    public void setShowHeartValue(boolean showHeartValue) {
        this.showHeartValue = showHeartValue;
    }

    public void setSeatClickListener(OnSeatClickListener seatClickListener) {
        this.seatClickListener = seatClickListener;
    }

    public void setSeatAltClickListener(OnSeatAltClickListener seatAltClickListener) {
        this.seatAltClickListener = seatAltClickListener;
    }

    public void setHeightListener(OnHeightChangeListener heightListener) {
        this.heightListener = heightListener;
    }

    /**
     * The layout's look for the room theme: activated is the dark theme.
     */
    public void setActivatedState(boolean activated) {
        setActivated(activated);
        if (layout != null) {
            layout.setActivated(activated);
        }
    }

    /**
     * The seat view for a 1-based seat position, or null when the layout has none.
     */
    public SeatView findSeatView(int position) {
        View view = findViewWithTag("seat_view_" + position);
        return view instanceof SeatView ? (SeatView) view : null;
    }

    /**
     * Binds every seat of the list to its seat view and redraws it.
     */
    public void refreshSeats() {
        for (int i = 0; i < datas.size(); i++) {
            bindSeatView(i);
        }
        if (layout instanceof OnSeatChangeListener) {
            ((OnSeatChangeListener) layout).setSeatData(datas);
        }
    }

    /**
     * Puts the new state of the seat at pos seatTag (e.g. "n_1") in the list and redraws its view.
     */
    public void updateSeatByTag(String seatTag, RoomSeatBean seatBean) {
        for (int i = 0; i < datas.size(); i++) {
            if (seatTag.equals(datas.get(i).getPos())) {
                datas.set(i, seatBean);
                bindSeatView(i);
                if (layout instanceof OnSeatChangeListener) {
                    ((OnSeatChangeListener) layout).onSeatChanged(i, seatBean);
                }
                return;
            }
        }
    }

    private void bindSeatView(int index) {
        SeatView seatView = findSeatView(index + 1);
        if (seatView == null) {
            return;
        }
        RoomSeatBean seat = datas.get(index);
        seatView.setRoomInfo(roomInfo);
        seatView.setEightSofaMode(eightSofaMode);
        seatView.setSowEightSofaLock(sowEightSofaLock);
        seatView.setShowHeartValue(showHeartValue);
        seatView.setOnSeatClickListener(v -> {
            if (v.getId() == R.id.layout_light) {
                if (seatAltClickListener != null) {
                    seatAltClickListener.onSeatAltClick(seatView.getSeatBean(), index);
                }
            } else if (seatClickListener != null) {
                seatClickListener.onSeatClick(seatView.getSeatBean(), index);
            }
        });
        seatView.bindSeat(seat, index);
        seatView.refreshView();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (heightListener != null && h != oldh) {
            heightListener.onHeightChanged(h);
        }
    }
}
