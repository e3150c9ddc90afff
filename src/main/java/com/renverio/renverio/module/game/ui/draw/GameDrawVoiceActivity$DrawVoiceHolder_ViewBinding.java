/*
 * Looks up every view the holder uses, from the seat list and ready controls through word choice,
 * the board and its tools, to the answer, show and share areas, and stores them in the holder's
 * fields. Clickable views follow one pattern: find the view, cast it, keep it in a binding field
 * and attach a listener built from this binding and the holder. unbind must run at most once; it
 * nulls every holder field set here and then detaches all sixteen listeners. Any missing id or
 * wrong type throws during construction, so the layout and the holder must change together.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.module.game.ui.draw.AnswerSaveClickListener;
import app.module.game.ui.draw.ShareTrendClickListener;
import app.module.game.ui.draw.ShareTrendOkClickListener;
import app.module.game.ui.draw.BoardToolAClickListener;
import app.module.game.ui.draw.BoardToolBClickListener;
import app.module.game.ui.draw.BoardToolCClickListener;
import app.module.game.ui.draw.BoardToolDClickListener;
import app.module.game.ui.draw.BoardToolEClickListener;
import app.module.game.ui.draw.ReadyClickListener;
import app.module.game.ui.draw.InviteClickListener;
import app.module.game.ui.draw.WordNextClickListener;
import app.module.game.ui.draw.InputAnswerClickListener;
import app.module.game.ui.draw.CloseDrawClickListener;
import app.module.game.ui.draw.AnswerGoodClickListener;
import app.module.game.ui.draw.AnswerBadClickListener;
import app.module.game.ui.draw.AnswerShareClickListener;

public class GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding implements Unbinder {
  public GameDrawVoiceActivity.DrawVoiceHolder target;

  /**
   * Each of these sixteen fields keeps a clickable view only so that unbind can remove its
   * listener; this class reads them nowhere else.
   */
  public View readyView;

  public View inviteView;

  public View wordNextView;

  public View inputAnswerView;

  public View closeDrawView;

  public View answerGoodView;

  public View answerBadView;

  public View answerShareView;

  public View answerSaveView;

  public View shareTrendView;

  public View shareTrendOkView;

  /**
   * boardToolA to boardToolE hold, in order, tv_paint_size2, tv_paint_color, tv_paint_size,
   * iv_go_back and iv_go_forward; the holder has no fields for these five views.
   */
  public View boardToolAView;

  public View boardToolBView;

  public View boardToolCView;

  public View boardToolDView;

  public View boardToolEView;

  public GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding(
      final GameDrawVoiceActivity.DrawVoiceHolder target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into the matching field before
    // the next lookup overwrites it.
    View view;
    target.mRvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'mRvSeats'", RecyclerView.class);
    // A view that needs a listener uses findRequiredView instead of the typed lookup: the untyped
    // view is stored and wired, and castView gives the holder its typed reference. The description
    // names the field and holder method and appears only in the exception if the lookup or cast
    // fails.
    view = Utils.findRequiredView(source, R.id.tv_ready, "field 'mTvReady' and method 'onViewClickedWithReady'");
    target.mTvReady = Utils.castView(view, R.id.tv_ready, "field 'mTvReady'", TextView.class);
    readyView = view;
    // Every listener is built with both this binding and the holder, so the view references both
    // until unbind clears it.
    view.setOnClickListener(new ReadyClickListener(
      this, target));
    // Ready and invite name the same handler in their descriptions, yet each gets its own listener
    // class.
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'mTvInvite' and method 'onViewClickedWithReady'");
    target.mTvInvite = Utils.castView(view, R.id.tv_invite, "field 'mTvInvite'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new InviteClickListener(
      this, target));
    // mLayoutReady and the four role labels take no clicks, so they go through the typed lookup
    // alone.
    target.mLayoutReady = Utils.findRequiredViewAsType(source, R.id.layout_ready, "field 'mLayoutReady'", LinearLayout.class);
    target.mTvRole1 = Utils.findRequiredViewAsType(source, R.id.tv_role_1, "field 'mTvRole1'", TextView.class);
    target.mTvRole2 = Utils.findRequiredViewAsType(source, R.id.tv_role_2, "field 'mTvRole2'", TextView.class);
    target.mTvRole3 = Utils.findRequiredViewAsType(source, R.id.tv_role_3, "field 'mTvRole3'", TextView.class);
    target.mTvRole4 = Utils.findRequiredViewAsType(source, R.id.tv_role_4, "field 'mTvRole4'", TextView.class);
    // mIvAvatarTurn is bound as a VipHeadView and mTvNicknameTurn as a VipTextView, so the
    // holder's fields must be declared with types these can be assigned to.
    target.mIvAvatarTurn = Utils.findRequiredViewAsType(source, R.id.iv_avatar_turn, "field 'mIvAvatarTurn'", VipHeadView.class);
    target.mTvNicknameTurn = Utils.findRequiredViewAsType(source, R.id.tv_nickname_turn, "field 'mTvNicknameTurn'", VipTextView.class);
    target.mLayoutWhoTurn = Utils.findRequiredViewAsType(source, R.id.layout_who_turn, "field 'mLayoutWhoTurn'", LinearLayout.class);
    // Of the five lookups from tv_select_word through tv_word, none takes clicks; tv_word_next
    // below is the only clickable view before the board.
    target.mTvSelectWord = Utils.findRequiredViewAsType(source, R.id.tv_select_word, "field 'mTvSelectWord'", TextView.class);
    target.mTvSelectWordTips = Utils.findRequiredViewAsType(source, R.id.tv_select_word_tips, "field 'mTvSelectWordTips'", TextView.class);
    target.mRvWords = Utils.findRequiredViewAsType(source, R.id.rv_words, "field 'mRvWords'", RecyclerView.class);
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_word_next, "field 'mTvWordNext' and method 'onViewClickedWithSelectWord'");
    target.mTvWordNext = Utils.castView(view, R.id.tv_word_next, "field 'mTvWordNext'", TextView.class);
    wordNextView = view;
    view.setOnClickListener(new WordNextClickListener(
      this, target));
    target.mLayoutSelectWord = Utils.findRequiredViewAsType(source, R.id.layout_select_word, "field 'mLayoutSelectWord'", LinearLayout.class);
    // mLayoutDrawBoard is bound as a CardView and mDrawBoardView as DrawBoardView from this
    // package; changing either view's type in the layout makes this lookup throw.
    target.mLayoutDrawBoard = Utils.findRequiredViewAsType(source, R.id.layout_draw_board, "field 'mLayoutDrawBoard'", CardView.class);
    target.mDrawBoardView = Utils.findRequiredViewAsType(source, R.id.draw_board_view, "field 'mDrawBoardView'", DrawBoardView.class);
    target.mLayoutDrawTools = Utils.findRequiredView(source, R.id.layout_draw_tools, "field 'mLayoutDrawTools'");
    view = Utils.findRequiredView(source, R.id.tv_input_answer, "field 'mTvInputAnswer' and method 'onViewClickedWithBoard'");
    target.mTvInputAnswer = Utils.castView(view, R.id.tv_input_answer, "field 'mTvInputAnswer'", TextView.class);
    inputAnswerView = view;
    view.setOnClickListener(new InputAnswerClickListener(
      this, target));
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    // Untyped lookups like this one give the holder a plain View, so the layout may use any view
    // type for that id.
    target.mLayoutAnswerShow = Utils.findRequiredView(source, R.id.layout_answer_show, "field 'mLayoutAnswerShow'");
    // The id iv_user feeds the field mIvUserShow; the field name does not follow the id here, so
    // search by id when editing the layout.
    target.mIvUserShow = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mIvUserShow'", ImageView.class);
    target.mTvNameShow = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'mTvNameShow'", TextView.class);
    // The seven clickable views from iv_close_draw through tv_share_trend_ok all name the same
    // holder method in their descriptions, yet each gets its own listener class.
    view = Utils.findRequiredView(source, R.id.iv_close_draw, "field 'mIvCloseDraw' and method 'onViewClickedWithAnswer'");
    target.mIvCloseDraw = Utils.castView(view, R.id.iv_close_draw, "field 'mIvCloseDraw'", ImageView.class);
    closeDrawView = view;
    view.setOnClickListener(new CloseDrawClickListener(
      this, target));
    target.mTvAnswerShow = Utils.findRequiredViewAsType(source, R.id.tv_answer_show, "field 'mTvAnswerShow'", TextView.class);
    target.mIvAnswerDraw = Utils.findRequiredViewAsType(source, R.id.iv_answer_draw, "field 'mIvAnswerDraw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_answer_good, "field 'mIvAnswerGood' and method 'onViewClickedWithAnswer'");
    target.mIvAnswerGood = Utils.castView(view, R.id.iv_answer_good, "field 'mIvAnswerGood'", ImageView.class);
    answerGoodView = view;
    view.setOnClickListener(new AnswerGoodClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.iv_answer_bad, "field 'mIvAnswerBad' and method 'onViewClickedWithAnswer'");
    target.mIvAnswerBad = Utils.castView(view, R.id.iv_answer_bad, "field 'mIvAnswerBad'", ImageView.class);
    answerBadView = view;
    view.setOnClickListener(new AnswerBadClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.iv_answer_share, "field 'mIvAnswerShare' and method 'onViewClickedWithAnswer'");
    target.mIvAnswerShare = Utils.castView(view, R.id.iv_answer_share, "field 'mIvAnswerShare'", ImageView.class);
    answerShareView = view;
    view.setOnClickListener(new AnswerShareClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.iv_answer_save, "field 'mIvAnswerSave' and method 'onViewClickedWithAnswer'");
    target.mIvAnswerSave = Utils.castView(view, R.id.iv_answer_save, "field 'mIvAnswerSave'", ImageView.class);
    answerSaveView = view;
    view.setOnClickListener(new AnswerSaveClickListener(
      this, target));
    // mLayoutAnswer is a CardView, like mLayoutDrawBoard.
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layout_answer, "field 'mLayoutAnswer'", CardView.class);
    target.mLayoutVoteReady = Utils.findRequiredView(source, R.id.layout_vote_ready, "field 'mLayoutVoteReady'");
    target.mLayoutShow = Utils.findRequiredView(source, R.id.layout_show, "field 'mLayoutShow'");
    target.mTvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'mTvShowTitle'", TextView.class);
    target.mLayoutShowContainer = Utils.findRequiredView(source, R.id.layout_show_container, "field 'mLayoutShowContainer'");
    target.mRvShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'mRvShow'", RecyclerView.class);
    // mLayoutShareContainer is the only FrameLayout bound in this class.
    target.mLayoutShareContainer = Utils.findRequiredViewAsType(source, R.id.layout_share_container, "field 'mLayoutShareContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share_trend, "field 'mTvShareTrend' and method 'onViewClickedWithAnswer'");
    target.mTvShareTrend = Utils.castView(view, R.id.tv_share_trend, "field 'mTvShareTrend'", TextView.class);
    shareTrendView = view;
    view.setOnClickListener(new ShareTrendClickListener(
      this, target));
    // The id tv_share_trend_ok maps to mTvShareTrendOK, with OK in uppercase.
    view = Utils.findRequiredView(source, R.id.tv_share_trend_ok, "field 'mTvShareTrendOK' and method 'onViewClickedWithAnswer'");
    target.mTvShareTrendOK = Utils.castView(view, R.id.tv_share_trend_ok, "field 'mTvShareTrendOK'", TextView.class);
    shareTrendOkView = view;
    view.setOnClickListener(new ShareTrendOkClickListener(
      this, target));
    // The five board tools name only a method in their descriptions: they are found, stored and
    // wired but never cast or handed to the holder.
    view = Utils.findRequiredView(source, R.id.tv_paint_size2, "method 'onViewClickedWithBoard'");
    boardToolAView = view;
    view.setOnClickListener(new BoardToolAClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.tv_paint_color, "method 'onViewClickedWithBoard'");
    boardToolBView = view;
    view.setOnClickListener(new BoardToolBClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.tv_paint_size, "method 'onViewClickedWithBoard'");
    boardToolCView = view;
    view.setOnClickListener(new BoardToolCClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.iv_go_back, "method 'onViewClickedWithBoard'");
    boardToolDView = view;
    view.setOnClickListener(new BoardToolDClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.iv_go_forward, "method 'onViewClickedWithBoard'");
    boardToolEView = view;
    view.setOnClickListener(new BoardToolEClickListener(
      this, target));
  }

  /**
   * The first call nulls target, and any later call throws before touching a view.
   */
  @Override
  public void unbind() {
    GameDrawVoiceActivity.DrawVoiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every holder field assigned in the constructor is nulled, so the holder must not use its
    // views after unbind.
    target.mRvSeats = null;
    target.mTvReady = null;
    target.mTvInvite = null;
    target.mLayoutReady = null;
    target.mTvRole1 = null;
    target.mTvRole2 = null;
    target.mTvRole3 = null;
    target.mTvRole4 = null;
    target.mIvAvatarTurn = null;
    target.mTvNicknameTurn = null;
    target.mLayoutWhoTurn = null;
    target.mTvSelectWord = null;
    target.mTvSelectWordTips = null;
    target.mRvWords = null;
    target.mTvWord = null;
    target.mTvWordNext = null;
    target.mLayoutSelectWord = null;
    target.mLayoutDrawBoard = null;
    target.mDrawBoardView = null;
    target.mLayoutDrawTools = null;
    target.mTvInputAnswer = null;
    target.mTvAnswer = null;
    target.mLayoutAnswerShow = null;
    target.mIvUserShow = null;
    target.mTvNameShow = null;
    target.mIvCloseDraw = null;
    target.mTvAnswerShow = null;
    target.mIvAnswerDraw = null;
    target.mIvAnswerGood = null;
    target.mIvAnswerBad = null;
    target.mIvAnswerShare = null;
    target.mIvAnswerSave = null;
    target.mLayoutAnswer = null;
    target.mLayoutVoteReady = null;
    target.mLayoutShow = null;
    target.mTvShowTitle = null;
    target.mLayoutShowContainer = null;
    target.mRvShow = null;
    target.mLayoutShareContainer = null;
    target.mTvShareTrend = null;
    target.mTvShareTrendOK = null;

    // Each of the sixteen listeners is then removed; each one held this binding and the holder, so
    // the views no longer reference either.
    readyView.setOnClickListener(null);
    readyView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    wordNextView.setOnClickListener(null);
    wordNextView = null;
    inputAnswerView.setOnClickListener(null);
    inputAnswerView = null;
    closeDrawView.setOnClickListener(null);
    closeDrawView = null;
    answerGoodView.setOnClickListener(null);
    answerGoodView = null;
    answerBadView.setOnClickListener(null);
    answerBadView = null;
    answerShareView.setOnClickListener(null);
    answerShareView = null;
    answerSaveView.setOnClickListener(null);
    answerSaveView = null;
    shareTrendView.setOnClickListener(null);
    shareTrendView = null;
    shareTrendOkView.setOnClickListener(null);
    shareTrendOkView = null;
    // The tool buttons are cleared too, even though the holder never held them.
    boardToolAView.setOnClickListener(null);
    boardToolAView = null;
    boardToolBView.setOnClickListener(null);
    boardToolBView = null;
    boardToolCView.setOnClickListener(null);
    boardToolCView = null;
    boardToolDView.setOnClickListener(null);
    boardToolDView = null;
    boardToolEView.setOnClickListener(null);
    boardToolEView = null;
  }
}
