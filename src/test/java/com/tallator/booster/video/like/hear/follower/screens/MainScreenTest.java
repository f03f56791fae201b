/*
 * Robolectric tests for MainScreen and the shared mData application object: each test starts a
 * fresh screen, taps views by id and reads what was started from the application's queue of
 * started intents. ScreensTest reuses the static helpers. Ads come from the SDK classes under
 * stubs, where an AdView's text names its size and an interstitial closes itself on a later
 * main-looper turn, so tests move the looper's clock with idle to let delayed and posted steps
 * run.
 */
package com.tallator.booster.video.like.hear.follower.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tallator.booster.video.like.hear.follower.R;
import com.vorlonsoft.android.rate.AppRate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * This is the expected target of the rate links, and assertShare also requires shared text to
     * end with it.
     */
    static final String STORE = "http://play.google.com/store/apps/details?id=com.tallator.booster.video.like.hear.follower";
    static final String PRIVACY = "https://privacy-policy.example/2020/07/background-changer-eraser-photo-crop.html?m=1";

    /**
     * Removes and returns the oldest started intent not yet read, or null when none is queued, so
     * each call consumes one start.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs every main-looper task due within the given time, including tasks posted meanwhile;
     * idle(0) runs only what is due now.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * The AdView under stubs shows Test Ad WxH only after loadAd, so a match proves both the size
     * and the load; a child that is not an AdView fails the cast.
     */
    static void assertAd(FrameLayout placeholder, String size) {
        assertEquals("Test Ad " + size, ((AdView) placeholder.getChildAt(0)).getText().toString());
    }

    /** Picks a popup menu item as a tap would, and returns what it started. */
    static Intent pick(int item) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        // Calls the item listener as a tap would, without drawing the menu; findItem gives null
        // for an id the menu lacks.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        return next();
    }

    static void assertShare(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Fan Booster") && text.endsWith(STORE));
    }

    private MainScreen start() {
        return Robolectric.buildActivity(MainScreen.class).setup().get();
    }

    @Test
    public void startsOnMainScreenWithAdsReady() {
        MainScreen main = start();
        // mData is the Application that Robolectric built from the manifest, reached through
        // getInstance.
        assertSame(RuntimeEnvironment.getApplication(), mData.getInstance());
        assertTrue(mData.getInstance().isLoaded());
        assertAd(main.findViewById(R.id.fl_adplaceholder), "300x250");
    }

    @Test
    public void ratingPromptComesOnTheThirdLaunch() {
        // AppRate keeps a static singleton that outlives a single test, so it is cleared to let
        // this test build its own.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
        start();
        start();
        // Two starts show no dialog of any kind; the third start brings the rating prompt.
        assertNull(ShadowDialog.getLatestDialog());
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate Us 5 Star", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void linksOpenStorePrivacyAndShare() {
        MainScreen main = start();
        click(main, R.id.rl_add);
        assertEquals("https://play.google.com/store/apps/details?id=com.cropphoto.imagecrop.flip.rotate.resize.photo.convertphoto.imageeditor", next().getDataString());
        click(main, R.id.more_privacy);
        assertEquals(PRIVACY, next().getDataString());
        click(main, R.id.more_rate);
        assertEquals(STORE, next().getDataString());
        click(main, R.id.more_share);
        assertShare(next());

        click(main, R.id.more_app);
        assertShare(pick(R.id.share));
        assertEquals(STORE, pick(R.id.rate).getDataString());
        assertEquals(PRIVACY, pick(R.id.privacy).getDataString());
    }

    /**
     * Drawables loaded from one resource share a ConstantState, so this tells which resource an
     * ImageView shows without comparing pixels.
     */
    private static boolean shows(ImageView view, int drawable) {
        return view.getDrawable().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    @Test
    public void exitDialogRatesDismissesAndExits() {
        MainScreen main = start();
        // Back opens an exit dialog holding a medium-rectangle ad instead of leaving the screen.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertAd(dialog.findViewById(R.id.fl_adplaceholder), "300x250");
        ImageView terrible = dialog.findViewById(R.id.terible_un1);
        ImageView bad = dialog.findViewById(R.id.bad_unpress1);

        dialog.findViewById(R.id.terible_un).performClick();
        // A tapped face changes its image only after a delay, and 200 ms of looper time is enough.
        idle(200);
        assertTrue(shows(terrible, R.drawable.terible));
        dialog.findViewById(R.id.bad_unpress).performClick();
        // Tapping a second face resets the first at once, while the second keeps its old image
        // until the delay passes.
        assertTrue(shows(terrible, R.drawable.terible_un));
        assertFalse(shows(bad, R.drawable.bad_press));
        idle(200);
        assertTrue(shows(bad, R.drawable.bad_press));

        dialog.findViewById(R.id.no_exit).performClick();
        // no_exit and home_btn both close the dialog and leave the screen running; only yes_exit
        // finishes it.
        assertFalse(dialog.isShowing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.home_btn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void goodAndGreatFacesOpenTheStoreThenClose() {
        for (int face : new int[] {R.id.good_unpre, R.id.grest_pre}) {
            MainScreen main = start();
            main.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(face).performClick();
            assertEquals(STORE, next().getDataString());
            // The store opens on the tap, but the screen finishes only after 300 ms.
            assertFalse(main.isFinishing());
            idle(300);
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void startButtonPassesTheInterstitialGate() {
        MainScreen main = start();
        // Kept to prove that a different interstitial is in place after the gate.
        InterstitialAd shown = mData.getInstance().mInterstitialAd;
        click(main, R.id.btn_start);
        // The tap alone starts nothing; MenuScreen starts only after idle(0) runs the ad's posted
        // close.
        assertNull(next());
        idle(0);
        assertEquals(MenuScreen.class.getName(), next().getComponent().getClassName());
        assertNotSame(shown, mData.getInstance().mInterstitialAd);
        assertTrue(mData.getInstance().isLoaded());
    }

    @Test
    public void startButtonMovesAtOnceWithNoInterstitial() {
        MainScreen main = start();
        // With no interstitial object at all, the tap starts MenuScreen at once.
        mData.getInstance().mInterstitialAd = null;
        click(main, R.id.btn_start);
        assertEquals(MenuScreen.class.getName(), next().getComponent().getClassName());
    }
}
