/*
 * A task reward box made of a box image, a rotating light image and an experience text, inflated
 * from layout_task_box. The constructor reads two drawables and the text from attributes, lets
 * ButterKnife fill the three view fields, builds an endless rotation for the light and starts in
 * state 0. setState then switches between the plain box, the box with a spinning light, and the
 * done image. Detaching from the window ends the rotation.
 */
package com.renverio.renverio.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;

public class TaskBoxView extends LinearLayout {
    public ObjectAnimator rotationAnimator;
    public int state = 0;
    public Drawable normalDrawable, doneDrawable;
    public String boxExp;
    public ImageView mIvBox;
    public ImageView mIvBoxLight;
    public TextView mTvBoxExp;

    public TaskBoxView(Context context) {
        this(context, null);
    }

    public TaskBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TaskBoxView);
        // Attributes are read by their index in the TaskBoxView styleable: 0 is the text, 1 the
        // normal drawable and 2 the done drawable; a missing attribute yields null.
        normalDrawable = ta.getDrawable(1);
        doneDrawable = ta.getDrawable(2);
        boxExp = ta.getString(0);
        ta.recycle();

        LayoutInflater.from(getContext()).inflate(R.layout.layout_task_box, this, true);
        // Must come after the inflate, since the views are looked up inside this layout, and
        // before initAnimator and setBoxExp, which use the bound fields.
        ButterKnife.bind(this);
        initAnimator();
        setBoxExp(boxExp);
        setState(0);
    }

    public final void initAnimator() {
        rotationAnimator = ObjectAnimator.ofFloat(mIvBoxLight, "rotation", 0, 360);
        rotationAnimator.setDuration(4000);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        // With infinite repeats, the rotation only stops through end() in setState or
        // onDetachedFromWindow.
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless rotation so it does not keep running after the view leaves the window.
        rotationAnimator.end();
    }

    public void setBoxExp(String boxExp) {
        this.boxExp = boxExp;
        mTvBoxExp.setText(this.boxExp);
    }

    /**
     * Any state other than 1 or 2 behaves like 0.
     */
    public void setState(int state) {
        this.state = state;
        if (this.state == 2) { // done
            mIvBox.setImageDrawable(doneDrawable);
            mIvBoxLight.setVisibility(INVISIBLE);
            rotationAnimator.end();
        } else if (this.state == 1) { // lighting
            mIvBox.setImageDrawable(normalDrawable);
            mIvBoxLight.setVisibility(VISIBLE);
            rotationAnimator.start();
        } else { // none
            mIvBox.setImageDrawable(normalDrawable);
            mIvBoxLight.setVisibility(INVISIBLE);
            rotationAnimator.end();
        }
    }
}
