/*
 * Text watcher on the account field of the game update dialog. After each change it copies the
 * field's whole text into the current card's nickname and redraws the card, so the preview follows
 * the typing.
 */
package app.user.ui.dialog.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;

public class UserInfoGameNicknameWatcher implements TextWatcher {
    public final UserInfoGameUpdateDialog dialog;

    public UserInfoGameNicknameWatcher(UserInfoGameUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The full text is read from mEtAccount instead of from the arguments, so start, before
        // and count play no part.
        String nickname = dialog.mEtAccount.getText().toString();
        UserInfoGameUpdateDialog.getCurrentCard(dialog).setNickname(nickname);
        // The redraw must come after setNickname, or the card would still show the old nickname.
        UserInfoGameUpdateDialog.refreshCardView(dialog);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
