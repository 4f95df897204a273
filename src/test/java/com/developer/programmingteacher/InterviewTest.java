/*
 * Checks the interview section. Picking C lists the questions from the cinterviewquestion raw
 * file, a row opens its question with the matching answer block, and search narrows the list. The
 * second test starts the question screen directly at Java question 0 and walks prev and next
 * across the whole list. It shows that both buttons stop at the ends.
 */
package com.developer.programmingteacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterviewTest {

    @Test
    public void languageListsItsQuestionsAndARowShowsItsAnswer() throws Exception {
        InterviewCategory menu = Robolectric.buildActivity(InterviewCategory.class).setup().get();
        menu.findViewById(R.id.cprograminterviewBT).performClick();
        InterViewQuestionList list = Screens.follow(menu, InterViewQuestionList.class);
        ListView rows = list.getListView();
        List<String> questions = Screens.lines("cinterviewquestion");
        assertEquals(questions, Screens.rows(rows));

        // The list is still unfiltered here, so row 1 carries pos 1.
        Screens.pressRow(rows, 1);
        assertEquals(1, shadowOf(list).peekNextStartedActivity().getIntExtra("pos", -1));
        DisplayInterViewQuestion shown = Screens.follow(list, DisplayInterViewQuestion.class);
        assertEquals(questions.get(1), Screens.text(shown, R.id.interviewlistTV));
        // Answers are the "#####"-separated blocks of cinterviewanswer, indexed like the question
        // lines.
        assertEquals(Screens.block("cinterviewanswer", 1), Screens.text(shown, R.id.interviewanswerTV));

        EditText search = (EditText) list.findViewById(R.id.searchEt);
        // The search runs after the display check, so the press above used unfiltered positions;
        // "static" matches only question 2.
        assertEquals(Arrays.asList(questions.get(2)), Screens.search(search, "static", rows, 1));
    }

    @Test
    public void previousAndNextStepThroughTheQuestionsAndStopAtTheEnds() throws Exception {
        List<String> questions = Screens.lines("javainterviewquest");
        DisplayInterViewQuestion shown = Robolectric.buildActivity(DisplayInterViewQuestion.class,
                new Intent().putExtra("type", "javaprogram").putExtra("pos", 0)).setup().get();
        // Prev at position 0 leaves the first question in place.
        shown.findViewById(R.id.prevBT).performClick();
        assertEquals(questions.get(0), Screens.text(shown, R.id.interviewlistTV));

        for (int i = 1; i < questions.size(); i++) {
            shown.findViewById(R.id.nextquestBT).performClick();
            assertEquals(questions.get(i), Screens.text(shown, R.id.interviewlistTV));
            assertEquals(Screens.block("javainterwiewanswer", i), Screens.text(shown, R.id.interviewanswerTV));
        }
        int last = questions.size() - 1;
        // One more next past the end keeps the last question on screen.
        shown.findViewById(R.id.nextquestBT).performClick();
        assertEquals(questions.get(last), Screens.text(shown, R.id.interviewlistTV));

        // Prev after the clamp steps back exactly one, so the position did not run past the last
        // index.
        shown.findViewById(R.id.prevBT).performClick();
        assertEquals(questions.get(last - 1), Screens.text(shown, R.id.interviewlistTV));
        assertEquals(Screens.block("javainterwiewanswer", last - 1), Screens.text(shown, R.id.interviewanswerTV));
    }

}
