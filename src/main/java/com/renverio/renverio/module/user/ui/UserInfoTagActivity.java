/*
 * Lets the logged-in user browse paged tags in a flow layout, mark one as selected, and save it
 * through a header action. requestTags either resets to page one or advances pageNum and appends.
 * On each page it pre-selects the tag whose id matches the session user's stored online tag.
 * Saving sends the selected id to the repository and, on success, updates the session user's
 * online tag id.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.user.UserTagBean;
import com.renverio.renverio.module.user.adapter.RvUserTagAdapter;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;

import app.user.data.UserRepository;
import app.user.callback.InfoTagRefreshListener;
import app.session.SessionManager;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.client.core.widget.decoration.GridSpaceDecoration;

import java.util.List;
import com.renverio.renverio.R;

@Route(path = "/user/tag")
public class UserInfoTagActivity extends BaseActivity {

    public RecyclerView mRvTag;
    public SmartRefreshLayout mRefresh;

    public RvUserTagAdapter tagAdapter;
    public int mItemSpace;
    /**
     * One-based page index; a failed request moves it back by one.
     */
    public int pageNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_info_tag);
        // The header action saves the current selection; the selection itself is kept by the
        // adapter.
        showTipAndAction(ResourceUtils.getString(R.string.str_user_info_tag_activity_3), ResourceUtils.getString(R.string.str_user_info_tag_activity), v -> saveOnlineTag());
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        // The adapter must exist before initData starts the first request, because the result
        // handler uses it.
        initRecyclerView();
        initData();
    }

    public final void initRecyclerView() {
        mRefresh.setOnMultiPurposeListener(new InfoTagRefreshListener(this));
        mRvTag.setLayoutManager(new FlowLayoutManager());
        // mItemSpace is set during view binding to the pixel size of a dimension resource; it sets
        // two of the four spacing values.
        mRvTag.addItemDecoration(new GridSpaceDecoration(0, 0, mItemSpace, mItemSpace));
        tagAdapter = new RvUserTagAdapter(activityContext);
        mRvTag.setAdapter(tagAdapter);
    }

    public final void initData() {
        requestTags(false);
    }

    public final void requestTags(boolean isLoadMore) {
        if (isLoadMore) {
            // For example, loading more while on page 2 asks for page 3; if that fails, the error
            // path returns pageNum to 2.
            pageNum++;
        } else {
            pageNum = 1;
        }
        final int PER_SIZE = 100;
        disposables.add(UserRepository.instance()
                .getUserTags(pageNum, PER_SIZE)
                .subscribe(responseBean -> {
                    List<UserTagBean> userTagBeans = responseBean.getList();
                    // 设置选中列表
                    String onlineTagId = SessionManager.getInstance().getUserInfo().getOnlineTagId();
                    // The selected tag is searched only among this page's items, then offset by the
                    // items already in the list when loading more. It stays -1
                    // when there is no online tag or no match.
                    int currentTagPosition = -1;
                    if (!TextUtils.isEmpty(onlineTagId)) {
                        for (int i = 0; i < userTagBeans.size(); i++) {
                            if (TextUtils.equals(userTagBeans.get(i).get_id(), onlineTagId)) {
                                // For example, with 100 items already shown, a match at index 4 of
                                // the next page selects position 104.
                                currentTagPosition = (isLoadMore ? tagAdapter.getItemCount() : 0) + i;
                                break;
                            }
                        }
                    }
                    if (currentTagPosition != -1) {
                        tagAdapter.setSelectedPosition(currentTagPosition);
                    }

                    if (isLoadMore) {
                        tagAdapter.addData(userTagBeans);
                    } else {
                        tagAdapter.setData2(userTagBeans);
                    }
                    // 设置刷新数据状态
                    mRefresh.setNoMoreData(userTagBeans.size() < PER_SIZE);
                    mRefresh.finishRefresh();
                    // Both end calls are made because the same handler serves pull-to-refresh and
                    // load-more.
                    mRefresh.finishLoadMore();
                }, throwable -> {
                    pageNum--;
                    logError(throwable);
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));
    }

    public final void saveOnlineTag() {
        UserTagBean selectedItem = tagAdapter.getSelectedItem();
        // With nothing selected, the request is sent with an empty id.
        String selectedId = selectedItem == null ? "" : selectedItem.get_id();
        disposables.add(UserRepository.instance()
                .verifyIdentity(selectedId)
                .subscribe(responseBean -> {
                    showToastRes(R.string.str_user_info_tag_activity_2);
                    // The session copy changes only after the server accepts the change, so the
                    // next request pre-selects the saved tag.
                    SessionManager.getInstance().getUserInfo().setOnlineTagId(selectedId);
                }, this::logError));
    }
}
