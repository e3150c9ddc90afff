/*
 * Shows a user's relationships on one profile pager page: four single-slot relation views and four
 * horizontal lists, under a basic-info header and a pull-to-refresh layout. initData wires
 * adapters and listeners and subscribes to the event bus. After that, initViews, onShow, refresh
 * events and refreshData all go through getData. Its result map is fanned out by
 * handleRelationData into per-type update methods, which store the single-slot beans in fields for
 * later clicks. Clicks go through openRelation, which picks a route from the bean's relation
 * value. The views and the Rx disposables are shared state, and release tears them down.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.RelationBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.adapter.RvUserRelationAdapter;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;
import com.renverio.renverio.module.user.ui.view.UserRelationView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.user.data.UserRepository;
import app.user.callback.UserInfoRelationRefreshListener;
import app.session.SessionManager;
import app.util.EventBus;
import app.util.ResourceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

/**
 * 关系
 */
public class UserInfoRelationFragment extends UserInfoBasePagerView {
    public RecyclerView mRvTudi;
    public RecyclerView mRvGirls;
    public RecyclerView mRvGays;
    public RecyclerView mRvPet;
    public UserInfoBasicView mUserInfoBasicView;
    public SmartRefreshLayout mRefresh;
    public UserRelationView mRelationCp;
    public UserRelationView mRelationGuard;
    public UserRelationView mRelationTeacher;
    public UserRelationView mRelationMaster;

    public TextView mTvTitleTudi;
    public TextView mTvTitleGirls;
    public TextView mTvTitleGay;
    public TextView mTvTitlePet;

    public RvUserRelationAdapter tudiAdapter;
    public RvUserRelationAdapter guimiAdapter;
    public RvUserRelationAdapter jiyouAdapter;
    public RvUserRelationAdapter mengchongAdapter;
    public RelationBean cpRelation;
    public RelationBean guardRelation;
    public RelationBean teacherRelation;
    public RelationBean masterRelation;

    /**
     * Set once the first load has started, so initViews fetches only on its first call while
     * onShow fetches on every call.
     */
    public boolean loaded;

    /**
     * Created lazily on the first removal request and reused afterwards; release dismisses it.
     */
    public CustomAlertDialog confirmDialog;

    public UserInfoRelationFragment(@NonNull Context context, OtherUserInfo userInfo, boolean isMine) {
        super(context, userInfo, isMine);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_relation;
    }

    @Override
    public void setUserInfo(OtherUserInfo userInfo) {
        // Replaces the shown profile and redraws the header; the relation lists are not reloaded
        // here.
        mUserInfo = userInfo;
        refreshBasicInfo();
    }

    @Override
    public void initData() {
        // Adapters must exist before any refresh event or data result can reach the update
        // methods, so the views are set up before the bus subscription.
        initRecyclerViews();
        registerEventListener();
        refreshBasicInfo();
    }

    public final void refreshBasicInfo() {
        // The header is left as it is when no profile is set; finishing the refresh is skipped
        // too.
        if (mUserInfo == null) {
            return;
        }
        mUserInfoBasicView.setUserInfo(mUserInfo);
        // Also ends a pull-to-refresh animation started by the refresh listener.
        mRefresh.finishRefresh();
    }

