/*
 * Shows a tinted icon beside a small label of a round-trip time in milliseconds. setRtt formats
 * the value and picks one colour band for both the text and the icon tint; a negative value shows
 * a fixed text in grey instead of a number.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;
import com.renverio.renverio.R;

/**
 * @Function 网络Rtt提示
 */
public class NetRttView extends LinearLayout {

    public ImageView icon;
    public TextView rttLabel;
    /**
     * Starts at 0 with an empty label; a negative value means there is no connection.
     */
    public int rtt;

    public NetRttView(Context context) {
        this(context, null);
    }

    public NetRttView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetRttView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        //初始化网络状态图标
        icon = new ImageView(context);
        icon.setImageResource(R.mipmap.ic_net_rtt_view_5);
        // The initial tint matches the lowest band.
        icon.setColorFilter(Color.parseColor("#FF30FFA5"));
        addView(icon);

        //初始化网络状态文本
        rttLabel = new TextView(context);
        // The size is in sp.
        rttLabel.setTextSize(10);

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_2);
        addView(rttLabel, layoutParams);
    }


    public void setRtt(int rtt) {
        // Skip a repeated value only once the label has been filled in.
        if (this.rtt == rtt && rttLabel.getText().length() > 0) {
            return;
        }
        this.rtt = rtt;

        // The band is chosen from the stored field, so that field must be assigned first. Example:
        // setRtt(120) shows 120ms in the second colour, the band for 81 to 160.
        int color = rttColor();
        if (this.rtt < 0) {
            rttLabel.setText("无网络");
        } else {
            // Locale.CHINA fixes the digit formatting regardless of the device locale.
            rttLabel.setText(String.format(Locale.CHINA, "%dms", this.rtt));
        }
        rttLabel.setTextColor(color);
        icon.setColorFilter(color);
    }

    /**
     * Bands: below 0 is grey, then 0 to 80, 81 to 160 and above 160, each with its own colour.
     */
    public final int rttColor() {
        if (rtt < 0) {
            return Color.GRAY;
        } else if (rtt <= 80) {
            return Color.parseColor("#FF30FFA5");
        } else if (rtt <= 160) {
            return Color.parseColor("#FFFFC662");
        } else {
            return Color.parseColor("#FFFF5F61");
        }
    }
}
