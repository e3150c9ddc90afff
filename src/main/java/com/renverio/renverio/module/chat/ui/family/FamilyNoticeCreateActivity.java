/*
 * Publishes a new family notice, or edits one passed in the intent, with a title, content and a
 * pin-to-top switch. readIntent runs before initViews4 so an existing notice can prefill the
 * fields. submit checks both texts, works out whether the top flag changed, and then either sends
 * only the top change or publishes the whole notice, closing the screen on success.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.family.FamilyNoticeBean;

import app.chat.family.listener.FamilyNoticeContentWatcher;
import app.chat.family.listener.FamilyNoticeTitleWatcher;
import app.family.api.FamilyRepository;

import app.util.StatusBarUtils;

/**
 * Creates or edits a family notice
 */
@Route(path = "/family/notice/create")
public class FamilyNoticeCreateActivity extends BaseActivity {
    public EditText mEtTitle;
    public EditText mEtContent;
    public TextView mTvSize;
    public Switch mSwitchTop;

    public FamilyNoticeBean notice;
    public String familyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_notice_creation);

        showTipAndAction(getString(R.string.notice), getString(R.string.publish), view -> submit());
        setActionEnabled(false);
        setTipBackground(R.color.color_gradient_divide);

        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);

        readIntent();
        initViews4();
    }



    public final void submit() {

        String title = mEtTitle.getText().toString();
        String content = mEtContent.getText().toString();

        // An empty title or content stops here with a toast and sends no request.
        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.enter_notice_title);
            return;
        }

        if (TextUtils.isEmpty(content)) {
            showToastRes(R.string.enter_notice_content);
            return;
        }

        boolean top = mSwitchTop.isChecked();

        String changeTop;

        // "1" or "0" when the top flag is set or changed, null when it stays as it was
        if (notice != null) {
            // For example, editing a pinned notice with the switch now off gives "0", and a new
            // notice with the switch off gives null, since there is nothing to unset.
            if (top == notice.isTop()) changeTop = null;
            else changeTop = top ? "1" : "0";
        }
        else {
            changeTop = top ? "1" : null;
        }

        // Only the top flag changed
        boolean canceled = notice != null
            && TextUtils.equals(title, notice.getTitle())
            && TextUtils.equals(content, notice.getContent())
            && !TextUtils.isEmpty(changeTop);

        // Taken when the title and content match the existing notice and only the pin flag
        // differs; an edit with no change at all still goes through publishNotice with a null
        // flag.
        if (canceled) {
            disposables.add(FamilyRepository.getInstance().updateNoticeTop(notice.get_id(), changeTop).subscribe(success -> finish(), this::logError));
            return;
        }
        // A null notice id publishes a new notice for familyId; otherwise the existing notice id
        // is sent with the new texts.
        disposables.add(FamilyRepository.getInstance().publishNotice(notice != null ? notice.get_id() : null, familyId, title, content, changeTop).subscribe(success -> finish(), this::logError));
    }



    public final void initViews4() {
        // The watchers are attached before the setText calls below, so the prefilled text passes
        // through them too.
        mEtTitle.addTextChangedListener(new FamilyNoticeTitleWatcher(this));
        mEtContent.addTextChangedListener(new FamilyNoticeContentWatcher(this));

        if (notice != null) {
            mEtTitle.setText(notice.getTitle());
            mEtContent.setText(notice.getContent());
            mSwitchTop.setChecked(notice.isTop());

            // Moves the cursor to the end of the prefilled title.
            mEtTitle.setSelection(mEtTitle.length());
        }
    }

    public final void readIntent() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        notice = getIntent().getParcelableExtra("EXTRA_FAMILY_NOTICE_DATA");
    }
}
