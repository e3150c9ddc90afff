/*
 * Sets the two wave colours on a SeatView. Subclass bindings call the Context constructor first,
 * and unbind has nothing to clear because only int colours are written.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;
import com.renverio.renverio.R;

public class SeatView_ViewBinding implements Unbinder {
    /**
     * Forwards only the view's context to the other constructor.
     */
    @Deprecated
    public SeatView_ViewBinding(SeatView target, View source) {
        this(target, source.getContext());
    }

    public SeatView_ViewBinding(SeatView target, Context context) {
        target.mWaveColor = ContextCompat.getColor(context, R.color.color_wave_color);
        target.mWaveColorDark = ContextCompat.getColor(context, R.color.color_wave_dark);

    }

    @Override
    public void unbind() {

    }
}
