package com.renverio.renverio.module.room.seatview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the light layout of the blind-date seat. Debouncing drops repeat clicks that
 * arrive together, and the rest go to onViewClicked.
 */
public class SeatIyatoLightClickListener extends DebouncingOnClickListener {
    public final SeatIyatoView_ViewBinding binding;
    public final SeatIyatoView view;

    public SeatIyatoLightClickListener(SeatIyatoView_ViewBinding binding, SeatIyatoView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
