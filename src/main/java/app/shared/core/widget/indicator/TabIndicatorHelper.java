/*
 * Builder only renames TabsController.TabsControllerBuilder and adds nothing else.
 */
package app.shared.core.widget.indicator;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.tabs.TabsController;

/**
 * Tabs over a pager, built as TabsController builds them.
 */
public class TabIndicatorHelper {

    public static class Builder extends TabsController.TabsControllerBuilder {

        /**
         * All seven arguments go to the superclass unchanged and in the same order: context,
         * indicator, pager, titles, and then the three colour ints.
         */
        public Builder(Context context, MagicIndicator indicator, ViewPager pager, String[] titles,
                       int normalColor, int selectedColor, int indicatorColor) {
            super(context, indicator, pager, titles, normalColor, selectedColor, indicatorColor);
        }
    }
}
