/*
 * An edit box for composing a post that keeps a list of @-mentions alongside its text. addAits
 * records mentions and inserts them at the cursor as "@name " tokens, and the key listener deletes
 * a whole token on one backspace. getOriginalContent and getAitUids turn the text and the list
 * into the values that are sent. applyOverText highlights text past index 300 with overSpan, and
 * the watcher is given this view at construction.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.renverio.renverio.bean.AitBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.span.LinkClickableSpan;

import app.common.base.module.trend.ui.EditTextWatcher;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.renverio.renverio.R;

/**
 * 发布动态编辑框
 */

public class TrendReleaseEditView extends YTEditText {

    /**
     * Character limit, readable from outside through the static getMaxLength.
     */
    public int maxLength = 300;


    public int overColor = getResources().getColor(R.color.color_over_color);
    /**
     * Mentions in insertion order; each is expected to appear in the text as "@", then the name,
     * then a space.
     */
    public List<AitBean> aitList = new ArrayList<>();
    public BackgroundColorSpan overSpan = new BackgroundColorSpan(overColor);

    public TextWatcher textWatcher = new EditTextWatcher(this);

    public TrendReleaseEditView(Context context) {
        this(context, null);
    }

    public static int getMaxLength(TrendReleaseEditView editView) {
        return editView.maxLength;
    }

    public TrendReleaseEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(textWatcher); //加lister

        this.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of delete is handled, so the matching key-up does not delete a
                // second time.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 只要是@开头了 就整体删除
                    int selectionStart = getSelectionStart();
                    Editable editable = getText();
                    if (null == editable) {
                        return false;
                    }
                    String aitString = editable.toString();
                    int end = 0;
                    for (Iterator<AitBean> iterator = aitList.iterator(); iterator.hasNext();) {
                        AitBean bean = iterator.next();
                        String s = String.format("@%s ", bean.getName());
                        // Searching from the end of the previous match means mentions are matched
                        // in list order. For the text "hi @Ann x" with Ann in the list, "@Ann "
                        // starts at 3 and ends at 8.
                        int start = aitString.indexOf(s, end);
                        if (start < 0) {
                            continue;
                        }
                        end = start + s.length();
                        // The cursor must be after the "@" and no further than just past the
                        // trailing space. With the cursor at 8, the range 3 to 8 and the list
                        // entry are removed and the key is consumed, so the normal
                        // single-character deletion does not also run.
                        if (selectionStart > start && selectionStart <= end) {
                            iterator.remove();
                            editable.delete(start, end);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    public static void applyOverText(TrendReleaseEditView editView, CharSequence text) {
        editView.setOverText(text);
    }


    private void setOverText(CharSequence text) {
        SpannableString spannableString = new SpannableString(text);
        // The highlight starts at index 300, so the text must be at least that long. A
        // 320-character text gets characters 300 to 319 highlighted.
        spannableString.setSpan(overSpan, 300, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
    }


    public void addAits(List<AitBean> beans) {
        aitList.addAll(beans);

        StringBuilder sb = new StringBuilder();
        for (AitBean bean : beans) {
            sb.append(String.format("@%s ", bean.getName()));
        }
        Editable editable = getText();
        if (editable != null) {
            int cursor = getSelectionStart();
            // All names are inserted as one block; beans Ann and Bo give "@Ann @Bo ". The span is
            // INCLUSIVE_EXCLUSIVE, so text typed at the block's start joins the span and text
            // typed at its end does not.
            editable.insert(cursor, sb);
            editable.setSpan(new LinkClickableSpan(getContext()), cursor, cursor + sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public String getOriginalContent() {
        // requireNonNull throws NullPointerException if the editable is null.
        String content = Objects.requireNonNull(getText()).toString();
        for (AitBean bean : aitList) {
            String keyWord = String.format("@%s ", bean.getName());
            // literal replacement: names may contain regex or '$' characters
            content = content.replace(keyWord, CommonUtils.buildAitString(bean));
        }
        return content;
    }

    public String getAitUids() {
        StringBuilder sb = new StringBuilder();
        // Ids are joined with commas and no trailing separator: ids a and b give "a,b", and an
        // empty list gives an empty string.
        for (int i = 0; i < aitList.size(); i++) {
            sb.append(aitList.get(i).get_id());
            if (i < aitList.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
