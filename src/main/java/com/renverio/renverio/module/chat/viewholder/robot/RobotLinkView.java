/*
 * bind turns a link element into child views, and adjustSize then passes size requests on to them.
 * setLinkViewStyle stores the style that bind reads, so the style must be set before bind for the
 * text colour to apply; the background is applied at once.
 */
package com.renverio.renverio.module.chat.viewholder.robot;

import android.content.Context;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.robot.parser.elements.base.Element;
import com.netease.nim.uikit.business.robot.parser.elements.element.ImageElement;
import com.netease.nim.uikit.business.robot.parser.elements.element.TextElement;
import com.netease.nim.uikit.business.robot.parser.elements.group.LinkElement;
import com.renverio.renverio.R;

import java.util.ArrayList;
import java.util.List;

import app.core.base.module.chat.view.robot.LinkStyle;
import app.core.base.module.chat.view.robot.RobotViewFactory;

/**
 * A tappable link of a robot template: its texts and images laid out in a row. The reply's
 * message list handles the tap through the view's id.
 */
public class RobotLinkView extends RobotViewBase<LinkElement> {

    public LinearLayout container;
    public List<RobotViewBase> children;
    public LinkStyle linkStyle;

    public RobotLinkView(Context context, LinkElement element) {
        super(context, element, null);
    }

    @Override
    public int getResLayout() {
        return R.layout.nim_robot_link_view;
    }

    @Override
    public void initViews() {
        container = findViewById(R.id.robot_link_container);
    }

    @Override
    public void adjustSize(int containerWidth, int containerHeight) {
        // Before the first bind there are no children, so size requests are ignored.
        if (children == null) {
            return;
        }
        for (RobotViewBase child : children) {
            child.adjustSize(containerWidth, containerHeight);
        }
    }

    @Override
    public void bind() {
        // Both the list and the container are rebuilt from scratch, so binding again replaces the
        // earlier children instead of adding to them.
        children = new ArrayList<>();
        container.removeAllViews();
        for (Element child : element.getElements()) {
            RobotViewBase view;
            if (child instanceof TextElement) {
                RobotTextView textView = RobotViewFactory.create(getContext(), (TextElement) child, null);
                if (linkStyle != null) {
                    textView.setTextColor(linkStyle.getTextColor());
                }
                view = textView;
            } else if (child instanceof ImageElement) {
                view = RobotViewFactory.create(getContext(), (ImageElement) child, null);
            } else {
                // Elements that are neither text nor image get no view and are skipped.
                continue;
            }
            children.add(view);
            // Each child is added to the container before its own bind is called.
            container.addView(view);
            view.bind();
        }
    }

    public void setLinkViewStyle(LinkStyle linkStyle) {
        this.linkStyle = linkStyle;
        // A background resource of 0 means none, and the current background is kept. The style
        // must not be null, because it is read here without a check.
        if (linkStyle.getBackgroundRes() != 0) {
            setBackgroundResource(linkStyle.getBackgroundRes());
        }
    }
}
