/*
 * Handles every chat toolbar button by view id. Most action buttons check the owner's disabled
 * flag first and show its unavailable reason as a toast; otherwise they call the BaseAction at a
 * fixed position in the owner's action list. Two buttons start a storage permission request, the
 * voice button switches input mode, and two ids send the typed text.
 */
package app.chat.input;

import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.renverio.renverio.App;
import com.renverio.renverio.R;

import app.ui.toast.ToastUtils;
import com.hjq.permissions.XXPermissions;

public class ToolbarClickListener implements View.OnClickListener {
    private final MsgSendLayout owner;

    public ToolbarClickListener(MsgSendLayout owner) {
        this.owner = owner;
    }

    /**
     * Gives holders of this listener, such as the permission callbacks created below, access to
     * the layout.
     */
    public MsgSendLayout getOwner() {
        return owner;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Fixed positions: this button runs action 0, raise_beans 1, rightActionButton 2,
            // vert_preview 4, user_banner 5 and send_sticker 6. A position past the end of the
            // list throws IndexOutOfBoundsException, so send_sticker needs at least seven actions.
            case R.id.grab_income:
                if (owner.isDisabled()) {
                    ToastUtils.showSuccess(owner.getUnavailableReason());
                    return;
                } else {
                    owner.getActions().get(0).onClick();
                    return;
                }
            case R.id.raise_beans:
                if (owner.isDisabled()) {
                    ToastUtils.showSuccess(owner.getUnavailableReason());
                    return;
                } else {
                    owner.getActions().get(1).onClick();
                    return;
                }
            case R.id.rightActionButton:
                if (owner.isDisabled()) {
                    ToastUtils.showSuccess(owner.getUnavailableReason());
                    return;
                } else {
                    owner.getActions().get(2).onClick();
                    return;
                }
            case R.id.open_gift_window: {
                // This button requests storage permission without checking the disabled flag; the
                // result goes to StoragePermissionCallback.
                XXPermissions permissionRequest = XXPermissions.with(owner.getContainer().activity);
                permissionRequest.permission("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionRequest.request(new StoragePermissionCallback(this));
                return;
            }
            case R.id.send_sticker:
                if (owner.isDisabled()) {
                    ToastUtils.showSuccess(owner.getUnavailableReason());
                    return;
                } else {
                    owner.getActions().get(6).onClick();
                    return;
                }
            case R.id.user_banner:
                if (owner.isDisabled()) {
                    ToastUtils.showSuccess(owner.getUnavailableReason());
                    return;
                } else {
                    owner.getActions().get(5).onClick();
                    return;
                }
            case R.id.vert_preview:
                if (owner.isDisabled()) {
                    ToastUtils.showSuccess(owner.getUnavailableReason());
                    return;
                } else {
                    owner.getActions().get(4).onClick();
                    return;
                }
            case R.id.voice_input_button:
                // Leaving voice mode always works: when the toggle is already selected, it flips
                // back with no disabled or busy check. Entering voice mode needs the layout
                // enabled and App.checkNotBusy to be true; when busy, it returns with no toast.
                // Both paths clear the keyboard toggle's selection and pass the negated selection
                // to setInputMode.
                if (owner.getVoiceToggle().isSelected()) {
                    owner.getKeyboardToggle().setSelected(false);
                    MsgSendLayout msgSendLayout = owner;
                    msgSendLayout.setInputMode(true ^ msgSendLayout.getVoiceToggle().isSelected());
                    return;
                } else if (owner.isDisabled()) {
                    ToastUtils.showSuccess(owner.getUnavailableReason());
                    return;
                } else if (!App.getInstance().checkNotBusy()) {
                    return;
                } else {
                    owner.getKeyboardToggle().setSelected(false);
                    MsgSendLayout msgSendLayout2 = owner;
                    msgSendLayout2.setInputMode(true ^ msgSendLayout2.getVoiceToggle().isSelected());
                    return;
                }
            case R.id.wallet_section: {
                // Unlike the other permission button, this one respects the disabled flag before
                // requesting storage permission for CameraPermissionCallback.
                if (owner.isDisabled()) {
                    ToastUtils.showSuccess(owner.getUnavailableReason());
                    return;
                }
                XXPermissions permissionRequest = XXPermissions.with(owner.getContainer().activity);
                permissionRequest.permission("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionRequest.request(new CameraPermissionCallback(this));
                return;
            }
            case R.id.letter_video:
            // Both ids send the current text with no disabled check.
            case R.id.xb_set_reference_panel_height:
                owner.sendText();
                return;
            // Any other id is ignored.
            default:
                return;
        }
    }
}
