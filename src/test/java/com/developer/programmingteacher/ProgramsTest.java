/*
 * Covers the programs section and the rate prompt. The first test picks Java and checks the list
 * against javaprogramlist. It then filters the list and confirms that the filtered row opens the
 * program at its full-list position, showing the matching block of javaprograms with no separator
 * text. The second test launches DisplayProgram repeatedly, adjusting the stored launch count, to
 * show when the prompt appears, what No and Yes store, and that Yes opens the store page.
 */
package com.developer.programmingteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProgramsTest {

    @Test
    public void languageListsItsProgramsAndARowShowsThatProgram() throws Exception {
        ProgramsCategoryActivity menu = Robolectric.buildActivity(ProgramsCategoryActivity.class).setup().get();
        menu.findViewById(R.id.javaprogramBT).performClick();
        DifferentProgramList list = Screens.follow(menu, DifferentProgramList.class);
        ListView rows = list.getListView();
        assertEquals(Screens.lines("javaprogramlist"), Screens.rows(rows));

        EditText search = (EditText) list.findViewById(R.id.searchEt);
        assertEquals(Arrays.asList("Largest of Three Numbers"), Screens.search(search, "larg", rows, 1));

        // After filtering, row 0 is "Largest of Three Numbers", which sits at index 1 of the full
        // list.
        Screens.pressRow(rows, 0);
        Intent shown = shadowOf(list).peekNextStartedActivity();
        assertEquals(1, shown.getIntExtra("pos", -1));
        DisplayProgram program = Screens.follow(list, DisplayProgram.class);
        assertEquals("Largest of Three Numbers", Screens.text(program, R.id.programlistTV));
        String text = Screens.text(program, R.id.programTV);
        assertEquals(Screens.block("javaprograms", 1), text);
        // The "#####" lines that separate program entries must not reach the screen.
        assertFalse(text.contains("#####"));
    }

    @Test
    public void ratePromptShowsFirstThenEveryTenthLaunchUntilRated() {
        SharedPreferencesClass pref = new SharedPreferencesClass();
        DisplayProgram first = showProgram();
        // No MainActivity launch happened in this test, yet the first DisplayProgram already shows
        // the prompt.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dialog's dismissal run before its state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        // No closes the prompt and leaves the rated flag false.
        assertFalse(pref.getRate(first));

        showProgram();
        // The latest dialog is still the old one, so this launch showed no prompt.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());

        // With the count set to 10, the next DisplayProgram shows the prompt again.
        pref.setappcount(first, 10);
        DisplayProgram tenth = showProgram();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(prompt, again);
        assertTrue(again.isShowing());
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(tenth).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // Yes starts an ACTION_VIEW of the market page for this package.
        assertEquals("market://details?id=com.developer.programmingteacher", market.getDataString());
        assertFalse(again.isShowing());
        assertTrue(pref.getRate(tenth));

        showProgram();
        // After Yes the rated flag keeps further launches from showing the prompt.
        assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Each call creates and resumes a new DisplayProgram for C program 0, so its rate-prompt check
     * runs once more.
     */
    private static DisplayProgram showProgram() {
        Intent intent = new Intent().putExtra("type", "cprogram").putExtra("data", "Hello World").putExtra("pos", 0);
        intent.setClassName("com.developer.programmingteacher", DisplayProgram.class.getName());
        return Robolectric.buildActivity(DisplayProgram.class, intent).setup().get();
    }
}
