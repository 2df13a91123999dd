/*
 * Runs one multiple-choice set. QuestionFilter keeps the questions whose set number equals the
 * constraint and publishes them into filteredItems. Each row then shows four options and grades
 * the pick, adding to the adapter-wide correct or incorrect counter. The submit button on the last
 * row sends both counts and the set number to ResultsActivity as setType 1. filteredItems is null
 * until the filter publishes, so the filter must run before the list is laid out.
 */
package ink.hue.lac;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

//An adapter for recycler view
class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private final List<Question> items;
    private List<Question> filteredItems;
    private final Context context;
    /**
     * Totals for the whole set, shared by all rows. itemCount caches the last getItemCount result.
     */
    private int correct, incorrect, itemCount;
    private QuestionFilter filter;
    /**
     * Set number from the last filter call. Submit parses it with Integer.valueOf, so it must be a
     * decimal integer string.
     */
    private String query;

    QuestionAdapter(Context context, List<Question> items) {
        this.items = items;
        filteredItems = null;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_questions, parent,
                false);

        return new QuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final QuestionHolder questionHolder = (QuestionHolder) holder;
        // position indexes the filtered list, not items.
        final Question question = filteredItems.get(position);

        //Details of question and answer options
        questionHolder.question.setText(question.getQuestion());
        questionHolder.optionOne.setText(question.getOptionOne());
        questionHolder.optionTwo.setText(question.getOptionTwo());
        questionHolder.optionThree.setText(question.getOptionThree());
        questionHolder.optionFour.setText(question.getOptionFour());

        //Detect answer for options provided
        questionHolder.mcqGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                //Get the checked radio button
                View radioButton = questionHolder.mcqGroup.findViewById(checkedId);

                //Set the result visible
                questionHolder.result.setVisibility(View.VISIBLE);

                // The picked button's position in the group as text, compared by equals with
                // getAnswerIndex. For example, the second option gives "1".
                String checked = Integer.toString(questionHolder.mcqGroup.indexOfChild(radioButton));

                if (checked.equals(question.getAnswerIndex())) {
                    questionHolder.result.setImageResource(R.drawable.ic_action_right);
                    // A right pick hides the answer line. A wrong one shows it with the correct
                    // answer.
                    correct += 1;
                    questionHolder.answer.setVisibility(View.GONE);
                } else {
                    questionHolder.result.setImageResource(R.drawable.ic_action_wrong);
                    incorrect += 1;
                    questionHolder.answer.setVisibility(View.VISIBLE);
                    questionHolder.answer.setText("Right Answer : " + question.getAnswer());
                }

                //Set the question to unclickable
                questionHolder.optionOne.setClickable(false);
                // Disabling all four options stops further taps from grading this question again.
                questionHolder.optionTwo.setClickable(false);
                questionHolder.optionThree.setClickable(false);
                questionHolder.optionFour.setClickable(false);

            }
        });

        //Setting the buttons for last item
        if ((itemCount - 1) == position) {
            // Only the last filtered row shows submit, judged against the itemCount from the
            // latest getItemCount call.
            questionHolder.submit.setVisibility(View.VISIBLE);
        } else {
            questionHolder.submit.setVisibility(View.GONE);
        }

        questionHolder.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ResultsActivity.class);
                // setType 1 matches the score type that ExercisesAdapter reads for multiple-choice
                // sets.
                intent.putExtra("setType", 1);
                intent.putExtra("setNo",Integer.valueOf(query));
                intent.putExtra("correct",correct);
                intent.putExtra("inCorrect",incorrect);
                // NEW_TASK lets startActivity work from any Context. The cast below needs context
                // to be the QuestionsActivity, which is then finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                ((QuestionsActivity)context).finish();
            }

        });

    }

    //Returns the filter that selects questions by set number
    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if(filter == null) {
            filter = new QuestionFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {

        itemCount = filteredItems.size();
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each row's checked option and result icon from being
        // recycled into another question.
        return position;
    }

    //Custom Filter
    private class QuestionFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs on the Filter's worker thread and keeps query for submit. Matching is exact
            // text, so "2" matches set "2" but not "02".
            query = constraint.toString();
            //Set items after filtering
            FilterResults results = new FilterResults();
            ArrayList<Question> questions = new ArrayList<>();
            int i, count = 0;
            for(i = 0; i < items.size(); i++){
                if(items.get(i).getSetNo().equals(query)){
                    // count always equals questions.size(), so this appends and keeps the source
                    // order.
                    questions.add(count, items.get(i));
                    count++;
                }
            }
            results.count = questions.size();
            results.values = questions;
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread. Swapping the list and notifying rebinds every row.
            filteredItems = (ArrayList<Question>) results.values;
            notifyDataSetChanged();

        }
    }

    //View holder
    private class QuestionHolder extends RecyclerView.ViewHolder {

        RadioGroup mcqGroup;

        RadioButton optionOne, optionTwo, optionThree, optionFour;

        TextView question, answer;

        ImageView result;

        Button submit;

        QuestionHolder(View itemView) {
            super(itemView);

            mcqGroup = itemView.findViewById(R.id.mcq);
            optionOne = itemView.findViewById(R.id.optionOne);
            optionTwo = itemView.findViewById(R.id.optionTwo);
            optionThree = itemView.findViewById(R.id.optionThree);
            optionFour = itemView.findViewById(R.id.optionFour);
            question = itemView.findViewById(R.id.question);
            answer = itemView.findViewById(R.id.answer);
            result = itemView.findViewById(R.id.result);
            submit = itemView.findViewById(R.id.submit);
        }
    }
}
