/*
 * Robolectric tests that click through the app's screens and check what each click starts: the
 * next activity, a store or web link, a share chooser, or a toast. They also check the text a tip
 * page shows and the state the ad stubs keep. Several screens start the next activity only after a
 * two-second dialog, so the clickAndWait helper steps the main looper's clock to just short of
 * that point and then past it.
 */
package com.cyvilia.reinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyvilia.reinet.tapdaq.NativeAdLayout;
import com.tapdaq.sdk.Tapdaq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Same placement tag as Banner_Ads; the stub banner text and the Tapdaq readiness keys include
     * it.
     */
    private static final String TAG = "com-cyvilia-reinet";

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume, so its layout and click
        // listeners exist before a test touches them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks a button and returns the screen that it starts once the 2 s dialog is over. */
    private static String clickAndWait(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // At 1999 ms nothing may have started yet; getNextStartedActivity also takes the intent
        // off the queue, so the check after one more millisecond sees only what the delayed task
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // If still nothing started, this call throws and the test fails.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Returns the text that the chooser, started last, offers to send as text/plain. */
    private static String sharedText(Activity activity) {
        // The share buttons wrap an ACTION_SEND intent in a chooser, which carries it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void homeStartShowsDialogThenOpensChoiceScreen() {
        MainActivity2 home = open(MainActivity2.class, null);
        home.findViewById(R.id.btn_start).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Two seconds of looper time run the delayed task, which must both start MainActivity3 and
        // dismiss the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity3.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeMoreViewsPublisherPage() {
        MainActivity2 home = open(MainActivity2.class, null);
        home.findViewById(R.id.btn_more).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=sample+publisher", intent.getDataString());
    }

    @Test
    public void homeShareSendsLinkOrToastsError() {
        MainActivity2 home = open(MainActivity2.class, null);
        home.findViewById(R.id.btn_share).performClick();
        // The shared text is the store link followed by a newline.
        assertEquals("https://play.google.com/store/apps/details?id=com.cyvilia.reinet\n", sharedText(home));

        // With checks on, Robolectric throws ActivityNotFoundException when no activity resolves
        // the intent, so this second click must end in an error toast instead of a chooser.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.btn_share).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error Occurred"));
    }

    @Test
    public void choiceButtonsOpenLastScreen() {
        MainActivity3 choice = open(MainActivity3.class, null);
        // All three buttons, start included, lead to MainActivity4 after the same delay.
        for (int button : new int[] {R.id.btn_men, R.id.btn_women, R.id.btn_start}) {
            assertEquals(MainActivity4.class.getName(), clickAndWait(choice, button));
        }
    }

    @Test
    public void lastStartOpensTipsList() {
        assertEquals(lestips.class.getName(), clickAndWait(open(MainActivity4.class, null), R.id.btn_start));
    }

    @Test
    public void lastMoreViewsStorePageOrWebPage() {
        MainActivity4 last = open(MainActivity4.class, null);
        last.findViewById(R.id.btn_more).performClick();
        // Without activity checks, the market link starts even though nothing handles it.
        assertEquals("market://details?id=com.cyvilia.reinet", shadowOf(last).getNextStartedActivity().getDataString());

        // Only the http page gets a resolving activity, so once checks are on the market intent
        // fails and the click must fall back to this URL.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.cyvilia.reinet"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(last.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(last.getApplication()).checkActivities(true);
        last.findViewById(R.id.btn_more).performClick();
        assertEquals(web.getData(), shadowOf(last).getNextStartedActivity().getData());
    }

    @Test
    public void lastShareSendsLink() {
        MainActivity4 last = open(MainActivity4.class, null);
        last.findViewById(R.id.btn_share).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.cyvilia.reinet\n", sharedText(last));
    }

    @Test
    public void tipButtonsOpenTheirTip() {
        lestips list = open(lestips.class, null);
        // Button n-1 in this array must send numbtip n, from 1 to 6.
        int[] buttons = {R.id.btn_tip1, R.id.btn_tip2, R.id.btn_tip3, R.id.btn_tip4, R.id.btn_tip5, R.id.btn_tip6};
        for (int n = 1; n <= 6; n++) {
            list.findViewById(buttons[n - 1]).performClick();
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(DataDesc.class.getName(), intent.getComponent().getClassName());
            // getIntExtra gives 0 when the extra is missing, so a lost extra fails here too.
            assertEquals(n, intent.getIntExtra("numbtip", 0));
        }
    }

    @Test
    public void tipPageShowsChosenTipAndStaysEmptyOtherwise() {
        DataDesc page = open(DataDesc.class, new Intent().putExtra("numbtip", 3));
        assertEquals(page.getString(R.string.title3), ((TextView) page.findViewById(R.id.txttitle)).getText().toString());
        assertEquals(page.getString(R.string.tip3), ((TextView) page.findViewById(R.id.txtdesc)).getText().toString());

        // Both an explicit numbtip of 0 and no extra at all must leave title and text empty.
        for (Intent intent : new Intent[] {new Intent().putExtra("numbtip", 0), new Intent()}) {
            DataDesc empty = open(DataDesc.class, intent);
            assertEquals("", ((TextView) empty.findViewById(R.id.txttitle)).getText().toString());
            assertEquals("", ((TextView) empty.findViewById(R.id.txtdesc)).getText().toString());
        }
    }

    @Test
    public void tipPageNextReturnsToTipsList() {
        DataDesc page = open(DataDesc.class, new Intent().putExtra("numbtip", 1));
        assertEquals(lestips.class.getName(), clickAndWait(page, R.id.btn_next));
    }

    @Test
    public void adsShowOnScreenAndOnTheWayOut() {
        MainActivity2 home = open(MainActivity2.class, null);
        TextView banner = home.findViewById(R.id.banner);
        // The stub banner is a TextView whose text names the placement tag it was loaded with.
        assertTrue(banner.getText().toString().contains(TAG));
        NativeAdLayout nativeAd = home.findViewById(R.id.native_ad);
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        // Child 0 of NativeAdLayout is the title row, here the stub's Test ad.
        assertEquals("Test ad", ((TextView) nativeAd.getChildAt(0)).getText().toString());

        Tapdaq tapdaq = Tapdaq.getInstance();
        // The first start click must use the interstitial and leave the video ready; the second
        // must use the video. Each show in the stub removes its entry from the ready set.
        clickAndWait(home, R.id.btn_start);
        assertFalse(tapdaq.isInterstitialReady(home, TAG));
        assertTrue(tapdaq.isVideoReady(home, TAG));
        clickAndWait(home, R.id.btn_start);
        assertFalse(tapdaq.isVideoReady(home, TAG));
    }
}
