/*
 * When the animation it is attached to finishes, marks the album preview activity as not showing
 * and clears its animating flag. The B listener does the same but sets showing to true.
 */
package app.picker.listeners;

import android.animation.Animator;

import com.renverio.renverio.widget.picker.activity.PickerAlbumPreviewActivity;

import android.animation.AnimatorListenerAdapter;

public class AlbumPreviewEndA
        extends AnimatorListenerAdapter {

    public final PickerAlbumPreviewActivity activity;

    public AlbumPreviewEndA(PickerAlbumPreviewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        PickerAlbumPreviewActivity.setShowing(
            this.activity,
            false
        );

        // The animating flag is cleared only at the end of the animation, so it stays set for the
        // whole run.
        PickerAlbumPreviewActivity.setAnimating(
            this.activity,
            false
        );
    }

}
