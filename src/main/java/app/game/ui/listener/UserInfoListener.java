package app.game.ui.listener;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;

import app.chat.input.BroadcastManager;

/**
 * Actions of a player's info dialog in a game room: chat with the player, @ them in the room
 * input, or report them.
 */
public class UserInfoListener implements UserInfoDialog.ActionListener {
    public final GameVoiceBaseActivity<?, ?, ?, ?, ?> activity;

    public UserInfoListener(GameVoiceBaseActivity<?, ?, ?, ?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onChat(OtherUserInfo user) {
        BroadcastManager.openChat(user.get_id());
    }

    @Override
    public void onBlock(OtherUserInfo user) {
        activity.openInputWindow("@" + user.getNickname() + " ", false);
    }

    @Override
    public void onReport(OtherUserInfo user) {
        App.getInstance().openReport(false, user.get_id(), user.getNickname());
    }
}
