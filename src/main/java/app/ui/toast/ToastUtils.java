/*
 * Static toast helpers that post all view work to the main handler, so they can be called from any
 * thread. Each variant picks a layout and, for some, an icon, then builds a fresh ToastView.
 * Throwables are turned into text by ErrorMessages, and a NullPointerException is logged instead
 * of shown.
 */
package app.ui.toast;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.renverio.renverio.App;
import com.renverio.renverio.R;

import app.data.net.ErrorMessages;
import app.session.AppLogger;

public class ToastUtils {

    public static void showResource(@StringRes int resId) {
        String message = App.getInstance().getString(resId);
        show(message);
    }

    /**
     * An empty or null message shows nothing.
     */
    public static void show(String message) {
        if (!TextUtils.isEmpty(message)) {
            showCustom(message);
        }
    }

    /**
     * Uses the warning icon, while showError shows the message with the plain layout.
     */
    public static void showErrorMessage(Throwable throwable) {
        if (throwable instanceof NullPointerException) {
            AppLogger.getInstance().error("Toast", "NullPointerException", throwable);
        } else {
            String message = getErrorMessage(throwable);
            showWarning(message);
        }
    }

    public static void showError(Throwable throwable) {
        if (throwable instanceof NullPointerException) {
            AppLogger.getInstance().error("Toast", "NullPointerException", throwable);
        } else {
            String message = getErrorMessage(throwable);
            show(message);
        }
    }

    public static String getErrorMessage(Throwable throwable) {
        return ErrorMessages.getErrorMessage(throwable);
    }

    public static void showSuccess(String message) {
        showWithIcon(message, R.mipmap.ic_toast_utils_13);
    }

    public static void showWarning(String message) {
        showWithIcon(message, R.mipmap.ic_toast_utils_14);
    }

    public static void showInfo(String message) {
        showWithIcon(message, R.mipmap.ic_toast_utils_15);
    }

    /**
     * Returns at once, before the posted work inflates and shows the layout, so the caller can
     * keep the view and cancel it later.
     */
    public static ToastView showLoading(String message) {
        ToastView toastView = new ToastView();
        App.getMainHandler().post(() -> {
            toastView.inflateLayout(R.layout.layout_toast_loading);
            if (!TextUtils.isEmpty(message)) {
                toastView.setMessage(message);
            }
            toastView.show();
        });
        return toastView;
    }

    /**
     * Shows the with-icon layout, but no icon is set, so only the message is filled in.
     */
    public static void showCustom(String message) {
        App.getMainHandler().post(() -> {
            ToastView toastView = new ToastView();
            toastView.inflateLayout(R.layout.layout_toast_with_icon);

            if (!TextUtils.isEmpty(message)) {
                toastView.setMessage(message);
            }

            toastView.show();
        });
    }

    /**
     * Unlike show, an empty message still shows a toast with just the icon.
     */
    public static void showWithIcon(String message, @DrawableRes int iconRes) {
        App.getMainHandler().post(() -> {
            ToastView toastView = new ToastView();
            toastView.inflateLayout(R.layout.layout_toast_utils);

            if (!TextUtils.isEmpty(message)) {
                toastView.setMessage(message);
            }

            toastView.setIcon(iconRes);
            toastView.show();
        });
    }
}
