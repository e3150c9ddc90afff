/*
 * Wires RoomBgmDialog to its layout. The constructor looks up every required view by id, stores it
 * in the dialog's fields, and attaches a click handler to each tappable one; it then reads two
 * colors and three pixel sizes from resources into dialog fields. Each handler is built with both
 * this binding and the dialog. The binding keeps its own reference to every view that received a
 * handler, so unbind can detach the handlers after clearing the dialog's view fields. unbind may
 * run once; a second call throws.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import butterknife.internal.Utils;

import app.room.dialog.listener.BgmDialogClickListener;
import app.room.dialog.listener.BgmEditClickHandler;
import app.core.common.module.room.ui.dialog.BgmRecommendAddClickHandler;
import app.core.common.module.room.ui.dialog.BgmRecommendPreviousClickHandler;
import app.core.common.module.room.ui.dialog.BgmRecommendNextClickHandler;
import app.core.common.module.room.ui.dialog.BgmRecommendLayoutClickHandler;
import app.core.common.module.room.ui.dialog.BgmVolumeClickHandler;
import app.core.common.module.room.ui.dialog.BgmProgressClickHandler;
import app.core.common.module.room.ui.dialog.BgmToneClickHandler;
import app.core.common.module.room.ui.dialog.BgmPlayClickHandler;
import app.core.common.module.room.ui.dialog.BgmBackClickHandler;
import app.core.common.module.room.ui.dialog.BgmPlayOrderClickHandler;
import app.room.dialog.listener.RoomBgmOnClickListener;
import app.core.common.module.room.ui.dialog.RoomBgmLrcClickListener;
import app.core.common.module.room.ui.dialog.RoomBgmPickClickListener;
import app.core.common.module.room.ui.dialog.RoomBgmAgreeClickListener;
import app.core.common.module.room.ui.dialog.RoomBgmEditModeClickListener;
import app.room.dialog.listener.RoomBgmEditClickListener;

/**
 * Holds the dialog only between construction and unbind; a null mTarget marks the binding as
 * spent.
 */
public class RoomBgmDialog_ViewBinding implements Unbinder {
  public RoomBgmDialog mTarget;

  /**
   * Raw references to the eighteen views that received click handlers. Only unbind uses them, to
   * remove those handlers; the dialog's typed fields point at the same objects.
   */
  public View mPlayView;
  public View mBackView;
  public View mPlayOrderView;
  public View mEarView;
  public View mLrcView;
  public View mPickView;
  public View mAgreeView;
  public View mEditView;
  public View mEditCancelView;
  public View mSelectAllView;
  public View mDeleteView;
  public View mRecommendAddView;
  public View mRecommendPrevView;
  public View mRecommendNextView;
  public View mRecommendLayoutView;
  public View mVolumeView;
  public View mProgressView;
  public View mToneView;