    public final void registerEventListener() {
        // Subscriptions go into mDisposables so they share the page's teardown. Events are
        // observed on the main thread because getData ends up touching views.
        mDisposables.add(EventBus.getDefault()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Every event of type Event reaches this filter, and only the relation-refresh
                    // type triggers a reload.
                    if (TextUtils.equals("EVENT_TYPE_REFRESH_RELATION", event.getType())) {
                        getData();
                    }
                }));
    }

    public final void initRecyclerViews() {
        mRefresh.setOnMultiPurposeListener(new UserInfoRelationRefreshListener(this));

        // When isSelf is true, the adapters get the id of the logged-in session user; otherwise
        // they get the shown profile's id.
        final String myId;
        if (isSelf()) {
            myId = SessionManager.getInstance().getUserInfo().get_id();
        } else {
            myId = mUserInfo.get_id();
        }
        mRvTudi.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvGirls.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvGays.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvPet.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        tudiAdapter = new RvUserRelationAdapter(mContext, myId, "tudi");
        // Relations in this list, and in the pet list below, open through openRelationInfo with an
        // empty type. The two middle lists pass their own type, which openRelation uses when a
        // bean has no relation.
        tudiAdapter.setOnItemClickListener((d, p) -> openRelationInfo(d));
        mRvTudi.setAdapter(tudiAdapter);

        guimiAdapter = new RvUserRelationAdapter(mContext, myId, "guimi");
        guimiAdapter.setOnItemClickListener((d, p) -> openRelation(d, "guimi"));
        mRvGirls.setAdapter(guimiAdapter);

        jiyouAdapter = new RvUserRelationAdapter(mContext, myId, "jiyou");
        jiyouAdapter.setOnItemClickListener((d, p) -> openRelation(d, "jiyou"));
        mRvGays.setAdapter(jiyouAdapter);

        mengchongAdapter = new RvUserRelationAdapter(mContext, myId, "mengchong");
        mengchongAdapter.setOnItemClickListener((d, p) -> openRelationInfo(d));
        mRvPet.setAdapter(mengchongAdapter);

        mUserInfoBasicView.setSkipDelta(mIsMine);

        // All four single-slot views share one handler that asks for confirmation before removing
        // the relation.
        mRelationCp.setRelationClickListener(this::confirmRemoveRelation);
        mRelationGuard.setRelationClickListener(this::confirmRemoveRelation);
        mRelationTeacher.setRelationClickListener(this::confirmRemoveRelation);
        mRelationMaster.setRelationClickListener(this::confirmRemoveRelation);
    }

    /**
     * Returns true straight away when mIsMine is false. Otherwise it compares the profile id with
     * the session user's id. An empty profile id gives false, and so does any exception, such as a
     * missing session user.
     */
    public final boolean isSelf() {
        try {
            if (!mIsMine) {
                return true;
            }
            if (!TextUtils.isEmpty(mUserInfo.get_id())) {
                UserInfoBean userInfoBean = SessionManager.getInstance().getUserInfo();
                return mUserInfo.get_id().equals(userInfoBean.get_id());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void initViews() {
        if (!loaded) {
            getData();
            loaded = true;
        }
    }

    @Override
    public void onShow() {
        getData();
    }

    /**
     * Errors end the refresh and are shown, so the views keep whatever the last successful load showed.
     */
    public static void refreshData(UserInfoRelationFragment fragment) {
        // Forwards to the private getData so that callers outside this class can start a reload.
        fragment.getData();
    }

    private void getData() {
        // Computed once per request and sent with it, so the repository can tell the caller's own
        // view of the data from another user's.
        boolean isSelf = isSelf();
        mDisposables.add(UserRepository.instance()
                .getRelationData(mUserInfo.get_id(), isSelf)
                .subscribe(this::handleRelationData, throwable -> {
                    // On failure the spinner is stopped here, because handleRelationData, which
                    // normally stops it, is never reached.
                    mRefresh.finishRefresh();
                    showError(throwable);
                }));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relation_cp:
                if (cpRelation != null) {
                    openRelation(cpRelation, "rcp");
                } else {
                    // With nothing loaded, a fresh bean is passed instead of null, so openRelation
                    // never receives null from these branches. The guard slot has no such fallback
                    // and does nothing when empty.
                    openRelation(new RelationBean(), "rcp");
                }

                break;
            case R.id.relation_guard:
                if (guardRelation != null) {
                    openRelationInfo(guardRelation);
                }
                break;
            case R.id.relation_teacher:
                if (teacherRelation != null) {
                    openRelation(teacherRelation, "sifu");
                } else {
                    openRelation(new RelationBean(), "sifu");
                }

                break;
            case R.id.relation_master:
                if (masterRelation != null) {
                    openRelation(masterRelation, "zhuren");
                } else {
                    openRelation(new RelationBean(), "zhuren");
                }

                break;
            default:
                break;
        }
    }

    /**
     * 打开关系
     */
    public final void openRelation(RelationBean relationBean, String type) {
        // Routing is chosen by the bean's relation value. With no relation, the selection screen
        // opens only for the page's own user, and the type picks the kind of relation to create.
        // The guard relation opens the guard ranking for the shown profile. Any other relation
        // opens the other party's profile by getHeuid.
        if (TextUtils.isEmpty(relationBean.getRelation())) {
            if (isSelf()) {
                ARouter.getInstance().build("/user/common/select")
                        .withString("type", "relation")
                        .withString("EXTRA_RELATION", type)
                        .navigation();
            }
        } else if (TextUtils.equals(relationBean.getRelation(), "shouhu")) {
            ARouter.getInstance().build("/user/guard/rank").withString("id", mUserInfo.get_id()).navigation();
        } else {
            ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", relationBean.getHeuid()).navigation();
        }
    }

    /**
     * 打开关系信息详情
     */
    public final void openRelationInfo(RelationBean relationBean) {
        // An empty type means an empty relation leads the page owner to the selection screen with
        // an empty relation kind.
        openRelation(relationBean, "");
    }

    public final void handleRelationData(Map<String, List<RelationBean>> dataMap) {
        // The spinner is stopped before the views are updated, so a failure inside an update
        // cannot leave it running.
        mRefresh.finishRefresh();
        boolean isSelf = isSelf();
        // A key missing from the map gives null, and every update method treats null like an empty
        // list.
        updateCpRelation(dataMap.get("rcp"), isSelf);
        updateGuardRelation(dataMap.get("shouhu"), isSelf);
        updateTeacherRelation(dataMap.get("sifu"), isSelf);
        updateMasterRelation(dataMap.get("zhuren"), isSelf);
        updateTudiList(dataMap.get("tudi"), isSelf);
        updateGirlList(dataMap.get("guimi"), isSelf);
        updateGayList(dataMap.get("jiyou"), isSelf);
        updatePetList(dataMap.get("mengchong"), isSelf);
    }

    public final void updateCpRelation(List<RelationBean> relationBeans, boolean isSelf) {
        if (relationBeans != null && relationBeans.size() != 0) {
            // Only the first entry fills the slot. For example, for "rcp" mapped to [a, b], the
            // slot shows a and b is ignored.
            cpRelation = relationBeans.get(0);
        } else {
            cpRelation = null;
        }
        // Bound even when null, so a previously shown relation is cleared from the slot.
        mRelationCp.bindRelation(cpRelation, "rcp", mUserInfo.get_id());
    }

    public final void updateGuardRelation(List<RelationBean> relationBeans, boolean isSelf) {
        if (relationBeans != null && relationBeans.size() != 0) {
            guardRelation = relationBeans.get(0);
        } else {
            guardRelation = null;
        }
        mRelationGuard.bindRelation(guardRelation, "shouhu", mUserInfo.get_id());
    }

    public final void updateTeacherRelation(List<RelationBean> relationBeans, boolean isSelf) {
        if (relationBeans != null && relationBeans.size() != 0) {
            teacherRelation = relationBeans.get(0);
        } else {
            teacherRelation = null;
        }
        mRelationTeacher.bindRelation(teacherRelation, "sifu", mUserInfo.get_id());
    }

    public final void updateMasterRelation(List<RelationBean> relationBeans, boolean isSelf) {
        if (relationBeans != null && relationBeans.size() != 0) {
            masterRelation = relationBeans.get(0);
        } else {
            masterRelation = null;
        }
        mRelationMaster.bindRelation(masterRelation, "zhuren", mUserInfo.get_id());
    }

    public final void updateTudiList(List<RelationBean> relationBeans, boolean isSelf) {
        if (relationBeans != null && relationBeans.size() != 0) {
            mRvTudi.setVisibility(View.VISIBLE);
            mTvTitleTudi.setVisibility(View.VISIBLE);
            // When the list is empty the section is only hidden; the adapter keeps its previous
            // items.
            tudiAdapter.setData2(relationBeans);
        } else {
            mRvTudi.setVisibility(View.GONE);
            mTvTitleTudi.setVisibility(View.GONE);
        }
    }

    public final void updateGirlList(List<RelationBean> relationBeans, boolean isSelf) {
        // The adapter is cleared first so the addData call in the empty branch starts from nothing
        // rather than appending to old items.
        guimiAdapter.clearData();
        if (relationBeans != null && relationBeans.size() != 0) {
            if (isSelf) {
                // For the page's own user a blank bean is appended after the real entries. For
                // example, two loaded relations give three adapter items. The append changes the
                // list object taken from the result map.
                RelationBean relationBean = new RelationBean();
                relationBeans.add(relationBean);
            }
            guimiAdapter.setData2(relationBeans);
            mRvGirls.setVisibility(View.VISIBLE);
            mTvTitleGirls.setVisibility(View.VISIBLE);
        } else {
            // With no relations, the page owner still sees the section holding one blank item,
            // while other viewers see it hidden.
            if (isSelf) {
                RelationBean relationBean = new RelationBean();
                guimiAdapter.addData(relationBean);
                mRvGirls.setVisibility(View.VISIBLE);
                mTvTitleGirls.setVisibility(View.VISIBLE);
            } else {
                mRvGirls.setVisibility(View.GONE);
                mTvTitleGirls.setVisibility(View.GONE);
            }
        }
    }

    public final void updateGayList(List<RelationBean> relationBeans, boolean isSelf) {
        jiyouAdapter.clearData();
        if (relationBeans != null && relationBeans.size() != 0) {
            if (isSelf) {
                RelationBean relationBean = new RelationBean();
                relationBeans.add(relationBean);
            }
            mRvGays.setVisibility(View.VISIBLE);
            jiyouAdapter.setData2(relationBeans);
            mTvTitleGay.setVisibility(View.VISIBLE);
        } else {
            if (isSelf) {
                RelationBean relationBean = new RelationBean();
                jiyouAdapter.addData(relationBean);
                mTvTitleGay.setVisibility(View.VISIBLE);
                mRvGays.setVisibility(View.VISIBLE);
            } else {
                mRvGays.setVisibility(View.GONE);
                mTvTitleGay.setVisibility(View.GONE);
            }
        }
    }

    public final void updatePetList(List<RelationBean> relationBeans, boolean isSelf) {
        if (relationBeans != null && relationBeans.size() != 0) {
            mRvPet.setVisibility(View.VISIBLE);
            mTvTitlePet.setVisibility(View.VISIBLE);
            mengchongAdapter.setData2(relationBeans);
        } else {
            mRvPet.setVisibility(View.GONE);
            mTvTitlePet.setVisibility(View.GONE);
        }
    }

    /**
     * 确认解除关系
     */
    public final void confirmRemoveRelation(RelationBean relationBean) {
        // Listeners may pass null for an empty slot; nothing is shown then.
        if (relationBean == null) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new CustomAlertDialog(mContext)
                    .setTitle(ResourceUtils.getString(R.string.str_room_live_fragment_21))
                    .setConfirmText(ResourceUtils.getString(R.string.str_room_live_fragment_56));
        }
        // The prompt names the other party's nickname and the relation's display text from
        // getRelationZh.
        String relationStr = String.format("你确定要和%s解除%s关系吗？", relationBean.getHeData().getNickname(),
                RelationBean.getRelationZh(relationBean.getRelation()));
        confirmDialog.setContent(relationStr);
        // The confirm listener is replaced on each call, so the reused dialog always acts on the
        // bean of the latest request.
        confirmDialog.setOnConfirmListener(() -> {
            mDisposables.add(UserRepository.instance()
                    .removeUserRelation(relationBean.get_id())
                    .subscribe(responseBean -> showToast(R.string.str_user_info_relation_fragment), this::showError));
        }).show();
    }

    @Override
    public void release() {
        // Each member is null-checked because release may run before initRecyclerViews has created
        // the adapters.
        if (tudiAdapter != null) {
            tudiAdapter.dispose();
        }
        if (guimiAdapter != null) {
            guimiAdapter.dispose();
        }
        if (jiyouAdapter != null) {
            jiyouAdapter.dispose();
        }
        if (mengchongAdapter != null) {
            mengchongAdapter.dispose();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (mUserInfoBasicView != null) {
            mUserInfoBasicView.release();
        }
        // The base release runs last so this page's own resources are freed first.
        super.release();
    }
}
