package app.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.callback.ItemCallback;

/**
 * The nickname in front of a text, drawn in the given colour without underline; a tap hands the
 * nickname to the callback, when there is one.
 */
public class ColorClickSpan extends ClickableSpan {
    public final Context context;
    public final int color;
    public final ItemCallback<String> callback;
    public final String nick;

    public ColorClickSpan(Context context, int color, ItemCallback<String> callback, String nick) {
        this.context = context;
        this.color = color;
        this.callback = callback;
        this.nick = nick;
    }

    @Override
    public void onClick(View widget) {
        if (callback != null) {
            callback.onItem(nick);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
