/*
 * Drives the books section through Robolectric. Pressing the C++ button leads to a topic list that
 * matches the cplusbooktopics raw file. A search narrows that list, and tapping the one filtered
 * row starts the chapter screen with the topic's original position and title. A second test checks
 * that the PHP button only shows a notice.
 */
package com.developer.programmingteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {

    @Test
    public void bookListsItsTopicsAndATopicShowsItsChapter() throws Exception {
        BooksActivity menu = Robolectric.buildActivity(BooksActivity.class).setup().get();
        menu.findViewById(R.id.cplsprogramtebooksBT).performClick();
        BookTopics topics = Screens.follow(menu, BookTopics.class);
        ListView rows = topics.getListView();
        List<String> names = Screens.lines("cplusbooktopics");
        assertEquals(names, Screens.rows(rows));

        EditText search = (EditText) topics.findViewById(R.id.searchEt);
        // Typing "overl" leaves a single row, topic 1 of the raw file, so the row pressed next
        // sits at filtered position 0.
        assertEquals(Arrays.asList(names.get(1)), Screens.search(search, "overl", rows, 1));
        Screens.pressRow(rows, 0);
        Intent started = shadowOf(topics).peekNextStartedActivity();
        // pos is 1, not 0: the tap on filtered row 0 is mapped back to that topic's index in the
        // full list.
        assertEquals(1, started.getIntExtra("pos", -1));
        assertEquals(names.get(1), started.getStringExtra("data"));

        Bookdispplay chapter = Screens.follow(topics, Bookdispplay.class);
        assertEquals(names.get(1), Screens.text(chapter, R.id.programlistTV));
        // The chapter text is block 1 of cplusbookchapter, whose entries are split on "#####"
        // lines.
        assertEquals(Screens.block("cplusbookchapter", 1), Screens.text(chapter, R.id.programTV));
    }

    @Test
    public void phpBookShowsTheNoticeAndStartsNothing() {
        BooksActivity menu = Robolectric.buildActivity(BooksActivity.class).setup().get();
        menu.findViewById(R.id.phpebooksBT).performClick();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals("This is available in next Version with advanced features",
                shadowOf(notice).getMessage().toString());
        // A null next intent means the PHP button started no screen.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
