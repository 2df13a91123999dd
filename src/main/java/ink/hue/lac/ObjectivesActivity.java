/*
 * Splits each record of the notes array at the vertical bar, taking the first field as a question
 * and the second as its answer. It wraps each pair as an ObjectiveItem in array order and shows
 * them as a list.
 */
package ink.hue.lac;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

//Lists the short notes
public class ObjectivesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ObjectiveItem> notes = new ArrayList<>();
        for (String record : getResources().getStringArray(R.array.notes)) {
            String[] fields = record.split("\\|");
            notes.add(new ObjectiveItem(fields[0], fields[1]));
        }
        MainActivity.showList(this, new ObjectivesAdapter(this, notes));
    }
}
