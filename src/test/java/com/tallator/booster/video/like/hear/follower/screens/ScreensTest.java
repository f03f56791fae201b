/*
 * Robolectric tests for the screens after MainScreen, following the app's path from the menu
 * through the user-id check, the daily plan and the card game to the countdown. They use
 * MainScreenTest's helpers to tap views, read started intents and move the main looper's clock.
 * through handles taps that wait behind the interstitial in mData, which the SDK class under stubs
 * closes on a later looper turn. Where extras matter, an intent that one screen starts is fed into
 * the next.
 */
package com.tallator.booster.video.like.hear.follower.screens;

import static com.tallator.booster.video.like.hear.follower.screens.MainScreenTest.STORE;
import static com.tallator.booster.video.like.hear.follower.screens.MainScreenTest.assertAd;
import static com.tallator.booster.video.like.hear.follower.screens.MainScreenTest.click;
import static com.tallator.booster.video.like.hear.follower.screens.MainScreenTest.idle;
import static com.tallator.booster.video.like.hear.follower.screens.MainScreenTest.next;
import static com.tallator.booster.video.like.hear.follower.screens.MainScreenTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tallator.booster.video.like.hear.follower.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * A null intent still gives the screen an intent, one with no extras.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a control behind the interstitial gate, lets the ad close, and returns what opened. */
    private static Intent through(Activity activity, int id) {
        // Needs a loaded interstitial in mData. MainScreen with none starts its next screen on the
        // tap, and such a start would fail the null check below.
        click(activity, id);
        // Proves the tap itself started nothing.
        assertNull(next());
        // Runs the interstitial's posted close, which brings the start.
        idle(0);
        return next();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void menuOpensUserNameDataScreenAndPopup() {
        MenuScreen menu = open(MenuScreen.class, null);
        // The menu uses the 320x50 banner size, where MainScreen uses the medium rectangle.
        assertAd(menu.findViewById(R.id.fl_adplaceholder), "320x50");
        Intent follower = through(menu, R.id.follower);
        assertOpens(UserNameActivity.class, follower);
        assertEquals(1, follower.getIntExtra("id", 0));
        // Gates can follow one another because each close leaves a freshly loaded interstitial in
        // mData.
        assertOpens(DataScreen.class, through(menu, R.id.likes));
        assertOpens(DataScreen.class, through(menu, R.id.comment));
        click(menu, R.id.btn_all_app);
        assertEquals(STORE, pick(R.id.rate).getDataString());
    }

    @Test
    public void dataScreenOpensUserNameWithIdZero() {
        DataScreen data = open(DataScreen.class, null);
        Intent intent = through(data, R.id.data_con);
        assertOpens(UserNameActivity.class, intent);
        // Default 1 is chosen so a missing extra fails here rather than passing as 0.
        assertEquals(0, intent.getIntExtra("id", 1));
    }

    @Test
    public void userNameChecksTheIdThenOpensThePlanOrTheCards() {
        UserNameActivity empty = open(UserNameActivity.class, null);
        click(empty, R.id.search);
        assertEquals("Please enter TikTok UserId", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // The array is indexed by the id extra: 0 leads to the daily plan, 1 to the cards.
        Class<?>[] targets = {DailyPlanActivity.class, FollowActivity.class};
        for (int run = 0; run <= 2; run++) {
            // Runs 0, 1 and 2 give ids 0, 1 and 1, so id 1 is checked both with and without an
            // interstitial.
            int id = Math.min(run, 1);
            // The last run has no interstitial ready, so the move comes at once.
            if (run == 2) mData.getInstance().mInterstitialAd = null;
            UserNameActivity user = open(UserNameActivity.class, new Intent().putExtra("id", id));
            ((EditText) user.findViewById(R.id.edittext)).setText("someone");
            click(user, R.id.search);
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("Please  wait, Checking for Account...", shadowOf(dialog).getMessage().toString());
            // At 1999 ms nothing has started; the extra 1 ms reaches the 2 s mark.
            idle(1999);
            assertNull(next());
            // idleFor also runs work posted while it runs, so an interstitial shown at 2 s closes
            // inside this same call and the start is already queued.
            idle(1);
            assertOpens(targets[id], next());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void dailyPlanAddsThePlanAndShowsTheResult() {
        DailyPlanActivity plan = open(DailyPlanActivity.class, null);
        click(plan, R.id.daily3);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Adding More Fans to TikTok", shadowOf(dialog).getMessage().toString());
        idle(2000);
        Intent intent = next();
        assertOpens(PlanResultActivity.class, intent);
        assertFalse(dialog.isShowing());

        PlanResultActivity result = open(PlanResultActivity.class, intent);
        assertAd(result.findViewById(R.id.fl_adplaceholder), "300x250");
        // The message is found by position, as the second child of the placeholder's parent, so
        // reordering that layout breaks this line.
        TextView message = (TextView) ((ViewGroup) result.findViewById(R.id.fl_adplaceholder).getParent()).getChildAt(1);
        assertEquals("Your daily plan has been added.", message.getText().toString());

        // Leaving the screen during the delay closes the dialog and cancels the move.
        ActivityController<DailyPlanActivity> left = Robolectric.buildActivity(DailyPlanActivity.class).setup();
        // daily1 starts the same delay, and the screen is torn down before the delay ends.
        click(left.get(), R.id.daily1);
        left.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        idle(2000);
        // Nothing starts afterwards, so destroying the screen dropped the pending move and not
        // just the dialog.
        assertNull(next());
    }

    @Test
    public void cardsAddUpAndLeadToTheCountdown() {
        FollowActivity follow = open(FollowActivity.class, null);
        click(follow, R.id.btn_next);
        assertEquals("Please flip the card first", ShadowToast.getTextOfLatestToast());

        TextView score = follow.findViewById(R.id.tv_score);
        int total = 0;
        for (int card : new int[] {R.id.imageView2, R.id.imageView3, R.id.imageView4}) {
            // The first tap on a card adds one value from mList1 to the score; a second tap on the
            // same card adds nothing.
            click(follow, card);
            int now = Integer.parseInt(score.getText().toString());
            // Only membership is checked, so any values the list holds pass, and the total is
            // known only at run time.
            assertTrue(follow.mList1.contains(now - total));
            total = now;
            click(follow, card);
            assertEquals(String.valueOf(total), score.getText().toString());
        }

        click(follow, R.id.btn_next);
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share Profile", shadowOf(share).getTitle().toString());
        // The prompt quotes the sum; had the cards added 10, 20 and 30, it would read 60 users.
        assertTrue(shadowOf(share).getMessage().toString().contains(" " + total + " users"));
        share.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(share.isShowing());
        assertNull(next());

        click(follow, R.id.btn_next);
        // A new prompt opens, and its positive button starts the countdown for a result.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        ShadowActivity.IntentForResult count = shadowOf(follow).getNextStartedActivityForResult();
        // receiveResult below finds this request by its intent, so the screen gets request code
        // 123 back.
        assertEquals(123, count.requestCode);
        assertOpens(CountActivity.class, count.intent);

        // -1 is Activity.RESULT_OK, the code CountActivity sets when it runs out.
        shadowOf(follow).receiveResult(count.intent, -1, null);
        AlertDialog finished = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Process Finished", shadowOf(finished).getTitle().toString());
        finished.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(follow.isFinishing());
    }

    @Test
    public void countdownRunsAMinuteThenReturnsOk() {
        CountActivity count = open(CountActivity.class, null);
        TextView timer = count.findViewById(R.id.textTimer);
        idle(30000);
        int left = Integer.parseInt(timer.getText().toString());
        // Either value passes, so the test does not depend on whether a tick at exactly 30 s has
        // been shown.
        assertTrue(left == 29 || left == 30);
        assertEquals(left, ((ProgressBar) count.findViewById(R.id.barTimer)).getProgress());
        assertFalse(count.isFinishing());
        // Opening the store mid-countdown does not stop the timer, which still ends at 60 s.
        click(count, R.id.btn_rate);
        assertEquals(STORE, next().getDataString());
        idle(30000);
        assertEquals(-1, shadowOf(count).getResultCode());
        assertTrue(count.isFinishing());
    }
}
