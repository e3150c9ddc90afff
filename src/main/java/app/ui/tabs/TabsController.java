/*
 * Sets up a MagicIndicator tab bar from a builder that holds titles, colours, text size, padding
 * and mode flags. build() hands the builder itself to a new controller, and show() creates a
 * CommonNavigator whose adapter reads that builder each time it makes a view. show() then binds
 * the indicator to the ViewPager, so pager swipes move the tabs and tab taps move the pager. The
 * builder must be set through build() or setBuilder() before show() is called.
 */
package app.ui.tabs;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TabsController {

    /**
     * Null until build() or setBuilder() runs, and show() dereferences it. The builder is stored
     * by reference, so setter calls made after build() still reach the adapter.
     */
    public TabsControllerBuilder builder;

    public static TabsControllerBuilder getBuilder(TabsController tabsController) {
        return tabsController.builder;
    }

    public TabsController setBuilder(TabsControllerBuilder builder) {
        this.builder = builder;
        return this;
    }

    public void show() {
        CommonNavigator commonNavigator = new CommonNavigator(TabsControllerBuilder.getContext(builder));
        // 0.8 is a fraction of the navigator width, used as the pivot point when the tab strip
        // scrolls.
        commonNavigator.setScrollPivotX(0.8f);
        // In MagicIndicator, adjust mode spreads the tabs across the available width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(builder.adjustMode);
        commonNavigator.setAdapter(new TabsNavigatorAdapter(this));
        TabsControllerBuilder.getIndicator(builder).setNavigator(commonNavigator);
        // Registers the indicator with the pager's page changes; without this the selected tab
        // would not follow swipes.
        ViewPagerHelper.bind(TabsControllerBuilder.getIndicator(builder), TabsControllerBuilder.getPager(builder));
    }

    public static class TabsControllerBuilder {

        /**
         * A value of 0 means the adapter falls back to a text size of 20.
         */
        public int textSize;
        /**
         * A value of 0 means no padding is applied, so the title view keeps its own default
         * padding.
         */
        public int padding;
        /**
         * Defaults to true, so titles use the scaling view unless this is turned off.
         */
        public boolean useScale = true;
        /**
         * False unless setAdjustMode is called.
         */
        public boolean adjustMode;

        public Context context;
        public MagicIndicator indicator;
        public ViewPager pager;
        public String[] titles;
        public int normalColor;
        public int selectedColor;
        public int indicatorColor;

        /**
         * Everything the tab bar cannot default is required here. The titles array sets the tab
         * count and is indexed by tab position.
         */
        public TabsControllerBuilder(Context context, MagicIndicator indicator, ViewPager pager, String[] titles, int normalColor, int selectedColor, int indicatorColor) {
            this.context = context;
            this.indicator = indicator;
            this.pager = pager;
            this.titles = titles;
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
            this.indicatorColor = indicatorColor;
        }

        /**
         * These static accessors take the builder as an argument and throw NullPointerException if
         * it is null.
         */
        public static MagicIndicator getIndicator(TabsControllerBuilder tabsControllerBuilder) {
            return tabsControllerBuilder.indicator;
        }

        public static String[] getTitles(TabsControllerBuilder tabsControllerBuilder) {
            return tabsControllerBuilder.titles;
        }

        public static boolean isUseScale(TabsControllerBuilder tabsControllerBuilder) {
            return tabsControllerBuilder.useScale;
        }

        public static int getPadding(TabsControllerBuilder tabsControllerBuilder) {
            return tabsControllerBuilder.padding;
        }

        public static int getTextSize(TabsControllerBuilder tabsControllerBuilder) {
            return tabsControllerBuilder.textSize;
        }

        public static int getNormalColor(TabsControllerBuilder tabsControllerBuilder) {
            return tabsControllerBuilder.normalColor;
        }

        public static int getSelectedColor(TabsControllerBuilder tabsControllerBuilder) {
            return tabsControllerBuilder.selectedColor;
        }

        public static int getIndicatorColor(TabsControllerBuilder tabsControllerBuilder) {
            return tabsControllerBuilder.indicatorColor;
        }

        public static Context getContext(TabsControllerBuilder tabsControllerBuilder) {
            return tabsControllerBuilder.context;
        }

        public static ViewPager getPager(TabsControllerBuilder tabsControllerBuilder) {
            return tabsControllerBuilder.pager;
        }

        public TabsControllerBuilder setUseScale(boolean useScale) {
            this.useScale = useScale;
            return this;
        }

        public TabsControllerBuilder setAdjustMode(boolean adjustMode) {
            this.adjustMode = adjustMode;
            return this;
        }

        public TabsControllerBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public TabsControllerBuilder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        /**
         * The new controller holds this builder rather than a copy, so one builder can back
         * several controllers.
         */
        public TabsController build() {
            TabsController tabsController = new TabsController();
            tabsController.setBuilder(this);
            return tabsController;
        }
    }
}
