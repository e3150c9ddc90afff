/*
 * Edits, creates or deletes one anniversary entry. onCreate reads the operation, id and type from
 * the intent, builds a year-month-day date picker and, in edit mode, fills the name and date from
 * intent extras. The picker callback and initData share selectedDate, which onClick later converts
 * to seconds for the repository's add or edit call. The delete icon removes the entry by id. Every
 * successful repository call sets RESULT_OK and closes the screen so the caller can reload.
 */
package com.renverio.renverio.module.diary.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.main.core.module.diary.data.DiaryRepository;
import app.util.StatusBarUtils;
import app.util.view.keyboard.KeyboardUtils;
import app.ui.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@Route(path = "/coupling/diary/anniversary/add")
public class AddAnniversaryActivity extends BaseActivity {

    public EditText mEditTextName;
    public TextView mTextViewDate;
    public ImageView mImageViewDelete;
    public TimePickerView pickerView;
    public Date selectedDate;

    public String operate, anniversaryId, anniversaryType;

    public int mPvCancelColor;
    public int mPvSubmitColor;
    public int mPvCenterColor;
    public int mPvTitleBgColor;
    public int mPvBgColor;

    /**
     * Shows the picked date as year, month and day. The picker callback and initData both use this
     * pattern.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CANADA);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_anniversary);
        setTipBackground(R.color.background_coupling_tip);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        initViews();

        // The extras must be read before initPicker and initData, which branch on anniversaryType
        // and operate.
        operate = getIntent().getStringExtra("EXTRA_ANNIVERSARY_OPERATE");
        anniversaryId = getIntent().getStringExtra("EXTRA_ANNIVERSARY_ID");
        anniversaryType = getIntent().getStringExtra("EXTRA_ANNIVERSARY_TYPE");

        initPicker();
        initData();
    }

    public final void initPicker() {

        // For the "hug" and "kiss" types no upper bound is passed to setRangDate. For any other
        // type, including a null type, the range ends at the current moment, so only dates up to
        // today can be picked.
        Calendar baseTime = null;
        if ("hug".equals(anniversaryType) || "kiss".equals(anniversaryType)) {
            baseTime = null;
        } else {
            baseTime = Calendar.getInstance();
        }

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this,
                (Date date, View v) -> {
                    // Only a confirmed pick sets selectedDate. In add mode it stays null until
                    // then, and submit shows the date error.
                    selectedDate = date;
                    mTextViewDate.setText(dateFormat.format(date));
                })
                .setSubmitColor(mPvSubmitColor)
                .setCancelColor(mPvCancelColor)
                .setTextColorCenter(mPvCenterColor)
                .setTitleBgColor(mPvTitleBgColor)
                .setBgColor(mPvBgColor)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(true)
                .setRangDate(null, baseTime)
                .setLineSpacingMultiplier(2.0F);
        pickerView = timePickerBuilder.build();
    }

    public final void initData() {
        if (isEditMode()) {
            String title = getIntent().getStringExtra("EXTRA_ANNIVERSARY_TITLE");
            // The stored date is in seconds since the epoch. A missing or zero extra falls back to
            // the current time in seconds.
            long time = getIntent().getLongExtra("EXTRA_ANNIVERSARY_DATE", 0);
            if (time == 0) {
                time = System.currentTimeMillis() / 1000;
            }
            mEditTextName.setText(title);
            mEditTextName.setSelection(mEditTextName.length());

            // Seconds are scaled to milliseconds for Date, e.g. 1600000000 becomes 1600000000000.
            selectedDate = new Date(time * 1000);
            mTextViewDate.setText(dateFormat.format(selectedDate));
            Calendar baseTime = Calendar.getInstance();
            baseTime.setTime(selectedDate);

            // Opens the picker on the stored date rather than its default.
            pickerView.setDate(baseTime);

            // An entry that carries a type keeps its name fixed and only its date can change, so
            // the picker opens straight away.
            if (!TextUtils.isEmpty(anniversaryType)) {
                mEditTextName.setEnabled(false);
                pickerView.show();
            }
        }

        // The delete icon is visible only when editing an entry without a type. INVISIBLE keeps
        // its space in the layout.
        mImageViewDelete.setVisibility(isEditMode() && TextUtils.isEmpty(anniversaryType) ?
                View.VISIBLE : View.INVISIBLE);
    }

    public boolean isEditMode() {
        // Any operate value other than "edit", including null from a missing extra, counts as
        // adding.
        return "edit".equals(operate);
    }


    public final void initViews() {
    }



    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_submit:
                // Name and date are checked in that order. The first failure shows its toast and
                // nothing is sent.
                String name = mEditTextName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showResource(R.string.coupling_hint_name_error);
                    return;
                }
                if (selectedDate == null) {
                    ToastUtils.showResource(R.string.coupling_hint_date_error);
                    return;
                }

                // Edit sends type and id along with the name, while add sends only name and time.
                // Both send seconds, and getTime()/1000 drops the milliseconds.
                if ("edit".equals(operate)) {
                    disposables.add(DiaryRepository.getInstance()
                            .editAnniversary(anniversaryType, anniversaryId, name, selectedDate.getTime() / 1000)
                            .subscribe(bean -> {
                                // On success the result tells the caller to refresh. Errors go to
                                // logError and leave the screen open.
                                setResult(RESULT_OK);
                                finish();
                            }, this::logError));
                } else {
                    disposables.add(DiaryRepository.getInstance()
                            .addAnniversary(name, selectedDate.getTime() / 1000)
                            .subscribe(day -> {
                                setResult(RESULT_OK);
                                finish();
                            }, this::logError));
                }
                break;
            case R.id.text_view_date:
                pickerView.show();
                // Hides the keyboard so it does not cover the picker, e.g. after typing the name.
                KeyboardUtils.hideSoftInput(mTextViewDate);
                break;
            case R.id.image_view_delete:
                // Deletes by anniversaryId. The icon is only shown in edit mode without a type,
                // where the id comes from the extras.
                disposables.add(DiaryRepository.getInstance()
                        .deleteAnniversary(anniversaryId)
                        .subscribe(bean -> {
                            setResult(RESULT_OK);
                            finish();
                        }, this::logError));
                break;
            case R.id.image_view_back:
                finish();
                break;
            default:
                break;
        }
    }
}
