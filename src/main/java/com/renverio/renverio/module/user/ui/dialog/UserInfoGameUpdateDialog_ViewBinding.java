/*
 * Binds the game dialog's seven view fields and three click targets from the layout. It also reads
 * the title color and the dp_10 dimension that the dialog uses to build its option sections. The
 * close icon, Delete and Save are both fields and click targets; the card view, game grid, account
 * field and config layout are fields only. unbind throws if called twice, then nulls the view
 * fields and detaches and drops the three stored views, leaving the color and dimension values in
 * place.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView;

import app.user.ui.dialog.listener.UserInfoGameDialogClickListener;
import app.client.core.module.user.ui.dialog.UserInfoGameDeleteClickListener;
import app.user.ui.dialog.listener.UserInfoGameSaveClickListener;

public class UserInfoGameUpdateDialog_ViewBinding implements Unbinder {
  public UserInfoGameUpdateDialog target;

  public View viewClose;

  public View viewDelete;

  public View viewSave;

  public UserInfoGameUpdateDialog_ViewBinding(UserInfoGameUpdateDialog target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast into its field, stored for unbind and given its own
    // listener object built with this binding and the dialog.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new UserInfoGameDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    viewDelete = view;
    view.setOnClickListener(new UserInfoGameDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new UserInfoGameSaveClickListener(this, target));
    // Required lookups throw if an id is missing or the view is not of the given type, so the
    // layout has to provide all seven ids.
    target.mGameCard = Utils.findRequiredViewAsType(source, R.id.game_card, "field 'mGameCard'", UserInfoGameCardView.class);
    target.mRvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'mRvGame'", RecyclerView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mLayoutGameConfig = Utils.findRequiredViewAsType(source, R.id.layout_game_config, "field 'mLayoutGameConfig'", LinearLayout.class);

    // The color and size are resolved against the layout's own context, and mDp10 is a pixel size
    // from getDimensionPixelSize, not a dp value.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorTitle = ContextCompat.getColor(context, R.color.color_title);
    target.mDp10 = res.getDimensionPixelSize(R.dimen.dp_10);
  }

  @Override
  public void unbind() {
    UserInfoGameUpdateDialog target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Nulling target first makes a second unbind throw above.
    this.target = null;
    target.mIvClose = null;
    target.mBtnDelete = null;
    target.mBtnSave = null;
    target.mGameCard = null;
    target.mRvGame = null;
    target.mEtAccount = null;
    target.mLayoutGameConfig = null;

    // Detaching the three listeners drops their references to this binding and the dialog.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
