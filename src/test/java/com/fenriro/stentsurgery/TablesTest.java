/*
 * Checks the tables tab's ViewPager of images in native graphics mode, so decoded bitmaps hold
 * real pixels that can be sampled. After each page change the looper clock is advanced 100 ms so
 * the pager's posted layout and scrolling can run.
 */
package com.fenriro.stentsurgery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TablesTest {

    @Test
    public void theTablesTabPagesTheDefinitionsThenEachCategory() {
        MainActivity activity = Screens.start();
        activity.findViewById(R.id.main_btn_tabelle).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);

        ViewPager pager = activity.findViewById(R.id.tabelle_gallery);
        assertTrue(pager.isShown());
        // Three pages: the definitions image, then one for each of the two categories.
        assertEquals(3, pager.getAdapter().getCount());
        // dDEFINIZIONE_en.png, then dDENTAL_SURGERY_en.png: 60x40, shown rotated to 40x60
        assertPage(pager, 0, 0x526d7b);
        // Passing false jumps straight to the page without a smooth scroll.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertPage(pager, 1, 0x317d31);
    }

    private static void assertPage(ViewPager pager, int position, int rgb) {
        ImageView page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView child = (ImageView) pager.getChildAt(i);
            // The pager keeps neighbouring pages as children at other offsets. Only the child
            // whose left edge equals the scroll offset is the one on screen.
            if (child.getLeft() == pager.getScrollX()) {
                page = child;
            }
        }
        assertEquals(position, pager.getCurrentItem());
        Bitmap image = ((BitmapDrawable) page.getDrawable()).getBitmap();
        assertEquals(40, image.getWidth());
        assertEquals(60, image.getHeight());
        // (20, 30) is the centre of the 40x60 bitmap. Masking with 0xffffff drops the alpha byte,
        // so only RGB is compared.
        assertEquals(rgb, image.getPixel(20, 30) & 0xffffff);
    }
}
