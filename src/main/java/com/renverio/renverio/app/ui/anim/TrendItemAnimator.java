package com.renverio.renverio.app.ui.anim;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animations of the trend gift list: rows fade in and out as they are added and removed,
 * while a row whose data changes is redrawn in place without the cross-fade.
 */
public class TrendItemAnimator extends DefaultItemAnimator {

    public TrendItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
