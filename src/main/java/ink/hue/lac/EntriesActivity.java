/*
 * Builds one EntryItem from every record of the entries array, in array order, and hands them all
 * to EntriesAdapter. showSet then filters the adapter to the set named by the "setNo" extra before
 * making those rows the screen.
 */
package ink.hue.lac;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

//The journal entries of the set named by the extra "setNo"
public class EntriesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<EntryItem> entries = new ArrayList<>();
        for (String record : getResources().getStringArray(R.array.entries)) {
            entries.add(new EntryItem(record));
        }
        MainActivity.showSet(this, new EntriesAdapter(this, entries));
    }
}
