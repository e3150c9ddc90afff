/*
 * Shows the guard ranking for the user whose id comes in the "id" extra. One request fetches page
 * 1 with 20 entries; the first entry fills the header views through bindTopOne, and the whole
 * list, first entry included, goes to the adapter. An empty result shows a vacancy header and the
 * empty view instead. Tapping a row opens that user's info page.
 */
package com.renverio.renverio.module.user.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.user.UserGuardRankListBean;
import com.renverio.renverio.module.user.adapter.RvUserGuardRankAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipTextView;

import app.user.data.UserRepository;
import app.util.StatusBarUtils;
import app.util.ImageUrlUtils;
import app.util.ImageLoader;
import app.util.CommonUtils;
import app.util.ViewUtils;

import java.util.List;

@Route(path = "/user/guard/rank")
public class UserGuardRankActivity extends BaseActivity {

    public EmptyView mEmptyView;
    public RecyclerView mRvRank;
    public ImageView mIvAvatarOne;
    public ImageView mIvCrownOne;
    public ImageView mIvRankOne;
    public VipTextView mTvNameOne;
    public TextView mTvValueOne;

    public String rankUserId;
    public RvUserGuardRankAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_guard_rank);

        showTipText(getString(R.string.guard_rank));
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);

        // May be null when the extra is absent; it is passed unchanged to getGuardRank.
        rankUserId = getIntent().getStringExtra("id");

        initRecyclerView();
        initData();
    }

    public final void initRecyclerView() {
        mRvRank.setLayoutManager(new LinearLayoutManager(activityContext));
        // The adapter gets the same label that bindTopOne puts before each value.
        adapter = new RvUserGuardRankAdapter(activityContext, getGuardValueLabel());
        adapter.setOnItemClickListener((item, pos) -> ARouter.getInstance().build("/user/info")
                .withString("ACTION_KEY_USER_ID", item.getUserData().get_id())
                .navigation(UserGuardRankActivity.this, 0));
        mRvRank.setAdapter(adapter);
    }

    public final void bindTopOne(UserGuardRankListBean.UserGuardRankBean bean) {
        // Null means no ranked user. The header then shows the vacancy name with vip level 0 and a
        // default avatar, and hides the value, crown and rank badge; the value text is still set
        // to the label followed by 0.
        if (null == bean) {
            mTvNameOne.setVipInfo(getString(R.string.vacancy), 0);
            mTvNameOne.setSelected(false);
            mTvValueOne.setText(String.format("%s 0", getGuardValueLabel()));
            mTvValueOne.setVisibility(View.INVISIBLE);
            mIvCrownOne.setVisibility(View.INVISIBLE);
            ImageLoader.loadAvatarRes(activityContext, R.drawable.ic_login_default, mIvAvatarOne);
            mIvRankOne.setVisibility(View.INVISIBLE);
        } else {
            BasicUserInfoBean userInfo = bean.getUserData();
            mTvNameOne.setVipInfo(userInfo.getNickname(), userInfo.getVip());
            // The name view's selected state follows the user's gender flag.
            mTvNameOne.setSelected(userInfo.isWoman());
            mTvValueOne.setVisibility(View.VISIBLE);
            mIvCrownOne.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(activityContext, ImageUrlUtils.getImageUrl(userInfo.getHead()), mIvAvatarOne);
            mIvRankOne.setVisibility(View.VISIBLE);
            // Example: with value 12345 the text is the label, a space, then whatever
            // CommonUtils.formatCount returns for 12345.
            mTvValueOne.setText(String.format("%s %s", getGuardValueLabel(), CommonUtils.formatCount(bean.getValue())));
        }
    }

    public final void initData() {
        disposables.add(UserRepository.instance()
                .getGuardRank(rankUserId, 1, 20)
                .subscribe(bean -> {
                    List<UserGuardRankListBean.UserGuardRankBean> list = bean.getList();
                    // The header is set in both branches, from the first entry or as a vacancy.
                    if (list.isEmpty()) {
                        bindTopOne(null);
                        mRvRank.setVisibility(View.INVISIBLE);
                        ViewUtils.show(mEmptyView);
                    } else {
                        bindTopOne(list.get(0));
                        mEmptyView.setVisibility(View.INVISIBLE);
                        adapter.setData(list);
                        ViewUtils.show(mRvRank);
                    }
                }, this::logError));
    }

    /**
     * Returns a fixed label string, shared by the adapter and the header value text.
     */
    public final String getGuardValueLabel() {
        return "\u5b88\u62a4\u503c";
    }
}
