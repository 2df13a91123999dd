package ink.hue.lac;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Adapter class for the main RecyclerView. Takes {@link Topic} and makes {@link TopicViewHolder}.
 **/
class TopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Topic> topics;
    private final Context context;

    /**
     * Constructor taking a list of {@link Topic}
     * @param context context used to open assets and start activities
     * @param topics list of topics
     */
    TopicsAdapter(Context context, List<Topic> topics) {
        this.topics = topics;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The adapter keeps the caller's list, so changes made to it later need a notify call to
        // show.
        return topics.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never hands a holder bound for one
        // row to another row; with many topics this disables view recycling across positions.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Create a new View for the RecyclerView item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_topics, parent, false);
        // This listener is attached once per created view, while the button listener below is
        // replaced on every bind.
        view.setOnClickListener(new View.OnClickListener() {
            /**
             * Opens the {@link BasicsActivity} for the clicked topic
             * @param view the clicked item view
             */
            @Override
            public void onClick(View view) {
                // The item click reads the id back from the bound hidden TextView rather than from
                // the list, so it relies on onBindViewHolder having set idText before any click.
                String id = ((TextView) view.findViewById(R.id.id)).getText().toString();
                Intent intent = new Intent(context, BasicsActivity.class);

                //Put the topic id for this section to be referred on the next page
                intent.putExtra("topicId", id);
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK,
                // which is not set here.
                context.startActivity(intent);
            }
        });

        //Return the holder for the view
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //Cast the ViewHolder to {@link TopicViewHolder} type
        TopicViewHolder topicHolder = (TopicViewHolder) holder;

        //Get the topic at this position
        Topic topic = topics.get(position);

        //Obtain final id
        final String topicId = topic.getId();

        //Set heading and brief
        topicHolder.headingText.setText(topic.getHeading());
        topicHolder.briefText.setText(topic.getBrief());

        //Set image to imageView
        try (InputStream stream = context.getAssets().open(topic.getImagePath())) {
            // The image path is resolved inside the app's assets, not on disk; a missing asset
            // leaves the previous drawable in place, which can only come from this same position
            // because view types are per position.
            Drawable drawable = Drawable.createFromStream(stream, null);
            topicHolder.imageView.setImageDrawable(drawable);
        } catch (IOException ignored) {
            //Leave the image unset if the asset cannot be opened
        }

        //Set the id
        topicHolder.idText.setText(topic.getId());

        //Set the onClickListener for Button
        topicHolder.readMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both click paths start BasicsActivity with the same "topicId" extra, so the
                // receiving page sees no difference between a row tap and a button tap.
                Intent intent = new Intent(context, BasicsActivity.class);

                //Put the topic id for this section to be referred on the next page
                intent.putExtra("topicId", topicId);
                context.startActivity(intent);
            }
        });
    }

    /**
     * {@link RecyclerView.ViewHolder} for the {@link TopicsAdapter} encapsulating a single
     * topic.
     **/
    private class TopicViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView headingText;
        private TextView briefText;
        private TextView idText;
        private Button readMoreButton;

        TopicViewHolder(View view) {
            super(view);

            //Initialise all views
            idText = view.findViewById(R.id.id);
            headingText = view.findViewById(R.id.heading);
            briefText = view.findViewById(R.id.brief);
            imageView = view.findViewById(R.id.image);
            readMoreButton = view.findViewById(R.id.readMore);
        }
    }
}
