/*
 * Hosts two tabs of voice groups, created and collected, plus an add menu with three ways to build
 * a group. Results return through onActivityResult. Code 10005 carries a music selection, which is
 * added to a group the user picks in VoiceGroupDialog. Code 10006 carries a recording, which opens
 * the voice editor. Every result, whatever its code, is then forwarded to each tab fragment.
 */
package com.renverio.renverio.module.voice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.module.voice.ui.dialog.VoiceGroupDialog;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import app.base.TabFragmentAdapter;
import app.module.voice.api.VoiceApi;
import app.util.StatusBarUtils;
import app.ui.tabs.TabsController;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/voice/home")
public class VoiceHomeActivity extends BaseActivity {
    public int mColorTabIndicator;
    public int mColorTabNormal;
    public int mColorTabSelected;
    public MagicIndicator mIndicator;
    public ViewPager mVpItems;
    public VoiceHomeCreatedFragment createdFragment;
    public TabFragmentAdapter pagerAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 10005 and 10006 match the request codes used in showAddMenu.
            if (requestCode == 10005) {
                onMusicSelected(data.getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA"));
            } else if (requestCode == 10006) {
                // The recording's MusicBean goes to the voice editor as Data, with request code 0,
                // so its result only reaches the fragments.
                ARouter.getInstance().build("/voice/create").withParcelable("Data", (MusicBean) data.getParcelableExtra("Data")).navigation(this, 0);
            }
        }
        // Forwarding happens even for codes handled above and when data is null, so the fragments
        // must tolerate both.
        TabFragmentAdapter tabFragmentAdapter = this.pagerAdapter;
        if (tabFragmentAdapter != null && tabFragmentAdapter.getCount() > 0) {
            for (int i = 0; i < this.pagerAdapter.getCount(); i++) {
                this.pagerAdapter.getItem(i).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_bar_add) {
            showAddMenu();
        } else if (id == R.id.iv_bar_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_voice_home);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        setupTabs();
        initData();
    }

    public final void setupTabs() {
        // Titles line up by index with the fragments added below: created first, collected second.
        String[] titles = {getString(R.string.voice_create_group), getString(R.string.music_collect)};
        this.pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Kept as a field so a finished upload can refresh the created tab.
        this.createdFragment = VoiceHomeCreatedFragment.newInstance();
        this.pagerAdapter.addFragment(this.createdFragment);
        this.pagerAdapter.addFragment(VoiceHomeCollectFragment.newInstance());
        this.mVpItems.setAdapter(this.pagerAdapter);
        new TabsController.TabsControllerBuilder(this, this.mIndicator, this.mVpItems, titles, this.mColorTabNormal, this.mColorTabSelected, this.mColorTabIndicator).build().show();
    }

    public final void initData() {
    }

    public final void showAddMenu() {
        new ActionSheetDialog(this.activityContext)
                .setItems(new String[]{getString(R.string.voice_group_create), getString(R.string.voice_group_exist), getString(R.string.voice_create_group_manually)})
                .setDismissCallback((dialog, position, text) -> {
            // Each position starts a route with its own request code. 10006 and 10005 are handled
            // in onActivityResult, while the manual group form uses 0, so its result only reaches
            // the tab fragments.
            if (position == 0) {
                ARouter.getInstance().build("/voice/record").navigation(this, 10006);
            } else if (position == 1) {
                ARouter.getInstance().build("/music/home").withBoolean("EXTRA_MUSIC_SELECT_GROUP", true).withBoolean("EXTRA_MUSIC_SELECT_LOCAL_MULT", true).navigation(this, 10005);
            } else if (position == 2) {
                ARouter.getInstance().build("/voice/create/group").navigation(this, 0);
            }
        }).show();
    }

    public final void onMusicSelected(ArrayList<MusicBean> arrayList) {
        // An empty or missing selection does nothing; otherwise the dialog supplies the target
        // group.
        if (arrayList != null && !arrayList.isEmpty()) {
            new VoiceGroupDialog(this.activityContext, homeVoiceGroupBean -> createGroupWithMusic(arrayList, homeVoiceGroupBean)).show();
        }
    }

    public final void createGroupWithMusic(ArrayList<MusicBean> arrayList, HomeVoiceGroupBean homeVoiceGroupBean) {
        // Uploads the selected music under the chosen group's id; on success only the created tab
        // is refreshed.
        this.disposables.add(VoiceApi.getInstance().uploadMusics(homeVoiceGroupBean.get_id(), arrayList).subscribe(result -> {
            showToastRes(R.string.voice_group_tips15);
            VoiceHomeCreatedFragment voiceHomeCreatedFragment = this.createdFragment;
            if (voiceHomeCreatedFragment != null) {
                voiceHomeCreatedFragment.refresh();
            }
        }, (Consumer<Throwable>) this::logError));
    }
}
