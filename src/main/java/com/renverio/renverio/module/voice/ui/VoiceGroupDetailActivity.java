/*
 * Shows one voice group as a header with the group's details, then a paged list of its voices; the
 * owner also gets a top-bar menu to edit or delete the group. The group id arrives in the "Group"
 * extra. loadGroupDetail fetches the group, binds it and then loads page one, and every voice
 * request depends on that loaded group. Refresh and scroll handling live in separate listener
 * classes that reach back in through the static accessors. Any RESULT_OK from a launched screen
 * reloads the first page of voices.
 */
package com.renverio.renverio.module.voice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceListAdapter;
import com.renverio.renverio.module.voice.ui.view.VoiceGroupDetailHeader;
import com.renverio.renverio.service.HomeVoiceService;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.module.voice.api.VoiceApi;
import app.module.voice.callback.VoiceGroupDetailRefreshListener;
import app.module.voice.callback.VoiceGroupDetailScrollListener;
import app.session.SessionManager;
import app.util.RequestHelper;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.module.common.HeaderAdapterWrapper;

import io.reactivex.functions.Consumer;

import java.util.List;

@Route(path = "/voice/group/DETAIL")
public class VoiceGroupDetailActivity extends BaseActivity {
    public RvVoiceListAdapter adapter;
    /**
     * Derived from the screen width in initViews and handed to the scroll listener through
     * getCoverHeight.
     */
    public int coverHeight;
    public HomeVoiceGroupBean group;
    public VoiceGroupDetailHeader header;
    /**
     * Which bar style is applied; it starts false, so an early updateBarStyle(false) changes
     * nothing.
     */
    public boolean isBarDark;
    public ImageView mIvBarBack;
    public ImageView mIvBarMore;
    public LinearLayout mLayoutBar;
    public int mColorTitle;
    public int mColorWhite;
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvItems;
    public YTTextView mTvBarTitle;
    public String groupId;
    public RequestHelper helper = new RequestHelper();
    /**
     * 1-based page index of the last voice request.
     */
    public int page;
    /**
     * Scroll offset kept by the scroll listener through setScrollY.
     */
    public int scrollY;

    // Accessors used by the refresh and scroll listeners.
    public static void reloadGroup(VoiceGroupDetailActivity activity) {
        activity.loadGroupDetail();
    }

    public static int getScrollY(VoiceGroupDetailActivity activity) {
        return activity.scrollY;
    }

    public static int getCoverHeight(VoiceGroupDetailActivity activity) {
        return activity.coverHeight;
    }

    public static RequestHelper getHelper(VoiceGroupDetailActivity activity) {
        return activity.helper;
    }

    public static void requestVoices(VoiceGroupDetailActivity activity, boolean loadMore) {
        activity.loadVoices(loadMore);
    }

    public static void setBarDark(VoiceGroupDetailActivity activity, boolean dark) {
        activity.updateBarStyle(dark);
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public static int setScrollY(VoiceGroupDetailActivity activity, int scrollY) {
        activity.scrollY = scrollY;
        return scrollY;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here: voice detail, voice edit and group edit are all started
        // with 0, and each success reloads page one.
        if (resultCode == Activity.RESULT_OK) {
            loadVoices(false);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_voice_group_detail);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Value 1 is the short-edges cutout mode; the field only exists from Android P on.
            attributes.layoutInDisplayCutoutMode = 1;
        }
        getWindow().setAttributes(attributes);
        StatusBarUtils.setImmersive(this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.groupId = getIntent().getStringExtra("Group");
        // Without a group id nothing can load, so the screen closes before any views are set up.
        if (TextUtils.isEmpty(this.groupId)) {
            showToast("歌单不存在");
            finish();
            return;
        }
        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        VoiceGroupDetailHeader voiceGroupDetailHeader = this.header;
        if (voiceGroupDetailHeader != null) {
            // The header is null when onCreate returned early for a missing id, since only
            // initViews creates it.
            voiceGroupDetailHeader.release();
        }
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_bar_back) {
            finish();
        } else if (id == R.id.iv_bar_more) {
            showGroupMenu(this.group);
        }
    }

