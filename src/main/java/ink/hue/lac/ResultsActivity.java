/*
 * Reads the set type, set number and the right and wrong counts from the intent. It works out how
 * many of the set's items were left unanswered, shows all three numbers, and stores them in
 * ScoreDatabase, which replaces any earlier result for the same set.
 */
package ink.hue.lac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

//Shows and stores the result of a set: setType 1 multiple choice, 2 journal entries
public class ResultsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        Intent intent = getIntent();
        int setType = intent.getIntExtra("setType", 1);
        int setNo = intent.getIntExtra("setNo", 1);
        int right = intent.getIntExtra("correct", 0);
        int wrong = intent.getIntExtra("inCorrect", 0);

        // Leave is what the set holds less what was answered
        int count = 0;
        for (String record : getResources().getStringArray(setType == 1 ? R.array.questions : R.array.entries)) {
            // A record belongs to a set through its leading number and bar, so set 1 matches "1|"
            // but not "10|". With set 2 holding three records, 1 right and 1 wrong leave 3 - 1 - 1
            // = 1.
            if (record.startsWith(setNo + "|")) {
                count++;
            }
        }
        int leave = count - right - wrong;

        ((TextView) findViewById(R.id.right)).setText("Right : " + right);
        ((TextView) findViewById(R.id.wrong)).setText("Wrong : " + wrong);
        ((TextView) findViewById(R.id.leave)).setText("Leave : " + leave);

        // The helper is opened, written and closed here, so no connection outlives this screen.
        ScoreDatabase helper = new ScoreDatabase(this);
        helper.saveResults(setType, setNo, wrong, right, leave);
        helper.closeDatabase();
    }
}
