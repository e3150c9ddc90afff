/*
 * Runs a voice room for a draw-and-guess game, driven by JSON commands from the game socket.
 * onCommandReceived reads the "cmd" field and hands each command to a stage handler: onTurnStart,
 * onRoundBegin, onRoundEnd, onRoundVote or onGameOver. These handlers change the seat beans held
 * by seatAdapter and the shared roomInfo, then post view updates through runOnMainSafely. The code
 * supports two modes. In "allDraw" every seated, non-waiting player draws and then votes on the
 * drawings; in the other mode one player draws while the others guess. Fields such as isMyTurn,
 * currentWord, currentDrawSeat, answerSeat, turnCount and isGaming carry state between commands,
 * and showOnlyLayout keeps exactly one of seven panels visible at a time.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameCmdBroadcastBean;
import com.renverio.renverio.bean.game.GameCmdDrawImageBean;
import com.renverio.renverio.bean.game.GameCmdDrawSettingBean;
import com.renverio.renverio.bean.game.GameCmdLeaveSeatBean;
import com.renverio.renverio.bean.game.GameDrawCmdAnswerBean;
import com.renverio.renverio.bean.game.GameDrawCmdBeginBean;
import com.renverio.renverio.bean.game.GameDrawCmdDrawBean;
import com.renverio.renverio.bean.game.GameDrawCmdEndBean;
import com.renverio.renverio.bean.game.GameDrawCmdGameEndBean;
import com.renverio.renverio.bean.game.GameDrawCmdReadyBean;
import com.renverio.renverio.bean.game.GameDrawCmdSelectWord;
import com.renverio.renverio.bean.game.GameDrawCmdUpScoreBean;
import com.renverio.renverio.bean.game.GameDrawCmdVoteDrawBean;
import com.renverio.renverio.bean.game.GameDrawCmdWordBean;
import com.renverio.renverio.bean.game.GameDrawRoomInfo;
import com.renverio.renverio.bean.game.GameDrawSeatBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.module.game.adapter.RvDrawSeatAdapter;
import com.renverio.renverio.module.game.adapter.RvDrawShowAdapter;
import com.renverio.renverio.module.game.adapter.RvDrawWordAdapter;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.GameVoiceBaseHeader;
import com.renverio.renverio.module.game.ui.dialog.GameAnswerInputWindow;
import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog;
import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import draw.game.service.DrawShareManager;
import draw.game.service.WolfGameManager;
import draw.chat.model.ChatMessage;
import app.module.game.ui.draw.DrawSvgaParseCallback;

import app.util.ResourceUtils;
import app.util.ImageUrlUtils;
import app.util.CommonUtils;
import app.util.ViewUtils;
import app.util.upload.CosUploader;
import app.util.FileUtils;
import app.util.ImageLoader;
import app.flow.floatwindow.FloatWindowManager;
import app.callback.ItemCallback;
import app.config.AppConstants;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under "/game/draw". The generic arguments bind the base voice activity
 * to this game's view holder, room info, seat bean and seat adapter types.
 */