    public final void initViews() {
        this.mRefresh.setOnMultiPurposeListener(new VoiceGroupDetailRefreshListener(this));
        // Keeps the cover at a 375:258 width-to-height ratio; for a 1080-pixel-wide screen, 1080 *
        // 258 / 375 = 743 after integer division.
        this.coverHeight = (ResourceUtils.getScreenSize(this.activityContext).x * 258) / 375;
        this.mRvItems.addOnScrollListener(new VoiceGroupDetailScrollListener(this));
        this.mRvItems.setLayoutManager(new LinearLayoutManager(this.activityContext));
        this.adapter = new RvVoiceListAdapter(this.activityContext, false);
        this.adapter.setOnItemClickListener((homeVoiceBean, position) -> {
            ARouter.getInstance().build("/voice/detail").withString("Voice", homeVoiceBean.get_id()).navigation(this, 0);
        });
        this.adapter.setOnMoreClickListener(this::showVoiceMenu);
        HeaderAdapterWrapper headerAdapterWrapper = new HeaderAdapterWrapper(this.adapter);
        this.header = new VoiceGroupDetailHeader(this.activityContext);
        // The header's gift action reloads the whole group, which in turn reloads page one of
        // voices.
        this.header.setGiftListener(this::loadGroupDetail);
        this.header.setPlayAllListener(this::playAll);
        headerAdapterWrapper.addHeaderView(this.header);
        this.mRvItems.setAdapter(headerAdapterWrapper);
    }

    public final void initData() {
        loadGroupDetail();
    }

    public final boolean isOwner() {
        // Needs both a loaded group and the session's user info; it is called only from bindGroup,
        // after the group has arrived.
        return TextUtils.equals(this.group.getUserid(), SessionManager.getInstance().getUserInfo().get_id());
    }

    public final void loadGroupDetail() {
        this.disposables.add(VoiceApi.getInstance().getGroup(this.groupId).subscribe(group -> {
            this.group = group;
            // bindGroup runs before loadVoices because loadVoices sends the loaded group with each
            // request.
            bindGroup();
            loadVoices(false);
        }, (Consumer<Throwable>) this::logError));
    }

    public final void playAll() {
        // Plays only the voices already loaded into the adapter, not later pages.
        List<HomeVoiceBean> data = this.adapter.getData();
        if (!data.isEmpty()) {
            HomeVoiceService.setPlaylist(data);
            HomeVoiceService.playNext(this.activityContext);
            return;
        }
        showToastRes(R.string.voice_group_tips);
    }

    public final void bindGroup() {
        this.mTvBarTitle.setText(this.group.getName());
        this.header.bindData(this.group);
        // Only the owner sees the group menu and the per-voice more buttons.
        this.mIvBarMore.setVisibility(isOwner() ? View.VISIBLE : View.INVISIBLE);
        this.adapter.setShowMore(isOwner());
    }

    public final void showVoiceMenu(HomeVoiceBean homeVoiceBean) {
        new ActionSheetDialog(this.activityContext).setItems(new String[]{getString(com.netease.nim.uikit.R.string.edit), getString(R.string.delete)}).setDismissCallback((dialog, position, text) -> {
            // The chosen item is matched by its text; anything other than delete opens the voice
            // editor with both the group and the voice as JSON.
            if (TextUtils.equals(text, getString(R.string.delete))) {
                deleteVoice(homeVoiceBean);
            } else {
                ARouter.getInstance().build("/voice/create").withString("Group", App.getGson().toJson(this.group))
                        .withString("Voice", App.getGson().toJson(homeVoiceBean)).navigation(this, 0);
            }
        }).show();
    }