  /**
   * Every lookup uses a "required" variant. The first id that is missing from the layout, or bound
   * to a view of another type, stops binding with an exception that names the field.
   */
  public RoomBgmDialog_ViewBinding(final RoomBgmDialog target, View source) {
    mTarget = target;

    // Lookups run in the order written. A missing id stops binding at that point and leaves all
    // later dialog fields unset.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
    // This local is reused for each clickable view. findRequiredView fetches the view untyped,
    // castView checks and narrows its type for the dialog field, and the untyped reference is kept
    // for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    mPlayView = view;
    // The handler receives the binding and the dialog. The "method" part of the description string
    // above is only shown in an error message if the lookup fails.
    view.setOnClickListener(new BgmPlayClickHandler(this, target));

    // Views that are not clickable use the one-step typed lookup and get no reference on the
    // binding side, since unbind only has to null the dialog field.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'mRvItems'", RecyclerView.class);
    target.mRvSubItems = Utils.findRequiredViewAsType(source, R.id.rvSubItems, "field 'mRvSubItems'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.v_empty, "field 'mEmptyView'", EmptyView.class);
    target.mLayoutLevel1 = Utils.findRequiredViewAsType(source, R.id.layout_level_1, "field 'mLayoutLevel1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new BgmBackClickHandler(this, target));

    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_order, "field 'mIvPlayOrder' and method 'onViewClicked'");
    target.mIvPlayOrder = Utils.castView(view, R.id.iv_play_order, "field 'mIvPlayOrder'", ImageView.class);
    mPlayOrderView = view;
    view.setOnClickListener(new BgmPlayOrderClickHandler(this, target));

    target.mLayoutLevel2 = Utils.findRequiredViewAsType(source, R.id.layout_level_2, "field 'mLayoutLevel2'", LinearLayout.class);
    // Each clickable view gets its own handler class, even where the descriptions name the same
    // onViewClicked method; the one for mTvEar is RoomBgmOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_ear, "field 'mTvEar' and method 'onViewClicked'");
    target.mTvEar = Utils.castView(view, R.id.tv_ear, "field 'mTvEar'", TextView.class);
    mEarView = view;
    view.setOnClickListener(new RoomBgmOnClickListener(this, target));

    // The lrc, pick, agree and edit views follow the same three-step pattern as the play button,
    // each with a handler class of its own.
    view = Utils.findRequiredView(source, R.id.tv_lrc, "field 'mTvLrc' and method 'onViewClicked'");
    target.mTvLrc = Utils.castView(view, R.id.tv_lrc, "field 'mTvLrc'", TextView.class);
    mLrcView = view;
    view.setOnClickListener(new RoomBgmLrcClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_pick, "field 'mTvPick' and method 'onViewClicked'");
    target.mTvPick = Utils.castView(view, R.id.tv_pick, "field 'mTvPick'", TextView.class);
    mPickView = view;
    view.setOnClickListener(new RoomBgmPickClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onViewClicked'");
    target.mTvAgree = Utils.castView(view, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    mAgreeView = view;
    view.setOnClickListener(new RoomBgmAgreeClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    mEditView = view;
    view.setOnClickListener(new RoomBgmEditModeClickListener(this, target));

    target.mLayoutAction = Utils.findRequiredViewAsType(source, R.id.layout_action, "field 'mLayoutAction'", LinearLayout.class);
    // The next three views (cancel, select all, delete) are described with onEditViewClicked, and
    // they get three distinct handlers.
    view = Utils.findRequiredView(source, R.id.tv_edit_cancel, "field 'mTvEditCancel' and method 'onEditViewClicked'");
    target.mTvEditCancel = Utils.castView(view, R.id.tv_edit_cancel, "field 'mTvEditCancel'", TextView.class);
    mEditCancelView = view;
    view.setOnClickListener(new RoomBgmEditClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_edit_select_all, "field 'mTvEditSelectAll' and method 'onEditViewClicked'");
    target.mTvEditSelectAll = Utils.castView(view, R.id.tv_edit_select_all, "field 'mTvEditSelectAll'", TextView.class);
    mSelectAllView = view;
    view.setOnClickListener(new BgmDialogClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_edit_delete, "field 'mTvEditDelete' and method 'onEditViewClicked'");
    target.mTvEditDelete = Utils.castView(view, R.id.tv_edit_delete, "field 'mTvEditDelete'", TextView.class);
    mDeleteView = view;
    view.setOnClickListener(new BgmEditClickHandler(this, target));

    // mLayoutEdit and the recommend display views below are found without handlers. In the
    // recommend area, only the add, previous and next buttons and the recommend layout itself are
    // tappable.
    target.mLayoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'mLayoutEdit'", LinearLayout.class);
    // mRecommendProgressView and mIndicatorRecommend use the app's own CircleProgressView and
    // IndicatorView types, so the layout must declare those classes, or subclasses of them, at
    // these ids.
    target.mIvRecommendPlayState = Utils.findRequiredViewAsType(source,
        R.id.iv_rec_play_state,
        "field 'mIvRecommendPlayState'",
        ImageView.class);
    target.mRecommendProgressView = Utils.findRequiredViewAsType(source,
        R.id.circle_progress,
        "field 'mRecommendProgressView'",
        CircleProgressView.class);
    target.mIndicatorRecommend = Utils.findRequiredViewAsType(source,
        R.id.indicator_recommend,
        "field 'mIndicatorRecommend'",
        IndicatorView.class);
    target.mTvRecommendUser = Utils.findRequiredViewAsType(source,
        R.id.tv_rec_user_name,
        "field 'mTvRecommendUser'",
        TextView.class);
    target.mLayoutRecommendUser = Utils.findRequiredViewAsType(source,
        R.id.layout_rec_user_name,
        "field 'mLayoutRecommendUser'",
        LinearLayout.class);
    // From here on, the descriptions name onRecommendViewClicked. The add, previous and next
    // buttons each get their own handler, built with the binding and the dialog like the rest.
    view = Utils.findRequiredView(source, R.id.iv_rec_add, "field 'mIvRecommendAdd' and method 'onRecommendViewClicked'");
    target.mIvRecommendAdd = Utils.castView(view, R.id.iv_rec_add, "field 'mIvRecommendAdd'", ImageView.class);
    mRecommendAddView = view;
    view.setOnClickListener(new BgmRecommendAddClickHandler(this, target));

    view = Utils.findRequiredView(source,
        R.id.iv_rec_previous,
        "field 'mIvRecommendPrevious' and method 'onRecommendViewClicked'");
    target.mIvRecommendPrevious = Utils.castView(view,
        R.id.iv_rec_previous,
        "field 'mIvRecommendPrevious'",
        ImageView.class);
    mRecommendPrevView = view;
    view.setOnClickListener(new BgmRecommendPreviousClickHandler(this, target));

    view = Utils.findRequiredView(source, R.id.iv_rec_next, "field 'mIvRecommendNext' and method 'onRecommendViewClicked'");
    target.mIvRecommendNext = Utils.castView(view, R.id.iv_rec_next, "field 'mIvRecommendNext'", ImageView.class);
    mRecommendNextView = view;
    view.setOnClickListener(new BgmRecommendNextClickHandler(this, target));

    target.mLayoutRecommendControl = Utils.findRequiredViewAsType(source,
        R.id.layout_rec_control,
        "field 'mLayoutRecommendControl'",
        LinearLayout.class);
    // The recommend container is itself clickable, so taps inside it that its tappable children do
    // not consume go to this handler.
    view = Utils.findRequiredView(source, R.id.layout_recommend, "field 'mLayoutRecommend' and method 'onRecommendViewClicked'");
    target.mLayoutRecommend = Utils.castView(view, R.id.layout_recommend, "field 'mLayoutRecommend'", LinearLayout.class);
    mRecommendLayoutView = view;
    view.setOnClickListener(new BgmRecommendLayoutClickHandler(this, target));

    // mProgressLayout is typed as a plain View, so findRequiredView is used with no cast.
    target.mProgressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    // The volume, progress and tone labels are tappable; the progress value label after them is
    // display only.
    view = Utils.findRequiredView(source, R.id.volume_text_view, "field 'mTextViewVolume' and method 'onViewClicked'");
    target.mTextViewVolume = Utils.castView(view, R.id.volume_text_view, "field 'mTextViewVolume'", TextView.class);
    mVolumeView = view;
    view.setOnClickListener(new BgmVolumeClickHandler(this, target));

    view = Utils.findRequiredView(source, R.id.progress_text_view, "field 'mTextViewProgress' and method 'onViewClicked'");
    target.mTextViewProgress = Utils.castView(view, R.id.progress_text_view, "field 'mTextViewProgress'", TextView.class);
    mProgressView = view;
    view.setOnClickListener(new BgmProgressClickHandler(this, target));

    view = Utils.findRequiredView(source, R.id.tone_text_view, "field 'mTextViewTone' and method 'onViewClicked'");
    target.mTextViewTone = Utils.castView(view, R.id.tone_text_view, "field 'mTextViewTone'", TextView.class);
    mToneView = view;
    view.setOnClickListener(new BgmToneClickHandler(this, target));

    target.mTextViewProgressValue = Utils.findRequiredViewAsType(source,
        R.id.progress_value_text_view,
        "field 'mTextViewProgressValue'",
        TextView.class);

    // Colors and sizes are resolved once here from the layout's context, so the dialog later reads
    // plain ints; unbind leaves them in place.
    final Context context = source.getContext();
    final Resources resources = context.getResources();
    target.mColorWhite40 = ContextCompat.getColor(context, R.color.white_40);
    target.mColorWhite85 = ContextCompat.getColor(context, R.color.white_85);
    // getDimensionPixelSize rounds the dimension to whole pixels and turns any non-zero size
    // smaller than one pixel into 1.
    target.dp2 = resources.getDimensionPixelSize(R.dimen.dp_2);
    target.dp0_5 = resources.getDimensionPixelSize(R.dimen.dp_0_5);
    target.mDp140 = resources.getDimensionPixelSize(R.dimen.dp_140);
  }

  /**
   * Clears the dialog's view fields first, then detaches and drops the handlers, so the views no
   * longer hold handlers built with this binding and the dialog.
   */
  @Override
  public void unbind() {
    RoomBgmDialog target = mTarget;
    // Because this check runs before anything is cleared, a second call fails with this message
    // instead of a NullPointerException on the view references below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    // All 37 view fields that the constructor assigned are reset, so any dialog code that touches
    // these views after unbind sees null.
    target.mRefresh = null;
    target.mIvPlay = null;
    target.mSeekBar = null;
    target.mRvItems = null;
    target.mRvSubItems = null;
    target.mEmptyView = null;
    target.mLayoutLevel1 = null;
    target.mIvBack = null;
    target.mTvSubTitle = null;
    target.mTvCount = null;
    target.mIvPlayOrder = null;
    target.mLayoutLevel2 = null;
    target.mTvEar = null;
    target.mTvLrc = null;
    target.mTvPick = null;
    target.mTvAgree = null;
    target.mTvEdit = null;
    target.mLayoutAction = null;
    target.mTvEditCancel = null;
    target.mTvEditSelectAll = null;
    target.mTvEditDelete = null;
    target.mLayoutEdit = null;
    target.mIvRecommendPlayState = null;
    target.mRecommendProgressView = null;
    target.mIndicatorRecommend = null;
    target.mTvRecommendUser = null;
    target.mLayoutRecommendUser = null;
    target.mIvRecommendAdd = null;
    target.mIvRecommendPrevious = null;
    target.mIvRecommendNext = null;
    target.mLayoutRecommendControl = null;
    target.mLayoutRecommend = null;
    target.mProgressLayout = null;
    target.mTextViewVolume = null;
    target.mTextViewProgress = null;
    target.mTextViewTone = null;
    target.mTextViewProgressValue = null;

    // Each of the eighteen stored views loses its listener before its reference is dropped. The
    // order matches the constructor, but no step depends on another.
    mPlayView.setOnClickListener(null);
    mPlayView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mPlayOrderView.setOnClickListener(null);
    mPlayOrderView = null;
    mEarView.setOnClickListener(null);
    mEarView = null;
    mLrcView.setOnClickListener(null);
    mLrcView = null;
    mPickView.setOnClickListener(null);
    mPickView = null;
    mAgreeView.setOnClickListener(null);
    mAgreeView = null;
    mEditView.setOnClickListener(null);
    mEditView = null;
    mEditCancelView.setOnClickListener(null);
    mEditCancelView = null;
    mSelectAllView.setOnClickListener(null);
    mSelectAllView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
    mRecommendAddView.setOnClickListener(null);
    mRecommendAddView = null;
    mRecommendPrevView.setOnClickListener(null);
    mRecommendPrevView = null;
    mRecommendNextView.setOnClickListener(null);
    mRecommendNextView = null;
    mRecommendLayoutView.setOnClickListener(null);
    mRecommendLayoutView = null;
    mVolumeView.setOnClickListener(null);
    mVolumeView = null;
    mProgressView.setOnClickListener(null);
    mProgressView = null;
    mToneView.setOnClickListener(null);
    mToneView = null;
  }
}
