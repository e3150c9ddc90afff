/*
 * Edits one text attribute of a family, chosen by intent extras: name, teamNick, textSign or desc.
 * onCreate binds the views, copies the extras into fields, and then setupInput sets the title,
 * line count, length limit and hint for that type and prefills the field. The action button calls
 * saveInput. It sends team nicknames through updateMyTeamNick with a callback, and the other three
 * types through updateFamilyInfo, which closes the screen on success. readIntentExtras must run
 * before setupInput, because both switches read updateType.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.base.BaseActivity;

import app.family.api.FamilyRepository;
import app.chat.family.listener.FamilyUpdateTextWatcher;
import app.chat.family.listener.FamilyUpdateNameCallback;
import app.util.StatusBarUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import com.renverio.renverio.R;

/**
 * ARouter opens this screen by this path. The caller supplies EXTRA_FAMILY_ID,
 * EXTRA_FAMILY_UPDATE_TYPE and EXTRA_FAMILY_UPDATE_VALUE.
 */
@Route(path = "/family/info/update_text")
public class FamilyUpdateTextActivity extends BaseActivity {

    public EditText mEtInput;
    public ImageView mIvCleanInput;
    public TextView mTvSize;

    /**
     * These three fields are filled from intent extras by readIntentExtras. updateType must be
     * non-null, since a switch on a null String throws NullPointerException.
     */
    public String familyId;
    public String updateType;
    public String updateValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_update_text);
        ButterKnife.bind(this);

        readIntentExtras();
        setupInput();
    }

    /**
     * Wired by the view binding to the clear-input icon.
     */
    public void onViewClicked() {
        mEtInput.setText("");
    }

    /**
     * Defaults are 1 line, 10 characters and isClean true. textSign raises the limit to 20. desc
     * uses 10 lines, 300 characters and isClean false.
     */
    public final void setupInput() {
        int lines = 1;
        int maxSize = 10;
        boolean isClean = true;
        String title, hint;

        switch (updateType) {
            case "name":
                title = getString(R.string.str_title_2);
                hint = getString(R.string.str_hint_2);
                break;
            case "teamNick":
                title = getString(R.string.str_title_3);
                hint = getString(R.string.str_hint_3);
                break;
            case "textSign":
                title = getString(R.string.str_title_4);
                hint = getString(R.string.str_hint_4);
                maxSize = 20;
                break;
            case "desc":
                title = getString(R.string.str_title);
                hint = getString(R.string.str_hint);
                lines = 10;
                maxSize = 300;
                isClean = false;
                break;
            // For an unknown type this returns before the action button is set up, so nothing can
            // be saved.
            default:
                showToast("不支持的类型");
                return;
        }

        showTipAndAction(title, getString(R.string.str_setting_dark_activity), v -> saveInput());
        // The save action starts disabled.
        setActionEnabled(false);
        setTipBackground(R.color.color_default_track_color);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        // Single-line mode is set only for one-line types, so desc stays multi-line.
        if (lines == 1) {
            mEtInput.setSingleLine(true);
        }
        mEtInput.setLines(lines);
        // The LengthFilter also applies to the later setText. A 25-character prefilled name is
        // therefore cut to 10.
        mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxSize)});
        mEtInput.setHint(hint);

        // The counter starts at 0/max. The watcher is added before setText, so prefilling the
        // value already notifies it.
        mTvSize.setText(String.format("%d/%d", 0, maxSize));
        mEtInput.addTextChangedListener(new FamilyUpdateTextWatcher(this, isClean, maxSize));
        mEtInput.setText(updateValue);
        // Moves the cursor to the end of the possibly truncated prefill.
        mEtInput.setSelection(mEtInput.length());
    }

    public final void readIntentExtras() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        updateType = getIntent().getStringExtra("EXTRA_FAMILY_UPDATE_TYPE");
        updateValue = getIntent().getStringExtra("EXTRA_FAMILY_UPDATE_VALUE");
    }

    /**
     * name, textSign and desc are saved through submitUpdate with updateType as the key. teamNick
     * uses its own repository call. Any other type does nothing.
     */
    public final void saveInput() {
        String input = mEtInput.getText().toString();
        switch (updateType) {
            case "name":
            case "textSign":
            case "desc":
                submitUpdate(updateType, input);
                break;
            case "teamNick":
                FamilyRepository.getInstance().updateMyTeamNick(familyId, input, new FamilyUpdateNameCallback(this, input));
                break;
        }
    }

    /**
     * Sends a single-entry map, for example {"desc": text}. On success the screen finishes. On
     * error it is logged and the screen stays open. The subscription goes into disposables.
     */
    public final void submitUpdate(String key, String value) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        disposables.add(FamilyRepository.getInstance().updateFamilyInfo(familyId, params).subscribe(responseBean -> finish(), (Consumer<Throwable>) this::logError));
    }
}