    public final void showGroupMenu(HomeVoiceGroupBean homeVoiceGroupBean) {
        new ActionSheetDialog(this).setItems(new String[]{ResourceUtils.getString(com.netease.nim.uikit.R.string.edit), ResourceUtils.getString(R.string.delete)}).setDismissCallback((dialog, position, text) -> {
            if (TextUtils.equals(text, ResourceUtils.getString(R.string.delete))) {
                deleteGroup(homeVoiceGroupBean);
            } else {
                // Editing opens VoiceGroupCreateActivity's edit mode by passing the group as JSON
                // in Data.
                ARouter.getInstance().build("/voice/create/group").withString("Data", App.getGson().toJson(homeVoiceGroupBean)).navigation(this, 0);
            }
        }).show();
    }

    public final void updateBarStyle(boolean dark) {
        // Guarded so the icons and title color are reset only when the style actually flips.
        if (this.isBarDark != dark) {
            this.mIvBarMore.setImageResource(dark ? R.mipmap.ic_user_share_activity_17 : R.mipmap.ic_voice_group_detail_activity_10);
            this.mIvBarBack.setImageResource(dark ? R.mipmap.ic_voice_group_detail_activity_9 : R.mipmap.ic_identify_test_activity_5);
            this.mTvBarTitle.setTextColor(dark ? this.mColorTitle : this.mColorWhite);
            this.isBarDark = dark;
        }
    }

    public final void loadVoices(boolean loadMore) {
        // Refresh resets page to 1 and load-more adds 1. A failure subtracts 1 again, so the same
        // page is retried next time. A failed refresh leaves page at 0, so the following load-more
        // asks for page 1.
        if (loadMore) {
            this.page++;
        } else {
            this.page = 1;
        }
        this.disposables.add(VoiceApi.getInstance().getGroupVoices(this.group, this.page, 20).subscribe(voiceList -> {
            List<HomeVoiceBean> list = voiceList.getList();
            // Both finish calls run for either kind of load.
            this.mRefresh.finishRefresh();
            this.mRefresh.finishLoadMore();
            // A null list leaves the adapter and the empty state untouched.
            if (list != null) {
                if (!loadMore) {
                    // An empty first page clears the list and shows the header's empty state; an
                    // empty later page just appends nothing.
                    if (list.isEmpty()) {
                        this.adapter.clearData();
                        this.header.setEmptyVisible(true);
                        return;
                    }
                    this.adapter.setData(list);
                    this.header.setEmptyVisible(false);
                    return;
                }
                this.adapter.addData(list);
            }
        }, throwable -> {
            this.page--;
            logError(throwable);
            // Only a failed refresh clears the list; a failed load-more keeps what is already
            // shown.
            if (!loadMore) {
                this.adapter.clearData();
                this.header.setEmptyVisible(true);
            }
            this.mRefresh.finishRefresh();
            this.mRefresh.finishLoadMore();
        }));
    }

    public final void deleteVoice(HomeVoiceBean homeVoiceBean) {
        new CustomAlertDialog(this.activityContext).setTitle(ResourceUtils.getString(R.string.prompt)).setContent(getString(R.string.voice_setting_tips37))
                .setDismissCallback(() -> this.disposables.add(VoiceApi.getInstance().renameGroup(homeVoiceBean.getMd5value(), this.group.get_id()).subscribe(result -> {
            showToastRes(R.string.voice_setting_tips32);
            this.adapter.removeItem(homeVoiceBean);
            // Shows the empty state once the last row is gone.
            this.header.setEmptyVisible(this.adapter.isEmpty());
        }, (Consumer<Throwable>) this::logError))).show();
    }

    public final void deleteGroup(HomeVoiceGroupBean homeVoiceGroupBean) {
        new CustomAlertDialog(this.activityContext).setTitle(ResourceUtils.getString(R.string.prompt)).setContent(getString(R.string.voice_setting_tips36))
                .setDismissCallback(() -> this.disposables.add(VoiceApi.getInstance().deleteMusic(homeVoiceGroupBean.get_id()).subscribe(result -> {
            showToastRes(R.string.voice_setting_tips32);
            finish();
        }, (Consumer<Throwable>) this::logError))).show();
    }
}
