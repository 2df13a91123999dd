/*
 * Shows each ObjectiveItem as a row with its question and answer text, read by position straight
 * from the list, with no interaction, grading or filtering.
 */
package ink.hue.lac;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

//An adapter for recycler view
class ObjectivesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //Initialize variables
    private final List<ObjectiveItem> objectives;
    private final Context context;

    ObjectivesAdapter(Context context, List<ObjectiveItem> items) {
        // The list is kept by reference, so the caller's later changes appear once the
        // RecyclerView is notified.
        this.objectives = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_objectives, parent,
                false);
        return new ObjectiveHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ObjectiveHolder objectiveHolder = (ObjectiveHolder) holder;
        final ObjectiveItem objective = objectives.get(position);
        objectiveHolder.question.setText(objective.getQuestion());
        objectiveHolder.answer.setText(objective.getAnswer());

    }

    //Get Items count
    @Override
    public int getItemCount() {
        return objectives.size();
    }

    //Private class ObjectiveHolder which includes question and answer
    private class ObjectiveHolder extends RecyclerView.ViewHolder {

        private TextView question, answer;

        ObjectiveHolder(View itemView) {
            super(itemView);

            question = itemView.findViewById(R.id.question);
            answer = itemView.findViewById(R.id.answer);
        }
    }

    //Return viewType position
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView makes a separate holder for every
        // row instead of recycling them.
        return position;
    }


}
