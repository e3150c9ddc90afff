/*
 * Finds every activity the manifest registers that extends Activity directly, reads its Java
 * source for the layout passed to setContentView, and opens it with Robolectric. It then checks
 * that the content view holds exactly one child of the same class as that layout's inflated root.
 * Entries whose class is absent from the build, or that extend some other class, are skipped, and
 * at least 148 screens must open.
 */
package com.renverio.renverio;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The layout-only placeholder screens: each registered in the manifest opens with the layout its id names. */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderScreensTest {

    @Test
    public void everyPlaceholderOpensWithTheLayoutItsIdNames() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        // Matches either a plain integer id or a field such as setContentView(R.layout.foo); group
        // 1 is whatever sits in the parentheses.
        Pattern setContentView = Pattern.compile("setContentView\\((\\d+|R\\.layout\\.\\w+)\\)");
        int opened = 0;
        for (ActivityInfo activityInfo : info.activities) {
            Class<?> type;
            try {
                type = Class.forName(activityInfo.name);
            } catch (ClassNotFoundException notInBuild) {
                continue;
            }
            if (type.getSuperclass() != Activity.class) {
                continue;
            }
            Matcher id = setContentView.matcher(new String(Files.readAllBytes(
                    new File("src/main/java/" + activityInfo.name.replace('.', '/') + ".java").toPath())));
            assertTrue(activityInfo.name, id.find());
            // A field is looked up by reflection on the name after the nine characters of
            // "R.layout.", so "R.layout.foo" reads the field foo; anything else is parsed as a
            // decimal id.
            int layout = id.group(1).startsWith("R.") ? R.layout.class.getField(id.group(1).substring(9)).getInt(null)
                    : Integer.parseInt(id.group(1));
            Intent intent = new Intent().setComponent(new ComponentName(context, activityInfo.name));
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            ViewGroup expected = (ViewGroup) LayoutInflater.from(activity).inflate(layout, null);
            assertEquals(activityInfo.name, 1, content.getChildCount());
            // Only the root view's class is compared, not its children, so two layouts with the
            // same root type would both pass.
            assertEquals(activityInfo.name, expected.getClass(), content.getChildAt(0).getClass());
            assertEquals("layout", context.getResources().getResourceTypeName(layout));
            opened++;
        }
        // The floor keeps the test from passing when most entries are skipped as missing classes
        // or as subclasses of something other than Activity.
        assertTrue("placeholders opened: " + opened, opened >= 148);
    }
}
