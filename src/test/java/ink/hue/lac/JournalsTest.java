/*
 * Drives the journal entry flow under Robolectric. It starts set 2 from the sets list, picks debit
 * and credit accounts in each entry row, submits, and lets the results screen store the counts. It
 * then checks those counts on the resumed sets list. The second test starts set 1 directly and
 * reads the counts in the intent that submit sends.
 */
package ink.hue.lac;

import static ink.hue.lac.Screens.assertResult;
import static ink.hue.lac.Screens.row;
import static ink.hue.lac.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

//Journal entries: sets, quiz and results
@RunWith(RobolectricTestRunner.class)
public class JournalsTest {

    @Test
    public void setTwoShowsItsResultAfterATry() {
        ActivityController<JournalsActivity> sets = Robolectric.buildActivity(JournalsActivity.class).setup();
        row(sets.get(), 1).findViewById(R.id.start).performClick();
        Intent start = shadowOf(sets.get()).getNextStartedActivity();
        assertEquals("2", start.getStringExtra("setNo"));

        // Cash deposited into the bank: Bank (second) debited, Cash (third) credited
        EntriesActivity entries = Robolectric.buildActivity(EntriesActivity.class, start).setup().get();
        row(entries, 0).findViewById(R.id.optionTwo).performClick();
        // The credit choices come after the four debit choices, so optionSeven credits the third
        // account. After the right debit pick, the dr line shows that account with its amount.
        row(entries, 0).findViewById(R.id.optionSeven).performClick();
        assertEquals("Bank a/c  dr        10000", text(row(entries, 0), R.id.dr));
        // Rent paid in cash: a wrong debit pick, then Cash (second) credited
        row(entries, 1).findViewById(R.id.optionTwo).performClick();
        // A wrong debit pick makes the row show the right debit account.
        assertEquals("Correct Answer is : Rent", text(row(entries, 1), R.id.answerOne));
        row(entries, 1).findViewById(R.id.optionSix).performClick();
        // Entry 0 is fully right, entry 1 is wrong at its debit even though its credit is right,
        // and entry 2 is untouched. That gives 1 right, 1 wrong and 1 left.
        row(entries, 2).findViewById(R.id.submit).performClick();
        assertTrue(entries.isFinishing());

        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class,
                shadowOf(entries).getNextStartedActivity()).setup().get();
        assertResult(results.getWindow().getDecorView(), 1, 1, 1);

        sets.pause().resume();
        View row = row(sets.get(), 1);
        assertEquals("Restart", text(row, R.id.start));
        assertResult(row, 1, 1, 1);
    }

    @Test
    public void wrongSecondPickAfterRightFirstPickCountsWrong() {
        // setNo is put as a string, the same form the sets list sends.
        Intent start = new Intent().putExtra("setNo", "1");
        EntriesActivity entries = Robolectric.buildActivity(EntriesActivity.class, start).setup().get();
        // Started business with cash: Cash (first) debited rightly, then Cash credited wrongly
        row(entries, 0).findViewById(R.id.optionOne).performClick();
        row(entries, 0).findViewById(R.id.optionFive).performClick();
        row(entries, 2).findViewById(R.id.submit).performClick();
        Intent result = shadowOf(entries).getNextStartedActivity();
        // A right debit followed by a wrong credit counts the whole entry as wrong. Journal
        // results are sent with setType 2.
        assertEquals(2, result.getIntExtra("setType", 0));
        assertEquals(0, result.getIntExtra("correct", -1));
        assertEquals(1, result.getIntExtra("inCorrect", -1));
    }
}
