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

/**
 * Binds UserInfoGameUpdateDialog's views by resource id and attaches close, delete and save
 * listeners. It also resolves the title color and the 10 dp spacing used by addConfigSection.
 */
public class UserInfoGameUpdateDialog_ViewBinding implements Unbinder {
  public UserInfoGameUpdateDialog target;

  public View viewClose;

  public View viewDelete;

  public View viewSave;

  public UserInfoGameUpdateDialog_ViewBinding(UserInfoGameUpdateDialog target, View source) {
    this.target = target;

    View view;
    // Close, delete and save are each both a field and a click source. Each is kept so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, 2131297103, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, 2131297103, "field 'mIvClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new UserInfoGameDialogClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296477, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, 2131296477, "field 'mBtnDelete'", Button.class);
    viewDelete = view;
    view.setOnClickListener(new UserInfoGameDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296516, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, 2131296516, "field 'mBtnSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new UserInfoGameSaveClickListener(this, target));
    // These views only fill fields. Missing ids or wrong types make the lookup throw.
    target.mGameCard = Utils.findRequiredViewAsType(source, 2131296874, "field 'mGameCard'", UserInfoGameCardView.class);
    target.mRvGame = Utils.findRequiredViewAsType(source, 2131298555, "field 'mRvGame'", RecyclerView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, 2131296773, "field 'mEtAccount'", EditText.class);
    target.mLayoutGameConfig = Utils.findRequiredViewAsType(source, 2131297739, "field 'mLayoutGameConfig'", LinearLayout.class);

    // Color and size come from the source view's context. They are resolved once here, not for
    // each config section.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorTitle = ContextCompat.getColor(context, 2131099696);
    // dp_10 is converted to whole pixels for the current density and used for title margins and
    // item spacing.
    target.mDp10 = res.getDimensionPixelSize(R.dimen.dp_10);
  }

  @Override
  public void unbind() {
    UserInfoGameUpdateDialog target = this.target;
    // A null target marks bindings already cleared, so a repeated unbind throws.
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    target.mIvClose = null;
    target.mBtnDelete = null;
    target.mBtnSave = null;
    target.mGameCard = null;
    target.mRvGame = null;
    target.mEtAccount = null;
    target.mLayoutGameConfig = null;

    // Only these three views got listeners. The other fields are just nulled above.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
