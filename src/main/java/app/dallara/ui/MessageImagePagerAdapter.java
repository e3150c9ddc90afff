/*
 * Builds the pages of a ViewPager from a list of IM messages, one page per message.
 * instantiateItem inflates a fresh page, shows the image container or the video container
 * according to the attachment type, and binds it. destroyItem detaches the page and clears image
 * requests on its two ImageViews. The click, long-press and alpha listeners come from the caller
 * and are shared by every page, and a long press hands the caller a bitmap or null.
 */
package app.dallara.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.dallara.FingerView;
import com.renverio.renverio.widget.dallara.WatcherVideoView;

import app.callback.ItemCallback;
import app.util.ImageLoader;
import app.util.ImageLoader;

import java.util.List;

public class MessageImagePagerAdapter extends PagerAdapter {

    public Context context;

    /**
     * Indexed directly by pager position, so it must not change without notifying the adapter.
     */
    public List<IMMessage> messages;

    public View.OnClickListener clickListener;

    public FingerView.OnAlphaChangeListener alphaListener;

    /**
     * Receives the bitmap of a long-pressed image page, or null for a video page or for a drawable
     * that is not a BitmapDrawable.
     */
    public ItemCallback<Bitmap> saveHandler;

    public MessageImagePagerAdapter(
            Context context,
            List<IMMessage> messages,
            View.OnClickListener clickListener,
            FingerView.OnAlphaChangeListener alphaListener,
            ItemCallback<Bitmap> saveHandler
    ) {

        this.context = context;
        this.messages = messages;
        this.clickListener = clickListener;
        this.alphaListener = alphaListener;
        this.saveHandler = saveHandler;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned, so the cast holds.
        final View view = (View) object;
        container.removeView(view);

        ImageView imgThumb = view.findViewById(R.id.img_thumb);
        ImageView photoView = view.findViewById(R.id.photoView);

        if (imgThumb != null) {
            // Clearing cancels any pending load for the view and releases its image, so a request
            // that finishes late does not write into a removed page.
            ImageLoader.with(imgThumb).clear(imgThumb);
        }

        if (photoView != null) {
            ImageLoader.with(photoView).clear(photoView);
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        IMMessage message = messages.get(position);

        // A new view is inflated for every page; nothing is reused after destroyItem.
        View view = LayoutInflater.from(context).inflate(R.layout.pager_dallara, container, false);
        FingerView fingerView = view.findViewById(R.id.finger_container);
        fingerView.setOnAlphaChangeListener(alphaListener);

        View videoContainer = view.findViewById(R.id.video_container);
        View imageContainer = view.findViewById(R.id.image_container);

        MsgAttachment attachment = message.getAttachment();

        // Both containers start hidden. A null attachment, or one that is neither an image nor a
        // video, therefore leaves an empty page.
        imageContainer.setVisibility(View.GONE);
        videoContainer.setVisibility(View.GONE);

        if (attachment instanceof ImageAttachment) {
            imageContainer.setVisibility(View.VISIBLE);
            bindImage((ImageAttachment) attachment, imageContainer, position);
        } else if (attachment instanceof VideoAttachment) {
            videoContainer.setVisibility(View.VISIBLE);
            bindVideo(message, videoContainer);
        }

        // The tag records the position this page was built for.
        view.setTag(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    public final void bindImage(ImageAttachment attachment, View view, int position) {
        ImageView imgThumb = view.findViewById(R.id.img_thumb);
        ImageView photoView = view.findViewById(R.id.photoView);

        photoView.setOnClickListener(clickListener);
        photoView.setOnLongClickListener(v -> {
            // Stays null when the current drawable is not a BitmapDrawable, for example before
            // anything has loaded or when the image is a GIF drawable.
            Bitmap bitmap = null;
            Drawable drawable = photoView.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }
            saveHandler.onItem(bitmap);
            // Returning true consumes the long press, as View.OnLongClickListener
            // defines.
            return true;
        });

        View loadingView = view.findViewById(R.id.loading_view);

        // The thumbnail is shown first, loaded from the local thumbnail path, while the full image
        // loads into photoView.
        imgThumb.setVisibility(View.VISIBLE);

        ImageLoader.withContext(context)
                .load(attachment.getThumbPath())
                .into(imgThumb);

        // PagerImageLoadListener hides the loading view when this request ends, and on success
        // swaps the thumbnail for photoView.
        ImageLoader.loadImage(
                context,
                attachment.getUrl(),
                photoView,
                new PagerImageLoadListener(this, loadingView, imgThumb, photoView)
        );
    }

    public final void bindVideo(IMMessage message, View view) {
        WatcherVideoView videoView = view.findViewById(R.id.video_view);
        // On a video page the whole container takes the click and the long press, not the video
        // view.
        view.setOnClickListener(clickListener);

        view.setOnLongClickListener(v -> {
            // A video page has no bitmap to hand over, so the save handler receives null.
            saveHandler.onItem(null);
            return true;
        });

        // The video view is given the whole message, not just its attachment.
        videoView.setMessage(message);
    }
}
