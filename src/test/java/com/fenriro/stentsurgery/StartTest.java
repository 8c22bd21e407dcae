/*
 * Checks the state right after a completed start. The bundled database has been copied to the
 * app's database path, and a six-page ViewFlipper shows the search view with its tab checked. The
 * category spinner holds two English categories, with dental surgery first.
 */
package com.fenriro.stentsurgery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startCopiesTheDatabaseAndShowsTheSearchView() {
        MainActivity activity = Screens.start();

        assertTrue(activity.getDatabasePath("databasedati.sqlite").isFile());
        ViewFlipper flipper = activity.findViewById(R.id.main_view_flipper);
        assertEquals(6, flipper.getChildCount());
        assertTrue(flipper.getCurrentView() instanceof CercaGlobalView);
        assertTrue(((RadioButton) activity.findViewById(R.id.main_btn_cerca)).isChecked());
        Spinner categories = activity.findViewById(R.id.intervento_spinner);
        assertEquals(2, categories.getCount());
        assertEquals("dental surgery", categories.getItemAtPosition(0));
    }
}
