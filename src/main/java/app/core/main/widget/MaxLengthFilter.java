/*
 * Adds nothing to InputFilter.LengthFilter; the platform does all the trimming.
 */
package app.core.main.widget;

import android.text.InputFilter;

/**
 * 输入长度限制：超出 max 个字符的输入被截去
 */
public class MaxLengthFilter extends InputFilter.LengthFilter {

    public MaxLengthFilter(int max) {
        super(max);
    }
}
