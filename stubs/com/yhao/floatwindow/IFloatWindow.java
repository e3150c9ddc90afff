// Stand-in for FloatWindow (com.yhao.floatwindow.IFloatWindow), named under g.B.a: one floating window.
package com.yhao.floatwindow;

import android.view.View;

public interface IFloatWindow {

    void show();

    void hide();

    boolean isShowing();

    View getView();
}
