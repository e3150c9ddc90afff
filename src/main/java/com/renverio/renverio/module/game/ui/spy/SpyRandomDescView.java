/*
 * A horizontal row of small square labels, one per description string. The first ignoreCount
 * labels are disabled, so their text color comes from the disabled state of a color state list.
 * Each call to setDescriptions throws away the old labels and builds new ones.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import java.util.List;

public class SpyRandomDescView extends LinearLayout {

    /**
     * Field initializers run after the LinearLayout constructor, so getResources is usable here;
     * both values are sizes in pixels.
     */
    public int itemSize = getResources().getDimensionPixelOffset(R.dimen.dp_14);
    public int itemMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_2);

    public SpyRandomDescView(Context context) {
        this(context, null);
    }

    public SpyRandomDescView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpyRandomDescView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Example: four strings with ignoreCount 1 give one disabled label followed by three enabled
     * ones. An ignoreCount of 0 or less enables all labels, and one at or above the list size
     * disables all.
     */
    public void setDescriptions(List<String> descriptions, int ignoreCount) {
        removeAllViews();
        for (int i = 0; i < descriptions.size(); i++) {
            TextView textView = createWordView(descriptions.get(i));
            textView.setEnabled(i >= ignoreCount);
            addView(textView);
        }
    }

    public final TextView createWordView(String word) {
        TextView textView = new TextView(getContext());
        ColorStateList tvWordTextColor = getResources().getColorStateList(R.color.color_tv_word_text_color);
        textView.setTextColor(tvWordTextColor);
        textView.setBackgroundResource(R.drawable.ic_spy_random_desc_view_5);

        // Each label is a fixed square of itemSize with itemMargin on both sides, so longer words
        // get no extra room.
        LayoutParams params = new LayoutParams(itemSize, itemSize);
        params.setMargins(itemMargin, 0, itemMargin, 0);
        textView.setLayoutParams(params);
        textView.setText(word);
        textView.setTextSize(10.0F);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
