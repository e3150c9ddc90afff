/*
 * Reports the pixel size of an image loaded through Glide back to ChatAvchatActivity for one image
 * path. A successful load passes the bitmap's width and height, and a failed load passes 150 by
 * 150.
 */
package app.chat.callback;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

public class AvatarLoadListener
        implements RequestListener<Bitmap> {
    public final ChatAvchatActivity activity;
    public final String imagePath;

    public AvatarLoadListener(ChatAvchatActivity chatAvchatActivity, String str) {
        activity = chatAvchatActivity;
        imagePath = str;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object obj, Target<Bitmap> targets, boolean isFirstResource) {
        // Falls back to a fixed size when the image can't be decoded.
        activity.runOnUiThread(() -> ChatAvchatActivity.onImageSizeResolved(activity, imagePath, 150, 150));
        // Returning false leaves Glide's own failure handling for the target in place.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object obj, Target<Bitmap> targets, DataSource dataSource, boolean isFirstResource) {
        // runOnUiThread makes the size callback run on the UI thread whichever thread Glide
        // reports from. Returning false lets Glide go on to deliver the bitmap to its target as
        // usual.
        activity.runOnUiThread(() -> ChatAvchatActivity.onImageSizeResolved(activity, imagePath, bitmap.getWidth(), bitmap.getHeight()));
        return false;
    }
}
