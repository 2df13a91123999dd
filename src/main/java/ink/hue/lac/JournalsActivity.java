package ink.hue.lac;

import android.app.Activity;

import java.util.Arrays;

//Lists the fifteen journal entry sets
public class JournalsActivity extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        // Made again on each return, so the rows show the stored results of the last try
        MainActivity.showList(this, new JournalsAdapter(this, Arrays.asList(new Object[15])));
    }
}
