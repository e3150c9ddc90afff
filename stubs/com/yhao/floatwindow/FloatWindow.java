// Stand-in for FloatWindow (com.yhao.floatwindow.FloatWindow), named under g.B.a: tagged floating windows, each a view added to
// the window manager as an overlay at its set size and position, shown and hidden on request.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class FloatWindow {

    public static final String DEFAULT_TAG = "default_float_window_tag";
    public static final Map<String, IFloatWindow> WINDOWS = new HashMap<>();

    private FloatWindow() {
    }

    public static B with(Context context) {
        return new B(context);
    }

    public static IFloatWindow get(String tag) {
        return WINDOWS.get(tag);
    }

    public static void destroy(String tag) {
        IFloatWindow window = WINDOWS.remove(tag);
        if (window != null) {
            window.hide();
        }
    }

    public static class B {
        public final Context context;
        public View view;
        public int width = WindowManager.LayoutParams.WRAP_CONTENT;
        public int height = WindowManager.LayoutParams.WRAP_CONTENT;
        public int x;
        public int y;
        public String tag = DEFAULT_TAG;
        public boolean desktopShow;

        public B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setX(int x) {
            this.x = x;
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Stored but unused here, so a shown window stays shown when the app goes to the
         * background; the library hides it then unless this is set.
         */
        public B setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        public void build() {
            if (WINDOWS.containsKey(tag)) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            if (view == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            WINDOWS.put(tag, new FloatWindowImpl(this));
        }
    }

    public static class FloatWindowImpl implements IFloatWindow {
        public final B b;
        public final WindowManager windowManager;
        public final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        public boolean showing;

        public FloatWindowImpl(B b) {
            this.b = b;
            windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.gravity = Gravity.START | Gravity.TOP;
            params.width = b.width;
            params.height = b.height;
            params.x = b.x;
            params.y = b.y;
        }

        @Override
        public void show() {
            if (showing) {
                return;
            }
            try {
                windowManager.addView(b.view, params);
                showing = true;
            } catch (RuntimeException ignored) {
                // No overlay permission yet: the window stays hidden.
            }
        }

        @Override
        public void hide() {
            if (!showing) {
                return;
            }
            showing = false;
            try {
                windowManager.removeView(b.view);
            } catch (RuntimeException ignored) {
            }
        }

        @Override
        public boolean isShowing() {
            return showing;
        }

        @Override
        public View getView() {
            return b.view;
        }
    }
}
