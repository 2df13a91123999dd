package ink.hue.lac;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.Arrays;

//The start: the main menu
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // IndexAdapter uses only the size of the list: its six rows
        showList(this, new IndexAdapter(this, Arrays.asList(new Object[6])));
    }

    //Makes the screen a list of the adapter's rows
    static void showList(Activity activity, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
    }

    //Filters the adapter to the set named by the extra "setNo", then shows its rows
    static <A extends RecyclerView.Adapter & Filterable> void showSet(final Activity activity, final A adapter) {
        adapter.getFilter().filter(activity.getIntent().getStringExtra("setNo"), new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int count) {
                // The adapter has no rows to count before the filter publishes
                showList(activity, adapter);
            }
        });
    }
}
