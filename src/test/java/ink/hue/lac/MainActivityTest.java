/*
 * Builds the main menu and checks that each of its six rows shows the expected title and an icon.
 * It also checks that the third row opens the multiple choice sets and that the last row sends a
 * view intent for the privacy policy page.
 */
package ink.hue.lac;

import static ink.hue.lac.Screens.row;
import static ink.hue.lac.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

//Launches the app's start, the main menu, and taps its rows
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuShowsSixRowsAndOpensThem() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] titles = {"Accountancy Basics", "Short Notes", "Multiple Choice Questions",
                "Journal Entries", "Improve Math for Accountancy", "Privacy Policy"};
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], text(row(menu, i), R.id.indexName));
            assertNotNull(((ImageView) row(menu, i).findViewById(R.id.indexImage)).getDrawable());
        }

        // Rows are zero-based, so row 2 is Multiple Choice Questions and opens ExercisesActivity
        // by its class name.
        row(menu, 2).performClick();
        assertEquals(ExercisesActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // Row 5, Privacy Policy, starts no activity of the app; it asks the system to view a web
        // address.
        row(menu, 5).performClick();
        Intent policy = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/privacy.html", policy.getDataString());
    }
}
