/*
 * Fragment holding only a title text view, which its binding class fills.
 */
package com.renverio.renverio.module.other.ui;

import android.widget.TextView;

import app.base.BaseFragment;

public class TestFragment extends BaseFragment {
    public TextView mTvTitle;
}
