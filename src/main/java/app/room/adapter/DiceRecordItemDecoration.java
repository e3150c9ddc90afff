/*
 * Decorates a RecyclerView of dice call records with round headers. getItemOffsets reserves blank
 * space above the first row and above every row whose round differs from the row before it. onDraw
 * paints into that space: a round label for the first row, and a divider line plus a label at each
 * round change. Both methods index records by adapter position, so the list given to setRecords
 * must match the adapter's data in order and size.
 */
package app.room.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean;

import java.util.List;
import java.util.Locale;

public class DiceRecordItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * These sizes and the line colour are read once from the app's resources when the decoration
     * is created.
     */
    public int firstItemTopOffset = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dimen_first_item_top_offset);
    public int roundTopOffset = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dimen_round_top_offset);
    public int textLeftOffset = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dimen_dp_20);
    public int lineMargin = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dimen_dp_16);
    public int lineOffset = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dimen_cover_size);
    public int lineStrokeWidth = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dimen_dp_0_5);
    public int lineColor = App.getInstance().getBaseContext().getResources().getColor(R.color.color_line_color);

    /**
     * A null or empty list leaves every row without extra offset or drawing.
     */
    public List<RoomDiceCallRecordBean.Record> records;
    /**
     * The paint is shared by text and line drawing, so its colour is set before each draw call.
     */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int textBaselineOffset;

    public DiceRecordItemDecoration() {
        paint.setColor(App.getInstance().getBaseContext().getResources().getColor(R.color.white));
        paint.setTextSize(App.getInstance().getBaseContext().getResources().getDimension(R.dimen.sp_12));
        // Worked example: with a font top of -11 and a bottom of 3, the offset is (3 - (-11)) / 2
        // - 3 = 4 px, truncated to int.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // offset that centres the text vertically on its baseline
        textBaselineOffset = (int) ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
    }

    /**
     * Returns this for chaining. It does not request a relayout, so offsets change only on the
     * next layout pass.
     */
    public DiceRecordItemDecoration setRecords(List<RoomDiceCallRecordBean.Record> records) {
        this.records = records;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // At position 0 the record is compared with itself, so only the explicit first-row branch
        // applies there.
        if (records != null && records.size() > 0) {
            int position = parent.getChildAdapterPosition(view);
            // NO_POSITION, returned for a view not bound to an adapter position, is skipped rather
            // than used as an index.
            if (position == RecyclerView.NO_POSITION) return;
            RoomDiceCallRecordBean.Record record = records.get(position);
            RoomDiceCallRecordBean.Record last = position > 0 ? records.get(position - 1) : record;
            // For rounds 1, 1, 2 the rows get firstItemTopOffset, nothing, and roundTopOffset.
            if (position == 0) {
                outRect.top = firstItemTopOffset;
            } else if (record.getRound() != last.getRound()) {
                outRect.top = roundTopOffset;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Only children currently laid out are visited, so headers are drawn just for visible
        // rows.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            if (childView != null && records != null && records.size() > 0) {
                int position = parent.getChildAdapterPosition(childView);
                if (position == RecyclerView.NO_POSITION) continue;
                RoomDiceCallRecordBean.Record record = records.get(position);
                RoomDiceCallRecordBean.Record last = position > 0 ? records.get(position - 1) : record;
                if (position == 0) {
                    paint.setColor(Color.WHITE);
                    // The baseline sits half of firstItemTopOffset above the row top, plus
                    // textBaselineOffset. With a 40 px offset and a top at 100, the text is
                    // centred on y = 80.
                    c.drawText(String.format("第%d轮", record.getRound()),
                            childView.getLeft() + textLeftOffset,
                            childView.getTop() - firstItemTopOffset / 2f + textBaselineOffset,
                            paint);
                } else if (record.getRound() != last.getRound()) {
                    paint.setStrokeWidth(lineStrokeWidth);
                    paint.setColor(lineColor);
                    // The divider spans the row width less lineMargin on each side, and sits
                    // lineOffset above the top of the first-row gap.
                    c.drawLine(childView.getLeft() + lineMargin,
                            childView.getTop() - firstItemTopOffset - lineOffset,
                            childView.getRight() - lineMargin,
                            childView.getTop() - firstItemTopOffset - lineOffset, paint);
                    // The paint still carries the line colour and stroke width, so the colour is
                    // reset to white for the text.
                    paint.setColor(Color.WHITE);
                    c.drawText(String.format(Locale.getDefault(), "第%d轮", record.getRound()),
                            childView.getLeft() + textLeftOffset,
                            childView.getTop() - firstItemTopOffset / 2f + textBaselineOffset,
                            paint);
                }
            }
        }
    }
}
