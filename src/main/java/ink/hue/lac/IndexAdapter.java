/*
 * Builds the six-entry home menu. Each row shows a number label, a title and an icon, taken by
 * position from parallel arrays. A tap opens the matching screen or, for the last entry, a web
 * page. The constructor loads the icons once. onCreateViewHolder attaches a click listener that
 * reads the row's own label at click time to pick the destination, so the labels and the switch
 * cases must stay in step. items supplies only the row count, which must not exceed six.
 */
package ink.hue.lac;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

//Adapter for index
class IndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * icons, titles and indexLabels are parallel: index i of each describes the same row.
     */
    private Drawable[] icons;
    private String[] titles;
    private String[] indexLabels = new String[]{"1", "2", "3", "4", "5", "6"};
    private final List<Object> items;
    private Context context;
    /**
     * Shared by all rows and reused from one click to the next.
     */
    private Intent intent;

    //Constructor to retrieve drawables
    @SuppressWarnings("deprecation")
    IndexAdapter(Context context, List<Object> items) {

        Drawable basics, shortNotes, exercises, journals, mathGames, about;

        // Newer platforms use Context.getDrawable. Older ones fall back to the deprecated
        // Resources.getDrawable, which the suppression covers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

            basics = context.getDrawable(R.drawable.basics);
            shortNotes = context.getDrawable(R.drawable.shortnotes);
            exercises = context.getDrawable(R.drawable.exercises);
            journals = context.getDrawable(R.drawable.journals);
            mathGames = context.getDrawable(R.drawable.maths);
            about = context.getDrawable(R.drawable.privacy);

        } else {

            basics = context.getResources().getDrawable(R.drawable.basics);
            shortNotes = context.getResources().getDrawable(R.drawable.shortnotes);
            exercises = context.getResources().getDrawable(R.drawable.exercises);
            journals = context.getResources().getDrawable(R.drawable.journals);
            mathGames = context.getResources().getDrawable(R.drawable.maths);
            about = context.getResources().getDrawable(R.drawable.privacy);

        }

        // The order here sets the menu order and must match titles and the switch labels. For
        // example, exercises is third, gets label "3" and opens ExercisesActivity.
        icons = new Drawable[]{basics, shortNotes, exercises, journals, mathGames, about};
        titles = new String[]{"Accountancy Basics", "Short Notes", "Multiple Choice Questions",
                "Journal Entries", "Improve Math for Accountancy", "Privacy Policy"};

        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_main, parent,
                false);

        // The listener is attached once per created view and reads the label when clicked, so it
        // stays correct after the row is rebound.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String indexId = ((TextView) v.findViewById(R.id.indexId)).getText().toString();

                // Labels "1" to "6" must match these cases. Any other label leaves intent
                // as the previous click's intent, or null on the first click.
                switch (indexId) {
                    case "1":
                        intent = new Intent(context, TopicsActivity.class);
                        break;
                    case "2":
                        intent = new Intent(context, ObjectivesActivity.class);
                        break;
                    case "3":
                        intent = new Intent(context, ExercisesActivity.class);
                        break;
                    case "4":
                        intent = new Intent(context, JournalsActivity.class);
                        break;
                    case "5":
                        intent = new Intent(context, MathGamesActivity.class);
                        break;
                    case "6":
                        // Hands the link to whatever app handles ACTION_VIEW.
                        intent = new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("https://policy.example/privacy.html"));
                        break;
                }

                // NEW_TASK lets startActivity work even when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MenuHolder menuHolder = (MenuHolder) holder;

        // position must be below 6, the length of these arrays.
        menuHolder.indexId.setText(indexLabels[position]);
        menuHolder.indexName.setText(titles[position]);
        menuHolder.indexImage.setImageDrawable(icons[position]);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A distinct view type per position keeps each row's view from being reused at another
        // position.
        return position;
    }

    //View Holder
    private class MenuHolder extends RecyclerView.ViewHolder {

        private TextView indexId, indexName;
        private ImageView indexImage;

        MenuHolder(View itemView) {
            super(itemView);

            indexId = itemView.findViewById(R.id.indexId);
            indexImage = itemView.findViewById(R.id.indexImage);
            indexName = itemView.findViewById(R.id.indexName);
        }
    }
}
