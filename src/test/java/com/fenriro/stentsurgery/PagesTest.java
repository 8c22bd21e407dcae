/*
 * Checks the static pages reached from the main tab buttons. Two of them are WebViews, whose
 * loaded asset URL is read back through Robolectric's shadow. The third is the About page, whose
 * support button must start a mail chooser. shownUrl clicks a button and requires the target
 * WebView to be visible before returning its URL. So a button that loaded the page without
 * switching the flipper to it would fail.
 */
package com.fenriro.stentsurgery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    private static String shownUrl(MainActivity activity, int buttonId, int webViewId) {
        activity.findViewById(buttonId).performClick();
        WebView page = activity.findViewById(webViewId);
        // isShown also requires every ancestor to be visible, so this checks that the flipper now
        // displays that page.
        assertTrue(page.isShown());
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void theAuthorsButtonShowsTheAuthorsPage() {
        MainActivity activity = Screens.start();
        assertEquals("file:///android_asset/autori.html", shownUrl(activity, R.id.main_btn_autori, R.id.autori_webview));
    }

    @Test
    public void theTherapyButtonShowsTheTherapyPage() {
        MainActivity activity = Screens.start();
        assertEquals("file:///android_asset/terapia.html", shownUrl(activity, R.id.main_btn_terapia, R.id.terapia_webview));
    }

    @Test
    public void aboutShowsTheScrollingTextAndMailsSupport() {
        MainActivity activity = Screens.start();
        activity.findViewById(R.id.main_btn_about).performClick();
        TextView about = activity.findViewById(R.id.txt_about);
        assertTrue(about.isShown());
        assertEquals(activity.getString(R.string.about_description), about.getText().toString());
        // The scrolling movement method lets the long about text scroll inside the TextView
        // itself.
        assertTrue(about.getMovementMethod() instanceof ScrollingMovementMethod);

        activity.findViewById(R.id.btn_about_support).performClick();
        // The app wraps its send intent in a chooser, so the actual mail intent is carried in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // EXTRA_EMAIL holds an array of recipients; only the first is checked.
        assertEquals("support@stentsurgery.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Coronary Stent & Surgery Support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Sent from Android", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
