/*
 * Draws its bitmap drawable cropped to a circle that fits the measured view. onMeasure records the
 * view size and radius, and each onDraw builds a shader from the bitmap, scaled to cover the view,
 * and paints a filled circle with it; null or non-bitmap drawables fall back to normal ImageView
 * drawing.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public Paint paint = new Paint();
    public Matrix matrix;
    public float viewWidth, viewHeight;
    public float radius;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        matrix = new Matrix();
    }

    public final BitmapShader createShader(BitmapDrawable bitmapDrawable) {
        Bitmap bitmap = bitmapDrawable.getBitmap();
        BitmapShader backdropShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The larger of the two scale factors makes the bitmap cover both sides: for a 200 by 100
        // view and a 100 by 100 bitmap, scale 2 fills the width and overflows the height, so the
        // CLAMP edges never show inside the circle.
        float max = Math.max(viewWidth / bitmap.getWidth(),viewHeight / bitmap.getHeight());
        matrix.setScale(max, max);
        backdropShader.setLocalMatrix(matrix);
        return backdropShader;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = this.getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }
        if (drawable instanceof BitmapDrawable) {
            paint.setShader(createShader((BitmapDrawable) drawable));
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, paint);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Half the shorter side, so the circle fits inside a non-square view.
        radius = Math.min(viewWidth, viewHeight) / 2;
    }
}
