/*
 * Holds the two CircleView fields of a colour cell, which its binding fills in; the constructor
 * passes null as the item view.
 */
package com.renverio.renverio.module.game.adapter;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.CircleView;

public class RvDrawSkinColorAdapter$ViewHolder extends BaseRvAdapter.BaseViewHolder {
  public CircleView mViewPaint;
  public CircleView mViewSelect;

  protected RvDrawSkinColorAdapter$ViewHolder() {
    super(null);
  }
}
