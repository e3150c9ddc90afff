/*
 * Shows the user's daily task page: three level meters, a platform-coin balance, a task list and
 * four reward boxes placed along today's experience bar. onCreate wires listeners and the adapter
 * in setupViews, then loadData fetches a UserTaskListBean. onTaskListLoaded fills every section
 * and, through updateTaskBoxes, stores todayExp and beanConfigs. A box tap goes to fetchBoxReward,
 * which reads those two fields to decide whether to request the reward; onBeanFetched then raises
 * the balance and shows a dialog. The app bar's scroll offset drives a background fade of the top
 * bar.
 */
package com.renverio.renverio.module.user.ui;

import android.animation.IntEvaluator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserTaskListBean;
import com.renverio.renverio.module.user.adapter.RvUserTaskAdapter;
import com.renverio.renverio.widget.LevelLayout;
import com.renverio.renverio.widget.TaskBoxView;
import com.renverio.renverio.widget.dialog.BeanFetchDialog;

import app.user.data.UserRepository;
import app.user.callback.TaskRefreshListener;
import app.session.AppLogger;
import app.util.RequestHelper;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务详情
 */
@Route(path = "/user/task")
public class UserInfoTaskActivity extends BaseActivity {

    public RecyclerView mRvTask;

    public SmartRefreshLayout mRefresh;

    // 等级
    public TextView mTvLevelCurrent;

    public LinearLayout mLayoutLevelCurrent;

    public TextView mTvLevelNeed;

    public LinearLayout mLayoutLevelExp;

    public LevelLayout mLayoutLevel;

    // 心动值
    public TextView mTvHeartCurrent;

    public LinearLayout mLayoutHeartCurrent;

    public TextView mTvHeartExp;

    public LinearLayout mLayoutHeartExp;

    public LevelLayout mLayoutHeart;

    // 消费宝石
    public TextView mTvConsumeCurrent;

    public LinearLayout mLayoutConsumeCurrent;

    public TextView mTvConsumeExp;

    public LinearLayout mLayoutConsumeExp;

    public LevelLayout mLayoutConsume;


    public TextView mTvBeansCount;

    public TextView mTvBeansBill;

    public TextView mTvTodayExp;

    public ProgressBar mProgressTask;

    public TaskBoxView mTaskBox10;

    public TaskBoxView mTaskBox40;

    public TaskBoxView mTaskBox70;

    public TaskBoxView mTaskBox100;

    // 顶部导航栏
    public ImageView mIvBarBack;
    public LinearLayout mLayoutExp;
    public LinearLayout mLayoutBar;
    public AppBarLayout mAppBar;

    /**
     * Boxes in bar order; index i here lines up with taskBoxValues[i] and with beanConfigs[i] from
     * the server.
     */
    public List<TaskBoxView> taskBoxes = new ArrayList<>();
    /**
     * Filled in setupViews; the last value, 100, equals the progress bar maximum set in
     * updateTaskBoxes.
     */
    public int[] taskBoxValues;    // 各宝箱在进度条上的位置(百分比)
    /**
     * Last today-experience value from the server, compared with a config's need value when a box
     * is tapped.
     */
    public int todayExp;

    // 顶部导航栏背景渐变
    public AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * End color of the top bar fade; the view binding sets it from a color resource.
     */
    public int mColorBar;
    public IntEvaluator intEvaluator = new IntEvaluator();
    public RequestHelper colorEvaluator = new RequestHelper();

    // 任务列表的adapter
    public RvUserTaskAdapter adapter;
    // 进度条折叠状态
    public boolean expanded = false;

