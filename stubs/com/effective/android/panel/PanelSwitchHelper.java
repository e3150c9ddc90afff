// Stand-in for PanelSwitchHelper (com.effective.android.panel.PanelSwitchHelper): switches an input area between the soft
// keyboard, one of the panels in its PanelContainer (opened by the panel's trigger view), and neither.
package com.effective.android.panel;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.PanelHeightMeasurer;
import com.effective.android.panel.interfaces.TriggerViewClickInterceptor;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which watches the window for the soft keyboard and sizes panels to the
 * keyboard's height, this stub never measures the keyboard and changes state only through its own
 * calls, so a keyboard that the system opens or closes leaves state as it was.
 */
public class PanelSwitchHelper {

    public static final int STATE_NONE = -1;
    public static final int STATE_KEYBOARD = 0;

    public final Window window;
    public final View root;
    public final List<PanelHeightMeasurer> heightMeasurers;
    public final List<OnPanelChangeListener> changeListeners;
    public final List<ContentScrollMeasurer> scrollMeasurers;
    public final TriggerViewClickInterceptor interceptor;
    public final PanelContainer panelContainer;
    public final EditText editText;
    /** STATE_NONE, STATE_KEYBOARD, or the trigger view id of the open panel. */
    public int state = STATE_NONE;
    public int panelWidth;
    public int panelHeight;

    public PanelSwitchHelper(Builder builder) {
        window = builder.window;
        root = builder.root;
        heightMeasurers = builder.heightMeasurers;
        changeListeners = builder.changeListeners;
        scrollMeasurers = builder.scrollMeasurers;
        interceptor = builder.interceptor;
        panelContainer = find(root, PanelContainer.class);
        editText = find(root, EditText.class);
        if (panelContainer != null) {
            for (int i = 0; i < panelContainer.getChildCount(); i++) {
                View child = panelContainer.getChildAt(i);
                if (child instanceof IPanelView) {
                    bindTrigger((IPanelView) child);
                }
            }
            panelContainer.hidePanels();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T find(View view, Class<T> type) {
        if (view == null) {
            return null;
        }
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public final void bindTrigger(final IPanelView panel) {
        final int id = panel.getBindingTriggerViewId();
        View trigger = id == View.NO_ID ? null : root.findViewById(id);
        if (trigger == null) {
            return;
        }
        trigger.setOnClickListener(v -> {
            if (interceptor != null && interceptor.intercept(v)) {
                return;
            }
            if (state == id && panel.isTriggerViewCanToggle()) {
                toKeyboardState();
            } else {
                toPanelState(id);
            }
        });
    }

    /** Closes an open panel or keyboard; returns whether there was one, so that Back is used up. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (state == STATE_NONE) {
            return false;
        }
        resetState();
        return true;
    }

    public void toPanelState(int triggerViewId) {
        if (panelContainer == null) {
            return;
        }
        hideKeyboard();
        IPanelView panel = panelContainer.showPanel(triggerViewId);
        if (panel == null) {
            return;
        }
        state = triggerViewId;
        int height = panelContainer.getHeight();
        for (PanelHeightMeasurer measurer : heightMeasurers) {
            if (measurer.getPanelTriggerId() == triggerViewId && measurer.getTargetPanelDefaultHeight() > 0) {
                height = measurer.getTargetPanelDefaultHeight();
            }
        }
        ViewGroup.LayoutParams lp = panelContainer.getLayoutParams();
        if (lp != null && height > 0) {
            lp.height = height;
            panelContainer.setLayoutParams(lp);
        }
        int width = root.getWidth();
        int oldWidth = panelWidth;
        int oldHeight = panelHeight;
        panelWidth = width;
        panelHeight = height;
        scrollContent(height);
        boolean portrait = root.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        for (OnPanelChangeListener listener : new ArrayList<>(changeListeners)) {
            listener.onPanel(panel);
            listener.onPanelSizeChange(panel, portrait, oldWidth, oldHeight, width, height);
        }
    }

    public void toKeyboardState() {
        if (panelContainer != null) {
            panelContainer.hidePanels();
        }
        state = STATE_KEYBOARD;
        if (editText != null) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) root.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        // No keyboard height is measured in this stub, so keyboard state uses the last panel
        // height as the scroll distance, which is 0 until a panel has been opened.
        scrollContent(panelHeight);
        for (OnPanelChangeListener listener : new ArrayList<>(changeListeners)) {
            listener.onKeyboard();
        }
    }

    public void resetState() {
        hideKeyboard();
        if (panelContainer != null) {
            panelContainer.hidePanels();
        }
        state = STATE_NONE;
        scrollContent(0);
        for (OnPanelChangeListener listener : new ArrayList<>(changeListeners)) {
            listener.onNone();
        }
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) root.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
        }
    }

    public final void scrollContent(int distance) {
        for (ContentScrollMeasurer measurer : scrollMeasurers) {
            View view = root.findViewById(measurer.getScrollViewId());
            if (view != null) {
                view.setTranslationY(distance == 0 ? 0 : -measurer.getScrollDistance(distance));
            }
        }
    }

    public static class Builder {
        public final Window window;
        public final View root;
        public final List<PanelHeightMeasurer> heightMeasurers = new ArrayList<>();
        public final List<OnPanelChangeListener> changeListeners = new ArrayList<>();
        public final List<ContentScrollMeasurer> scrollMeasurers = new ArrayList<>();
        public TriggerViewClickInterceptor interceptor;

        public Builder(Window window, View root) {
            this.window = window;
            this.root = root;
        }

        public Builder addPanelHeightMeasurer(PanelHeightMeasurer measurer) {
            heightMeasurers.add(measurer);
            return this;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            changeListeners.add(listener);
            return this;
        }

        public Builder addContentScrollMeasurer(ContentScrollMeasurer measurer) {
            scrollMeasurers.add(measurer);
            return this;
        }

        public Builder setTriggerViewClickInterceptor(TriggerViewClickInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public PanelSwitchHelper build(boolean showKeyboard) {
            PanelSwitchHelper helper = new PanelSwitchHelper(this);
            if (showKeyboard) {
                helper.toKeyboardState();
            }
            return helper;
        }
    }
}
