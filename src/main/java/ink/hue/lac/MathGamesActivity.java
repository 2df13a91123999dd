/*
 * Runs an arithmetic drill. Each press of check compares the typed text with the answer to the
 * question on screen, updates the right and wrong counts and the message, and then shows a new
 * question. The field expected always belongs to the question currently shown, so nextQuestion
 * must run only after check has read it.
 */
package ink.hue.lac;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Random;

//Arithmetic drill: one question at a time, counting right and wrong answers
public class MathGamesActivity extends Activity {

    private final Random random = new Random();
    private TextView question, message, score;
    private EditText answer;
    /**
     * right and wrong only grow while this activity instance lives, and nothing here saves them,
     * so a new instance starts both at zero.
     */
    private int expected, right, wrong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math);
        question = findViewById(R.id.question);
        answer = findViewById(R.id.answer);
        message = findViewById(R.id.message);
        score = findViewById(R.id.score);
        findViewById(R.id.check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
        nextQuestion();
    }

    //Shows a sum, difference or product of two random whole numbers
    private void nextQuestion() {
        // Both operands lie in 1 to 50. A difference can be negative, as 3 - 40 gives -37, and a
        // product reaches at most 50 x 50 = 2500.
        int first = random.nextInt(50) + 1, second = random.nextInt(50) + 1;
        int operation = random.nextInt(3);
        expected = operation == 0 ? first + second : operation == 1 ? first - second : first * second;
        // The operation index picks its sign from the same string, so 0 shows +, 1 shows - and 2
        // shows x, matching the branches used for expected.
        question.setText(first + " " + "+-x".charAt(operation) + " " + second + " = ?");
        answer.setText("");
    }

    private void check() {
        String given = answer.getText().toString().trim();
        if (given.isEmpty()) {
            message.setText("Enter an answer first");
            return;
        }
        // The question with its answer, as the next question takes its place
        String solved = question.getText().toString().replace("?", String.valueOf(expected));
        // The answer is compared as text, so "07" or "+7" counts as wrong when the answer is 7,
        // and a negative answer must be typed as "-37".
        if (given.equals(String.valueOf(expected))) {
            right++;
            message.setText("Right: " + solved);
        } else {
            wrong++;
            message.setText("Wrong, the right answer is " + solved);
        }
        score.setText("Right : " + right + "   Wrong : " + wrong);
        nextQuestion();
    }
}
