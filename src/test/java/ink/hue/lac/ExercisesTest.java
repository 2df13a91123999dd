/*
 * Drives the multiple choice flow under Robolectric. The sets list starts set 2, and the quiz
 * activity is built from the intent that was started. Answers are tapped, and submit launches the
 * results screen, which stores its counts where the resumed sets list reads them. The second test
 * shows that a later result for a set replaces the earlier one.
 */
package ink.hue.lac;

import static ink.hue.lac.Screens.assertResult;
import static ink.hue.lac.Screens.row;
import static ink.hue.lac.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

//Multiple choice: sets, quiz and results
@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    @Test
    public void setTwoShowsItsResultAfterATry() {
        ActivityController<ExercisesActivity> sets = Robolectric.buildActivity(ExercisesActivity.class).setup();
        assertEquals("Start", text(row(sets.get(), 1), R.id.start));
        // Rows are zero-based, so row 1 is the second set and its start intent carries setNo as
        // the string "2".
        row(sets.get(), 1).findViewById(R.id.start).performClick();
        Intent start = shadowOf(sets.get()).getNextStartedActivity();
        assertEquals("2", start.getStringExtra("setNo"));

        // Set 2 has three questions: the second option is right in the first, the first in the second
        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class, start).setup().get();
        row(questions, 0).findViewById(R.id.optionTwo).performClick();
        row(questions, 1).findViewById(R.id.optionTwo).performClick();
        // Row 1 was given a wrong option, so it shows the right answer, while row 0 was answered
        // rightly and keeps its answer gone.
        assertEquals("Right Answer : The arithmetical accuracy of the books", text(row(questions, 1), R.id.answer));
        assertEquals(View.GONE, row(questions, 0).findViewById(R.id.answer).getVisibility());
        // Submit sits in the last row. The third question is never answered, so the result is 1
        // right, 1 wrong and 1 left.
        row(questions, 2).findViewById(R.id.submit).performClick();
        assertTrue(questions.isFinishing());

        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class,
                shadowOf(questions).getNextStartedActivity()).setup().get();
        assertResult(results.getWindow().getDecorView(), 1, 1, 1);

        // Pausing and resuming makes onResume build a new adapter, so the row now reads the stored
        // result instead of the "Start" state.
        sets.pause().resume();
        View row = row(sets.get(), 1);
        assertEquals("Restart", text(row, R.id.start));
        assertEquals(View.VISIBLE, row.findViewById(R.id.resultPanel).getVisibility());
        assertResult(row, 1, 1, 1);
        assertEquals("Start", text(row(sets.get(), 2), R.id.start));
    }

    @Test
    public void secondTryReplacesTheFirst() {
        showResult(3, 2, 0);
        showResult(3, 0, 1);
        ScoreDatabase helper = new ScoreDatabase(RuntimeEnvironment.getApplication());
        // Set 3 has three questions, since 0 right and 1 wrong leave 2. The rows are stored in
        // wrong, correct, leave order, so the stored row is {1, 0, 2}.
        assertArrayEquals(new int[]{1, 0, 2}, helper.getResults(1, 3));
    }

    private static void showResult(int setNo, int correct, int inCorrect) {
        Intent intent = new Intent().putExtra("setType", 1).putExtra("setNo", setNo)
                .putExtra("correct", correct).putExtra("inCorrect", inCorrect);
        Robolectric.buildActivity(ResultsActivity.class, intent).setup();
    }
}
