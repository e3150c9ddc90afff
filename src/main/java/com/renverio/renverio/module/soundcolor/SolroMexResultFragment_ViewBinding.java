package com.renverio.renverio.module.soundcolor;

import android.view.View;

/**
 * ButterKnife looks a binding up beside its target: the result fragment's binding stands in the solromex package.
 */
public class SolroMexResultFragment_ViewBinding extends com.renverio.renverio.module.solromex.SolroMexResultFragment_ViewBinding {

    public SolroMexResultFragment_ViewBinding(SolroMexResultFragment target, View source) {
        super(target, source);
    }
}
