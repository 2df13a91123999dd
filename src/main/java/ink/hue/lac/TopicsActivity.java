/*
 * Turns each record of the topics array into a Topic, keeping array order, and shows them as a
 * list through TopicsAdapter. BasicsActivity later looks up one of these topics by its id in the
 * same array.
 */
package ink.hue.lac;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

//Lists the topics of Accountancy Basics
public class TopicsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Topic> topics = new ArrayList<>();
        for (String record : getResources().getStringArray(R.array.topics)) {
            topics.add(new Topic(record));
        }
        MainActivity.showList(this, new TopicsAdapter(this, topics));
    }
}
