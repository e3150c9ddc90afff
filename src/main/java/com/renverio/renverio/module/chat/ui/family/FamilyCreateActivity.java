/*
 * Screen where the user enters a family name and creates the family. onCreate sets up a title bar
 * whose confirm action starts disabled, then installs the text watcher and opens the keyboard.
 * Confirming sends the trimmed name to the repository. On success the page posts a first
 * notification naming the creator, closes itself and opens the new family's chat.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;

import app.session.SessionManager;
import app.chat.input.BroadcastManager;
import app.family.api.FamilyRepository;
import app.chat.family.listener.FamilyCreateTextWatcher;
import app.util.StatusBarUtils;
import app.util.view.keyboard.KeyboardUtils;

/**
 * 创建家族页面
 */
@Route(path = "/family/create")
public class FamilyCreateActivity extends BaseActivity {

    /**
     * Assigned by FamilyCreateActivity_ViewBinding before onCreate uses them.
     */
    public EditText mEtInput;
    public TextView mTvSize;
    public ImageView mIvCleanInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_create);
        showTipAndAction(getString(R.string.family_title_create), getString(R.string.ok), v -> {
            createFamily();
        });
        // The confirm action stays disabled until something enables it; this class only hands
        // itself to FamilyCreateTextWatcher.
        setActionEnabled(false);
        setTipBackground(R.color.color_living_theme);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        setupInput();
    }

    /**
     * Bound to the clear icon; it empties the input box.
     */
    public void onViewClicked() {
        mEtInput.setText("");
    }

    public final void createFamily() {
        // Surrounding whitespace is trimmed. This method sends an empty name as it is.
        final String familyName = mEtInput.getText().toString().trim();
        disposables.add(FamilyRepository
            .getInstance()
            .createFamily(familyName)
            .subscribe(familyBean -> {
                // 添加第一条家族聊天消息提示
                UserInfoBean localUser = SessionManager.getInstance().getUserInfo();
                // The notification text is the creator's nickname followed by a fixed suffix.
                FamilyRepository.getInstance()
                    .sendFamilyNotification(familyBean.get_id(), String.format("%s 创建了群聊", localUser.getNickname()));
                // Only a successful create closes the page. Errors go to logError, which shows them in
                // a toast, and leave the input for another try.
                finish();
                // 进入家族群聊天
                BroadcastManager.openFamilyChat(familyBean.get_id());
            }, this::logError));

    }

    /**
     * The watcher is given the activity itself, and the keyboard opens on the input at once.
     */
    public final void setupInput() {
        mEtInput.addTextChangedListener(new FamilyCreateTextWatcher(this));
        KeyboardUtils.showKeyboard(mEtInput);
    }
}
