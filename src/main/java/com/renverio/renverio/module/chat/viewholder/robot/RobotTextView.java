/*
 * Shows one text piece of a robot reply. It takes text and color from a template element when one
 * is present, and otherwise falls back to the raw content string. A color set through setTextColor
 * applies only to element-backed text that has no color of its own, and it must be set before bind
 * runs.
 */
package com.renverio.renverio.module.chat.viewholder.robot;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.business.robot.parser.elements.element.TextElement;
import com.renverio.renverio.R;

public class RobotTextView extends RobotViewBase<TextElement> {

    public TextView textView;

    /**
     * -1 means no override. Since -1 equals opaque white as an ARGB int, white cannot be chosen as
     * an override color.
     */
    public int textColor = -1;

    public RobotTextView(Context context, TextElement element, String content) {
        super(context, element, content);
    }

    @Override
    public int getResLayout() {
        return R.layout.nim_robot_text_view;
    }

    @Override
    public void initViews() {
        textView = this.findViewById(R.id.text);
    }

    @Override
    public void adjustSize(int containerWidth, int containerHeight) {

    }

    @Override
    public void bind() {
        if (element != null) {
            textView.setText(element.getContent());
            if (element.getColor() != null) {
                try {
                    // The element color is hex without '#', so "FF0000" becomes "#FF0000". A value
                    // that parseColor rejects is logged, and the layout's color stays.
                    textView.setTextColor(Color.parseColor("#" + element.getColor()));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            } else {
                if (textColor != -1) {
                    textView.setTextColor(textColor);
                }
            }
        } else {
            // With no element, empty content leaves whatever text the view already had.
            if (!TextUtils.isEmpty(content)) {
                textView.setText(content);
            }
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
