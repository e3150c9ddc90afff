/*
 * A clickable span that draws its text in the base red colour when highlight is set and in the
 * base black colour otherwise. Its click handler is empty, so a click on it does nothing.
 */
package app.ui.text;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renverio.renverio.R;

public class HighlightClickableSpan extends ClickableSpan {
    public Context context;
    public boolean highlight;

    public HighlightClickableSpan(Context context, boolean highlight) {
        this.context = context;
        this.highlight = highlight;
    }

    @Override
    public void updateDrawState( TextPaint ds) {
        // The superclass sets the link colour and underline first. The colour is then replaced,
        // but the underline stays.
        super.updateDrawState(ds);
        if (highlight) {
            ds.setColor(context.getResources().getColor(R.color.base_red));
        } else {
            ds.setColor(context.getResources().getColor(R.color.base_black));
        }
    }

    @Override
    public void onClick( View view) {

    }
}
