/*
 * Feeds MagicIndicator's CommonNavigator with one title view per title and with a single line
 * indicator. All settings are read from the controller's builder at the moment each view is
 * created. Each title view is wired to switch the ViewPager when tapped.
 */
package app.ui.tabs;

import android.content.Context;

import com.renverio.renverio.widget.tabs.indicator.DefaultTabsIndicator;
import com.renverio.renverio.widget.tabs.title.ScaleTransitionPagerTitleView;

import app.ui.tabs.TabsController.TabsControllerBuilder;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TabsNavigatorAdapter extends CommonNavigatorAdapter {

    public final TabsController controller;

    public TabsNavigatorAdapter(TabsController tabsController) {
        controller = tabsController;
    }

    @Override
    public int getCount() {
        // The tab count is the length of the titles array, so a null array throws here.
        return TabsControllerBuilder.getTitles(TabsController.getBuilder(controller)).length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView;
        if (TabsControllerBuilder.isUseScale(TabsController.getBuilder(controller))) {
            // Chooses the scaling title view when useScale is set; otherwise a plain
            // colour-transition view is used.
            colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        } else {
            colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        }

        //设置 TabTitle 左右间隔
        if (TabsControllerBuilder.getPadding(TabsController.getBuilder(controller)) != 0) {
            colorTransitionPagerTitleView.setPadding(TabsControllerBuilder.getPadding(TabsController.getBuilder(controller)), 0, TabsControllerBuilder.getPadding(TabsController.getBuilder(controller)), 0);
        }

        colorTransitionPagerTitleView.setText(TabsControllerBuilder.getTitles(TabsController.getBuilder(controller))[index]);
        // An unset size of 0 falls back to 20. For example, setTextSize(16) gives 16, and no call
        // gives 20.
        colorTransitionPagerTitleView.setTextSize(TabsControllerBuilder.getTextSize(TabsController.getBuilder(controller)) == 0 ? 20 : TabsControllerBuilder.getTextSize(TabsController.getBuilder(controller)));
        colorTransitionPagerTitleView.setNormalColor(TabsControllerBuilder.getNormalColor(TabsController.getBuilder(controller)));
        colorTransitionPagerTitleView.setSelectedColor(TabsControllerBuilder.getSelectedColor(TabsController.getBuilder(controller)));
        // Tapping a title moves the pager to the captured index, and the pager binding then moves
        // the indicator.
        colorTransitionPagerTitleView.setOnClickListener(view -> TabsControllerBuilder.getPager(TabsController.getBuilder(controller)).setCurrentItem(index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new DefaultTabsIndicator(context);
        // A single colour is passed, so the line has the same colour under every tab.
        linePagerIndicator.setColors(TabsControllerBuilder.getIndicatorColor(TabsController.getBuilder(controller)));
        return linePagerIndicator;
    }
}
