/*
 * Resolves a colour resource into the activity's mColorPrimary field. There are no views to bind,
 * so unbind() does nothing.
 */
package com.renverio.renverio.module.other.ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import com.renverio.renverio.R;

public class SplashActivity_ViewBinding implements Unbinder {

    @Deprecated
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        // The view-based constructor just takes the context from the view.
        this(target, source.getContext());
    }

    public SplashActivity_ViewBinding(SplashActivity target, Context context) {
        target.mColorPrimary = ContextCompat.getColor(context, R.color.color_primary_2);
    }

    @Override
    public void unbind() {

    }
}