    /**
     * Kept in a field so onBeanFetched can add a reward without reloading the list.
     */
    public int beanCount;  // 当前平台币
    /**
     * Created on the first reward, reused afterwards and dismissed in onDestroy.
     */
    public BeanFetchDialog beanFetchDialog;
    /**
     * Reward configs from the last load; null until the first list arrives, which fetchBoxReward
     * checks before indexing.
     */
    public List<UserTaskListBean.BeanConfig> beanConfigs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_task);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, false);

        // setupViews must run before initData so the adapter, refresh listener and box list exist
        // when the task list arrives.
        setupViews();
        initData();
    }

    @Override
    public void onDestroy() {
        // The listener exists only once setupViews has run, hence the null check.
        if (offsetListener != null) {
            mAppBar.removeOnOffsetChangedListener(offsetListener);
        }
        // Dismissed here so the dialog window does not outlive the activity.
        if (beanFetchDialog != null) {
            beanFetchDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Shared click handler for the back icon, the bill link, the experience header and the four
     * boxes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.tv_beans_bill:
                ARouter.getInstance().build("/user/bean/bill").navigation();
                break;
            case R.id.layout_exp:
                // 经验折叠
                if (!expanded) {
                    // First tap hides the current values, shows the remaining-experience rows and
                    // starts each meter's animation; the next tap reverses the rows and turns
                    // animation off without restarting it.
                    mLayoutLevelCurrent.setVisibility(View.INVISIBLE);
                    mLayoutLevelExp.setVisibility(View.VISIBLE);
                    mLayoutLevel.setAnimated(true).startAnimation();

                    mLayoutHeartCurrent.setVisibility(View.INVISIBLE);
                    mLayoutHeartExp.setVisibility(View.VISIBLE);
                    mLayoutHeart.setAnimated(true).startAnimation();

                    mLayoutConsumeCurrent.setVisibility(View.INVISIBLE);
                    mLayoutConsumeExp.setVisibility(View.VISIBLE);
                    mLayoutConsume.setAnimated(true).startAnimation();
                } else {
                    mLayoutLevelCurrent.setVisibility(View.VISIBLE);
                    mLayoutLevelExp.setVisibility(View.INVISIBLE);
                    mLayoutLevel.setAnimated(false);

                    mLayoutHeartCurrent.setVisibility(View.VISIBLE);
                    mLayoutHeartExp.setVisibility(View.INVISIBLE);
                    mLayoutHeart.setAnimated(false);

                    mLayoutConsumeCurrent.setVisibility(View.VISIBLE);
                    mLayoutConsumeExp.setVisibility(View.INVISIBLE);
                    mLayoutConsume.setAnimated(false);
                }
                // Flipped after the branch so it records which layout is now on screen.
                expanded = !expanded;
                break;
            // Each box passes itself so fetchBoxReward can find its index in taskBoxes.
            case R.id.task_box_10:
                fetchBoxReward(mTaskBox10);
                break;
            case R.id.task_box_40:
                fetchBoxReward(mTaskBox40);
                break;
            case R.id.task_box_70:
                fetchBoxReward(mTaskBox70);
                break;
            case R.id.task_box_100:
                fetchBoxReward(mTaskBox100);
                break;
        }
    }

    public final void setupViews() {
        // 监听 AppBarLayout 变化
        offsetListener =  (appBarLayout, i) -> {
                // The scroll range is 0 when the bar cannot collapse; returning early avoids
                // dividing by it.
                int scrollRange = appBarLayout.getTotalScrollRange();
                if (scrollRange == 0) {
                    return;
                }
                // The offset runs from 0 down to minus the range as the bar collapses, so percent
                // goes from 0 to 1; an offset of -150 with a range of 300 gives 0.5.
                float percent = Math.abs(i * 1.0f / scrollRange);
                // 0 - 1 渐变
                int evaluate = colorEvaluator.evaluate(percent, 0, mColorBar);
                // The blended value from 0 toward mColorBar becomes the bar background, so the bar
                // fills in as the header collapses.
                mLayoutBar.setBackgroundColor(evaluate);
        };
        mAppBar.addOnOffsetChangedListener(offsetListener);

        // 宝箱
        taskBoxes.add(mTaskBox10);
        taskBoxes.add(mTaskBox40);
        taskBoxes.add(mTaskBox70);
        taskBoxes.add(mTaskBox100);
        // Percent positions on the bar, one per box, in the same order as taskBoxes.
        taskBoxValues = new int[]{10, 40, 70, 100};

        // Pull-to-refresh is handled by TaskRefreshListener; loadData stops the indicator through
        // finishRefresh.
        mRefresh.setOnMultiPurposeListener(new TaskRefreshListener(this));

        // 任务列表
        mRvTask.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvUserTaskAdapter(activityContext);
        // Only an item whose id equals "signDaily", ignoring case, opens the sign-in page; taps on
        // other items do nothing.
        adapter.setOnItemClickListener((taskBean, position) -> {
            // 跳转签到
             if ("signDaily".equalsIgnoreCase(taskBean.get_id())) {
                ARouter.getInstance().build("/user/sign_in").navigation();
            }
        });
        mRvTask.setAdapter(adapter);
    }

    public final void initData() {
        loadData();
    }

    public final void loadData() {
        // Results go to onTaskListLoaded; finishRefresh runs on both error and completion, so the
        // indicator stops either way, and the subscription is held in the base class's
        // disposables.
        disposables.add(UserRepository.instance().getTaskList()
            .subscribe(this::onTaskListLoaded, e -> {
                logError(e);
                mRefresh.finishRefresh();
            },  () -> mRefresh.finishRefresh()));
    }

    public final void onTaskListLoaded(UserTaskListBean bean) {
        // 任务列表
        adapter.setData2(bean.getList());
        // 等级
        mTvLevelCurrent.setText(String.valueOf(bean.getLevel()));
        // Shows the experience still missing: a need of 500 with 320 current shows 180, and the
        // meter below gets 320 / 500 = 0.64.
        mTvLevelNeed.setText(
                String.valueOf(bean.getLevelUpNeedExp() - bean.getCurrentExp()));
        // Multiplying by 1f forces float division; integer division would give 0 for any partly
        // filled level.
        mLayoutLevel.setProgress(bean.getCurrentExp() * 1f / bean.getLevelUpNeedExp());
        // 心动值
        mTvHeartCurrent.setText(String.valueOf(bean.getHeartLevel()));
        mTvHeartExp.setText(String
                .valueOf(bean.getHeartLevelUpNeedExp() - bean.getCurrentHeartExp()));
        mLayoutHeart.setProgress(bean.getCurrentHeartExp() * 1f / bean.getHeartLevelUpNeedExp());
        //宝石
        mTvConsumeCurrent.setText(String.valueOf(bean.getConsumeLevel()));
        mTvConsumeExp.setText(String
                .valueOf(bean.getConsumeLevelUpNeedExp() - bean.getCurrentConsumeExp()));
        mLayoutConsume.setProgress(bean.getCurrentConsumeExp() * 1f / bean.getConsumeLevelUpNeedExp());

        // 平台币
        beanCount = bean.getBean();
        mTvBeansCount.setText(String.valueOf(beanCount));

        // 经验宝箱
        mTvTodayExp.setText(String.valueOf(bean.getTodayExp()));
        // Also stores todayExp and beanConfigs, which later box taps read.
        updateTaskBoxes(bean);
    }

    /**
     * 更新任务宝箱信息
     */
    public final void updateTaskBoxes(UserTaskListBean infoBean) {
        // Any exception here is logged and the rest of the update is skipped.
        try {
            todayExp = infoBean.getTodayExp();
            // progress keeps this raw value when no interval matches: todayExp 0 stays 0, and a
            // value past the last need value, such as 150, is capped by the bar maximum of 100.
            int progress = todayExp;    // 默认 progress 等于任务经验值
            // Bar position of the previous box, starting at 0 for the bar's left end.
            int progressColor = 0;
            // Need value of the previous box, 0 before the first.
            int lastValue = 0;
            beanConfigs = infoBean.getBeanConfig();
            for (int i = 0; i < taskBoxes.size(); i++) {
                TaskBoxView taskBox = taskBoxes.get(i);
                // 采用后端传过来的configs
                if (beanConfigs.size() > i) {
                    // Shown again because an earlier load may have hidden this box.
                    ViewUtils.show(taskBox);
                    UserTaskListBean.BeanConfig config = beanConfigs.get(i);
                    int exp = config.getNeedValue();
                    // Percent position of this box on the bar.
                    int color = taskBoxValues[i];
                    taskBox.setBoxExp(String.valueOf(exp));
                    // 是否已解锁
                    if (todayExp >= exp) {
                        taskBox.setState(config.isFetch() ? 2 : 1);
                    } else {
                        taskBox.setState(0);
                    }
                    // Only the interval holding todayExp interpolates: with need values 20, 50,
                    // 80, 120 and todayExp 65, the third box matches, range = 15 / 30 = 0.5 and
                    // progress = 40 + 0.5 × (70 − 40) = 55.
                    if (todayExp > lastValue && todayExp <= exp) {
                        // 在当前区间内插值计算进度, range 0 - 1
                        float range = (todayExp - lastValue) * 1f / (exp - lastValue);
                        progress = intEvaluator.evaluate(range, progressColor, color);
                    }
                    lastValue = exp;
                    progressColor = color;
                } else {
                    // 没有对应配置的宝箱隐藏
                    taskBox.setState(0);
                    taskBox.setVisibility(View.GONE);
                }
            }
            // 进度条
            mProgressTask.setMax(100);
            // The animated setProgress overload exists only from API 24, so older devices set it
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mProgressTask.setProgress(progress, true);
            } else {
                mProgressTask.setProgress(progress);
            }
        } catch (Exception e) {
            com.socks.library.KLog.e(e);
        }
    }

    public final void fetchBoxReward(TaskBoxView taskBox) {
        try {
            // No configs exist before the first load, so taps before then are ignored.
            if(beanConfigs == null) return;
            // The index selects the matching server config; boxes without one are hidden, and an
            // index outside beanConfigs throws into the catch, which shows an error toast.
            int index = taskBoxes.indexOf(taskBox);
            UserTaskListBean.BeanConfig config = beanConfigs.get(index);
            // A request is sent only for a box that is reached and not yet fetched; otherwise the
            // toast text depends on whether it was already fetched.
            if (todayExp >= config.getNeedValue() && !config.isFetch()) {
                // The loading indicator is dismissed on error or on completion.
                showSubmitting();
                disposables.add(UserRepository.instance()
                        .fetchBean(config.get_id())
                            .subscribe(result -> onBeanFetched(taskBox, config.getGetValue()), e -> {
                                logError(e);
                                dismissLoading();
                            },this::dismissLoading));
            } else {
                showToast(config.isFetch() ? getString(R.string.str_user_info_task_activity)
                        : getString(R.string.str_user_info_task_activity_3));
            }
        } catch (Exception e) {
            AppLogger.getInstance().error("UserInfoTaskActivity", "fetchBean", e);
            showToastRes(R.string.str_user_info_task_activity_2);
        }
    }

    public final void onBeanFetched(TaskBoxView taskBox, int value) {
        // Adds the reward locally instead of reloading the list.
        beanCount += value;
        mTvBeansCount.setText(String.valueOf(beanCount));
        // Marks the box fetched, the same state updateTaskBoxes gives a fetched config.
        taskBox.setState(2);

        // Created lazily on the first reward and reused for later ones.
        if (beanFetchDialog == null) {
            beanFetchDialog = new BeanFetchDialog(activityContext);
        }
        beanFetchDialog.setBeanCount(value);
        beanFetchDialog.show();
    }

}
