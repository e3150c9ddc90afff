/*
 * Holds a FIFO list of title names and shows each in a GetNewTitleDialog. The dialog's dismiss
 * callback calls showNext again, so each dismissal pulls the next queued title until the list is
 * empty. enqueue always records the title but starts showing only when the given activity is not
 * on the excluded list.
 */
package app.dialog.title;

import android.app.Activity;

import com.renverio.renverio.module.login.ui.LoginCodeActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.login.ui.LoginPhoneActivity;
import com.renverio.renverio.module.login.ui.LoginSetInfoActivity;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity;
import com.renverio.renverio.module.other.ui.SplashActivity;
import com.renverio.renverio.module.title.dialog.GetNewTitleDialog;

import java.util.ArrayList;
import java.util.List;

public class TitleDialogQueue {
    /**
     * Delegates to the no-arg constructor; the marker is ignored, which is why the holder can pass
     * null.
     */
    public TitleDialogQueue(TitleDialogMarker marker) {
        this();
    }

    // Titles are not shown while one of these activities is in front.
    public TitleDialogQueue() {
        excludedActivities.add(SplashActivity.class.getName());
        excludedActivities.add(LoginMainActivity.class.getName());
        excludedActivities.add(LoginPhoneActivity.class.getName());
        excludedActivities.add(LoginCodeActivity.class.getName());
        excludedActivities.add(LoginPWActivity.class.getName());
        excludedActivities.add(LoginSetPWActivity.class.getName());
        excludedActivities.add(LoginSetInfoActivity.class.getName());
    }

    /**
     * The holder class is initialised by the JVM on first use, so the shared queue is created on
     * the first call here.
     */
    public static TitleDialogQueue getInstance() {
        return TitleDialogQueueHolder.getInstance();
    }

    private static class TitleDialogQueueHolder {
        public static TitleDialogQueue instance = new TitleDialogQueue(null);

        public static TitleDialogQueue getInstance() {
            return instance;
        }
    }

    /**
     * Takes index 0 first, so titles come out in the order they were enqueued; an empty list does
     * nothing.
     */
    public void showNext(Activity activity) {
        if (pendingTitles.size() > 0) {
            String titleName = pendingTitles.remove(0);
            GetNewTitleDialog dialog = new GetNewTitleDialog(activity, titleName);
            // The callback keeps the same activity, so a chain of dialogs stays on the screen that
            // started it.
            dialog.setDismissCallback(() -> this.showNext(activity));
            dialog.show();
        }
    }

    public void enqueue(Activity activity, String titleName) {
        pendingTitles.add(titleName);
        // Compares fully qualified class names, so only exact classes match, not subclasses.
        // Example: enqueued on the splash screen, the title waits until a later enqueue or
        // showNext runs elsewhere.
        if (!excludedActivities.contains(activity.getClass().getName())) {
            showNext(activity);
        }
    }

    public List<String> pendingTitles = new ArrayList<>();
    public List<String> excludedActivities = new ArrayList<>();
}
