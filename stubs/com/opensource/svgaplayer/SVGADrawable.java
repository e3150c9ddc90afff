// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGADrawable): draws one frame of an animation's image layers, fitted
// into its bounds (vector shapes, masks and sound are not drawn).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {

    public final SVGAVideoEntity videoItem;
    public final SVGADynamicEntity dynamicItem;
    public int currentFrame;
    /**
     * A new drawable starts not cleared here, so it shows its current frame before any play; the
     * library's drawable starts cleared.
     */
    public boolean cleared;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Matrix matrix = new Matrix();

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    public void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.getVideoSize().getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.getVideoSize().getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) {
            return;
        }
        double vw = videoItem.getVideoSize().getWidth();
        double vh = videoItem.getVideoSize().getHeight();
        if (vw <= 0 || vh <= 0) {
            return;
        }
        // The whole clip is always fitted and centred, keeping its aspect. For example, 100 by 50
        // in 300 by 300 bounds gives scale min(3, 6) = 3 and is drawn 150 tall from y 75. The
        // library instead fits by the scale type it is given.
        float scale = (float) Math.min(getBounds().width() / vw, getBounds().height() / vh);
        float dx = (float) (getBounds().left + (getBounds().width() - vw * scale) / 2);
        float dy = (float) (getBounds().top + (getBounds().height() - vh * scale) / 2);
        for (SVGAVideoEntity.SpriteEntity sprite : videoItem.sprites) {
            if (currentFrame >= sprite.frames.size()) {
                continue;
            }
            SVGAVideoEntity.FrameEntity frame = sprite.frames.get(currentFrame);
            if (frame.alpha <= 0f) {
                continue;
            }
            canvas.save();
            matrix.reset();
            matrix.postTranslate(dx, dy);
            matrix.preScale(scale, scale);
            Matrix transform = new Matrix();
            transform.setValues(new float[]{frame.a, frame.c, frame.tx, frame.b, frame.d, frame.ty, 0, 0, 1});
            matrix.preConcat(transform);
            canvas.concat(matrix);
            Bitmap bitmap = sprite.imageKey == null ? null : videoItem.images.get(sprite.imageKey);
            if (bitmap != null && frame.width > 0 && frame.height > 0) {
                canvas.save();
                canvas.translate(frame.x, frame.y);
                canvas.scale(frame.width / bitmap.getWidth(), frame.height / bitmap.getHeight());
                paint.setAlpha((int) (Math.min(frame.alpha, 1f) * 255));
                canvas.drawBitmap(bitmap, 0, 0, paint);
                canvas.restore();
            }
            SVGADynamicEntity.DynamicDrawer drawer = sprite.imageKey == null ? null : dynamicItem.dynamicDrawer.get(sprite.imageKey);
            if (drawer != null) {
                drawer.draw(canvas, currentFrame);
            }
            canvas.restore();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
