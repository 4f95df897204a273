/*
 * Exercises the skill test flow. It picks Java on the test menu, opens the second of its two
 * papers, answers ten questions with every third one wrong, and reads the result list with its
 * ticks and corrections. Other tests check that Next needs a selection and that a two-option
 * question hides options 3 and 4 while still storing its answer. A further test checks that
 * rotating the question and result screens keeps the saved answers and results. The helpers read
 * the answers table through Database and pick radio buttons by their visible text.
 */
package com.developer.programmingteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SkillTestTest {

    /**
     * These are the radio button ids in display order; choose scans them for the wanted label.
     */
    private static final int[] OPTIONS = {R.id.opt1, R.id.opt2, R.id.opt3, R.id.opt4};

    @Test
    public void secondTestRunsTenQuestionsAndScoresEachAnswer() throws Exception {
        TestlistActivity menu = Robolectric.buildActivity(TestlistActivity.class).setup().get();
        menu.findViewById(R.id.javatestBT).performClick();
        QuestionPaperActivity paper = Screens.follow(menu, QuestionPaperActivity.class);
        ListView tests = (ListView) paper.findViewById(R.id.listView1);
        assertEquals(2, tests.getAdapter().getCount());
        assertEquals("Programming Test 2", Screens.rows(tests).get(1));
        Screens.pressRow(tests, 1);
        SingleQuestion single = Screens.follow(paper, SingleQuestion.class);

        List<String> questions = Screens.lines("jquest");
        List<String> options = Screens.lines("joption");
        String[] chosen = new String[10];
        for (int i = 0; i < 10; i++) {
            assertEquals(questions.get(10 + i), Screens.text(single, R.id.questTV));
            // An option line is comma-separated with the correct answer in its last field; for a
            // line "a,b,c,d,b" the answer is "b".
            String[] fields = options.get(10 + i).split(",");
            String answer = fields[fields.length - 1];
            // every third answer is wrong: the first option that is not the answer
            chosen[i] = i % 3 == 0 ? (fields[0].equals(answer) ? fields[1] : fields[0]) : answer;
            choose(single, chosen[i]);
            single.findViewById(R.id.nextBT).performClick();
        }
        // After the tenth Next the question screen finishes itself and starts the results screen.
        assertTrue(single.isFinishing());

        ResultActivity result = Screens.follow(single, ResultActivity.class);
        ListView rows = (ListView) result.findViewById(R.id.resulListLV);
        assertEquals(10, rows.getAdapter().getCount());
        for (int i = 0; i < 10; i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            String[] fields = options.get(10 + i).split(",");
            boolean right = i % 3 != 0;
            assertEquals(questions.get(10 + i), text(row, R.id.questTV));
            assertEquals("Your answer : " + chosen[i], text(row, R.id.selectedTV));
            // A correct row shows an empty correction line, and a wrong row names the real answer.
            assertEquals(right ? "" : "Actual answer : " + fields[fields.length - 1], text(row, R.id.answerTV));
            ImageView tick = (ImageView) row.findViewById(R.id.tickIV);
            assertEquals(right ? R.drawable.right : R.drawable.wrong, shadowOf(tick.getDrawable()).getCreatedFromResId());
        }
        // By the time ResultActivity is set up, the saved answers have been cleared.
        assertEquals(0, savedAnswers(result));
    }

    @Test
    public void nextWithoutAChoiceSavesNothingAndStays() {
        SingleQuestion single = startTest("ctest");
        String question = Screens.text(single, R.id.questTV);
        single.findViewById(R.id.nextBT).performClick();
        // Without a choice, Next shows a reminder toast, keeps the same question and stores no
        // row.
        assertEquals("Please select an option", ShadowToast.getTextOfLatestToast());
        assertEquals(question, Screens.text(single, R.id.questTV));
        assertEquals(0, savedAnswers(single));
    }

    @Test
    public void twoOptionQuestionHidesTheOtherOptionsAndIsSaved() throws Exception {
        SingleQuestion single = startTest("javatest");
        List<String> options = Screens.lines("joption");
        // Answers the first three Java questions correctly so that the fourth, a True/False
        // question, is on screen.
        for (int i = 0; i < 3; i++) {
            String[] fields = options.get(i).split(",");
            choose(single, fields[fields.length - 1]);
            single.findViewById(R.id.nextBT).performClick();
        }
        assertEquals(Screens.lines("jquest").get(3), Screens.text(single, R.id.questTV));
        // Options 3 and 4 are INVISIBLE for a two-option question, so they still take up layout
        // space.
        assertEquals(View.INVISIBLE, single.findViewById(R.id.opt3).getVisibility());
        assertEquals(View.INVISIBLE, single.findViewById(R.id.opt4).getVisibility());
        choose(single, "True");
        single.findViewById(R.id.nextBT).performClick();
        // Moving on to a four-option question shows them again.
        assertEquals(View.VISIBLE, single.findViewById(R.id.opt3).getVisibility());

        // Ordering by _id lets moveToLast reach the row saved for question four; four rows means
        // one row per answered question.
        Cursor saved = new Database(single).getReadableDatabase().query(Database.Table_name, null, null, null, null, null, "_id");
        assertEquals(4, saved.getCount());
        saved.moveToLast();
        assertEquals("True", saved.getString(saved.getColumnIndex(Database.Selected)));
        // Actual holds the correct answer, so "True" was recorded as a wrong pick.
        assertEquals("False", saved.getString(saved.getColumnIndex(Database.Actual)));
        saved.close();
    }

    @Test
    public void turningTheScreenKeepsTheAnswersAndTheResults() throws Exception {
        SingleQuestion single = startTest("ctest");
        // Builds a second SingleQuestion from the same intent under a controller, which is what
        // drives configurationChange.
        ActivityController<SingleQuestion> test = Robolectric.buildActivity(SingleQuestion.class, single.getIntent()).setup();
        List<String> options = Screens.lines("copt1");
        for (int i = 0; i < 10; i++) {
            if (i == 3) {
                // Rotating after three answers must keep the fourth question on screen and the
                // three saved rows.
                test.configurationChange(turned(test.get()));
                assertEquals(Screens.lines("cquest1").get(3), Screens.text(test.get(), R.id.questTV));
                assertEquals(3, savedAnswers(test.get()));
            }
            String[] fields = options.get(i).split(",");
            choose(test.get(), fields[fields.length - 1]);
            test.get().findViewById(R.id.nextBT).performClick();
        }
        ActivityController<ResultActivity> result = Robolectric.buildActivity(ResultActivity.class,
                shadowOf(test.get()).getNextStartedActivity()).setup();
        // Rotating the result screen must still list all ten answers.
        result.configurationChange(turned(result.get()));
        assertEquals(10, ((ListView) result.get().findViewById(R.id.resulListLV)).getAdapter().getCount());
    }

    /**
     * Copies the current configuration and changes only the orientation, to landscape.
     */
    private static Configuration turned(android.content.Context context) {
        Configuration turned = new Configuration(context.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        return turned;
    }

    /**
     * Opens the first paper of the given test type, passed as the "ttype" extra, and returns its
     * question screen.
     */
    private static SingleQuestion startTest(String type) {
        QuestionPaperActivity paper = Robolectric.buildActivity(QuestionPaperActivity.class,
                new android.content.Intent().putExtra("ttype", type)).setup().get();
        Screens.pressRow((ListView) paper.findViewById(R.id.listView1), 0);
        return Screens.follow(paper, SingleQuestion.class);
    }

    /**
     * Clicks the visible option with exactly this label and fails the test when none matches.
     * Hidden buttons are skipped, so a two-option question can match only its shown choices.
     */
    private static void choose(SingleQuestion single, String option) {
        for (int id : OPTIONS) {
            RadioButton button = (RadioButton) single.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(option)) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    /**
     * Counts every row in the answers table.
     */
    private static long savedAnswers(android.content.Context context) {
        Cursor cursor = new Database(context).getReadableDatabase().query(Database.Table_name, null, null, null, null, null, null);
        long count = cursor.getCount();
        cursor.close();
        return count;
    }


    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
