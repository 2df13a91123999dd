/*
 * Builds a Question from every record of the questions array, in array order, and gives them to
 * QuestionAdapter. showSet keeps only the questions of the set named by the "setNo" extra, then
 * shows them.
 */
package ink.hue.lac;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

//The questions of the set named by the extra "setNo"
public class QuestionsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Question> questions = new ArrayList<>();
        for (String record : getResources().getStringArray(R.array.questions)) {
            questions.add(new Question(record));
        }
        MainActivity.showSet(this, new QuestionAdapter(this, questions));
    }
}
