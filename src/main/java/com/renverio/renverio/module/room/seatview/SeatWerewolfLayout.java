/*
 * A LinearLayout that fills itself from layout_seat_werewolf as soon as it is constructed, whether
 * from code or from XML, and then runs ButterKnife binding on itself.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import com.renverio.renverio.R;

public class SeatWerewolfLayout extends LinearLayout {
    public SeatWerewolfLayout(Context context) {
        this(context, null);
    }

    public SeatWerewolfLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatWerewolfLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation has to come before bind so lookups can find the children; attachToRoot true
        // places them directly under this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_seat_werewolf, this, true);
        ButterKnife.bind(this);
    }
}
