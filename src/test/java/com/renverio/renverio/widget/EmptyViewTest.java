/*
 * Builds EmptyView from a Robolectric attribute set that holds three of its attributes. It checks
 * that each value reaches the child view meant for it, and that two unset values keep the view's
 * defaults.
 */
package com.renverio.renverio.widget;

import android.app.Activity;
import android.util.AttributeSet;

import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** EmptyView reads its attributes by index from its styleable: each lands where the view means it. */
@RunWith(RobolectricTestRunner.class)
public class EmptyViewTest {

    @Test
    public void attributesLandOnTheirIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.emptyViewTitle, "No notices")
                .addAttribute(R.attr.tipsColor, "#FF0000")
                .addAttribute(R.attr.tipsSize, "20px")
                .build();
        EmptyView empty = new EmptyView(activity, attrs);
        assertEquals("No notices", empty.titleView.getText().toString());
        // #FF0000 parses to opaque red, 0xFFFF0000.
        assertEquals(0xFFFF0000, empty.tipsView.getCurrentTextColor());
        assertEquals(20, (int) empty.tipsView.getTextSize());
        // unset attributes keep the view's defaults
        assertEquals(-1, empty.emptyImageId);
        assertEquals(activity.getResources().getColor(R.color.color_gray_d1d1d1), empty.titleView.getCurrentTextColor());
    }
}
