/*
 * A profile data page showing the user's family groups in a pull-to-refresh list, framed by a
 * header view and a footer view. initData builds the adapter, header and footer, then calls
 * updateView, which pushes mUserInfo into all three. setUserInfo replaces the user and renders
 * again. A pull asks the hosting UserInfoActivity to fetch the user again, and tapping a group
 * asks FamilyRepository to join or apply.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renverio.renverio.R;
import app.module.common.HeaderAdapterWrapper;
import app.family.api.FamilyRepository;
import app.session.SessionManager;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.user.adapter.RvUserInfoFamilyAdapter;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;

import java.util.ArrayList;

/**
 * 资料页
 */
public class UserInfoDataFragment extends UserInfoBasePagerView {

    public RecyclerView mRvItems;

    public SmartRefreshLayout mRefresh;

    /**
     * Both are created in initRecyclerView and are null before initData runs. updateView relies on
     * them being set.
     */
    public UserInfoDataHeaderView headerView;
    public UserInfoDataFooterView footerView;

    public RvUserInfoFamilyAdapter adapter;

    public UserInfoDataFragment(Context context, OtherUserInfo otherUserInfo, boolean isSelf) {
        super(context, otherUserInfo, isSelf);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        initRecyclerView();
        initData2();
        updateView();
    }

    /**
     * With no user it returns before finishing the refresh indicators.
     */
    public final void updateView() {
        if (null == mUserInfo) {
            return;
        }
        // Null groups become an empty list, so the adapter and the header's family-title check
        // both get a list.
        if (null == mUserInfo.getGroups()) {
            mUserInfo.setGroups(new ArrayList<>());
        }

        //除自己外 开发者老板都不展示家族
        if (mUserInfo.isDeveloper() &&
                !isSelf()) {
            // The list is replaced on mUserInfo itself, so the header bound next also sees no
            // groups and hides the family title.
            mUserInfo.setGroups(new ArrayList<>());
        }

        // mIsMine is passed in as the header's readOnly flag.
        headerView.bindUserInfo(mUserInfo, mIsMine);

        adapter.setData2(mUserInfo.getGroups());

        footerView.setUserInfo(mUserInfo);

        // Both indicators are finished here, so a pull that triggered a new fetch stops spinning
        // once data is rendered.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
    }

    public final void initData2() {

    }

    public final void initRecyclerView() {
        mRefresh.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull only does something when the context is a UserInfoActivity. Otherwise
                // nothing runs and the indicator is not finished.
                if (getContext() instanceof UserInfoActivity){
                    ((UserInfoActivity) getContext()).reFetchUser();
                }
            }
        });
        mRvItems.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new RvUserInfoFamilyAdapter(mContext);

        adapter.setOnItemClickListener((model, position) -> {
            // Uses the tapped group's id and passes mDisposables along with the request.
            FamilyRepository.getInstance().joinOrApply(mDisposables, mContext, model.get_id());
        });

        // Header and footer are added to the wrapper before it is set on the list, so the group
        // rows sit between them.
        HeaderAdapterWrapper wrapAdapter = new HeaderAdapterWrapper(adapter);
        headerView = new UserInfoDataHeaderView(mContext);
        footerView = new UserInfoDataFooterView(mContext);
        wrapAdapter.addHeaderView(headerView);
        wrapAdapter.addFooterView(footerView);
        mRvItems.setAdapter(wrapAdapter);
    }

    public final boolean isSelf() {
        // Compares the shown user's id with the session user's id. TextUtils.equals treats two
        // nulls as equal.
        return null != mUserInfo &&
                TextUtils.equals(mUserInfo.get_id(), SessionManager.getInstance().getUserInfo().get_id());
    }

    @Override
    public void setUserInfo(OtherUserInfo userInfo) {
        this.mUserInfo = userInfo;
        updateView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_data_layout;
    }

    @Override
    public void release() {
        // headerView is null if initData never ran.
        if (null != headerView) {
            headerView.release();
        }
        super.release();

    }
}
