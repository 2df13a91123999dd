/*
 * Lists ten fixed multiple-choice sets, shows each set's stored score from ScoreDatabase, and
 * opens QuestionsActivity for the chosen set. A row's set number comes from setIds[position], and
 * only the size of items is used. Positions index setIds, so items may hold at most ten entries.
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

//Adapter for exercises
class ExercisesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //Array of SetIds
    private int[] setIds = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    private final List<Object> items;
    private Context context;

    //Database Helper
    private ScoreDatabase helper;

    ExercisesAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
        helper = new ScoreDatabase(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_exercises, parent,
                false);
        return new ExerciseHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ExerciseHolder exerciseHolder = (ExerciseHolder) holder;

        // Position 0 maps to set 1, so the label reads "Set 1" and the extra is "1".
        final String setNo = String.valueOf(setIds[position]);
        final String setName = "Set " + setIds[position];

        exerciseHolder.setNo.setText(setName);

        exerciseHolder.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, QuestionsActivity.class);
                intent.putExtra("setNo", setNo);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

            }
        });

        String buttonText = "Start";

        // Type 1 is the multiple-choice type, the same setType that QuestionAdapter sends to
        // ResultsActivity. The results array is shown as index 0 Wrong, 1 Right and 2 Leave.
        if (helper.hasRecord(1, setIds[position]) == 1) {
            int[] results = helper.getResults(1, setIds[position]);

            String right = "Right : " + results[1];
            String wrong = "Wrong : " + results[0];
            String leave = "Leave : " + results[2];

            exerciseHolder.leave.setText(leave);
            exerciseHolder.wrong.setText(wrong);
            exerciseHolder.right.setText(right);

            exerciseHolder.resultPanel.setVisibility(View.VISIBLE);

            // Both branches set the panel's visibility explicitly, so a bound row shows the panel
            // only when a score is stored.
            buttonText = "Restart";
        } else {
            exerciseHolder.resultPanel.setVisibility(View.GONE);
        }
        exerciseHolder.startButton.setText(buttonText);
        // Closes the database after this row's reads. The next bind queries the same helper again.
        helper.closeDatabase();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps rows from being recycled into other positions.
        return position;
    }

    //View holder
    private class ExerciseHolder extends RecyclerView.ViewHolder {

        private TextView setNo, leave, wrong, right;
        private Button startButton;
        private LinearLayout resultPanel;

        ExerciseHolder(View itemView) {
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
