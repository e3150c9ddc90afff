/*
 * A compound frame view that inflates the lucky-zodiac count layout into itself and then binds
 * that layout's count text and selection image into the two public fields through ButterKnife, so
 * both fields are set once any constructor returns.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;

public class LuckyZodiacCountView extends FrameLayout {

    public TextView mTvCount;
    public ImageView mIvSelect;

    /**
     * The shorter constructors chain into the three-argument one, so inflation and binding happen
     * for code-built and XML-built instances alike.
     */
    public LuckyZodiacCountView(Context context) {
        this(context, null);
    }

    public LuckyZodiacCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyZodiacCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children directly, so the bind call below
        // can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_lucky_zodiac_count, this);
        ButterKnife.bind(this);
    }
}
