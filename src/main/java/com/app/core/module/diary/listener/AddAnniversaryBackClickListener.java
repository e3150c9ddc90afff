package com.app.core.module.diary.listener;

import android.view.View;

import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity;
import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onClick; the debouncing drops a click that arrives before the
 * previous one was handled.
 */
public class AddAnniversaryBackClickListener extends DebouncingOnClickListener {

    public final AddAnniversaryActivity_ViewBinding binding;
    public final AddAnniversaryActivity activity;

    public AddAnniversaryBackClickListener(AddAnniversaryActivity_ViewBinding binding, AddAnniversaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onClick(view);
    }
}
