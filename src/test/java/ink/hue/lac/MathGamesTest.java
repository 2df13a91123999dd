/*
 * Builds the drill and presses check three times: with an empty answer, with the worked answer,
 * and with one more than it. After each press it checks the message and the score. The questions
 * are random, so each answer is worked out by parsing the question as shown.
 */
package ink.hue.lac;

import static ink.hue.lac.Screens.text;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

//Maths drill: empty, right and wrong answers
@RunWith(RobolectricTestRunner.class)
public class MathGamesTest {

    @Test
    public void checkCountsRightAndWrongAndRefusesEmpty() {
        MathGamesActivity drill = Robolectric.buildActivity(MathGamesActivity.class).setup().get();
        EditText answer = drill.findViewById(R.id.answer);

        drill.findViewById(R.id.check).performClick();
        assertEquals("Enter an answer first", text(drill, R.id.message));
        // An empty answer changes neither count, so the score stays blank until the first real
        // check.
        assertEquals("", text(drill, R.id.score));

        String question = text(drill, R.id.question), right = String.valueOf(solve(question));
        answer.setText(right);
        drill.findViewById(R.id.check).performClick();
        assertEquals("Right: " + question.replace("?", right), text(drill, R.id.message));
        assertEquals("Right : 1   Wrong : 0", text(drill, R.id.score));

        question = text(drill, R.id.question);
        int expected = solve(question);
        // One more than the answer is always wrong, whatever random question was drawn.
        answer.setText(String.valueOf(expected + 1));
        drill.findViewById(R.id.check).performClick();
        assertEquals("Wrong, the right answer is " + question.replace("?", String.valueOf(expected)),
                text(drill, R.id.message));
        assertEquals("Right : 1   Wrong : 1", text(drill, R.id.score));
    }

    //Works out a question shown as "a + b = ?", "a - b = ?" or "a x b = ?"
    private static int solve(String question) {
        // Splitting "12 x 4 = ?" on spaces gives 12, x and 4 as the first three parts. Neither
        // sign test matches, so the last branch multiplies them to 48.
        String[] parts = question.split(" ");
        int first = Integer.parseInt(parts[0]), second = Integer.parseInt(parts[2]);
        return parts[1].equals("+") ? first + second : parts[1].equals("-") ? first - second : first * second;
    }
}
