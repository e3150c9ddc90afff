/*
 * Wraps InputMethodManager to show and hide the soft keyboard for a view, and detects the keyboard
 * by watching layout passes of the activity's content view. registerKeyboardListener adds a global
 * layout listener and returns it. The caller passes that same object to unregisterKeyboardListener
 * for the same activity, which looks the content view up again and removes only that instance.
 * Each registration keeps its own last state, so separate registrations report independently.
 */
package app.util.view.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard, and tells a screen when the keyboard comes up or goes down.
 */
public class KeyboardUtils {

    /** Told whether the keyboard is now showing. */
    public interface OnKeyboardShowingListener {
        void onKeyboardShowing(boolean isShowing);
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // showSoftInput is meant for the view that takes the input, so focus is requested first.
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInput(View view) {
        showKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token chooses whose keyboard is closed; flags of 0 hide it with no
            // condition on how it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    /**
     * Watches the activity's layout: the keyboard counts as showing while it covers more than a
     * fifth of the window. The listener hears each change; the returned listener is for removal.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener registerKeyboardListener(Activity activity, View panel, OnKeyboardShowingListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Last reported state, starting false, so a first layout with the keyboard down
            // reports nothing; only changes reach the listener.
            private boolean showing;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int height = content.getRootView().getHeight();
                // The keyboard height is taken as the root height minus the bottom of the visible
                // frame. On a 2000 px window with a visible bottom of 1200, 800 > 400 counts as
                // showing, while a 100 px gap does not. A zero height, before the first layout,
                // counts as hidden.
                boolean nowShowing = height > 0 && height - visible.bottom > height / 5;
                if (nowShowing != showing) {
                    showing = nowShowing;
                    if (listener != null) {
                        listener.onKeyboardShowing(nowShowing);
                    }
                }
            }
        };
        // The listener runs on every layout pass of the window until it is removed.
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener addLayoutListener(Activity activity, View panel, OnKeyboardShowingListener listener) {
        return registerKeyboardListener(activity, panel, listener);
    }

    public static void unregisterKeyboardListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        activity.findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public static void removeLayoutListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        unregisterKeyboardListener(activity, layoutListener);
    }
}
