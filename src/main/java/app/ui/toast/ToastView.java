/*
 * Wraps a Toast with a custom layout that is centred and shown for a short duration. inflateLayout
 * must run before setMessage or setIcon, because those methods do nothing while their views are
 * null. Show and cancel swallow every throwable.
 */
package app.ui.toast;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.renverio.renverio.App;
import com.renverio.renverio.R;

public class ToastView {

    public final Toast toast;

    /**
     * Null until inflateLayout runs, or if the layout has no view with that id.
     */
    public TextView messageView;

    public ImageView iconView;

    public ToastView() {
        toast = new Toast(App.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
    }

    public void show() {
        try {
            toast.show();
        } catch (Throwable throwable) {
            // swallow all exception
        }
    }

    public void cancel() {
        try {
            toast.cancel();
        } catch (Throwable throwable) {
            // swallow all exception
        }
    }

    /**
     * The layout is inflated with no parent, so the root's layout parameters are ignored. A layout
     * without an icon view leaves iconView null.
     */
    public void inflateLayout(int layoutId) {
        View toastView = LayoutInflater.from(App.getInstance()).inflate(layoutId, null);
        messageView = toastView.findViewById(R.id.toast_message_view);
        iconView = toastView.findViewById(R.id.toast_icon_view);
        toast.setView(toastView);
    }

    public void setIcon(@DrawableRes int iconRes) {
        if (iconView != null) {
            iconView.setImageResource(iconRes);
        }
    }

    public void setMessage(@NonNull String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
