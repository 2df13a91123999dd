package ink.hue.lac;

import android.app.Activity;

import java.util.Arrays;

//Lists the ten multiple choice sets
public class ExercisesActivity extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        // Made again on each return, so the rows show the stored results of the last try
        MainActivity.showList(this, new ExercisesAdapter(this, Arrays.asList(new Object[10])));
    }
}
