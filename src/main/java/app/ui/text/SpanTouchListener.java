/*
 * Dispatches taps in a TextView to the ClickableSpan or TagSpan under the finger. It converts
 * touch coordinates to a character offset in the text layout and consumes the event when a span is
 * found there. Only the up event fires the span's click, and only if it comes within 300 ms of the
 * last down event.
 */
package app.ui.text;

import android.text.Layout;
import android.text.SpannedString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SpanTouchListener implements View.OnTouchListener {

    /**
     * Shared across events so that a later move or up event can be measured against the press.
     */
    public long lastDownTime = 0;

    /**
     * 设置点击
     */
    @Override
    public boolean onTouch( View widget,  MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            lastDownTime = System.currentTimeMillis();
        }

        // The listener assumes it is attached to a TextView; any other view throws
        // ClassCastException.
        TextView textView = (TextView) widget;
        CharSequence text = textView.getText();
        // Only SpannedString text is searched; any other CharSequence type returns false and is
        // not consumed.
        if ((text instanceof SpannedString)) {
            long currentTime = System.currentTimeMillis();

            // Example: a down event at 1000 and an up event at 1350 give 350 > 300, so the long
            // press is ignored and no span fires.
            if (currentTime - lastDownTime > 300) {
                return false;
            }

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removing the padding and adding the scroll offset turns view coordinates into layout
            // coordinates, which the line and offset lookup need.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            SpannedString spannable = (SpannedString) text;
            ClickableSpan[] link = spannable.getSpans(off, off, ClickableSpan.class);

            // ClickableSpan takes priority, and TagSpan is checked only when no ClickableSpan
            // covers the offset.
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(textView);
                }
                return true;
            } else {
                TagSpan[] links = spannable.getSpans(off, off, TagSpan.class);
                if (links.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(textView);
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
