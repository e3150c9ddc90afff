/*
 * Span that draws a tree node's icon as a square of iconSize pixels, vertically centered on the
 * text line. getSize reserves iconSize plus padding in width and resets the line metrics to the
 * icon's height. draw places the icon at the same height, shifted by half the padding so the space
 * is split between both sides. The drawable is loaded from the node on first use and then cached.
 */
package app.flow.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import com.renverio.renverio.R;

import app.flow.model.TreeNode;

/**
 * 树节点图标范围
 **/
public final class NodeIconSpan extends DynamicDrawableSpan {

    public final Context context;
    public final TreeNode node;
    public final float iconSize;
    //内边距
    public final int padding;
    //节点图标
    public Drawable drawable;

    public NodeIconSpan(Context context, TreeNode node, float iconSize) {
        this.context = context;
        this.node = node;
        // Dimension converted to whole pixels and used as total horizontal space around the icon.
        this.padding = context.getResources().getDimensionPixelOffset(R.dimen.tree_space_size);
        this.iconSize = iconSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        final Drawable b = getDrawable();
        final FontMetrics m = paint.getFontMetrics();
        //图标顶部位置
        final float tY = y + m.descent - ((m.descent - m.ascent) / 2f) - iconSize / 2f;
        // Save and restore keep the translation from affecting later drawing on the shared canvas.
        canvas.save();
        canvas.translate(x + padding / 2f, tY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        // Bounds are the icon size truncated to int: 24.6 gives a 24 px square.
        if (drawable == null) {
            drawable = node.loadIcon(context);
            drawable.setBounds(0, 0, (int) iconSize, (int) iconSize);
        }
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, FontMetricsInt fm) {
        if (fm != null) {
            final FontMetrics m = paint.getFontMetrics();
            //计算垂直居中
            float y = m.ascent + (m.descent - m.ascent) / 2f;
            fm.ascent = (int) (y - iconSize / 2f);
            fm.top = fm.ascent;
            fm.bottom = (int) (y + iconSize / 2f);
            fm.descent = fm.bottom;
        }
        // With iconSize 24 and padding 8 the width is 32, leaving 4 px on each side because draw
        // shifts the icon by half the padding.
        return (int) iconSize + padding;
    }
}
