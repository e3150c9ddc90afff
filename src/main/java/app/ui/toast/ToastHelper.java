/*
 * Static shortcuts that pass messages and errors to ToastUtils; show and showShort call the same
 * method.
 */
package app.ui.toast;

/**
 * Short names for the toasts of ToastUtils.
 */
public class ToastHelper {

    public static void show(String message) {
        ToastUtils.show(message);
    }

    public static void showShort(String message) {
        ToastUtils.show(message);
    }

    public static void showErrorMessage(Throwable throwable) {
        ToastUtils.showErrorMessage(throwable);
    }
}
