/*
 * Checks the reading screens. From the topics list, the second row's read more opens
 * BasicsActivity with topicId "2". That screen must show the heading, text and image of the
 * matching topic. The short notes list must show its first and sixth notes.
 */
package ink.hue.lac;

import static ink.hue.lac.Screens.row;
import static ink.hue.lac.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

//Accountancy Basics and Short Notes
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Test
    public void readMoreOpensThatTopic() {
        TopicsActivity topics = Robolectric.buildActivity(TopicsActivity.class).setup().get();
        View second = row(topics, 1);
        assertNotNull(((ImageView) second.findViewById(R.id.image)).getDrawable());
        second.findViewById(R.id.readMore).performClick();
        Intent intent = shadowOf(topics).getNextStartedActivity();
        assertEquals(BasicsActivity.class.getName(), intent.getComponent().getClassName());
        // The id travels as a string, the same type BasicsActivity compares against each Topic id.
        assertEquals("2", intent.getStringExtra("topicId"));

        BasicsActivity basics = Robolectric.buildActivity(BasicsActivity.class, intent).setup().get();
        assertEquals("The Accounting Equation", text(basics, R.id.heading));
        assertTrue(text(basics, R.id.text).startsWith("Every transaction has two sides"));
        // A non-null drawable shows that an image was set on the detail screen after the topic was
        // found.
        assertNotNull(((ImageView) basics.findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void shortNotesShowFirstAndLastNote() {
        ObjectivesActivity notes = Robolectric.buildActivity(ObjectivesActivity.class).setup().get();
        assertEquals("What is a debit?", text(row(notes, 0), R.id.question));
        // Only the starts and ends of answers are compared, so the middle of a long answer can
        // change without breaking the test.
        assertTrue(text(row(notes, 0), R.id.answer).startsWith("The left-hand side"));
        // Row 5 is the sixth note, the one the test name calls the last.
        assertEquals("What is a contra entry?", text(row(notes, 5), R.id.question));
        assertTrue(text(row(notes, 5), R.id.answer).endsWith("cash deposited into the bank."));
    }
}
