/*
 * Shows the gifts a user has received as a four-column grid under a header view that shows the
 * user's info. initData builds the grid, its header and the refresh listener, then fills the
 * header; setUserInfo replaces the user and refreshes the header again. setGiftCounts turns a map
 * of gift id to count into cached gift items sorted by coin price and hands them to the adapter.
 * It shows the empty view when no items remain. release frees the header before the base class.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.user.adapter.RvUserGiftHomeAdapter;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;
import com.renverio.renverio.widget.EmptyView;

import app.data.cache.GiftCache;
import app.common.lib.module.user.model.GiftCountItem;
import app.user.callback.UserInfoGiftRefreshListener;
import app.user.callback.UserInfoGiftSpanSizeLookup;
import app.util.ViewUtils;
import app.module.common.HeaderAdapterWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import com.renverio.renverio.R;

public class UserInfoGiftFragment extends UserInfoBasePagerView {
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvGift;

    public UserInfoBasicView headerView;
    public RvUserGiftHomeAdapter adapter;
    /**
     * The last map passed to setGiftCounts; it is null until then.
     */
    public Map<String, Integer> giftCounts;

    public UserInfoGiftFragment(Context context, OtherUserInfo userInfo, boolean isMine) {
        super(context, userInfo, isMine);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_gift;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Order matters: updateHeader uses headerView, which initGiftList creates.
        initGiftList();
        updateHeader();
    }

    public final void updateHeader() {
        // With no user info nothing happens, not even ending a running refresh.
        if (mUserInfo == null) {
            return;
        }
        mRefresh.finishRefresh();
        headerView.setUserInfo(mUserInfo);
    }

    public final void initGiftList() {
        mRefresh.setOnMultiPurposeListener(new UserInfoGiftRefreshListener(this));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setSpanSizeLookup(new UserInfoGiftSpanSizeLookup(this));
        mRvGift.setLayoutManager(gridLayoutManager);

        adapter = new RvUserGiftHomeAdapter(mContext, true);
        // The wrapper places the header before the gift items, and the wrapper, not the gift
        // adapter, is the one set on the list.
        HeaderAdapterWrapper headerAdapterWrapper = new HeaderAdapterWrapper(adapter);

        headerView = new UserInfoBasicView(mContext);
        headerAdapterWrapper.addHeaderView(headerView);

        mRvGift.setAdapter(headerAdapterWrapper);

        headerView.setSkipDelta(mIsMine);
    }

    // Keeps gifts with a positive count that exist in the gift cache, most expensive first.
    public final List<GiftCountItem> buildGiftList(Map<String, Integer> giftCounts) {
        List<GiftCountItem> data = new ArrayList<>();
        for (String key : giftCounts.keySet()) {
            // Because of unboxing, every key must map to a non-null count.
            int count = giftCounts.get(key);
            if (count > 0) {
                GiftBean giftBean = GiftCache.getInstance().getGiftById(key);
                if (giftBean != null && !TextUtils.isEmpty(giftBean.get_id())) {
                    data.add(new GiftCountItem(count, giftBean));
                }
            }
        }
        // Sorts by coin price, highest first, and equal prices keep map iteration order because
        // the sort is stable; coins 10, 50, 10 come out as 50, 10, 10.
        Collections.sort(data, (first, second) -> {
            GiftBean f = first.getGift();
            GiftBean s = second.getGift();

            if (f.getCoin() == s.getCoin()) {
                return 0;
            }
            return f.getCoin() > s.getCoin() ? -1 : 1;
        });

        return data;
    }

    /**
     * Needs initGiftList to have run, since it writes to the adapter; it returns this so calls can
     * be chained.
     */
    public UserInfoGiftFragment setGiftCounts(Map<String, Integer> giftCounts) {
        this.giftCounts = giftCounts;
        List<GiftCountItem> data = buildGiftList(this.giftCounts);
        adapter.setData2(data);

        // Only the empty view is toggled here; the list itself is not hidden.
        if (data.size() == 0) {
            ViewUtils.show(mEmptyView);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
        }

        return this;
    }

    @Override
    public void setUserInfo(OtherUserInfo userInfo) {
        mUserInfo = userInfo;
        updateHeader();
    }

    @Override
    public void release() {
        // headerView is null if initData never ran.
        if (headerView != null) {
            headerView.release();
        }
        super.release();
    }
}
