/*
 * Lists the titles of the user whose id arrives in the intent extra "id" and highlights that
 * user's current title. The signed-in user can change their own title by tapping a row. onCreate
 * decides isSelf, builds the list and then loads; pull-to-refresh reloads through the same
 * loadData, and a tap sends the choice to TitleCache and redraws the highlight.
 */
package com.renverio.renverio.module.title.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.title.adapter.TitleAdapter;

import app.session.SessionManager;
import app.session.NewCountManager;
import app.data.cache.TitleCache;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renverio.renverio.R;

@Route(path = "/title/main")
public class TitleMainActivity extends BaseActivity {

    public String userId;

    public UserInfoBean currentUser;

    public String currentTitle;
    public boolean isSelf;

    public TitleAdapter adapter;

    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_main);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        showTipText(getString(R.string.str_title_main_activity_2));

        userId = getIntent().getStringExtra("id");
        currentUser = SessionManager.getInstance().getUserInfo();
        // TextUtils.equals treats two nulls as equal, so a missing extra matches a user whose id
        // is also null. Any other mismatch leaves isSelf false and the list read-only.
        if (TextUtils.equals(userId, currentUser.get_id())) {
            isSelf = true;
        }

        // isSelf must be set before this call because initRecyclerView copies it into the adapter,
        // and the adapter must exist before loadData's callback uses it.
        initRecyclerView();
        loadData();

        if (isSelf) {
            NewCountManager.getInstance().clearNewTitle();
        }
    }

    public final void loadData() {
        // 获取该用户的头衔列表
        super.disposables.add(TitleCache.getInstance().fetchTitles(userId)
                .subscribe(titleEntity -> {
                    // Both the success path and the error path end the refresh, so the pull
                    // indicator stops after every reload.
                    mRefreshLayout.finishRefresh();
                    currentTitle = titleEntity.getCurrentTitle();
                    adapter.setSelectedId(currentTitle);
                    adapter.setData(titleEntity.getList());
                }, throwable -> {
                    mRefreshLayout.finishRefresh();
                    logError(throwable);
                }));
    }

    public final void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turning off change animations keeps the rows from cross-fading when a selection change
        // redraws the whole range.
        if (mRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        adapter = new TitleAdapter(this);
        adapter.setSelectable(isSelf);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadData());

        adapter.setOnItemClickListener(id -> {
            // The click listener is installed for every user, so this check is what stops a tap on
            // someone else's list from changing the signed-in user's title.
            if (isSelf) {
                super.disposables.add(TitleCache.getInstance().updateTitle(id)
                        .subscribe(userInfo -> {
                            currentTitle = id;
                            adapter.setSelectedId(currentTitle);
                            // Refreshes all rows so that both the previously selected row and the
                            // newly selected one redraw.
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                            // The id "-1" gets its own message, and any other id gets the other
                            // message.
                            if ("-1".equals(id)) {
                                ToastUtils.showResource(R.string.str_title_main_activity);
                            } else {
                                ToastUtils.showResource(R.string.str_title_main_activity_3);
                            }
                        }, ToastUtils::showError));
            }
        });
    }
}
