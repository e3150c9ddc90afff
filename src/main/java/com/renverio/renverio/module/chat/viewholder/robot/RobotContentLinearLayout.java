/*
 * Turns a robot response into RobotViewBase children, which are held in itemViews and added to
 * this LinearLayout. bindContent picks views by the response flag and by each bot entry's type
 * code, expands template entries through addTemplateViews, and then rebuildViews replaces all
 * children and binds each one. Link views get fresh ids from a counter shared by the whole
 * process, and those ids are reported to the caller's ClickableChildListener. setLinkStyle must be
 * called before bindContent for the style to reach link views. onMeasure passes the measured size
 * on to every item.
 */
package com.renverio.renverio.module.chat.viewholder.robot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.robot.model.RobotBotContent;
import com.netease.nim.uikit.business.robot.model.RobotResponseContent;
import com.netease.nim.uikit.business.robot.parser.elements.base.Element;
import com.netease.nim.uikit.business.robot.parser.elements.element.ImageElement;
import com.netease.nim.uikit.business.robot.parser.elements.element.TextElement;
import com.netease.nim.uikit.business.robot.parser.elements.group.LinkElement;
import com.netease.nim.uikit.business.robot.parser.elements.group.TemplateRoot;

import app.core.base.module.chat.view.robot.LinkStyle;
import app.core.base.module.chat.view.robot.RobotViewFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class RobotContentLinearLayout extends LinearLayout {

    /**
     * Replaced with a new list by each bindContent call; its order becomes the order of the
     * children after rebuildViews.
     */
    public List<RobotViewBase> itemViews = new ArrayList<>();

    /**
     * Read only in addTemplateViews, so it affects only link views created after it is set.
     */
    public LinkStyle linkStyle;

    // Hands out view ids for link views
    private static class IdGenerator {
        private static final int MAX_ID = 0Xffffff;
        /**
         * Shared by all instances and threads; it starts at 2000, so the first id handed out is
         * 2000.
         */
        public static final AtomicInteger counter = new AtomicInteger(2000);

        public static int nextId() {
            // Compare-and-set loop: it reads the counter, computes the next value, and retries if
            // another thread changed the counter in between, so two concurrent callers never both
            // take the same read value.
            for (; ; ) {
                final int result = counter.get();
                // Roll over to 1, not 0, once the id passes MAX_ID

                int newValue = result + 1;
                // Example: with the counter at 0xffffff, newValue becomes 1, this call returns
                // 0xffffff, and the next call returns 1. Ids start repeating after the wrap.
                if (newValue > MAX_ID) {
                    newValue = 1;
                }

                if (counter.compareAndSet(result, newValue)) {
                    // Returns the value that was read before the increment, not newValue.
                    return result;
                }
            }
        }
    }

    public RobotContentLinearLayout(Context context) {
        this(context, null);
    }

    public RobotContentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ClickableChildListener {
        void addClickableChildView(Class<? extends View> clazz, int id);
    }

    /**
     * Earlier item views are dropped. A flag other than "bot" or "faq" yields no items, so
     * rebuildViews leaves the layout empty.
     */
    public void bindContent(ClickableChildListener listener, RobotResponseContent content) {
        itemViews = new ArrayList<>();

        if ("bot".equals(content.getFlag())) {
            for (RobotBotContent subContent : content.getBotContents()) {
                // "11" entries are templates parsed from the bot message. "01" and "03" become
                // text views and "02" becomes an image view, each given the raw message string and
                // a null element. Any other type is skipped.
                if ("11".equals(subContent.getType())) {
                    addTemplateViews(new TemplateRoot(subContent.getBotMsg()), listener);
                } else if ("01".equals(subContent.getType()) || "03".equals(subContent.getType())) {
                    itemViews.add(RobotViewFactory.create(getContext(), (TextElement) null, subContent.getBotMsg()));
                } else if ("02".equals(subContent.getType())) {
                    itemViews.add(RobotViewFactory.create(getContext(), (ImageElement) null, subContent.getBotMsg()));
                }
            }
        } else if ("faq".equals(content.getFlag())) {
            // For faq, a single text view shows the string returned by getMaxScoreFaqContent.
            String msg = content.getMaxScoreFaqContent();
            itemViews.add(RobotViewFactory.create(getContext(), (TextElement) null, msg));
        }
        rebuildViews();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first, and then each item gets this layout's measured width and
        // height; nothing here measures again after the items adjust.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (RobotViewBase view : itemViews) {
            view.adjustSize(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    public final void addTemplateViews(TemplateRoot templateRoot, ClickableChildListener listener) {
        // The group class shares the simple name LinearLayout with the Android widget, hence the
        // fully qualified name. A null list adds nothing, and groups with no elements are skipped.
        List<com.netease.nim.uikit.business.robot.parser.elements.group.LinearLayout> layouts = templateRoot.getElements();
        if (layouts == null) {
            return;
        }
        for (com.netease.nim.uikit.business.robot.parser.elements.group.LinearLayout layout : layouts) {
            int count = layout.getElements().size();
            if (count <= 0) {
                continue;
            }
            // Reassigned for every element; unsupported element types reach continue and are never
            // added.
            View view;
            for (int i = 0; i < count; i++) {
                Element element = layout.getElements().get(i);
                if (element instanceof TextElement) {
                    // Template elements are passed with null content, so the created view reads
                    // from its element rather than from a raw string.
                    view = RobotViewFactory.create(getContext(), (TextElement) element, null);
                } else if (element instanceof ImageElement) {
                    view = RobotViewFactory.create(getContext(), (ImageElement) element, null);
                } else if (element instanceof LinkElement) {
                    RobotLinkView linkView = RobotViewFactory.create(getContext(), (LinkElement) element);
                    view = linkView;
                    if (linkStyle != null) {
                        linkView.setLinkViewStyle(linkStyle);
                    }

                    // The listener receives this fresh id, so link views stay distinguishable
                    // across items and messages until the counter wraps.
                    view.setId(IdGenerator.nextId());
                    listener.addClickableChildView(RobotLinkView.class, view.getId());
                } else {
                    continue;
                }

                // Appended in template order, after any views already added by earlier entries of
                // the same response.
                itemViews.add((RobotViewBase) view);
            }
        }
    }

    public final void rebuildViews() {
        // Clearing first keeps old children from piling up across repeated binds.
        removeAllViews();
        for (RobotViewBase view : itemViews) {
            LinearLayout.LayoutParams layoutParams = view.createLayoutParams();
            // Items that supply no params, which is the base class default, are added as
            // wrap-content in both directions.
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            addView(view, layoutParams);
            // bind runs after addView, so each item fills its views while already attached to this
            // layout.
            view.bind();
        }
    }

    public void setLinkStyle(LinkStyle linkStyle) {
        this.linkStyle = linkStyle;
    }
}
