/*
 * Shows a room's records as two tabs: the room log and the gift ranking. onCreate reads the room
 * id and user id from the intent extras and calls ButterKnife.bind before setupViewPager. The
 * binding fills the pager, the indicator and the three tab colours that setupViewPager uses.
 * setupViewPager creates both fragments, puts them in the pager and builds the tab strip over
 * them.
 */
package com.renverio.renverio.module.cproom.ui;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.base.TabFragmentAdapter;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.ui.tabs.TabsController;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/peldanex/record")
public class RecordActivity extends BaseActivity {
    /**
     * These colours are set by RecordActivity_ViewBinding from color resources when the activity
     * is bound.
     */
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    public MagicIndicator mMagicIndicator;
    public ViewPager mViewpager;
    public Fragment logFragment, rewardFragment;


    public String roomId,userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        setContentView(R.layout.cp_room_record_activity);
        // Must run before setupViewPager, because that method uses the view and colour fields set
        // here.
        ButterKnife.bind(this);
        roomId = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("ACTION_KEY_USER_ID");

        setupViewPager();
    }


    /**
     * Handles only the iv_back id, which closes the activity. Any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    public final void setupViewPager() {
        logFragment= PeldaNexLogFragment.newInstance(roomId,userId);
        rewardFragment=PeldaNexRewardRankFragment.newInstance(roomId);

        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(logFragment);
        fragments.add(rewardFragment);

        // Set to the page count, which is 2. The pager keeps both fragment pages in place instead
        // of dropping the one not shown.
        mViewpager.setOffscreenPageLimit(fragments.size());
        adapter.setFragments(fragments);
        mViewpager.setAdapter(adapter);

        // Tab titles are matched by position, so log then reward must stay in the same order as
        // the fragments list.
        TabsController.TabsControllerBuilder builder = new TabsController.TabsControllerBuilder(activityContext, mMagicIndicator, mViewpager,
                new String[]{getString(R.string.cp_room_log), getString(R.string.cp_room_reward)},
                mColorTabNormal,
                mColorTabSelected,
                mColorTabIndicator);
        // Tab padding is 2 dp, converted to pixels for this context.
        builder.setPadding(ResourceUtils.dpToPx(activityContext, 2.0f));
        builder.build().show();
    }
}
