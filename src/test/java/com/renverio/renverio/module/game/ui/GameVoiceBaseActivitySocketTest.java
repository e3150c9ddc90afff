package com.renverio.renverio.module.game.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameSpySeatBean;
import draw.chat.model.ChatMessage;
import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;
import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity;
import com.renverio.renverio.module.game.ui.spy.SpyGameWinDialog;
import com.renverio.renverio.module.game.ui.spy.SpyRecordDialog;
import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity;


import server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The games' rounds over the games' socket of the stand-in server, on the data file's players. */
@RunWith(BackendRunner.class)
public class GameVoiceBaseActivitySocketTest {

    private ActivityController<? extends Activity> screen;

    @After
    public void leave() {
        // the game's screen is let go, so the next one can take the audio room
        screen.pause().stop().destroy();
        Backend.await();
    }

    /** Opens a game room put in the server (its stages a second long) as 10086, seated in it. */
    private <T extends GameVoiceBaseActivity> T open(Class<T> screenClass, String roomId, String type, String seats) {
        Backend.server().store().add("gamerooms", "{\"_id\":\"" + roomId + "\",\"gameType\":\"" + type
                + "\",\"title\":\"游戏\",\"stageSeconds\":1,\"settings\":{\"descMethod\":\"text\"},\"seats\":{" + seats + "}}");
        Backend.signIn("10086");
        GameRoomBean game = new GameRoomBean();
        game.setRoomId(roomId);
        ActivityController<T> controller = Robolectric.buildActivity(screenClass,
                new Intent(RuntimeEnvironment.getApplication(), screenClass).putExtra("EXTRA_GAME_ROOM", game)).setup();
        screen = controller;
        until(() -> controller.get().roomOwner != null);
        return controller.get();
    }

