/*
 * Drives the search form end to end against the bundled SQLite database. Three cascading spinners
 * pick category, procedure and thrombotic risk, and the results button shows the matching row.
 * Other tests cover the Italian table, an empty result, returning to the form, the table image
 * view and the mail intent. Each test starts a fresh activity and stores it in the field the
 * helpers read. select idles the looper after every selection, so each spinner's listener can
 * refill the next spinner before search sets it.
 */
package com.fenriro.stentsurgery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Assigned at the start of each test before any helper is called; the helpers read it without
     * null checks.
     */
    private MainActivity activity;

    /** Chooses category, procedure and risk in the spinners and presses the search button. */
    private void search(int categoria, int operazione, int rischio) {
        select(R.id.intervento_spinner, categoria);
        select(R.id.operazione_spinner, operazione);
        select(R.id.rischio_spinner, rischio);
        activity.findViewById(R.id.btn_show_results).performClick();
    }

    private void select(int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // The selection listener runs only once the main looper is idled. Without this, the next
        // spinner would still hold the previous category's list when its position is set.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void searchShowsTheMatchingRowWithColouredRisks() {
        activity = Screens.start();
        // general surgery > appendectomy, thrombotic risk Low
        search(1, 0, 0);

        assertTrue(text(R.id.risultati_intervento_text).isShown());
        assertEquals("appendectomy", text(R.id.risultati_intervento_text).getText().toString());
        assertEquals("Low", text(R.id.risultati_rischio_trombotico_text).getText().toString());
        // Risk levels map to colours: Low is green #00ff00, High is red #ff0000, and Intermedio
        // further down is #ff6e00.
        assertEquals(Color.parseColor("#00ff00"), text(R.id.risultati_rischio_trombotico_text).getCurrentTextColor());
        assertEquals("High", text(R.id.risultati_rischio_emorragico_text).getText().toString());
        assertEquals(Color.parseColor("#ff0000"), text(R.id.risultati_rischio_emorragico_text).getCurrentTextColor());
        assertEquals("Sample therapy 1 (placeholder text)", text(R.id.risultati_terapia_text).getText().toString());
    }

    @Test
    @Config(qualifiers = "it")
    public void anItalianDeviceSearchesTheItalianTable() {
        activity = Screens.start();
        Spinner categorie = activity.findViewById(R.id.intervento_spinner);
        // With the "it" qualifier the category spinner is filled from the Italian table, so
        // position 0 reads in Italian.
        assertEquals("chirurgia dentale", categorie.getItemAtPosition(0));
        // chirurgia dentale > impianto dentale, rischio trombotico Intermedio
        search(0, 1, 1);

        assertEquals("impianto dentale", text(R.id.risultati_intervento_text).getText().toString());
        assertEquals("Intermedio", text(R.id.risultati_rischio_trombotico_text).getText().toString());
        assertEquals(Color.parseColor("#ff6e00"), text(R.id.risultati_rischio_trombotico_text).getCurrentTextColor());
        assertEquals("Intermedio", text(R.id.risultati_rischio_emorragico_text).getText().toString());
        assertEquals("Terapia di esempio 11 (testo segnaposto)", text(R.id.risultati_terapia_text).getText().toString());
    }

    @Test
    public void aRiskWithNoMatchingRowClearsThePreviousResults() {
        activity = Screens.start();
        search(1, 0, 0);
        // Opens the same file the app copied into its database path, read-write. Deleting one row
        // leaves the next search with no match.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("databasedati.sqlite").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("delete from Rischio_EN where Operazione = 'Hernia repair' and Risc_tromb = 'High'");
        db.close();
        // The search tab brings the form back so that a second search can be made.
        activity.findViewById(R.id.main_btn_cerca).performClick();
        // general surgery > hernia repair, thrombotic risk High: no row now
        search(1, 1, 2);

        // Every result field is empty rather than still holding the appendectomy values from the
        // first search.
        assertEquals("", text(R.id.risultati_intervento_text).getText().toString());
        assertEquals("", text(R.id.risultati_rischio_trombotico_text).getText().toString());
        assertEquals("", text(R.id.risultati_rischio_emorragico_text).getText().toString());
        assertEquals("", text(R.id.risultati_terapia_text).getText().toString());
    }

    @Test
    public void theSearchButtonBringsTheFormBack() {
        activity = Screens.start();
        search(1, 0, 0);
        activity.findViewById(R.id.main_btn_cerca).performClick();

        assertTrue(activity.findViewById(R.id.btn_show_results).isShown());
    }

    @Test
    public void showTableLoadsTheResultsTableImage() {
        activity = Screens.start();
        search(0, 0, 2);
        activity.findViewById(R.id.btn_show_table).performClick();

        ViewFlipper flipper = activity.findViewById(R.id.main_view_flipper);
        WebView table = activity.findViewById(R.id.tabella_webview);
        // The flipper's current child is the WebView's parent, not the WebView itself.
        assertSame(flipper.getCurrentView(), table.getParent());
        // The asset name follows the selected category. Position 0 (dental surgery) gives
        // dDENTAL_SURGERY_en.png, while position 1 in the mail test gives dGENERAL_SURGERY_en.png.
        assertEquals("file:///android_asset/tabelle/dDENTAL_SURGERY_en.png", shadowOf(table).getLastLoadedUrl());
    }

    @Test
    public void sendByMailAttachesTheTableImage() {
        // The send action is expected to write the table image to external storage, so storage is
        // marked mounted before the activity starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity = Screens.start();
        search(1, 1, 2);
        activity.findViewById(R.id.btn_send_mail).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Coronary Stent & Surgery", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body lists procedure, both risks and therapy, separated by blank lines. The bleeding
        // risk Low comes from the matched row, not from any spinner.
        assertEquals("Procedure: hernia repair\n\nThrombotic risk: High\n\nBleeding risk: Low\n\n"
                + "Therapy: Sample therapy 6 (placeholder text)\n\nSent from Coronary Stent & Surgery for Android",
                mail.getStringExtra(Intent.EXTRA_TEXT));
        // The image is copied under tabelle/ in the external storage root and attached by its file
        // URI.
        File image = new File(Environment.getExternalStorageDirectory(), "tabelle/dGENERAL_SURGERY_en.png");
        assertTrue(image.isFile());
        assertEquals(Uri.fromFile(image), mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
