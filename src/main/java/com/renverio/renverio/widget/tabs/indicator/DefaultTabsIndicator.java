package com.renverio.renverio.widget.tabs.indicator;

import android.content.Context;
import android.content.res.Resources;

import com.renverio.renverio.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The app's tab indicator: a short rounded bar of fixed size under the selected title, in the
 * colours the tabs controller sets.
 */
public class DefaultTabsIndicator extends LinePagerIndicator {

    public DefaultTabsIndicator(Context context) {
        super(context);
        Resources res = context.getResources();
        setMode(MODE_EXACTLY);
        setLineWidth(res.getDimensionPixelSize(R.dimen.mi_tabs_indicator_width));
        setLineHeight(res.getDimensionPixelSize(R.dimen.mi_tabs_indicator_height));
        setRoundRadius(res.getDimensionPixelSize(R.dimen.mi_tabs_indicator_radius));
    }
}
