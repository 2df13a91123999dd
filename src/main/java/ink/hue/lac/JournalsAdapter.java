/*
 * Lists fifteen journal-entry sets, shows each set's stored score and opens EntriesActivity for
 * the chosen set. It uses score type 2 and fifteen set ids. Only the size of items is used, and it
 * must not exceed fifteen because positions index setIds.
 */
package ink.hue.lac;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

//Adapter for journal sets
class JournalsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //A simple list which contains the integer variables of set IDs
    private int[] setIds = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    private final List<Object> items;
    private final Context context;

    private ScoreDatabase helper;

    //JournalsAdapter constructor
    JournalsAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
        // One helper serves every bind, and each bind closes it after reading.
        helper = new ScoreDatabase(context);
    }

    //Create view holder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_journals, parent,
                false);
        return new JournalHolder(view);
    }


    //Bind view to the holder (Created Above)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        JournalHolder journalHolder = (JournalHolder) holder;
        //Set the values from the array setIds to variables "setNo" and "setName"
        final String setNo = String.valueOf(setIds[position]);
        final String setName = "Set " + setIds[position];

        journalHolder.setNo.setText(setName);

        journalHolder.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //intent for Entries Activity that goes to particular set form adaptor
                Intent intent = new Intent(context, EntriesActivity.class);
                // Sent as text, for example "4" for Set 4.
                intent.putExtra("setNo", setNo);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        String buttonText = "Start";

        // Type 2 is the journal type, the same setType that EntriesAdapter sends to
        // ResultsActivity with its counts. Index 0 of the results is shown as Wrong, 1 as Right
        // and 2 as Leave.
        if (helper.hasRecord(2, setIds[position]) == 1) {
            int[] results = helper.getResults(2, setIds[position]);

            String right = "Right : " + results[1];
            String wrong = "Wrong : " + results[0];
            String leave = "Leave : " + results[2];

            journalHolder.leave.setText(leave);
            journalHolder.wrong.setText(wrong);
            journalHolder.right.setText(right);

            journalHolder.resultPanel.setVisibility(View.VISIBLE);

            // With a stored score the button reads Restart. The else branch hides the panel, so an
            // unscored row shows only Start.
            buttonText = "Restart";
        } else {
            journalHolder.resultPanel.setVisibility(View.GONE);
        }
        journalHolder.startButton.setText(buttonText);
        helper.closeDatabase();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //Returns the position of the view
    @Override
    public int getItemViewType(int position) {
        // No two positions share a view type, so rows are never recycled across positions.
        return position;
    }

    //View holder for a journal set
    private class JournalHolder extends RecyclerView.ViewHolder {

        private TextView setNo, leave, wrong, right;
        private Button startButton;
        private LinearLayout resultPanel;

        JournalHolder(View itemView) {
            super(itemView);

            setNo = itemView.findViewById(R.id.setNo);
            leave = itemView.findViewById(R.id.leave);
            wrong = itemView.findViewById(R.id.wrong);
            right = itemView.findViewById(R.id.right);
            startButton = itemView.findViewById(R.id.start);
            resultPanel = itemView.findViewById(R.id.resultPanel);
        }
    }
}
