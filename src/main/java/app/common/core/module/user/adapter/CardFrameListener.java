package app.common.core.module.user.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.module.user.adapter.RvUserCardShopAdapter;

import java.io.File;

import app.util.FileUtils;

/**
 * Once a head frame or bubble animation file is downloaded, reads it and plays it in the shop row,
 * still until the row's card is the selected one. Nothing is shown when the file is no animation.
 */
public class CardFrameListener implements RequestListener<File> {
    public final RvUserCardShopAdapter.ViewHolder holder;
    public final CardConfigBean selectedCard;
    public final CardConfigBean item;

    public CardFrameListener(RvUserCardShopAdapter.ViewHolder holder, CardConfigBean selectedCard, CardConfigBean item) {
        this.holder = holder;
        this.selectedCard = selectedCard;
        this.item = item;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        SVGAVideoEntity videoItem = new SVGAParser(holder.context).decode(FileUtils.readBytes(resource));
        holder.svgaImageView.post(() -> {
            if (videoItem == null) {
                return;
            }
            holder.svgaImageView.setVideoItem(videoItem);
            if (selectedCard == item) {
                holder.svgaImageView.startAnimation();
            } else {
                holder.svgaImageView.stepToFrame(0, false);
            }
        });
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        return false;
    }
}
