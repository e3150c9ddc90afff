package app.core.base.module.cproom.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.renverio.renverio.bean.peldanex.PeldaNexLogListBean;
import com.renverio.renverio.module.cproom.adapter.PeldaNexLogAdapter;

import app.callback.ValueCallback;

/**
 * A tappable name in a log entry: the tap goes to the adapter's related-info callback. The name
 * shows in the link colour while the entry is unread and in the entry's own colour once read,
 * never underlined.
 */
public class RelatedInfoClickSpan extends ClickableSpan {
    public final PeldaNexLogAdapter adapter;
    public final Context context;
    public final boolean isRead;
    public final PeldaNexLogListBean.RelatedInfo relatedInfo;

    public RelatedInfoClickSpan(PeldaNexLogAdapter adapter, Context context, boolean isRead,
                                PeldaNexLogListBean.RelatedInfo relatedInfo) {
        this.adapter = adapter;
        this.context = context;
        this.isRead = isRead;
        this.relatedInfo = relatedInfo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(@NonNull View widget) {
        ValueCallback<PeldaNexLogListBean.RelatedInfo> callback = PeldaNexLogAdapter.getRelatedInfoCallback(adapter);
        if (callback != null) {
            callback.onValue(relatedInfo);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (!isRead) {
            ds.setColor(ds.linkColor);
        }
        ds.setUnderlineText(false);
    }
}
