/*
 * Base class for the pieces of a robot reply: each is a FrameLayout that inflates its own layout
 * into itself and finds its child views during construction, and is later sized through adjustSize
 * and filled through bind. element holds a parsed template element and content holds a raw string;
 * each subclass decides which one to use.
 */
package com.renverio.renverio.module.chat.viewholder.robot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.robot.parser.elements.base.Element;

public abstract class RobotViewBase<T extends Element> extends FrameLayout {

    public T element;

    public String content;

    abstract public int getResLayout();

    abstract public void initViews();

    abstract public void adjustSize(int containerWidth, int containerHeight);

    abstract public void bind();

    public T getElement() {
        return element;
    }

    public RobotViewBase(Context context) {
        this(context, null, null);
    }

    public RobotViewBase(Context context, T element, String content) {
        this(context, null, element, content);
    }

    public RobotViewBase(Context context, AttributeSet attrs, T element, String content) {
        super(context, attrs);

        this.element = element;
        this.content = content;
        // These abstract methods run from the superclass constructor, before a subclass's own
        // field initializers, so they must not rely on fields that have initial values.
        LayoutInflater.from(context).inflate(this.getResLayout(), this);
        this.initViews();
    }

    public String getShowContent() {
        return null;
    }

    /**
     * Null tells RobotContentLinearLayout to fall back to wrap-content params.
     */
    public LinearLayout.LayoutParams createLayoutParams() {
        return null;
    }
}
