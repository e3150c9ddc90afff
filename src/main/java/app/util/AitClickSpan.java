package app.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.AitBean;

import app.callback.ItemCallback;

/**
 * One "@name" mention in a text, drawn in the link colour without underline; a tap hands the
 * mention to the callback, when there is one.
 */
public class AitClickSpan extends ClickableSpan {
    public final Context context;
    public final ItemCallback<AitBean> callback;
    public final AitBean ait;

    public AitClickSpan(Context context, ItemCallback<AitBean> callback, AitBean ait) {
        this.context = context;
        this.callback = callback;
        this.ait = ait;
    }

    @Override
    public void onClick(View widget) {
        if (callback != null) {
            callback.onItem(ait);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(context.getResources().getColor(R.color.comment_link));
        ds.setUnderlineText(false);
    }
}
