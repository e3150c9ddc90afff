/*
 * Binds the word label, description input and ok button of SpyCommitDescDialog from its inflated
 * layout. It gives the ok button a click listener that holds both this binding and the dialog.
 * unbind clears those fields and detaches the listener, and it can run only once.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.module.game.ui.spy.SpyCommitDescClickListener;
import com.renverio.renverio.R;

public class SpyCommitDescDialog_ViewBinding implements Unbinder {
  public SpyCommitDescDialog target;

  /**
   * The ok button, kept so unbind can remove its listener.
   */
  public View view2131296498;

  public SpyCommitDescDialog_ViewBinding(final SpyCommitDescDialog target, View source) {
    this.target = target;

    View view;
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    view2131296498 = view;
    view.setOnClickListener(new SpyCommitDescClickListener(this, target));
  }

  @Override
  public void unbind() {
    SpyCommitDescDialog target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWord = null;
    target.mEtDesc = null;
    target.mBtnOk = null;

    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}
