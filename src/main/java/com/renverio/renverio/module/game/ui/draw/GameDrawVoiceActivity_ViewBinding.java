/*
 * Extends the shared voice-game binding: the base binds its views first, then this constructor
 * reads the paint colour and two dimensions into the activity's fields.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity_ViewBinding;

/**
 * 你画我猜 - 语音
 *
 */
public class GameDrawVoiceActivity_ViewBinding extends GameVoiceBaseActivity_ViewBinding {
    public GameDrawVoiceActivity_ViewBinding(GameDrawVoiceActivity target, View source) {
        super(target, source);
        Context context = source.getContext();
        Resources resources = context.getResources();
        // ContextCompat.getColor resolves the colour against the context's theme where the
        // platform supports it.
        target.mColorPaint = ContextCompat.getColor(context, R.color.colorPaint);
        target.mDp16 = resources.getDimensionPixelSize(R.dimen.dp_16);
        target.mDp30 = resources.getDimensionPixelSize(R.dimen.dp_30);
    }
}
