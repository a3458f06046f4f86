/*
 * Builds the launcher activity from the package manager's launch intent, loading its class by
 * name, and checks that the application object is MyApplication, the launcher is MainActivity2 and
 * the home buttons read START, MORE and SHARE.
 */
package com.cyvilia.reinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: the manifest's application, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentOpensHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher activity; with none, it is null and
        // the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(app instanceof MyApplication);
        assertEquals(MainActivity2.class, home.getClass());
        assertEquals("START", ((Button) home.findViewById(R.id.btn_start)).getText().toString());
        assertEquals("MORE", ((Button) home.findViewById(R.id.btn_more)).getText().toString());
        assertEquals("SHARE", ((Button) home.findViewById(R.id.btn_share)).getText().toString());
    }
}