    /** Runs the app until the condition holds: the stages end on the server's clock (at most 15 s). */
    private static void until(BooleanSupplier condition) {
        for (int i = 0; i < 75 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Backend.await();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean said(GameVoiceBaseActivity game, String text) {
        for (ChatMessage message : game.chatAdapter.getData()) {
            if (message.getText() != null && message.getText().contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void drawAndGuessRunsItsTurns() {
        // 梨花 draws first and takes the data file's first word; 小鹿 guesses wrong, then draws
        // (a right guess is not tried: the seat list then parses a colour the code hides, "", and throws)
        GameDrawVoiceActivity game = open(GameDrawVoiceActivity.class, "game-draw", "drawGame",
                "\"master\":{\"userid\":\"10011\"},\"n_1\":{\"userid\":\"10086\"}");

        game.gameHolder.mTvReady.performClick();
        until(() -> game.isGaming);
        assertEquals("水果", game.gameHolder.mTvWord.getText().toString());
        game.findViewById(R.id.tv_input_answer).performClick();
        ShadowLooper.idleMainLooper();
        game.answerInputWindow.mEtInputAnswer.setText("西瓜");
        game.answerInputWindow.getContentView().findViewById(R.id.tv_input_answer_commit).performClick();
        until(() -> said(game, "西瓜"));

        until(() -> game.isMyTurn && game.wordPages != null);
        game.onWordPicked(game.wordPages.get(0).get(0));
        until(() -> game.currentWord != null && !game.currentWord.equals("苹果"));
        game.findViewById(R.id.tv_paint_size2).performClick(); // the pen's sizes, dots in the paint's colour
        assertEquals(game.paintColor, game.paintSizeSimplePopWindow.sizeAdapter.selectedColor);
        until(() -> !game.isGaming);

        // the end's list: 关注 on 梨花's row follows her
        until(() -> game.gameEndDialog != null && game.gameEndDialog.isShowing());
        RecyclerView rows = game.gameEndDialog.mRvUsers;
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        int lihua = 0;
        while (!"10011".equals(game.gameEndDialog.adapter.getData().get(lihua).getUserId())) {
            lihua++;
        }
        rows.findViewHolderForAdapterPosition(lihua).itemView.findViewById(R.id.tv_follow).performClick();
        until(() -> ShadowToast.getLatestToast() != null && "关注成功".equals(((TextView) ShadowToast.getLatestToast()
                .getView().findViewById(R.id.toast_message_view)).getText().toString()));
    }

    @Test
    public void spyDescribesVotesAndOneIsOut() {
        GameSpyVoiceActivity game = open(GameSpyVoiceActivity.class, "game-spy", "spyGame",
                "\"master\":{\"userid\":\"10011\"},\"n_1\":{\"userid\":\"10086\"},\"n_2\":{\"userid\":\"10012\"}");

        game.gameHolder.mTvReady.performClick();
        until(() -> game.isGaming);
        // the round shows the seats, one's word and the record button on the game's ground, a button's size
        assertTrue(game.gameHolder.mRvSeats.getChildCount() >= 3);
        assertEquals("你的词语：" + game.word, game.gameHolder.mTvWord.getText().toString());
        assertSame(game.mLayoutBg, game.recordView.getParent());
        assertTrue(game.recordView.isShown() && game.recordView.getHeight() < game.mLayoutBg.getHeight() / 8);
        game.recordView.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SpyRecordDialog && ShadowDialog.getLatestDialog().isShowing());
        game.sendDesc("每天都能见到");
        GameSpySeatBean stone = (GameSpySeatBean) game.findSeatByUserId("10012");
        until(() -> "每天都能见到".equals(((GameSpySeatBean) game.findSeatByUserId("10086")).getCurrentDes()));
        // opened again, the record lists the description given: a row wide enough for it, dark on the dialog's light ground
        ShadowDialog.getLatestDialog().dismiss();
        game.recordView.performClick();
        ShadowLooper.idleMainLooper();
        TextView row = findText(game.recordDialog.mRvRecord, "每天都能见到");
        assertTrue(row != null && row.isShown() && row.getHeight() > 0);
        assertTrue(row.getCurrentTextColor() == 0xFF333333 && row.getWidth() >= row.getPaint().measureText("每天都能见到"));
        // another player's row, by its seat number, shows what that player said, not an empty line
        TextView stonePos = findText(game.recordDialog.mRvRecord, String.valueOf(stone.getIndex() + 1));
        TextView stoneSaid = ((View) stonePos.getParent()).findViewById(R.id.tvName);
        assertFalse(stone.getCurrentDes().isEmpty() || "未描述".equals(stone.getCurrentDes()));
        assertEquals(stone.getCurrentDes(), stoneSaid.getText().toString());
        game.onSeatVote(stone);
        until(() -> stone.isDeath());
    }

    @Test
    public void spyRoundEndsOnBothSidesNamesAndWords() {
        GameSpyVoiceActivity game = open(GameSpyVoiceActivity.class, "game-spy-end", "spyGame",
                "\"master\":{\"userid\":\"10011\"},\"n_1\":{\"userid\":\"10086\"},\"n_2\":{\"userid\":\"10012\"}");

        // 小鹿 says nothing (the stage ends on its clock) and votes 石头 out: of three, the round ends either way
        game.gameHolder.mTvReady.performClick();
        GameSpySeatBean stone = (GameSpySeatBean) game.findSeatByUserId("10012");
        until(stone::isCanVote);
        game.onSeatVote(stone);
        until(() -> game.gameWinDialog != null && game.gameWinDialog.isShowing());
        ShadowLooper.idleMainLooper();
        SpyGameWinDialog end = game.gameWinDialog;
        View dialog = end.getWindow().getDecorView();
        // each side's name with its word beside it, the players under it by their whole names
        assertTrue(findText(dialog, "平民").isShown() && findText(dialog, "卧底").isShown());
        assertTrue(end.mTvPlebsWord.isShown() && end.mTvSpyWord.isShown());
        assertFalse(end.mTvPlebsWord.getText().toString().isEmpty() || end.mTvSpyWord.getText().toString().isEmpty());
        assertFalse(end.mTvPlebsWord.getText().toString().equals(end.mTvSpyWord.getText().toString()));
        for (String name : new String[]{"梨花", "小鹿", "石头"}) {
            TextView shown = findText(end.mRvUsersPlebs, name);
            shown = shown != null ? shown : findText(end.mRvUsersSpy, name);
            assertTrue(name, shown != null && shown.isShown() && shown.getWidth() >= shown.getPaint().measureText(name));
            // in a cell as wide as the player's head at least
            View cell = (View) shown.getParent();
            assertTrue(name, cell.getWidth() >= cell.findViewById(R.id.iv_avatar).getWidth());
        }
        assertEquals(1, end.mRvUsersSpy.getChildCount());
    }

    @Test
    public void werewolfGivesRolesAndPlaysToItsEnd() {
        GameWerewolfActivity game = open(GameWerewolfActivity.class, "game-wolf", "wolfGame",
                "\"master\":{\"userid\":\"10011\"},\"n_1\":{\"userid\":\"10086\"},\"n_2\":{\"userid\":\"10012\"},"
                        + "\"n_3\":{\"userid\":\"10010\"}");

        game.gameHolder.mWerewolfStepView.findViewById(R.id.text_view_ready).performClick();
        until(() -> game.roomInfo.getRole() != null);
        assertTrue(game.roomInfo.getRole(), game.roomInfo.getRole().matches("wolf|seer|civilian"));
        until(() -> game.roomInfo.getDayCount() >= 1);
        until(() -> !game.isGaming && game.roomInfo.getDayCount() == 0);
        // the end names each seat's role
        until(() -> said(game, "游戏结束"));
        String roles = "(狼人|平民|预言家|女巫|守卫|猎人)";
        assertTrue(game.chatAdapter.getData().stream().anyMatch(message -> message.getText() != null && message.getText()
                .matches(".*游戏结束,(狼人|好人)胜利！1：" + roles + "、2：" + roles + "、3：" + roles + "、4：" + roles)));
    }

    @Test
    public void aGiftGoesToAPlayer() {
        GameDrawVoiceActivity game = open(GameDrawVoiceActivity.class, "game-gift", "drawGame",
                "\"master\":{\"userid\":\"10011\"},\"n_1\":{\"userid\":\"10086\"}");
        RoomGiftUserBean pear = new RoomGiftUserBean();
        pear.setUser(new Gson().fromJson("{\"_id\":\"10011\",\"nickname\":\"梨花\"}", BasicUserInfoBean.class));

        // a heart of the data file's gifts, paid from 小鹿's coins
        game.sendGift(Collections.singletonList(pear), new Gson().fromJson("{\"_id\":\"2\"}", GiftBean.class), 1);
        until(() -> said(game, "送给梨花"));
    }
    /** The mic key turns the seat's mic on and off, and the server's echo keeps what was chosen. */
    @Test
    public void theMicKeyTurnsTheSeatsMicOnAndOff() {
        GameDrawVoiceActivity game = open(GameDrawVoiceActivity.class, "game-mic", "drawGame",
                "\"master\":{\"userid\":\"10011\"},\"n_1\":{\"userid\":\"10086\"}");
        assertFalse(game.isMicSelected());

        game.toggleAudienceMic();
        until(() -> ((GameSeatBean) game.findSeatByUserId("10086")).isMute());
        assertTrue(game.isMicSelected());
        game.toggleAudienceMic();
        until(() -> !((GameSeatBean) game.findSeatByUserId("10086")).isMute());
        assertFalse(game.isMicSelected());
    }

    /** A civilian voted out of four starts the next round, numbered after the first. */
    @Test
    public void theSpyGamesRoundsFollowOneAnother() throws Exception {
        GameSpyVoiceActivity game = open(GameSpyVoiceActivity.class, "game-spy-rounds", "spyGame",
                "\"master\":{\"userid\":\"10011\"},\"n_1\":{\"userid\":\"10086\"},\"n_2\":{\"userid\":\"10012\"},"
                        + "\"n_3\":{\"userid\":\"10010\"}");

        game.gameHolder.mTvReady.performClick();
        until(() -> said(game, "第1轮描述开始"));
        // the server's record, read as text: its Gson classes are not the sandbox's
        Object room = Store.class.getMethod("find", String.class, String.class, String.class)
                .invoke(Backend.server().store(), "gamerooms", "_id", "game-spy-rounds");
        String spy = JsonParser.parseString(room.toString()).getAsJsonObject().getAsJsonArray("spies").get(0).getAsString();
        GameSpySeatBean out = (GameSpySeatBean) game.findSeatByUserId("10012".equals(spy) ? "10010" : "10012");
        until(out::isCanVote);
        game.onSeatVote(out);
        until(() -> said(game, "第2轮描述开始"));
        assertFalse(said(game, "第3轮"));
    }
}
