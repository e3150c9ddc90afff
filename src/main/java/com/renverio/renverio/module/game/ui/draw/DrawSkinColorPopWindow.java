/*
 * Abstract popup holding one RecyclerView; its protected constructor hands BasePopupWindow a null
 * context, so subclasses pass none.
 */
package com.renverio.renverio.module.game.ui.draw;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BasePopupWindow;

/**
 * 皮肤颜色窗口
 *
 */

public abstract class DrawSkinColorPopWindow extends BasePopupWindow {

    protected DrawSkinColorPopWindow() {
        super(null);
    }

    public RecyclerView mRecyclerView;
}
