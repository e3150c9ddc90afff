/*
 * Runs one identify test as a step-by-step quiz. onCreate reads the test id and title from the
 * intent and closes at once if the id is empty. loadData then fetches the test and fills
 * questions, and updateProgress and showQuestion render the item at currentIndex. Each tap on the
 * next button stores the adapter's selected option index in answers and advances currentIndex, so
 * answers holds one entry per answered question, in question order. After the last answer,
 * submitAnswers posts the list; on success it closes this screen and routes to the result screen
 * with the response serialized as JSON.
 */
package com.renverio.renverio.module.identify.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.identify.IdentifyTestBean;
import com.renverio.renverio.module.identify.ui.adapter.RvIdentifyTestIssueAdapter;
import com.renverio.renverio.widget.MaxHeightLinearLayout;

import app.identify.repo.IdentifyRepository;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/identify/test")
public class IdentifyTestActivity extends BaseActivity {
    public TextView mTvCount;
    public TextView mTvTitle;
    public RecyclerView mRvItems;
    public TextView mBtnNext;
    public MaxHeightLinearLayout mLayoutContent;

    public RvIdentifyTestIssueAdapter issueAdapter;

    /**
     * Index into questions of the one on screen. It reaches questions.size() only after the last
     * answer is stored, and the click handler reads that as "everything answered".
     */
    public int currentIndex = 0;
    public String testId;

    public List<IdentifyTestBean.Question> questions = new ArrayList<>();
    public List<Integer> answers = new ArrayList<>();
    public String testType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_test);

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);

        setTipBackground(R.color.color_identify_test_activity);
        setTipTextColor(R.color.white);
        setBackIcon(R.mipmap.ic_identify_test_activity_5);
        // The intent title is shown first, and loadData later replaces it with the title from the
        // loaded test.
        String title = getIntent().getStringExtra("EXTRA_TITLE");
        testId = getIntent().getStringExtra("EXTRA_ID");
        if (TextUtils.isEmpty(testId)) {
            showToast("测试试题不存在");
            finish();
            return;
        }

        showTipText(title);
        initViews6();
        initData();
    }

    public final void initViews6() {
        // Caps the content block at the screen height minus one edge-margin dimension; for
        // example, a 2000 px screen and a 48 px margin give a 1952 px maximum.
        int screenHeight = ResourceUtils.getScreenSize(activityContext).y;
        int contentPadding = getResources().getDimensionPixelOffset(R.dimen.dimen_edge_margin_x);
        mLayoutContent.setMaxHeight(screenHeight - contentPadding);

        mRvItems.setLayoutManager(new LinearLayoutManager(activityContext));
        issueAdapter = new RvIdentifyTestIssueAdapter(activityContext);
        mRvItems.setAdapter(issueAdapter);


    }

    public final void initData() {
        loadData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // -1 means no option is picked. showQuestion resets the adapter to -1, so every
                // question needs a fresh choice before moving on.
                int seletedIndex = issueAdapter.getSelectedIndex();
                if (seletedIndex == -1) {
                    showToastRes(R.string.str_identify_test_activity);
                    return;
                }
                // Reached on a tap after a failed submit: the last answer is already stored, so
                // the same list is sent again without adding an entry.
                if (currentIndex >= questions.size()) {
                    submitAnswers();
                    return;
                }
                // With 3 questions: at currentIndex 2 the answer is added, currentIndex becomes 3,
                // the check below fails and the answers are submitted.
                answers.add(seletedIndex);
                currentIndex++;
                if (currentIndex < questions.size()) {
                    updateProgress();
                    showQuestion();
                    return;
                }
                submitAnswers();
                break;
            default:
                break;
        }
    }

    public final void showQuestion() {
        IdentifyTestBean.Question data = questions.get(currentIndex);
        // This local list shadows the answers field. Only the adapter's option data is built here,
        // as a new list copied from the question's options.
        List<com.renverio.renverio.bean.identify.IdentifyTestAnswerBean> answers = new ArrayList<>(data.getAnswers());
        issueAdapter.setSelectedIndex(-1).setData(answers);
        mTvTitle.setText(String.format(Locale.CHINA, "%d.%s", (currentIndex + 1), data.getContent()));
    }


    public final void updateProgress() {
        // Shows a prefix label and then the 1-based position over the total; for example, index 1
        // of 5 gives "2/5" after the label.
        mTvCount.setText(String.format(Locale.CHINA, "%s%d/%d", getString(R.string.str_identify_test_activity_3), (currentIndex + 1), questions.size()));
        // On the last question (index 4 of 5) the button switches to a different label, matching
        // the tap that triggers submission.
        if (currentIndex >= (questions.size() - 1)) {
            mBtnNext.setText(R.string.str_room_live_fragment_100);
        } else {
            mBtnNext.setText(R.string.str_identify_test_activity_2);
        }
    }

    public final void loadData() {
        disposables.add(
                IdentifyRepository.getInstance()
                        .loadTest(testId)
                        .subscribe(
                                data -> {
                                    showTipText(data.getTitle());
                                    // Resets all quiz state so a repeated load starts from the
                                    // first question with no stale answers; a failed load only
                                    // goes to logError.
                                    currentIndex = 0;
                                    questions.clear();
                                    answers.clear();
                                    questions.addAll(data.getQuestions());
                                    testType = data.getType();
                                    updateProgress();
                                    showQuestion();
                                },
                                this::logError
                        )
        );
    }


    // Blocks a second submit while one request is still running
    public boolean submitting = false;

    public final void submitAnswers() {
        if (submitting) {
            showToastRes(R.string.str_identify_test_activity_4);
            return;
        }
        // Set before the request starts, so a tap during the call hits the guard above.
        submitting = true;
        disposables.add(
                IdentifyRepository.getInstance()
                        .submitAnswers(testId, answers)
                        .subscribe(
                                data -> {
                                    // The flag stays set after success because the screen closes
                                    // here. The result route receives the test type and the raw
                                    // response as JSON.
                                    finish();
                                    ARouter.getInstance()
                                            .build("/solromex/result")
                                            .withString("EXTRA_TYPE", this.testType)
                                            .withString("EXTRA_DATA", new Gson().toJson(data))
                                            .navigation();
                                },
                                throwable -> {
                                    // Cleared only on failure, so the user can tap again and
                                    // resend the same answers.
                                    submitting = false;
                                    logError(throwable);
                                }
                        )
        );
    }

}
