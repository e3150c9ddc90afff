/*
 * Turns a list of GridItem objects into home screen rows. Each item's type value selects one of
 * six holder classes and a layout, and that holder's bind() fills the row. The data list, inflater
 * and context come from BaseRvAdapter. The holders' public view fields are assigned by the
 * matching _ViewBinding classes and must be set before bind() reads them. Four holders draw the
 * signed-in user's head image, while the tab row builds its own pager pages.
 */
package com.renverio.renverio.module.home.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.module.home.ui.view.HomeVoiceTabView;

import app.shared.core.adapter.ViewPagerAdapter;
import app.home.grid.GridItem;
import app.common.core.manager.UserManager;
import app.util.ImageLoader;
import app.shared.core.util.UrlKit;
import app.shared.core.widget.indicator.TabIndicatorHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.renverio.renverio.R;

/**
 * Home list adapter. Each GridItem's own item type picks the row holder, so the type values and
 * the branches in onCreateViewHolder2 must stay in step.
 */
public class RvMainHomeAdapter extends BaseRvAdapter<GridItem, RvMainHomeAdapter.HomeHolder> {

    public RvMainHomeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, so any type a GridItem can return needs a
        // branch below or it falls to the last return.
        return data.get(position).getType();
    }

    @Override
    public HomeHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Example: an item whose getType() returns 13 gets an Item2Holder on item_rv_main_home_2.
        // Types 11 and 16 both produce an Item4Holder on the same layout, so they render alike.
        // Any type outside 10 to 16 reaches the final return.
        if (viewType == 10) {
            return new TitleHolder(inflater.inflate(R.layout.item_rv_main_home_6, parent, false));
        } else if (viewType == 14) {
            return new Item1Holder(inflater.inflate(R.layout.item_rv_main_home, parent, false));
        } else if (viewType == 13) {
            return new Item2Holder(inflater.inflate(R.layout.item_rv_main_home_2, parent, false));
        } else if (viewType == 12) {
            return new Item3Holder(inflater.inflate(R.layout.item_rv_main_home_3, parent, false));
        } else if (viewType == 11) {
            return new Item4Holder(inflater.inflate(R.layout.item_rv_main_home_4, parent, false));
        } else if (viewType == 15) {
            return new ItemTabHolder(inflater.inflate(R.layout.item_rv_main_home_5, parent, false));
        } else if (viewType == 16) {
            return new Item4Holder(inflater.inflate(R.layout.item_rv_main_home_4, parent, false));
        }
        return new TitleHolder(inflater.inflate(R.layout.item_rv_main_home, parent, false));
    }

    @Override
    public void bindItemViewHolder(HomeHolder holder, int position) {
        // The holder created for this position's type decides how the item is drawn; the adapter
        // only passes itself, the item and the position.
        holder.bind(this, data.get(position), position);
    }

    /**
     * Gives every row a common parent so bindItemViewHolder can bind any row without knowing its
     * concrete class.
     */
    abstract static class HomeHolder extends BaseViewHolder {

        public HomeHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(RvMainHomeAdapter adapter, GridItem home, int position);
    }

    /**
     * Header row for type 10.
     */
    static class TitleHolder extends HomeHolder {
        public TextView mTvTitle;
        public TextView mTvMore;

        public TitleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(RvMainHomeAdapter adapter, GridItem adapter2, int position) {
            // getInfo() must be non-null for a type 10 item, or this line throws
            // NullPointerException.
            mTvTitle.setText(adapter2.getInfo().getTitle());
            // The listener is replaced on every bind, so a recycled row never stacks handlers.
            // ARouter's navigation(Activity, int) opens the route for a result with request code
            // 0, and the cast throws ClassCastException on click if the adapter's context is not
            // an Activity.
            mTvMore.setOnClickListener(v -> ARouter.getInstance().build("/voice/group").navigation((Activity) adapter.context, 0));
        }
    }

    /**
     * Row for type 14. Like the other cover rows, bind ignores the GridItem and never writes the
     * title or tag views.
     */
    static class Item1Holder extends HomeHolder {
        public ImageView mIvCover;
        public TextView mTvTitle;
        public TextView mTvTag;

        public int mDp12;

        public Item1Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(RvMainHomeAdapter adapter, GridItem adapter2, int position) {
            // The cover shows the signed-in user's head image, not data from the GridItem.
            // getUserInfo() must be non-null whenever rows bind.
            String url =  UrlKit.toImageUrl(UserManager.getInstance().getUserInfo().getHead());
            ImageLoader.loadRound(adapter.context,url,mIvCover,mDp12);
        }
    }

    /**
     * Row for type 13, with the same cover logic as Item1Holder but rounded with mDp14.
     */
    static class Item2Holder extends HomeHolder{
        public ImageView mIvCover;
        public TextView mTvTitle;
        public TextView mTvTag;

        public int mDp14;

        public Item2Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(RvMainHomeAdapter adapter, GridItem adapter2, int position) {
            String url =  UrlKit.toImageUrl(UserManager.getInstance().getUserInfo().getHead());

            ImageLoader.loadRound(adapter.context,url,mIvCover,mDp14);

        }
    }

    /**
     * Row for type 12, drawn the same way as Item1Holder.
     */
    static class Item3Holder extends HomeHolder{
        public ImageView mIvCover;
        public TextView mTvTitle;
        public TextView mTvTag;

        public int mDp12;

        public Item3Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(RvMainHomeAdapter adapter, GridItem adapter2, int position) {
            String url =  UrlKit.toImageUrl(UserManager.getInstance().getUserInfo().getHead());
            ImageLoader.loadRound(adapter.context,url,mIvCover,mDp12);
        }
    }

    /**
     * Row for types 11 and 16, which share the item_rv_main_home_4 layout.
     */
    static class Item4Holder extends HomeHolder{
        public ImageView mIvCover;
        public TextView mTvTitle;
        public TextView mTvTag;

        public int mDp12;


        public Item4Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(RvMainHomeAdapter adapter, GridItem adapter2, int position) {
            String url =  UrlKit.toImageUrl(UserManager.getInstance().getUserInfo().getHead());
            ImageLoader.loadRound(adapter.context,url,mIvCover,mDp12);
        }
    }


    /**
     * Row for type 15: a tabbed pager whose content is built entirely inside bind, independent of
     * the GridItem.
     */
    static class ItemTabHolder extends HomeHolder{
        public MagicIndicator mMiTabs;
        public ViewPager mVpItems;

        public int mColorTabSelected;
        public int mColorTabNormal;
        public int mColorTabIndicator;

        public ItemTabHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(RvMainHomeAdapter adapter, GridItem adapter2, int position) {

            // This one list feeds both the pages and the tab labels, so tab i always names page i.
            List<String> titles  = new ArrayList<>();
            titles.add("御姐音");
            titles.add("掏耳音");
            titles.add("触发音");

            // one page per title, each filled with six entries
            ViewPagerAdapter tabAdapter = new ViewPagerAdapter();
            for (String title :
                    titles) {
                // A fresh page is made for each title on every bind; setAdapter below then
                // replaces any pages left from an earlier bind of this recycled row.
                HomeVoiceTabView view = new HomeVoiceTabView(adapter.context);
                List<Object> list = new ArrayList<>();
                // Each page gets six entries, each the autoboxed Integer 1.
                for (int i = 0; i < 6; i++) {
                    Object ob = 1;
                    list.add(ob);
                }
                view.setData(list,title);
                tabAdapter.addView(view);
            }

            // Setting the adapter first means the pager already holds all three pages when it is
            // passed to TabIndicatorHelper.
            mVpItems.setAdapter(tabAdapter);

            // The three color ints come from the ItemTabHolder binding, and titles.toArray gives
            // the labels in page order.
            TabIndicatorHelper.Builder config = new TabIndicatorHelper.Builder(adapter.context, mMiTabs, mVpItems, titles.toArray(new String[0]), mColorTabNormal, mColorTabSelected, mColorTabIndicator);
            config.setUseScale(false);
            config.setTextSize(16);
            config.build().show();

        }
    }
}
