/*
 * Finds the topic whose id equals the "topicId" extra among the records of the topics array. It
 * fills the heading, text and image views of the activity_basics layout from that topic, and also
 * uses the heading as the window title. The image is read from the asset path given in the record.
 */
package ink.hue.lac;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

//Shows the topic named by the extra "topicId"
public class BasicsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basics);
        String topicId = getIntent().getStringExtra("topicId");
        for (String record : getResources().getStringArray(R.array.topics)) {
            Topic topic = new Topic(record);
            // Every record is checked in turn. A null or unknown extra matches none of them, and
            // the views then keep whatever the layout gives them.
            if (topic.getId().equals(topicId)) {
                setTitle(topic.getHeading());
                ((TextView) findViewById(R.id.heading)).setText(topic.getHeading());
                ((TextView) findViewById(R.id.text)).setText(topic.getText());
                // The stream is closed by try-with-resources whether or not a drawable could be
                // made from it.
                try (InputStream stream = getAssets().open(topic.getImagePath())) {
                    ((ImageView) findViewById(R.id.image)).setImageDrawable(
                            Drawable.createFromStream(stream, null));
                } catch (IOException ignored) {
                    //Leave the image unset if the asset cannot be opened
                }
            }
        }
    }
}