@Route(path = "/game/draw")
public class GameDrawVoiceActivity extends GameVoiceBaseActivity<GameDrawVoiceActivity.DrawVoiceHolder, GameDrawRoomInfo,
        GameDrawSeatBean, RvDrawSeatAdapter.ViewHolder, RvDrawSeatAdapter> {


    /**
     * Feeds the word-choice grid that refreshWordPage fills one page at a time.
     */
    public RvDrawWordAdapter wordAdapter;
    /**
     * Feeds the three-column showcase of finished drawings. The same adapter handles vote clicks,
     * opening a drawing, good counts and the selection used for trend sharing.
     */
    public RvDrawShowAdapter showAdapter;

    /**
     * mDp16 is the gap left between the draw-tools bar and the popups placed above it.
     */
    public int mDp30, mDp16;
    public int mColorPaint;
    public GameRoomDrawSettingDialog roomSettingDialog;
    public GameAnswerInputWindow answerInputWindow;
    /**
     * The word for the current round. A selectWord command sets it for every client. On rejoin at
     * stage 20 it is set only for the drawer or in allDraw mode, so guessers in turn mode keep
     * whatever value they had before.
     */
    public String currentWord;
    /**
     * True while the current user is the one named by the latest whoTurn. Strokes, clear, undo and
     * redo are only forwarded to the socket while this is set.
     */
    public boolean isMyTurn;
    /**
     * Word choices split into pages of six. wordPageIndex names the page the next refreshWordPage
     * call will show, and wraps back to zero past the end.
     */
    public List<List<GameDrawCmdWordBean.WordBean>> wordPages;
    public int wordPageIndex;
    /**
     * currentDrawSeat is set in onTurnStart. answerSeat is the seat whose drawing the answer panel
     * refers to: onRoundBegin copies it from currentDrawSeat in turn mode, and a showcase tap
     * replaces it.
     */
    public GameDrawSeatBean currentDrawSeat, answerSeat;
    /**
     * The draw-tools bar's on-screen x and y, measured once by cacheToolsLocation and reused for
     * every popup.
     */
    public int[] mDrawToolsLocation;
    public DrawPaintSizePopWindow paintSizePopWindow, paintSizeSimplePopWindow;
    public DrawPaintColorPopWindow paintColorPopWindow;
    public DrawGameEndDialog gameEndDialog;
    /**
     * The last colour chosen in the colour popup. The simple size popup reapplies it, so picking a
     * size keeps the chosen colour.
     */
    public int paintColor = Color.BLACK;
    public int paintSize;
    /**
     * Number of seats: one "master" plus "n_1" to "n_5". It is also the column count of the seat
     * grid.
     */
    public int seatCount=6;
    /**
     * Counts whoTurn starts since the last reset. The first one posts the game-start chat line,
     * and resetRound and onGameOver set it back to zero.
     */
    public int turnCount;
    /**
     * Taken from each roomInfo snapshot. When it is empty the share-to-trend button stays
     * invisible.
     */
    public String topicId;
    /**
     * Blocks a second trend share in the same game. It is set only when the share dialog is
     * confirmed, and cleared by resetRound and onGameOver.
     */
    public boolean shareRequested;
    public CustomAlertDialog shareAlertDialog;
    public SVGAParser svgaParser;

    @Override
    public int getGameMode() {
        return 2;
    }

    @Override
    public String getGameType() {
        // The same literal tags the share attachment built in createShareAttachment.
        return "drawGame";
    }

    @Override
    public int getServiceType() {
        return 1;
    }

    public boolean supportsMinimize() {
        return false;
    }

    @Override
    public DrawVoiceHolder createGameHolder() {
        return new DrawVoiceHolder();
    }

    @Override
    public GameDrawRoomInfo createRoomInfo() {
        return new GameDrawRoomInfo(true);
    }

    @Override
    public int[] getGradientColors() {
        // Both gradient stops use the same colour, so the turn-mode background that
        // updateRoleLabels builds from this array renders as a flat fill.
        return new int[]{Color.parseColor("#FFFFADB7"), Color.parseColor("#FFFFADB7")};
    }

    /**
     * Shows a floating window with the room owner's head image when the room goes to the
     * background. It is skipped until a roomInfo snapshot has set roomOwner.
     */
    @Override
    public void onRoomBackground() {
        if (roomOwner != null) {
            FloatWindowManager.getInstance().showGameDraw(roomOwner.getHead());
        }
    }

    /**
     * Uses the room passed in the "EXTRA_GAME_ROOM" intent extra, wrapped as a one-item
     * Observable, when it is present. Otherwise it fetches the room for gameType from
     * WolfGameManager.
     */
    @Override
    public Observable<GameRoomBean> requestRoomInfo() {
        GameRoomBean extra = getIntent().getParcelableExtra("EXTRA_GAME_ROOM");
        if (extra != null) {
            return Observable.just(extra);
        }
        return WolfGameManager.getInstance().fetchRoomInfo(gameType);
    }

    /**
     * Creates the settings dialog on first use and then reuses it. Each show refreshes it with the
     * current share room id and roomInfo, and a submission goes to submitRoomSettings.
     */
    @Override
    public void showSelfMenu() {
        if (roomSettingDialog == null) {
            roomSettingDialog = new GameRoomDrawSettingDialog(activityContext, this::submitRoomSettings);
        }
        roomSettingDialog.setRoomData(shareRoomId, roomInfo);
        roomSettingDialog.show();
    }

    @Override
    public void releaseGameResources() {
        FloatWindowManager.getInstance().dismissGameDraw();
    }

    /**
     * The session keeps a subscription to the shared tick timer. disposeSession runs the base
     * disposal first and then resets the shared draw manager.
     */
    @Override
    public Disposable createSessionDisposable() {
        return DrawShareManager.getInstance().getTickTimer().subscribe();
    }

    @Override
    public void disposeSession() {
        super.disposeSession();
        DrawShareManager.getInstance().reset();
    }

    /**
     * Strokes made on the board reach the socket only while isMyTurn is set. In allDraw mode a
     * seated player who is not the named turn can still draw, but those strokes stay on this
     * device.
     */
    @Override
    public void initGameUi() {

        gameHolder.mDrawBoardView.setOnPointChangeListener(cmd -> {
            if (isMyTurn) {
                sendObject(cmd);
            }
        });
        // loadSvga depends on this parser, so it must exist before any "like" or "shit" broadcast
        // or any vote animation.
        svgaParser = new SVGAParser(activityContext);
        initRecyclerViews();
    }

    @Override
    public GameVoiceBaseHeader createHeader() {
        return new GameNormalHeader(activityContext);
    }

    /**
     * Resends the current mode, duration and hard level unchanged, so only the title changes.
     */
    public void updateRoomTitle(String title) {
        gameSocket.updateDrawSetting(roomInfo.getDrawMode(), roomInfo.getDrawDuration(), roomInfo.getHardLevel(), title);
    }


    /**
     * Switches the rule texts and panel chrome by mode. allDraw gets a blue solid background, two
     * rule lines with the draw duration formatted into the second, no answer label and a visible
     * close button. Turn mode gets the gradient background, four rule lines, the answer label, and
     * a close button that is invisible but still takes up its space.
     */
    public final void updateRoleLabels() {
        boolean isFullDraw = TextUtils.equals(roomInfo.getDrawMode(), "allDraw");

        gameHolder.mTvSelectWord.setText(getString(isFullDraw ? R.string.draw_question_trend : R.string.draw_select_word));

        // The topic id is stored as this button's tag; confirmShareTrendAction reads it back as
        // the topic to share to.
        gameHolder.mTvShareTrend.setTag(topicId);
        if (isFullDraw) {
            mLayoutBg.setBackgroundColor(Color.parseColor("#74C5FF"));
            gameHolder.mTvRole1.setText(getResources().getString(R.string.draw_role_1_all));
            gameHolder.mTvRole2.setText(String.format(getResources().getString(R.string.draw_role_2_all), roomInfo.getDrawDuration()));
            gameHolder.mTvRole3.setVisibility(View.GONE);
            gameHolder.mTvRole4.setVisibility(View.GONE);

            gameHolder.mTvShowTitle.setText(R.string.draw_review_all);

            gameHolder.mTvAnswer.setVisibility(View.GONE);
            gameHolder.mLayoutAnswerShow.setVisibility(View.GONE);
            gameHolder.mIvCloseDraw.setVisibility(View.VISIBLE);

        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColors(getGradientColors());
            mLayoutBg.setBackground(drawable);
            gameHolder.mTvRole1.setText(getResources().getString(R.string.draw_role_1));
            gameHolder.mTvRole2.setText(getResources().getString(R.string.draw_role_2));
            gameHolder.mTvRole3.setText(getResources().getString(R.string.draw_role_3));
            gameHolder.mTvRole4.setText(getResources().getString(R.string.draw_role_4));
            gameHolder.mTvRole3.setVisibility(View.VISIBLE);
            gameHolder.mTvRole4.setVisibility(View.VISIBLE);

            gameHolder.mTvShowTitle.setText(R.string.draw_review);

            gameHolder.mTvAnswer.setVisibility(View.VISIBLE);
            gameHolder.mLayoutAnswerShow.setVisibility(View.GONE);
            gameHolder.mIvCloseDraw.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the state after the user has voted. Both vote buttons are disabled and good counts are
     * hidden in the showcase. The share row appears, with the trend button visible only when a
     * topic id exists and the OK button hidden until selection starts.
     */
    public final void showAnswerLayout() {

        showAdapter.setShowGoodCount(false);
        gameHolder.mIvAnswerBad.setEnabled(false);
        gameHolder.mIvAnswerGood.setEnabled(false);
        gameHolder.mTvShareTrend.setVisibility(TextUtils.isEmpty(topicId) ? View.INVISIBLE : View.VISIBLE);
        gameHolder.mTvShareTrendOK.setVisibility(View.INVISIBLE);
        gameHolder.mLayoutAnswerShow.setVisibility(View.VISIBLE);
    }

    /**
     * Runs when a drawImage broadcast reports an uploaded drawing. It refreshes that user's
     * showcase item and the share view tagged with the user id, and does nothing when the user no
     * longer holds a seat.
     */
    public final void refreshShareView(String uid) {
        GameDrawSeatBean seat = findSeatByUserId(uid);
        if (GameSeatBean.hasOccupancy(seat)) {
            showAdapter.replaceItem(seat);
            View view = gameHolder.mLayoutShareContainer.findViewWithTag(uid);
            if (view instanceof DrawShareView) {
                ((DrawShareView) view).bindData(seat, roomInfo.getRoundId());
            }
        }
    }

    /**
     * Decodes an animation from assets; the callback receives this activity to play it.
     */
    public final void loadSvga(String svgaAsset) {
        svgaParser.decodeFromAssets(svgaAsset, new DrawSvgaParseCallback(this));
    }

    /**
     * Renders the share view of answerSeat into a bitmap, writes it to path and recycles the
     * bitmap. Nothing is written when answerSeat is empty or no share view carries that user's
     * tag.
     */
    public final void saveAnswerBitmap(String path) {
        if (GameSeatBean.hasOccupancy(answerSeat)) {
            View view = gameHolder.mLayoutShareContainer.findViewWithTag(answerSeat.getUserId());
            if (view instanceof DrawShareView) {
                Bitmap bitmap = ((DrawShareView) view).getShareBitmap();
                FileUtils.saveBitmap(bitmap, path);
                bitmap.recycle();
            }
        }
    }

    /**
     * The ready and invite buttons start hidden; onSeatAssigned shows them once the current user
     * is found in a seat.
     */
    public final void initRecyclerViews() {
        setReadyVisibility(true);

        // Turning off change animations stops replaceItem updates on a seat from cross-fading.
        if (gameHolder.mRvSeats.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) gameHolder.mRvSeats.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // With seatCount columns, all six seats sit in one row.
        gameHolder.mRvSeats.setLayoutManager(new GridLayoutManager(activityContext, seatCount));
        gameHolder.mRvSeats.setAdapter(seatAdapter);

        // Two words per row; a six-word page fills three rows.
        gameHolder.mRvWords.setLayoutManager(new GridLayoutManager(activityContext, 2));
        wordAdapter = new RvDrawWordAdapter(activityContext);
        wordAdapter.setOnItemClickListener((item, position) -> onWordPicked(item));
        gameHolder.mRvWords.setAdapter(wordAdapter);


        // A click on a showcase item's good control votes through onSeatVoteClick; a click on the
        // item itself opens the drawing through showAnswerSeat.
        gameHolder.mRvShow.setLayoutManager(new GridLayoutManager(activityContext, 3));
        showAdapter = new RvDrawShowAdapter(activityContext);
        showAdapter.setGoodClickListener((ItemCallback<GameDrawSeatBean>) this::onSeatVoteClick);
        showAdapter.setShowClickListener((ItemCallback<GameDrawSeatBean>) this::showAnswerSeat);
        gameHolder.mRvShow.setAdapter(showAdapter);
    }


    /**
     * Sends {"cmd":"voteDraw","userid":uid}. The server's voteDraw reply is applied by
     * applyVoteScores.
     */
    public final void sendVoteDraw(String uid) {
        Map<String, Object> data = new ArrayMap<>();
        data.put("cmd", "voteDraw");
        data.put("userid", uid);
        sendObject(data);
    }

    /**
     * Turn mode: the drawer's seat becomes answerSeat so that round end knows whose drawing to
     * show. Guessers see the word tip and a chat line naming the drawer and the tip; the drawer
     * sees the real word. The board is reset to black, size 4 and cleared. In allDraw mode the
     * method hands off to onRoundBeginLocal instead.
     */
    public final void onRoundBegin(GameDrawCmdBeginBean begin) {
        if (TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
            onRoundBeginLocal(begin);
            return;
        }
        answerSeat = currentDrawSeat;

        // The header takes the command first, before the view changes are posted.
        headerView.handleCmd(begin);
        runOnMainSafely(() -> {
            if (!isMyTurn) {
                gameHolder.mTvWord.setText(begin.getWordTip());
                if (GameSeatBean.hasOccupancy(answerSeat)) {
                    ChatMessage chatMessage = new ChatMessage();
                    chatMessage.setSeatIndex(1);
                    chatMessage.setText(String.format("%s开始绘画,提示:%s", answerSeat.getUser().getNickname(), begin.getWordTip()));
                    addChatMessage(chatMessage);
                }
            } else {
                gameHolder.mTvWord.setText(currentWord);
            }

            gameHolder.mDrawBoardView.setDraw(isMyTurn);
            gameHolder.mDrawBoardView.setColor(Color.BLACK);
            gameHolder.mDrawBoardView.setSize(4);

            gameHolder.mDrawBoardView.clear();

            showOnlyLayout(gameHolder.mLayoutDrawBoard);

            gameHolder.mLayoutDrawTools.setVisibility(isMyTurn ? View.VISIBLE : View.GONE);
            // The answer button is hidden for the drawer and for anyone not seated or still
            // waiting, and shown only for seated guessers.
            gameHolder.mTvInputAnswer.setVisibility(isMyTurn || !isOnSeatNotWaiting() ? View.GONE : View.VISIBLE);

            seatAdapter.setPhase(2);

            // The popups are reset to match the board's reset to black at size 4, so the next
            // round starts from the defaults.
            if (paintSizePopWindow != null) {
                paintSizePopWindow.resetSize();
            }
            if (paintSizeSimplePopWindow != null) {
                paintSizeSimplePopWindow.resetSize();
            }
            if (paintColorPopWindow != null) {
                paintColorPopWindow.resetSelection();
            }
        });
    }

    /**
     * allDraw round start. The round id is stored first because upload file names and the showcase
     * picture prefix are built from it. Every seated, non-waiting player gets a drawable board and
     * the tools; no one gets the answer button.
     */
    public final void onRoundBeginLocal(GameDrawCmdBeginBean begin) {
        roomInfo.setRoundId(begin.getRoundId());

        headerView.handleCmd(begin);
        runOnMainSafely(() -> {

            boolean onSeat = isOnSeatNotWaiting();
            gameHolder.mTvWord.setText(begin.getWordTip());

            gameHolder.mDrawBoardView.setDraw(onSeat);
            gameHolder.mDrawBoardView.setColor(Color.BLACK);
            gameHolder.mDrawBoardView.setSize(4);

            gameHolder.mDrawBoardView.clear();

            showOnlyLayout(gameHolder.mLayoutDrawBoard);

            gameHolder.mLayoutDrawTools.setVisibility(onSeat ? View.VISIBLE : View.GONE);
            gameHolder.mTvInputAnswer.setVisibility(View.GONE);

            seatAdapter.setPhase(2);

            if (paintSizePopWindow != null) {
                paintSizePopWindow.resetSize();
            }
            if (paintSizeSimplePopWindow != null) {
                paintSizeSimplePopWindow.resetSize();
            }
            if (paintColorPopWindow != null) {
                paintColorPopWindow.resetSelection();
            }
        });
    }

    /**
     * Reached from onRoundEnd in allDraw mode or from a stage-35 snapshot. It collects each
     * seated, non-waiting player, stamps currentWord and any vote count from roomInfo onto the
     * seat, and uploads the current user's own board. The list is then shuffled into the showcase.
     * The vote-ready panel shows first and is swapped for the showcase two seconds later.
     */
    public final void onRoundVote(GameCmdBaseBean cmd) {
        // Drawing ends for everyone here, so later stroke events are no longer sent.
        isMyTurn = false;

        showAdapter.setInteractive(true);

        headerView.handleCmd(cmd);

        gameHolder.mDrawBoardView.setDraw(false);
        List<GameDrawSeatBean> showSeats = new ArrayList<>();
        for (GameDrawSeatBean seat : seatAdapter.getData()) {
            if (GameSeatBean.hasOccupancy(seat) && !seat.getUser().isWait()) {
                seat.setDrawWord(currentWord);
                Map<String, Integer> voteUids = roomInfo.getVoteDict();
                if (voteUids != null) {
                    // Despite its name, this holds the seat's vote count.
                    Integer without = voteUids.get(seat.getUserId());
                    if (without != null) {
                        seat.setGoodCount(without);
                    }
                }
                showSeats.add(seat);
                if (GameSeatBean.equalsUser(seat, currentUser.get_id())) {
                    // Only the current user's seat triggers an upload, so each client uploads just
                    // its own drawing.
                    uploadDrawImage();
                }
            }
        }

        // Uploaded images are named roundId_userId.jpg, so the showcase uses the round id to find
        // each player's picture.
        showAdapter.setPicturePrefix(roomInfo.getRoundId());

        // Shuffling keeps the showcase order from following seat order.
        Collections.shuffle(showSeats);
        showAdapter.resetData(showSeats);

        runOnMainSafely(() -> {
            seatAdapter.setPhase(3);
            showOnlyLayout(gameHolder.mLayoutVoteReady);
            gameHolder.mIvAnswerBad.setVisibility(View.VISIBLE);
            gameHolder.mIvAnswerGood.setVisibility(View.VISIBLE);
            gameHolder.mIvAnswerGood.setEnabled(true);
            gameHolder.mIvAnswerBad.setEnabled(true);
            gameHolder.mTvAnswer.setVisibility(View.GONE);
            gameHolder.mLayoutAnswerShow.setVisibility(View.INVISIBLE);

            if (paintSizePopWindow != null) {
                paintSizePopWindow.dismiss();
            }
            if (paintSizeSimplePopWindow != null) {
                paintSizeSimplePopWindow.dismiss();
            }
            if (paintColorPopWindow != null) {
                paintColorPopWindow.dismiss();
            }
            // The hidden share container is rebuilt with one DrawShareView per shown seat.
            // saveAnswerBitmap and refreshShareView later find these views by user-id tag.
            gameHolder.mLayoutShareContainer.removeAllViews();
            for (GameDrawSeatBean seat : showSeats) {
                if (GameSeatBean.hasOccupancy(seat)) {
                    DrawShareView shareView = new DrawShareView(activityContext);
                    shareView.bindData(seat, roomInfo.getRoundId());
                    gameHolder.mLayoutShareContainer.addView(shareView);
                }
            }
        });
        // Keeps the vote-ready panel up for 2000 ms before showing the showcase with good counts.
        runOnMainDelayed(() -> {
            showOnlyLayout(gameHolder.mLayoutShow);
            showAdapter.setShowGoodCount(true);
        }, 2000L);
    }

    /**
     * Takes the board bitmap on the calling thread. On the io scheduler it saves a PNG named by
     * the current time into the cache directory, uploads it, then sends a drawImage command naming
     * the remote file. For example, round "r7" and user "u1" give remote "r7_u1.jpg" at
     * "/drawGame/r7_u1.jpg". Any error is only logged, and no command is sent.
     */
    public final void uploadDrawImage() {
        Bitmap bitmap = gameHolder.mDrawBoardView.getBitmap();
        disposables.add(Observable.just(bitmap)
                .map(bitmapCopy -> {
                    String filePath = AppConstants.IMAGE_CACHE_DIR + System.currentTimeMillis() + ".png";
                    FileUtils.saveBitmap(bitmapCopy, filePath);
                    return filePath;
                })
                .map(filePath -> {
                    // Must match the name showAnswerSeat builds when it checks for and loads a
                    // player's drawing.
                    String remote = roomInfo.getRoundId() + "_" + currentUser.get_id() + ".jpg";
                    String destPath = "/drawGame/" + remote;
                    CosUploader.getInstance()
                            .upload(filePath, destPath);
                    return remote;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(fileName -> {
                    GameCmdDrawImageBean message = new GameCmdDrawImageBean();
                    message.setFilename(fileName);
                    message.setUserid(currentUser.get_id());
                    sendObject(message);
                }, throwable -> com.socks.library.KLog.e(throwable)));
    }


    /**
     * The popup is created once and reused. A size pick switches the board to white at that size,
     * and the clear action wipes the local board, broadcasting "clear" only when it is the user's
     * turn.
     */
    public final void showPaintSizePopup() {
        cacheToolsLocation();
        if (paintSizePopWindow == null) {
            paintSizePopWindow = new DrawPaintSizePopWindow(activityContext, true,
                    integer -> {
                        paintSize = paintSizePopWindow.getSelectedSize();
                        gameHolder.mDrawBoardView.setColor(Color.WHITE);
                        gameHolder.mDrawBoardView.setSize(paintSize);
                        paintSizePopWindow.dismiss();
                    });

            paintSizePopWindow.setOnClearListener(v -> {
                gameHolder.mDrawBoardView.clear();
                if (isMyTurn) {
                    sendObject(new GameCmdBroadcastBean("clear"));
                }
            });
        }
        // Placed at the bar's screen x and above it: y = barY - 16dp - barHeight. For example,
        // barY 1800 with a 120 px bar and 48 px for 16dp gives y 1632.
        paintSizePopWindow.showAtLocation(gameHolder.mLayoutDrawTools, Gravity.START | Gravity.TOP,
                mDrawToolsLocation[0], mDrawToolsLocation[1] - mDp16 - gameHolder.mLayoutDrawTools.getHeight());
    }

    /**
     * Unlike the other size popup, a pick here keeps paintColor, so only the stroke width changes.
     */
    public final void showPaintSizeSimplePopup() {
        cacheToolsLocation();
        if (paintSizeSimplePopWindow == null) {
            paintSizeSimplePopWindow = new DrawPaintSizePopWindow(activityContext, false,
                    integer -> {
                        paintSize = paintSizeSimplePopWindow.getSelectedSize();
                        gameHolder.mDrawBoardView.setColor(paintColor);
                        gameHolder.mDrawBoardView.setSize(paintSize);
                        paintSizeSimplePopWindow.dismiss();
                    });
        }
        paintSizeSimplePopWindow.selectSize(paintColor);
        paintSizeSimplePopWindow.showAtLocation(gameHolder.mLayoutDrawTools, Gravity.START | Gravity.TOP,
                mDrawToolsLocation[0], mDrawToolsLocation[1] - mDp16 - gameHolder.mLayoutDrawTools.getHeight());
    }

    /**
     * The chosen colour is saved in paintColor as well as applied to the board, so the simple size
     * popup can reapply it later.
     */
    public final void showPaintColorPopup() {
        cacheToolsLocation();
        if (paintColorPopWindow == null) {
            paintColorPopWindow = new DrawPaintColorPopWindow(activityContext, integer -> {
                paintColor = paintColorPopWindow.getSelectedColor();
                gameHolder.mDrawBoardView.setColor(paintColor);
                paintColorPopWindow.dismiss();
            });
        }
        paintColorPopWindow.showAtLocation(gameHolder.mLayoutDrawTools, Gravity.START | Gravity.TOP,
                mDrawToolsLocation[0], mDrawToolsLocation[1] - mDp16 - gameHolder.mLayoutDrawTools.getHeight());
    }

    /**
     * Measured lazily on the first popup, after layout, so the bar has real coordinates. The
     * cached value is never measured again.
     */
    public final void cacheToolsLocation() {
        if (mDrawToolsLocation == null) {
            mDrawToolsLocation = new int[2];
            gameHolder.mLayoutDrawTools.getLocationOnScreen(mDrawToolsLocation);
        }
    }

    /**
     * An empty answer shows a toast and sends nothing. Whether the guess was right comes back as a
     * commitAnswer command, handled in onAnswerResult.
     */
    public final void submitAnswer(String answer) {
        if (TextUtils.isEmpty(answer)) {
            showToastRes(R.string.input_word);
            return;
        }
        GameDrawCmdAnswerBean answerBean = new GameDrawCmdAnswerBean();
        answerBean.setWord(answer);
        sendObject(answerBean);
    }

    /**
     * The window is created once; toggle opens it or closes it.
     */
    public final void showAnswerInputWindow() {
        if (answerInputWindow == null) {
            answerInputWindow = new GameAnswerInputWindow(this, this::submitAnswer);
        }
        answerInputWindow.toggle();
    }

    /**
     * Toggles only while the window is showing, so this call can close the window but never open
     * it.
     */
    public final void dismissAnswerInput() {
        if (answerInputWindow != null && answerInputWindow.isShowing()) {
            answerInputWindow.toggle();
        }
    }

    /**
     * In allDraw mode, seated non-waiting players vote for the tapped word, and taps from anyone
     * else are ignored. In turn mode the word id is sent as selectWord; the server's selectWord
     * reply supplies the word text.
     */
    public final void onWordPicked(GameDrawCmdWordBean.WordBean wordBean) {
        if (TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
            if (isOnSeatNotWaiting()) {
                voteWord(wordBean);
            }
        } else {
            GameCmdBaseBean data = new GameCmdBaseBean("selectWord");
            data.set_id(wordBean.get_id());
            sendObject(data);
        }
    }

    public final void voteWord(GameDrawCmdWordBean.WordBean wordBean) {
        Map<String, Object> data = new ArrayMap<>();
        data.put("cmd", "voteWord");
        data.put("wordId", wordBean.get_id());
        sendObject(data);
    }

    /**
     * While a game runs only the title may change. Any change to mode, duration or hard level
     * shows a toast and sends nothing. For example, changing duration from 60 to 90 mid-game is
     * rejected, while changing only the title is sent.
     */
    public final void submitRoomSettings(String title, String drawMode, int drawDuration, int hardLevel) {
        if (isGaming) {
            if (!TextUtils.equals(drawMode, roomInfo.getDrawMode())) {
                showToastRes(R.string.draw_setting_in_game);
                return;
            }
            if (drawDuration != roomInfo.getDrawDuration()) {
                showToastRes(R.string.draw_setting_in_game);
                return;
            }
            if (hardLevel != roomInfo.getHardLevel()) {
                showToastRes(R.string.draw_setting_in_game);
                return;
            }
        }
        Map<String, Object> data = new ArrayMap<>();
        data.put("title", title);
        data.put("drawMode", drawMode);
        data.put("drawDuration", drawDuration);
        data.put("hardLevel", hardLevel);
        gameSocket.sendRoomSettings(data);
    }

    /**
     * A null dictionary is ignored. Showcase seats whose user id appears take the new count; the
     * others keep theirs. The adapter is redrawn on the main thread.
     */
    public final void applyVoteScores(Map<String, Integer> voteDict) {
        if (voteDict == null) {
            return;
        }
        for (GameDrawSeatBean seat : showAdapter.getData()) {
            if (GameSeatBean.hasOccupancy(seat) && voteDict.containsKey(seat.getUserId())) {
                Integer count = voteDict.get(seat.getUserId());
                if (count != null) {
                    seat.setGoodCount(count);
                }
            }
        }
        runOnMainSafely(() -> showAdapter.notifyDataSetChanged());
    }

    /**
     * Ignored outside a game, and the user cannot vote for their own drawing. A vote goes out only
     * for an occupied seat, but the post-vote layout is shown either way.
     */
    public final void onSeatVoteClick(GameDrawSeatBean seat) {
        if (!isGaming) {
            return;
        }
        if (GameSeatBean.equalsUser(seat, currentUser.get_id())) {
            showToastRes(R.string.draw_share_trend_can_not);
            return;
        }
        if (GameSeatBean.hasOccupancy(seat)) {
            sendVoteDraw(seat.getUserId());
        }
        showAnswerLayout();
    }

    /**
     * Resets paging to the first page; the refresh posted to the main thread shows that page and
     * advances the index.
     */
    public final void showWordList(List<GameDrawCmdWordBean.WordBean> words) {
        wordPages = CommonUtils.partition(words, 6);
        wordPageIndex = 0;
        runOnMainSafely(this::refreshWordPage);
    }

    /**
     * Each call shows the page at wordPageIndex and then moves to the next page, wrapping to zero
     * past the end. With three pages, successive calls show pages 0, 1, 2, 0. The next button
     * appears only when there is more than one page.
     */
    public final void refreshWordPage() {

        if (TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
            boolean onSeat = isOnSeatNotWaiting();
            gameHolder.mTvSelectWord.setText(onSeat ? R.string.draw_question_trend : R.string.draw_question_hints);
            gameHolder.mTvSelectWordTips.setText(getString(onSeat ? R.string.draw_question_tips_all_onseat : R.string.draw_question_tips_all));
            // In allDraw mode a seated player gets the vote heading, and the seat results are
            // hidden for them.
            seatAdapter.setHideResult(onSeat);
        } else {
            gameHolder.mTvSelectWord.setText(R.string.draw_select_word);
        }

        showOnlyLayout(gameHolder.mLayoutSelectWord);

        gameHolder.mTvWordNext.setVisibility(wordPages != null && wordPages.size() > 1 ? View.VISIBLE : View.INVISIBLE);

        if (wordPages != null && wordPages.size() > 0) {
            if (wordPageIndex >= wordPages.size()) {
                wordPageIndex = 0;
            }
            wordAdapter.setData2(wordPages.get(wordPageIndex));
            wordPageIndex++;
        }
    }

    /**
     * Dismisses the end dialog, releases the showcase adapter and closes the answer input before
     * the base teardown.
     */
    @Override
    public void onDestroy() {
        if (gameEndDialog != null) {
            gameEndDialog.dismiss();
        }
        if (showAdapter != null) {
            showAdapter.dispose();
        }
        dismissAnswerInput();
        super.onDestroy();
    }

    /**
     * Opens a showcase drawing and makes its seat the answerSeat. On the io thread it asks the
     * uploader whether "/drawGame/roundId_userId.jpg" exists. Back on the main thread it loads the
     * image from its URL, or clears the view when the file is missing. Error handling only logs.
     */
    public final void showAnswerSeat(GameDrawSeatBean seat) {
        if (!isGaming) {
            return;
        }
        answerSeat = seat;

        gameHolder.mTvAnswer.setVisibility(View.GONE);
        String userId = seat.getUserId();
        String fileName = String.format("%s_%s.jpg", roomInfo.getRoundId(), userId);
        String imagePath = ImageUrlUtils.getDrawImageUrl(fileName);

        disposables.add(Observable.just("")
                .map(msg -> CosUploader.getInstance().exists("/drawGame/" + fileName))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(exists -> {
                    if (exists) {
                        ImageLoader.load(activityContext, imagePath, gameHolder.mIvAnswerDraw);
                    } else {
                        gameHolder.mIvAnswerDraw.setImageDrawable(null);
                    }
                }, throwable -> com.socks.library.KLog.e(throwable)));

        showOnlyLayout(gameHolder.mLayoutAnswer);

        // The owner's user id is stored as a tag, which the good button reads as the vote target
        // in allDraw mode.
        gameHolder.mLayoutAnswerShow.setTag(seat.getUserId());
        gameHolder.mTvAnswerShow.setText(currentWord);
        gameHolder.mTvNameShow.setText(seat.getUser().getNickname());
        ImageLoader.loadAvatar(activityContext, ImageUrlUtils.getAvatarUrl(seat.getUser().getHead()), gameHolder.mIvUserShow);
    }

    /**
     * Shows the given panel and sets the other six to INVISIBLE, so they keep their layout space.
     * A view outside this list leaves all seven hidden.
     */
    public final void showOnlyLayout(View view) {
        View[] layouts = {gameHolder.mLayoutReady, gameHolder.mLayoutWhoTurn, gameHolder.mLayoutSelectWord,
                gameHolder.mLayoutDrawBoard, gameHolder.mLayoutShow, gameHolder.mLayoutAnswer,
                gameHolder.mLayoutVoteReady
        };
        for (View layout : layouts
        ) {
            if (layout != view) {
                layout.setVisibility(View.INVISIBLE);
            } else {
                ViewUtils.show(view);
            }
        }
    }

    /**
     * Passing true hides the ready and invite buttons; false shows them.
     */
    public final void setReadyVisibility(boolean hidden) {
        gameHolder.mTvReady.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        gameHolder.mTvInvite.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Clears the game flags and counters and returns to the ready panel. The invite button stays
     * enabled while any seat is empty; with all six seats taken it is disabled and shows the ready
     * text. The return inside the lambda stops at the first empty seat.
     */
    public final void resetRound() {
        isGaming = false;
        shareRequested = false;
        turnCount = 0;
        runOnMainSafely(() -> {
            showOnlyLayout(gameHolder.mLayoutReady);
            gameHolder.mTvWord.setText("");
            seatAdapter.setPhase(0);
            if (shareAlertDialog != null && shareAlertDialog.isShowing()) {
                shareAlertDialog.dismiss();
            }
            showAdapter.clearData();
            gameHolder.mLayoutShareContainer.removeAllViews();
            for (GameDrawSeatBean seat : seatAdapter.getData()) {
                if (!GameSeatBean.hasOccupancy(seat)) {
                    gameHolder.mTvInvite.setText(R.string.draw_invite);
                    gameHolder.mTvInvite.setEnabled(true);
                    return;
                }
            }
            gameHolder.mTvInvite.setText(R.string.draw_invite_ready);
            gameHolder.mTvInvite.setEnabled(false);
        });
    }

    /**
     * Changing master recreates the draw room with the current mode, duration and hard level for
     * the new master uid.
     */
    @Override
    public void switchMaster(String uid) {
        gameSocket.createDrawRoom(roomInfo.getDrawMode(), roomInfo.getDrawDuration(), roomInfo.getHardLevel(), uid);
    }

    /**
     * While a game runs, the invite button shows the ready text and is disabled.
     */
    @Override
    public void onRoomStateChanged(boolean gaming) {
        gameHolder.mTvInvite.setText(getString(gaming ? R.string.draw_invite_ready : R.string.draw_invite));
        gameHolder.mTvInvite.setEnabled(!gaming);
    }

    /**
     * Merges a settings update into roomInfo. A zero duration, zero hard level or null mode means
     * "not provided" and keeps the current value: an update with duration 0 and level 3 changes
     * only the level. A mode change also switches the seat adapter's voting mode. The labels are
     * refreshed every time.
     */
    public final void updateRoomInfo(GameDrawRoomInfo roomInfo2) {
        super.updateRoomInfo(roomInfo2);
        if (roomInfo2.getDrawDuration() != 0 && roomInfo2.getDrawDuration() != roomInfo.getDrawDuration()) {
            roomInfo.setDrawDuration(roomInfo2.getDrawDuration());
        }
        if (roomInfo2.getDrawMode() != null && !TextUtils.equals(roomInfo2.getDrawMode(), roomInfo.getDrawMode())) {
            roomInfo.setDrawMode(roomInfo2.getDrawMode());
            seatAdapter.setVotingMode(TextUtils.equals(roomInfo.getDrawMode(), "allDraw"));
        }
        if (roomInfo2.getHardLevel() != 0 && roomInfo2.getHardLevel() != roomInfo.getHardLevel()) {
            roomInfo.setHardLevel(roomInfo2.getHardLevel());
        }
        updateRoleLabels();
    }

    /**
     * Runs when the current user loses their seat, and reverses onSeatAssigned. The ready and
     * invite buttons are hidden, the audio role switches back, the mic control is hidden and seat
     * results are shown again.
     */
    @Override
    public void resetEmojiState() {
        super.resetEmojiState();
        setReadyVisibility(true);

        switchTrtcRole(true);
        setAudienceMicVisible(false);

        seatAdapter.setHideResult(false);
    }

    /**
     * Runs for the current user's own seat. It syncs the ready button to the seat's ready flag and
     * mute state, shows the mic control, and hides results only for players who are not waiting.
     */
    @Override
    public void onSeatAssigned(GameDrawSeatBean seat) {
        gameHolder.mTvReady.setSelected(seat.isReady());
        gameHolder.mTvReady.setText(seat.isReady() ? R.string.ready_cancel : R.string.ready);

        switchTrtcRole(false);
        setReadyVisibility(false);
        setAudienceMicVisible(true);
        setMicSelected(seat.isMute());

        seatAdapter.setHideResult(!seat.getUser().isWait());
    }

    /**
     * During a game, a waiting user who leaves is removed from the seat. An active player stays,
     * marked offline, so scores and drawings remain until onGameOver clears them. If the leaver is
     * the current user, the seat UI is reset and any reason is shown.
     */
    @Override
    public void onLeaveSeat(GameCmdLeaveSeatBean cmd) {
        if (isGaming) {
            GameDrawSeatBean seat = getSeatByPos(cmd.getPos());
            if (GameSeatBean.hasOccupancy(seat)) {
                if (seat.getUser().isWait()) {
                    seat.setUser(null);
                } else {
                    seat.getUser().setOffline(true);
                }
            }
            // Refreshes the seat even when it is empty, so the grid row stays current.
            refreshSeat(seat);
            runOnMainSafely(() -> {
                if (TextUtils.equals(cmd.getUserid(), currentUser.get_id())) {
                    resetEmojiState();
                    if (!TextUtils.isEmpty(cmd.getReason())) {
                        showMessage(cmd.getReason());
                    }
                }
            });
        } else {
            super.onLeaveSeat(cmd);
        }
    }

    /**
     * Applies the same in-game rule as onLeaveSeat, looking the seat up by user id instead of
     * position.
     */
    @Override
    public void removeUserFromSeat(String uid) {
        if (isGaming) {
            GameDrawSeatBean seat = findSeatByUserId(uid);
            if (GameSeatBean.hasOccupancy(seat)) {
                if (seat.getUser().isWait()) {
                    seat.setUser(null);
                } else {
                    seat.getUser().setOffline(true);
                }
            }
            refreshSeat(seat);
        } else {
            super.removeUserFromSeat(uid);
        }
    }

    @Override
    public GameDrawSeatBean createSeatBean() {
        return new GameDrawSeatBean();
    }

    /**
     * Builds six empty seats named "master" and "n_1" to "n_5", the same keys onCommandReceived
     * reads from the roomInfo seat map.
     */
    @Override
    public RvDrawSeatAdapter createSeatAdapter() {
        List<GameDrawSeatBean> seats = new ArrayList<>();
        for (int i = 0; i < seatCount; i++) {
            GameDrawSeatBean seat = new GameDrawSeatBean();
            if (i == 0) {
                seat.setPos("master");
            } else {
                seat.setPos("n_" + i);
            }
            seats.add(seat);
        }
        RvDrawSeatAdapter adapter = new RvDrawSeatAdapter(activityContext);
        adapter.setOnItemClickListener((item, position) -> onSeatClick(item));
        adapter.setData2(seats);
        return adapter;
    }

    /**
     * Returns null when the share URL or room id is missing, so no attachment can be built without
     * both.
     */
    @Override
    public CustomShareAttachment createShareAttachment() {
        if (TextUtils.isEmpty(shareRoomUrl) || TextUtils.isEmpty(shareRoomId)) {
            return null;
        }
        CustomShareAttachment attachment = new CustomShareAttachment();
        attachment.setType("drawGame");
        attachment.setUrl(shareRoomUrl);
        attachment.setId(shareRoomId);
        attachment.setName(currentUser.getNickname());
        return attachment;
    }

    /**
     * The base class handles the broadcast first. drawImage refreshes the uploader's showcase
     * entry. clear wipes the local board unless the current user sent it, since the sender already
     * cleared locally. like posts a chat line, plays the like animation and adds one to
     * answerSeat's good count. shit only plays its animation.
     */
    @Override
    public void handleBroadcast(GameCmdBroadcastBean cmd, String userId) {
        super.handleBroadcast(cmd, userId);
        switch (cmd.getType()) {
            case "drawImage":
                runOnMainSafely(() -> refreshShareView(cmd.getUserid()));
                break;
            case "clear":
                if (!TextUtils.equals(cmd.get_uid(), currentUser.get_id())) {
                    runOnMainSafely(() -> gameHolder.mDrawBoardView.clear());
                }
                break;

            case "like":
                // Without an answerSeat the whole like is dropped, including its animation.
                if (!GameSeatBean.hasOccupancy(answerSeat)) {
                    return;
                }
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setSeatIndex(1);
                chatMessage.setText(String.format("%s赞了%s的作品", cmd.getUser().getNickname(), answerSeat.getUser().getNickname()));
                addChatMessage(chatMessage);

                loadSvga("svga/draw_like.svga");
                if (answerSeat != null) {
                    runOnMainSafely(() -> {
                        answerSeat.setGoodCount(answerSeat.getGoodCount() + 1);
                        showAdapter.replaceItem(answerSeat);
                    });
                }
                break;
            case "shit":
                loadSvga("svga/draw_shit.svga");
                break;
        }
    }

    /**
     * allDraw totals come from the end command's vote dictionary; turn-mode totals are the ones
     * upScore has already set on the seats. Each seat is deep-copied through Gson, so the dialog
     * keeps its scores after onGameOver zeroes the live seats. An empty list shows no dialog.
     */
    public final void showGameEndDialog(GameDrawCmdGameEndBean endData) {
        boolean isFullDraw = TextUtils.equals(roomInfo.getDrawMode(), "allDraw");
        List<GameDrawSeatBean> showSeats = new ArrayList<>();
        Map<String, Integer> scoreMap = endData.getVoteDict();
        if (isFullDraw) {
            for (GameDrawSeatBean seat : seatAdapter.getData()) {
                if (GameSeatBean.hasOccupancy(seat) && !seat.getUser().isWait()) {
                    Integer score = scoreMap.get(seat.getUserId());
                    if (score != null) {
                        seat.setTotalScore(score);
                    }
                    showSeats.add(CommonUtils.deepCopy(new Gson(), seat));
                }
            }
        } else {
            for (GameDrawSeatBean seat : seatAdapter.getData()) {
                if (GameSeatBean.hasOccupancy(seat) && !seat.getUser().isWait()) {
                    showSeats.add(CommonUtils.deepCopy(new Gson(), seat));
                }
            }
        }
        // Sorts by descending total; totals 3, 8, 5 become 8, 5, 3.
        Collections.sort(showSeats, (o1, o2) -> o2.getTotalScore() - o1.getTotalScore());
        if (showSeats.size() == 0) {
            return;
        }
        runOnMainSafely(() -> {
            gameEndDialog = new DrawGameEndDialog(activityContext);
            gameEndDialog.setSeats(showSeats, isFullDraw);
            gameEndDialog.show();

            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setSeatIndex(1);
            GameDrawSeatBean first = showSeats.get(0);
            // A top total of zero posts the no-winner line; otherwise the top player's nickname is
            // announced.
            String msg = first.getTotalScore() == 0 ? "游戏结束，很遗憾无人获得冠军~" :
                    String.format("游戏结束，%s获得了冠军，恭喜！", first.getUser().getNickname());
            chatMessage.setText(msg);
            addChatMessage(chatMessage);
        });
    }


    /**
     * seatIndex is used as a child index of the seat grid. With one row of six seats, child order
     * follows seat order. Exceptions are only logged.
     */
    @Override
    public void playEmojiOnSeat(BigEmojiBean emoji, int seatIndex) {
        try {
            View childAt = gameHolder.mRvSeats.getChildAt(seatIndex);
            if (childAt != null) {
                ImageView icon = childAt.findViewById(R.id.iv_emoji);
                if (icon != null) {
                    showSeatEmojiIcon(emoji.getResId(), icon);
                }
            }
        } catch (Exception e) {
            com.socks.library.KLog.e(e);
        }
    }

    @Override
    public void setSeatVolume(int level, int seatIndex) {
        try {
            View childAt = gameHolder.mRvSeats.getChildAt(seatIndex);
            if (childAt != null) {
                WaveView waveView = childAt.findViewById(R.id.wv_speaker);
                if (waveView != null) {
                    // Any level above zero starts the speaking wave; zero or less stops it.
                    if (level > 0) {
                        waveView.start();
                    } else {
                        waveView.stop();
                    }
                }
            }
        } catch (Exception e) {
            com.socks.library.KLog.e(e);
        }
    }

    /**
     * Returns null when no child exists at that index or a lookup throws.
     */
    @Override
    public RoomSeatLiaoView getSeatLiaoView(int index) {
        try {
            View view = gameHolder.mRvSeats.getChildAt(index);
            if (view != null) {
                return view.findViewById(R.id.layout_liao);
            }
        } catch (Exception e) {
            com.socks.library.KLog.e(e);
        }
        return null;
    }

    /**
     * Seats missing from the server map become empty beans with the right position, so the grid
     * always gets six entries.
     */
    public final GameDrawSeatBean ensureSeatPos(GameDrawSeatBean seat, String pos) {
        if (seat == null) {
            seat = new GameDrawSeatBean();
        }
        seat.setPos(pos);
        return seat;
    }

    /**
     * The JSON is first parsed as a base command to read "cmd", then parsed again into the bean
     * for that command. cd is -1 in the commands this method builds itself to replay a snapshot.
     * Unknown commands fall through and are ignored.
     */
    @Override
    public void onCommandReceived(String from, String json) {
        GameCmdBaseBean cmd = App.getGson().fromJson(json, GameCmdBaseBean.class);
        Integer cd = -1;
        switch (cmd.getCmd()) {
            case "roomInfo":
                GameDrawRoomInfo roomInfo2 = App.getGson().fromJson(json, GameDrawRoomInfo.class);
                Map<String, GameDrawSeatBean> seats = roomInfo2.getSeats();
                List<GameDrawSeatBean> dataList = new ArrayList<>();

                // An empty master seat means the room is over. The room finishes, an exit dialog
                // appears, and nothing from the snapshot is applied.
                GameDrawSeatBean master = seats.get("master");
                if (!GameSeatBean.hasOccupancy(master)) {
                    runOnMainSafely(() -> {
                        finishRoom(false);
                        showTipDialog(getString(R.string.room_finish), this::exitRoom);
                    });
                    return;
                }
                // The snapshot replaces roomInfo entirely, and the owner is taken from the master
                // seat.
                this.roomInfo = roomInfo2;
                this.topicId = roomInfo2.getTopicId();

                this.roomOwner = master.getUser();
                master = ensureSeatPos(master, "master");

                // Scores and voters from the snapshot are copied onto the seats, so totals and
                // voted marks survive a rejoin.
                Map<String, Integer> scoreMap = roomInfo.getScores();
                List<String> voteUids = roomInfo.getVoteUids();

                if (GameSeatBean.hasOccupancy(master)) {
                    if (scoreMap != null) {
                        Integer score = scoreMap.get(master.getUserId());
                        if (score != null) {
                            master.setTotalScore(score);
                        }
                    }
                    if (voteUids != null && voteUids.contains(master.getUserId())) {
                        master.setVoted(true);
                    }
                }

                onRoomReady();
                dataList.add(master);


                for (int i = 1; i < seatCount; i++) {
                    String pos = "n_" + i;
                    GameDrawSeatBean seat = ensureSeatPos(seats.get(pos), pos);
                    if (GameSeatBean.hasOccupancy(seat)) {
                        if (scoreMap != null) {
                            Integer score = scoreMap.get(seat.getUserId());
                            if (score != null) {
                                seat.setTotalScore(score);
                            }
                        }
                        if (voteUids != null && voteUids.contains(seat.getUserId())) {
                            seat.setVoted(true);
                        }
                    }
                    dataList.add(seat);
                }
                // The voting mode is set before resetData so the new seat rows bind in the right
                // mode.
                seatAdapter.setVotingMode(TextUtils.equals(roomInfo.getDrawMode(), "allDraw"));
                seatAdapter.resetData(dataList);
                // On the main thread the grid is redrawn, labels refresh, and onSeatAssigned runs
                // for the current user's seat if they hold one.
                runOnMainSafely(() -> {
                    seatAdapter.notifyDataSetChanged();
                    showRoomInfo();
                    updateRoleLabels();
                    for (GameDrawSeatBean seat : dataList) {
                        if (GameSeatBean.equalsUser(seat, currentUser.get_id())) {
                            onSeatAssigned(seat);
                            break;
                        }
                    }
                });
                // Rebuilds the UI for the snapshot's stage. Stages 0, 40 and 60 reset to the ready
                // state. Stage 10 replays the turn start and word list. Stage 20 replays the turn,
                // round start and recorded strokes. Stage 30 replays round end and stage 35
                // replays voting. Any other stage changes nothing.
                switch (roomInfo.getStage()) {
                    case 0:
                    case 40:
                    case 60:
                        resetRound();
                        break;
                    case 10:
                        GameCmdBaseBean cmdBegin = new GameCmdBaseBean("whoTurn");
                        cmdBegin.setUserid(roomInfo.getWhoTurn());
                        cmdBegin.setCd(cd);
                        isMyTurn = TextUtils.equals(roomInfo.getWhoTurn(), currentUser.get_id());
                        // In allDraw mode everyone gets the turn and the word list. In turn mode
                        // the drawer gets only the word list and the others only the turn panel.
                        if (TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
                            onTurnStart(cmdBegin);
                            showWordList(roomInfo.getWords());
                        } else {
                            if (isMyTurn) {
                                showWordList(roomInfo.getWords());
                            } else {
                                onTurnStart(cmdBegin);
                            }
                        }
                        break;
                    case 20:
                        isMyTurn = TextUtils.equals(roomInfo.getWhoTurn(), currentUser.get_id());
                        // Turn-mode guessers do not receive the word from the snapshot.
                        if (isMyTurn || TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
                            currentWord = roomInfo.getWord();
                        }
                        GameCmdBaseBean cmdTurn2 = new GameCmdBaseBean("whoTurn");
                        cmdTurn2.setUserid(roomInfo.getWhoTurn());
                        cmdTurn2.setCd(cd);
                        onTurnStart(cmdTurn2);
                        GameDrawCmdBeginBean beginBean = new GameDrawCmdBeginBean();
                        beginBean.setCd(cd);
                        beginBean.setWordTip(roomInfo.getWordTip());
                        beginBean.setRoundId(this.roomInfo.getRoundId());
                        onRoundBegin(beginBean);
                        // wait until the board is shown before replaying the recorded steps
                        while (!gameHolder.mDrawBoardView.isShown()) {
                        }

                        // Clears the board and redraws each recorded step in order, rebuilding the
                        // drawing in progress. If the list is null the board stays as onRoundBegin
                        // left it.
                        List<GameDrawCmdDrawBean> drawSteps = roomInfo.getDrawSteps();
                        if (drawSteps != null) {
                            gameHolder.mDrawBoardView.clear();
                            for (GameDrawCmdDrawBean step : drawSteps) {
                                gameHolder.mDrawBoardView.drawRemoteCmd(step);
                            }
                        }
                        break;
                    case 30:
                        GameDrawCmdEndBean endBean = new GameDrawCmdEndBean();
                        endBean.setAnswer(roomInfo.getWord());
                        endBean.setRightCount(roomInfo.getRightCount());
                        onRoundEnd(endBean);
                        break;
                    case 35:
                        onRoundVote(cmd);
                        break;
                }
                break;

            case "updateRoomSetting":
                // The setting is applied on the main thread because updateRoomInfo ends with a
                // label refresh.
                GameCmdDrawSettingBean settingBean = App.getGson().fromJson(json, GameCmdDrawSettingBean.class);
                runOnMainSafely(() -> {
                    updateRoomInfo(settingBean.getSettings());
                });
                break;

            case "isReady":
                GameDrawCmdReadyBean ready = App.getGson().fromJson(json, GameDrawCmdReadyBean.class);
                // Only the echo of the current user's own ready change updates the button; other
                // players' ready commands are not handled here.
                if (TextUtils.equals(ready.getUserid(), currentUser.get_id())) {
                    runOnMainSafely(() -> {
                        gameHolder.mTvReady.setSelected(ready.isReady());
                        gameHolder.mTvReady.setText(ready.isReady() ? R.string.ready_cancel : R.string.ready);
                    });
                }
                break;
            case "whoTurn":
                onTurnStart(cmd);
                break;
            case "selectWord":
                GameDrawCmdSelectWord selectWord = App.getGson().fromJson(json, GameDrawCmdSelectWord.class);
                // Stored for every client, but only the drawer sees the word on the label.
                currentWord = selectWord.getWord().getWord();
                if (isMyTurn) {
                    runOnMainSafely(() -> gameHolder.mTvWord.setText(currentWord));
                }
                break;
            case "words":
                GameDrawCmdWordBean words = App.getGson().fromJson(json, GameDrawCmdWordBean.class);
                showWordList(words.getWords());
                break;
            case "drawBegin":
                GameDrawCmdBeginBean cmdBeginBean = App.getGson().fromJson(json, GameDrawCmdBeginBean.class);
                onRoundBegin(cmdBeginBean);
                break;
            // A countdown start touches only the header.
            case "startCD":
                headerView.handleCmd(cmd);
                break;
            case "draw":
                GameDrawCmdDrawBean drawBean = App.getGson().fromJson(json, GameDrawCmdDrawBean.class);
                gameHolder.mDrawBoardView.drawRemoteCmd(drawBean);
                break;
            case "commitAnswer":
                GameDrawCmdAnswerBean answerBeanReceived = App.getGson().fromJson(json, GameDrawCmdAnswerBean.class);
                onAnswerResult(answerBeanReceived);
                break;

            case "upScore":
                GameDrawCmdUpScoreBean scoreUp = App.getGson().fromJson(json, GameDrawCmdUpScoreBean.class);
                onScoreUpdated(scoreUp);
                break;
            case "drawEnd":
                GameDrawCmdEndBean endBeanReceived = App.getGson().fromJson(json, GameDrawCmdEndBean.class);
                onRoundEnd(endBeanReceived);
                break;
            case "voteDraw":
                GameDrawCmdVoteDrawBean voteDrawBean = App.getGson().fromJson(json, GameDrawCmdVoteDrawBean.class);
                // The vote dictionary updates the good counts in the showcase.
                applyVoteScores(voteDrawBean.getVoteDict());
                break;
            case "gameEnd":
                GameDrawCmdGameEndBean gameEndBean = App.getGson().fromJson(json, GameDrawCmdGameEndBean.class);
                onGameOver(gameEndBean);
                break;
            case "voteWord":
                // Marks the seat of the user who voted for a word and redraws that seat.
                GameCmdBaseBean cmdVote = App.getGson().fromJson(json, GameCmdBaseBean.class);
                GameDrawSeatBean seatByUserId = findSeatByUserId(cmdVote.getUserid());
                seatByUserId.setVoted(true);
                refreshSeat(seatByUserId);
                break;

        }
    }

    /**
     * Marks the game as running and counts the turn; the first turn of a game posts the start
     * message. The drawer is derived from the command's user id. On the main thread the named seat
     * becomes currentDrawSeat with draw state 1, every other occupied seat gets state 0, and all
     * round scores and wrong words are cleared. The seat grid then moves to phase 1.
     */
    public final void onTurnStart(GameCmdBaseBean cmd) {
        isGaming = true;
        turnCount++;
        if (turnCount == 1) {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setSeatIndex(1);
            chatMessage.setText("游戏开始");
            addChatMessage(chatMessage);
        }
        isMyTurn = TextUtils.equals(cmd.getUserid(), currentUser.get_id());
        headerView.handleCmd(cmd);
        runOnMainSafely(() -> {
            // In allDraw mode the who-turn panel is skipped, so the word selection panel stays up.
            if (!TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
                showOnlyLayout(gameHolder.mLayoutWhoTurn);
            }
            gameHolder.mTvWord.setText("");
            if (isMyTurn) {
                dismissInputWindow();
            }
            for (GameDrawSeatBean seat : seatAdapter.getData()) {
                if (GameSeatBean.hasOccupancy(seat)) {
                    if (TextUtils.equals(seat.getUserId(), cmd.getUserid())) {
                        currentDrawSeat = seat;
                        BasicUserInfoBean user = seat.getUser();
                        gameHolder.mTvNicknameTurn.setVipInfo(user.getNickname(), 0);
                        gameHolder.mTvNicknameTurn.setSelected(user.isWoman());
                        gameHolder.mIvAvatarTurn.setHeadInfo(user.getHead(), user.getHeadFrame());
                        seat.setDrawState(1);
                        seat.setScore(0);
                        seat.setErrorWord("");
                    } else {
                        seat.setDrawState(0);
                        seat.setScore(0);
                        seat.setErrorWord("");
                    }
                }
            }
            seatAdapter.setPhase(1);
        });
    }

    /**
     * A score above zero counts as a correct answer. For the current user this also hides the
     * answer button. The matching seat gets state 2 with its score and a chat line with rank and
     * points. A zero score gives state 3, the wrong word and a chat line showing it. The loop
     * stops at the first seat that matches.
     */
    public final void onAnswerResult(GameDrawCmdAnswerBean answerBeanReceived) {
        if (answerBeanReceived.getScore() > 0 && TextUtils.equals(answerBeanReceived.getUserid(), currentUser.get_id())) {
            runOnMainSafely(() -> gameHolder.mTvInputAnswer.setVisibility(View.INVISIBLE));
        }
        for (GameDrawSeatBean seat : seatAdapter.getData()) {
            if (GameSeatBean.hasOccupancy(seat)) {
                if (TextUtils.equals(answerBeanReceived.getUserid(), seat.getUserId())) {
                    if (answerBeanReceived.getScore() > 0) {
                        seat.setDrawState(2);
                        seat.setScore(answerBeanReceived.getScore());

                        ChatMessage chatMessage = new ChatMessage();
                        chatMessage.setSeatIndex(1);
                        chatMessage.setText(String.format("%s 回答正确--第%d名+%d分",
                                seat.getUser().getNickname(), answerBeanReceived.getRightNo(), answerBeanReceived.getScore()));
                        chatMessage.setMode(1);
                        addChatMessage(chatMessage);
                    } else {

                        seat.setDrawState(3);
                        seat.setErrorWord(answerBeanReceived.getWord());

                        ChatMessage chatMessage = new ChatMessage();
                        chatMessage.setSeatIndex(1);
                        chatMessage.setText(String.format("%s 回答错误--%s", seat.getUser().getNickname(), answerBeanReceived.getWord()));
                        chatMessage.setMode(2);
                        addChatMessage(chatMessage);
                    }
                    runOnMainSafely(() -> seatAdapter.replaceItem(seat));
                    break;
                }
            }
        }
    }

    /**
     * Sets the total to the command's absolute "now" value rather than adding to it, then redraws
     * only that seat.
     */
    public final void onScoreUpdated(GameDrawCmdUpScoreBean bean) {
        for (GameDrawSeatBean data : seatAdapter.getData()) {
            if (data != null && TextUtils.equals(bean.getUserid(), data.getUserId())) {
                data.setTotalScore(bean.getNow());
                runOnMainSafely(() -> seatAdapter.replaceItem(data));
                break;
            }
        }
    }

    /**
     * In allDraw mode this goes to the vote flow instead. In turn mode the board bitmap is taken
     * before the board is cleared, so the answer panel and the showcase show the finished drawing.
     * The drawer's seat then gets that bitmap and the answer, and joins the showcase and the share
     * container.
     */
    public final void onRoundEnd(GameDrawCmdEndBean bean) {
        if (TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
            onRoundVote(bean);
            return;
        }
        showAdapter.setInteractive(false);

        headerView.handleCmd(bean);

        gameHolder.mDrawBoardView.setDraw(false);

        Bitmap bitmap = gameHolder.mDrawBoardView.getBitmap();
        gameHolder.mDrawBoardView.clear();

        runOnMainSafely(() -> {
            gameHolder.mTvWord.setText("");
            // The turn flag is cleared inside the posted block, after the board has already been
            // locked.
            isMyTurn = false;

            gameHolder.mTvAnswer.setVisibility(View.VISIBLE);
            gameHolder.mTvAnswer.setText(String.format("%s%s", ResourceUtils.getString(R.string.draw_answer), bean.getAnswer()));

            gameHolder.mIvAnswerDraw.setImageBitmap(bitmap);

            showOnlyLayout(gameHolder.mLayoutAnswer);

            gameHolder.mIvAnswerBad.setEnabled(true);
            gameHolder.mIvAnswerGood.setEnabled(true);
            // Only seated, non-waiting players get the vote buttons.
            boolean show = isOnSeatNotWaiting();
            gameHolder.mIvAnswerBad.setVisibility(show ? View.VISIBLE : View.GONE);
            gameHolder.mIvAnswerGood.setVisibility(show ? View.VISIBLE : View.GONE);

            seatAdapter.setPhase(3);

            if (GameSeatBean.hasOccupancy(answerSeat)) {
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setSeatIndex(1);
                // The drawer's points in this line are computed here as rightCount * 2; three
                // correct guesses read as +6.
                chatMessage.setText(String.format("答案是 \"%s\",有%d个人答对,%s加%d分", bean.getAnswer(),
                        bean.getRightCount(), answerSeat.getUser().getNickname(), bean.getRightCount() * 2));
                addChatMessage(chatMessage);

                answerSeat.setDrawBitmap(bitmap);
                answerSeat.setDrawWord(bean.getAnswer());
                showAdapter.addData(answerSeat);

                DrawShareView seatShare = new DrawShareView(activityContext);
                seatShare.setData(answerSeat);
                gameHolder.mLayoutShareContainer.addView(seatShare);
            }
            if (paintSizePopWindow != null) {
                paintSizePopWindow.dismiss();
            }
            if (paintSizeSimplePopWindow != null) {
                paintSizeSimplePopWindow.dismiss();
            }
            if (paintColorPopWindow != null) {
                paintColorPopWindow.dismiss();
            }
            dismissAnswerInput();
        });
    }

    /**
     * isGaming drops at once. The header shows the result, then its callback resets every seat:
     * ready "0", scores, votes, bitmaps, counts and words cleared. Waiting users lose the waiting
     * flag, and offline users are removed. resetRound then runs on the main thread. Meanwhile the
     * showcase is shown, and the end dialog works from its own copies of the seats.
     */
    public final void onGameOver(GameDrawCmdGameEndBean bean) {
        isGaming = false;
        shareRequested = false;
        headerView.handleCmdWithResult(bean, () -> {
            currentDrawSeat = null;
            answerSeat = null;
            turnCount = 0;
            roomInfo.setVoteDict(null);
            roomInfo.setScores(null);
            roomInfo.setVoteUids(null);
            for (int i = 0; i < seatAdapter.getData().size(); i++) {
                GameDrawSeatBean data = seatAdapter.getData().get(i);
                if (data != null) {
                    data.setReady("0");
                    data.setScore(0);
                    data.setVoted(false);
                    data.setDrawBitmap(null);
                    data.setGoodCount(0);
                    data.setTotalScore(0);
                    data.setErrorWord(null);
                    data.setDrawWord(null);
                    data.setDrawState(0);
                    if (GameSeatBean.hasOccupancy(data)) {
                        // Clearing the waiting flag lets players who joined mid-game take part in
                        // the next game.
                        data.getUser().setWait(null);
                        if (data.getUser().isOffline()) {
                            data.setUser(null);
                        }
                    }
                }
            }
            runOnMainSafely(() -> {
                seatAdapter.notifyItemRangeChanged(0, seatAdapter.getItemCount());
                gameHolder.mTvReady.setSelected(false);
                gameHolder.mTvReady.setText(R.string.ready);
                resetRound();
            });
        });
        runOnMainSafely(() -> {
            if (!TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
                showOnlyLayout(gameHolder.mLayoutShow);
                gameHolder.mTvShareTrend.setVisibility(TextUtils.isEmpty(topicId) ? View.INVISIBLE : View.VISIBLE);
                gameHolder.mTvShareTrendOK.setVisibility(View.INVISIBLE);
            } else {
                showOnlyLayout(gameHolder.mLayoutShow);
                gameHolder.mTvShareTrend.setVisibility(TextUtils.isEmpty(topicId) ? View.INVISIBLE : View.VISIBLE);
                gameHolder.mTvShareTrendOK.setVisibility(View.INVISIBLE);
                // allDraw mode also hides the vote buttons, reveals the answer row and hides the
                // good counts.
                gameHolder.mIvAnswerGood.setVisibility(View.GONE);
                gameHolder.mIvAnswerBad.setVisibility(View.GONE);
                gameHolder.mLayoutAnswerShow.setVisibility(View.VISIBLE);
                showAdapter.setShowGoodCount(false);
            }
        });
        showGameEndDialog(bean);
    }

    /**
     * Only one share per game is allowed, and at least one showcase drawing must be selected.
     * Confirming the dialog shares the share container under the topic stored on the trend
     * button's tag and sets the flag; cancelling leaves the flag clear so the user can try again.
     */
    public final void confirmShareTrendAction() {

        if (shareRequested) {
            showToastRes(R.string.share_finished);
            return;
        }
        List<GameDrawSeatBean> selected = showAdapter.getSelectedBeans();
        if (selected == null || selected.isEmpty()) {
            showToastRes(R.string.draw_select_not_enough);
            return;
        }
        shareAlertDialog = new CustomAlertDialog(activityContext);
        shareAlertDialog
                .setContent("将一键生成动态发送至#灵魂画手话题哦~")
                .setConfirmText(ResourceUtils.getString(R.string.confirm_share))
                .setTitle(ResourceUtils.getString(R.string.title_reminder))
                .setOnConfirmListener((CustomAlertDialog.OnConfirmListener) () -> {
                    String tag = (String) gameHolder.mTvShareTrend.getTag();
                    DrawShareManager.getInstance().shareDrawing(tag, gameHolder.mLayoutShareContainer);
                    shareRequested = true;
                })
                .show();
    }

    /**
     * Holds the views of the seven panels (ready, who-turn, word selection, board, showcase,
     * answer and vote-ready) plus click handlers that dispatch on view id.
     */
    public class DrawVoiceHolder extends GameVoiceBaseActivity.ViewHolderBase {
        // ready
        public LinearLayout mLayoutReady;
        public RecyclerView mRvSeats;
        public TextView mTvReady, mTvRole1, mTvRole2, mTvRole3, mTvRole4, mTvInvite;

        //action
        public LinearLayout mLayoutWhoTurn, mLayoutSelectWord;
        public VipTextView mTvNicknameTurn;
        public VipHeadView mIvAvatarTurn;
        public TextView mTvSelectWord;
        public TextView mTvSelectWordTips, mTvWordNext;
        public RecyclerView mRvWords;

        // draw
        public CardView mLayoutDrawBoard;
        public TextView mTvWord;
        public View mLayoutDrawTools;
        public DrawBoardView mDrawBoardView;
        public TextView mTvInputAnswer;

        //show
        public View mLayoutShow;// 作品展示
        public TextView mTvShowTitle;
        public TextView mTvShareTrendOK;
        public RecyclerView mRvShow;
        public TextView mTvShareTrend;
        public FrameLayout mLayoutShareContainer;

        //answer
        public ImageView mIvCloseDraw;
        public TextView mTvAnswer;
        public CardView mLayoutAnswer;

        public ImageView mIvAnswerDraw, mIvAnswerGood, mIvAnswerBad, mIvAnswerSave, mIvAnswerShare;// 作品答案
        public View mLayoutAnswerShow;
        public TextView mTvAnswerShow, mTvNameShow;
        public ImageView mIvUserShow;

        //vote ready
        public View mLayoutVoteReady,mLayoutShowContainer;


        @Override
        public int getLayoutId() {
            return R.layout.activity_game_draw_voice;
        }

        public void onViewClickedWithSelectWord(View view) {
            switch (view.getId()) {
                case R.id.tv_word_next:
                    // Each tap shows the next page of six words, wrapping back to the first.
                    refreshWordPage();
                    break;
            }
        }

        public void onViewClickedWithReady(View view) {
            switch (view.getId()) {
                case R.id.tv_ready:
                    GameDrawCmdReadyBean ready = new GameDrawCmdReadyBean();
                    // Sends "0" when the button is selected, meaning ready, and "1" otherwise. The
                    // button itself changes only when the server echoes isReady.
                    ready.setReady(mTvReady.isSelected() ? "0" : "1");
                    sendObject(ready);
                    break;
                case R.id.tv_invite:
                    showShareDialog();
                    break;
            }
        }

        public void onViewClickedWithBoard(View view) {
            switch (view.getId()) {
                case R.id.tv_paint_size:
                    showPaintSizePopup();
                    break;
                case R.id.tv_paint_size2:
                    showPaintSizeSimplePopup();
                    break;
                case R.id.tv_paint_color:
                    showPaintColorPopup();
                    break;
                case R.id.iv_go_back:
                    // Undo and redo always act on the local board, and are sent as "goback" and
                    // "forward" only when it is the user's turn.
                    mDrawBoardView.undo();
                    if (isMyTurn) {
                        sendObject(new GameDrawCmdDrawBean("goback"));
                    }
                    break;
                case R.id.iv_go_forward:
                    mDrawBoardView.redo();
                    if (isMyTurn) {
                        sendObject(new GameDrawCmdDrawBean("forward"));
                    }
                    break;
                case R.id.tv_input_answer:
                    showAnswerInputWindow();
                    break;
            }
        }

        public void onViewClickedWithAnswer(View view) {
            switch (view.getId()) {
                case R.id.iv_answer_good:
                    // In allDraw mode the vote goes to the user id tagged on the answer row.
                    // Voting for one's own drawing shows a toast, and the break skips the
                    // disabling below, leaving both buttons enabled. In turn mode a "like"
                    // broadcast carries the current user's head image and nickname.
                    if (TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
                        String askUid = (String) mLayoutAnswerShow.getTag();
                        if (TextUtils.equals(askUid, currentUser.get_id())) {

                            showToastRes(R.string.draw_share_trend_can_not);
                            break;
                        } else {
                            sendVoteDraw(askUid);
                            showAnswerLayout();
                            loadSvga("svga/draw_like.svga");
                        }
                    } else {
                        GameCmdBroadcastBean bean = new GameCmdBroadcastBean("like");
                        BasicUserInfoBean user = new BasicUserInfoBean();
                        user.setHead(currentUser.getHead());
                        user.setNickname(currentUser.getNickname());
                        bean.setUser(user);
                        sendObject(bean);
                    }

                    gameHolder.mIvAnswerGood.setEnabled(false);
                    gameHolder.mIvAnswerBad.setEnabled(false);
                    break;
                case R.id.iv_answer_bad:
                    // In allDraw mode a dislike only plays the local animation and updates the
                    // layout; in turn mode it is broadcast as "shit".
                    if (TextUtils.equals(roomInfo.getDrawMode(), "allDraw")) {
                        showAnswerLayout();
                        loadSvga("svga/draw_shit.svga");
                    } else {
                        sendObject(new GameCmdBroadcastBean("shit"));
                    }

                    gameHolder.mIvAnswerGood.setEnabled(false);
                    gameHolder.mIvAnswerBad.setEnabled(false);
                    break;
                case R.id.iv_answer_save:
                    // Saves the answer drawing to the save directory under a timestamped name and
                    // asks the media scanner to index that path.
                    String path = AppConstants.IMAGE_SAVE_DIR + System.currentTimeMillis() + ".png";
                    saveAnswerBitmap(path);
                    FileUtils.scanFile(activityContext, path);
                    break;
                case R.id.iv_answer_share:
                    // Writes the drawing to the cache directory and opens the user-select screen
                    // with share type 4, passing the file path as the share data.
                    String path2 = AppConstants.IMAGE_CACHE_DIR + System.currentTimeMillis() + ".png";
                    saveAnswerBitmap(path2);

                    ARouter.getInstance().build("/user/common/select")
                            .withInt("EXTRA_USER_SHARE_TYPE", 4)
                            .withSerializable("EXTRA_USER_SHARE_DATA", path2)
                            .navigation(GameDrawVoiceActivity.this, 0);

                    break;
                case R.id.tv_share_trend:
                    // Puts the showcase into selection mode and swaps the trend button for its OK
                    // button, which triggers confirmShareTrendAction.
                    mTvShareTrend.setVisibility(View.INVISIBLE);
                    mTvShareTrendOK.setVisibility(View.VISIBLE);
                    showAdapter.setSelectable(true);
                    break;
                case R.id.tv_share_trend_ok:
                    confirmShareTrendAction();
                    break;
                case R.id.iv_close_show:
                    // Clearing answerSeat makes later like broadcasts be ignored until another
                    // drawing is opened.
                    answerSeat = null;
                    showOnlyLayout(gameHolder.mLayoutShow);
                    break;
            }
        }
    }


}
