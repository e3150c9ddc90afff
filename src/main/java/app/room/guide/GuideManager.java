/*
 * Shows first-time tutorial overlays on a room screen as chains of GuideView steps, where tapping
 * one step dismisses it and shows the next. showGuide runs a two-step chain over the sound and
 * settings views of an activity. showTourGuide runs a three-step chain over a given rectangle and
 * two icons inside a parent layout. Both methods share the shown flag, so only the first call on a
 * manager does anything until dismissAll resets it, and each chain is skipped once its own
 * preference is set. Each step that is displayed is first stored in guides so dismissAll can
 * remove it.
 */
package app.room.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.GuideView;

import app.session.AppPreferences;

import java.util.ArrayList;

public class GuideManager {
    public ArrayList<GuideView> guides = new ArrayList<>();
    public boolean shown;

    public void showGuide(Activity activity) {
        if (activity == null || shown) {
            return;
        }

        // shown is set before the preference check, so even a skipped guide blocks later calls on
        // this manager until dismissAll.
        shown = true;

        if (AppPreferences.getInstance().isDiceSettingGuideShown()) {
            return;
        }

        GuideView guideView = new GuideView(activity)
                .highlightViewById(R.id.iv_room_voice_sound)
                .setShape(3)
                .setTipImageResource(R.drawable.img_tip_voice);
        guideView.setOnClickListener(v -> {
            guideView.dismiss();
            GuideView targetGuide = new GuideView(activity)
                    .highlightViewById(R.id.iv_room_setting)
                    .setTipImageResource(R.drawable.img_tip_settings)
                    .setTipGravity(Gravity.RIGHT)
                    .setShape(3)
                    .setHighlightGravity(Gravity.RIGHT);
            guides.add(targetGuide);
            targetGuide.addToActivity(activity);

            // The preference is written only when the first step is tapped, so leaving before that
            // tap lets the guide appear again later.
            AppPreferences.getInstance().setDiceSettingGuideShown(true);
        });
        guides.add(guideView);
        guideView.addToActivity(activity);
    }

    public void showTourGuide(Rect diceRect, View settingsIcon, View bellIcon, FrameLayout parent, Context context) {
        if (context == null || diceRect == null || settingsIcon == null || bellIcon == null || parent == null) {
            return;
        }

        if (shown) {
            return;
        }

        shown = true;

        if (AppPreferences.getInstance().isDiceCallGuideShown()) {
            return;
        }

        // Every highlight in the tour is widened by this pixel padding.
        int padding = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_5);
        // The first step highlights the passed rectangle rather than a view.
        GuideView step1 = new GuideView(context)
                .setTipImageResource(R.drawable.img_tip_guide_1)
                .setTipGravity(Gravity.TOP)
                .offsetHighlight(diceRect)
                .expandHighlight(padding)
                .setShape(2);

        GuideView step2 = new GuideView(context)
                .setTipImageResource(R.drawable.img_tip_guide_2)
                .setTipGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .setHighlightGravity(Gravity.RIGHT)
                .highlightView(settingsIcon)
                .expandHighlight(padding)
                .setShape(2);

        GuideView step3 = new GuideView(context)
                .setTipImageResource(R.drawable.img_tip_guide_3)
                .setTipGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .highlightView(bellIcon)
                .expandHighlight(padding)
                .setShape(2);

        step1.setOnClickListener(v -> {
            step1.dismiss();
            guides.add(step2);
            step2.addToLayout(parent);
        });

        step2.setOnClickListener(v -> {
            step2.dismiss();
            guides.add(step3);
            step3.addToLayout(parent);

            // The flag is saved when the second step is tapped, as the third appears. No click
            // listener is set on step3 in this method.
            AppPreferences.getInstance().setDiceCallGuideShown(true);
        });

        // Only step1 joins guides now; step2 and step3 are added only when they are shown, so
        // dismissAll touches only steps that were displayed.
        guides.add(step1);
        step1.addToLayout(parent);
    }

    public void dismissAll() {
        for (GuideView guide : guides) {
            guide.dismiss();
        }
        // Resetting shown lets the next showGuide or showTourGuide call run again. guides keeps
        // its entries, so they are dismissed again on every later call.
        shown = false;
    }
}
