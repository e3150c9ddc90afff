/*
 * When its animation finishes, marks the album preview activity as showing and clears its
 * animating flag. It is the counterpart of the A listener, which sets showing to false.
 */
package app.picker.listeners;

import android.animation.Animator;

import com.renverio.renverio.widget.picker.activity.PickerAlbumPreviewActivity;

import android.animation.AnimatorListenerAdapter;

public class AlbumPreviewEndB
        extends AnimatorListenerAdapter {

    public final PickerAlbumPreviewActivity activity;

    public AlbumPreviewEndB(PickerAlbumPreviewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        PickerAlbumPreviewActivity.setShowing(
            this.activity,
            true
        );

        // The flag stays set until the end callback, matching the A listener's order.
        PickerAlbumPreviewActivity.setAnimating(
            this.activity,
            false
        );
    }

}
