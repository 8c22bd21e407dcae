/*
 * Robolectric tests of MainActivity's startup changelog dialog and its back-key handling. Most
 * tests start through Screens.start, which runs the LoadTask inline and idles the main looper so
 * the interface is fully populated. The last test instead installs an executor that drops every
 * task, so the activity never leaves its loading state. Dialog button clicks are always followed
 * by idling the main looper, so any work they post has run before the assertions.
 */
package com.fenriro.stentsurgery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProcess;

import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Dispatching both the down and the up event mirrors a real key press, so the test does not
     * depend on which of the two events the activity reacts to.
     */
    private static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theFirstStartOfAVersionShowsItsChangelogOnce() {
        // The first start is expected to record changelog_preference as 1 in the "StentSurgery"
        // preferences. The dialog's content is a WebView loading the English changelog asset.
        Screens.start();
        AlertDialog changelog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(changelog.isShowing());
        assertEquals("ChangeLog ver. 1.0", shadowOf(changelog).getTitle().toString());
        assertEquals("file:///android_asset/eng/changelog.html", shadowOf((WebView) shadowOf(changelog).getView()).getLastLoadedUrl());
        assertEquals(1, changelog.getContext().getSharedPreferences("StentSurgery", Context.MODE_PRIVATE).getInt("changelog_preference", 0));

        // On the second start the stored preference already marks this version as seen. assertSame
        // proves that no newer AlertDialog was created.
        Screens.start();
        assertSame(changelog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backAsksToCloseAndNoKeepsTheApp() {
        MainActivity activity = Screens.start();
        ViewFlipper flipper = activity.findViewById(R.id.main_view_flipper);
        pressBack(activity);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.close_dialog_alert_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.close_dialog_msg), shadowOf(dialog).getMessage().toString());
        // Choosing No must dismiss the dialog only: the activity keeps running, the flipper stays
        // on its first child and the process is left alone.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(0, flipper.getDisplayedChild());
        // ShadowProcess records kill requests instead of ending the test JVM, which is what lets
        // this be asserted.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void yesEndsTheProcess() {
        MainActivity activity = Screens.start();
        pressBack(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing Yes is expected to kill the app's own pid rather than only finish the activity.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backWhileLoadingShowsNoDialog() {
        // The LoadTask never runs, so the interface stays loading.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
            }
        });
        // Unlike Screens.start, the looper is not idled here, so populateInterface never runs.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pressBack(activity);
        // Null means no dialog of any kind was shown in this test, not even the changelog. Back
        // falls through to the default handling, which finishes the activity.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }
}
