/*
 * Shows the journal-entry questions of one set, lets the user pick a debit account and a credit
 * account for each entry, and hands the tally to ResultsActivity. The list has no data until
 * getFilter().filter(setNo) runs. EntryFilter keeps the entries whose set number equals the
 * constraint, stores that constraint in setNo, and publishes the matches into filteredEntries.
 * onBindViewHolder sets two radio-group listeners per row. They update the adapter-wide correct,
 * incorrect, streak and answered counters, and the last row's submit button sends those counters
 * on.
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

class EntriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    //Variables declared
    private final List<EntryItem> entries;
    /**
     * Null until the filter publishes. getItemCount and onBindViewHolder both read it, so the
     * filter must run before the list is laid out.
     */
    private List<EntryItem> filteredEntries;
    private EntryFilter filter;
    /**
     * Counters shared by every row. answered toggles between 0 and 1, so two consecutive answers
     * form one debit/credit pair. streak is 1 only while the first answer of the current pair was
     * right. itemCount caches the last getItemCount result.
     */
    private int correct, incorrect, itemCount, streak;
    private int answered = 0;
    /**
     * Set number from the last filter call. The submit button parses it with Integer.valueOf, so
     * it must be a decimal integer string.
     */
    private String setNo;
    private String debitText, creditText;


    /**
     * Used to start ResultsActivity. The submit handler casts it to EntriesActivity, so the
     * adapter must be created with that activity.
     */
    private final Context context;

    EntriesAdapter(Context context, List<EntryItem> items) {
        this.entries = items;
        filteredEntries = null;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_entries, parent, false);
        return new EntryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final EntryHolder entryHolder = (EntryHolder) holder;
        // position indexes the filtered list, not entries.
        final EntryItem entry = filteredEntries.get(position);


        //Details of question and answer options
        debitText = "A a/c dr          " + entry.getAmount();
        // Both lines show placeholder accounts A and B until an option is picked. The listeners
        // below then write in the real account whether the pick was right or wrong.
        creditText = "   to B a/c                   " + entry.getAmount();

        entryHolder.question.setText(entry.getQuestion());
        entryHolder.debitLine.setText(debitText);
        entryHolder.creditLine.setText(creditText);

        entryHolder.debitOne.setText(entry.getOptionOne() + " A/C");
        entryHolder.debitTwo.setText(entry.getOptionTwo() + " A/C");
        entryHolder.debitThree.setText(entry.getOptionThree() + " A/C");
        entryHolder.debitFour.setText(entry.getOptionFour() + " A/C");

        entryHolder.creditOne.setText(entry.getOptionOne() + " A/C");
        entryHolder.creditTwo.setText(entry.getOptionTwo() + " A/C");
        entryHolder.creditThree.setText(entry.getOptionThree() + " A/C");
        entryHolder.creditFour.setText(entry.getOptionFour() + " A/C");

        //Detect answer for options provided
        entryHolder.debitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The picked button's 0-based position in the group is turned into text and
                // compared by equals with getDebitIndex. For example, the third button gives "2".
                View radioButton = entryHolder.debitGroup.findViewById(checkedId);
                entryHolder.debitResult.setVisibility(View.VISIBLE);
                String checked = Integer.toString(entryHolder.debitGroup.indexOfChild(radioButton));

                if(checked.equals(entry.getDebitIndex())){

                    debitText = entry.getDebitAccount() + " a/c  dr        " + entry.getAmount();

                    entryHolder.debitLine.setText(debitText);
                    entryHolder.debitResult.setImageResource(R.drawable.ic_action_right);

                    //Logic Behind the checks for streak (Same if else throughout this method)
                    if (answered == 0) {

                        // First answer of a pair and it is right: count the entry as correct now
                        // and remember it with streak = 1.
                        correct += 1;
                        streak += 1;
                        answered += 1;

                    } else {

                        // Second answer of a pair and it is right. The first answer already
                        // counted the entry, right or wrong, so only the pair state is reset.
                        streak = 0;
                        answered = 0;

                    }

                } else {

                    debitText = entry.getDebitAccount() + " a/c  dr       " + entry.getAmount();

                    entryHolder.debitLine.setText(debitText);
                    entryHolder.debitResult.setImageResource(R.drawable.ic_action_wrong);

                    if (answered == 0) {
                        // First answer of a pair and it is wrong: the entry counts as incorrect at
                        // once and streak stays 0.
                        incorrect += 1;
                        answered += 1;
                    } else {
                        // Second answer is wrong after a right first answer, so the entry's point
                        // moves from correct to incorrect. Trace: debit right gives correct 1,
                        // streak 1; credit wrong then gives correct 0, incorrect 1. Each pair thus
                        // adds exactly one to correct or incorrect.
                        if (streak == 1) {
                            correct -= 1;
                            incorrect += 1;
                        }
                        streak = 0;
                        answered = 0;
                    }
                    entryHolder.debitHint.setVisibility(View.VISIBLE);
                    entryHolder.debitHint.setText("Correct Answer is : " + entry.getDebitAccount());
                }

                //Set the question to unclickable
                entryHolder.debitOne.setClickable(false);
                // Blocking further taps keeps each group to one answer, which the pair counting
                // relies on.
                entryHolder.debitTwo.setClickable(false);
                entryHolder.debitThree.setClickable(false);
                entryHolder.debitFour.setClickable(false);
            }
        });

        // Mirror of the debit listener for the credit group. It shares answered and streak with
        // it, so whichever group is answered second closes the pair.
        entryHolder.creditGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                View radioButton = entryHolder.creditGroup.findViewById(checkedId);
                entryHolder.creditResult.setVisibility(View.VISIBLE);

                String checked = Integer.toString(entryHolder.creditGroup.indexOfChild(radioButton));

                if(checked.equals(entry.getCreditIndex())){

                    creditText = "   to " + entry.getCreditAccount() + " a/c                  " + entry.getAmount();

                    entryHolder.creditLine.setText(creditText);
                    entryHolder.creditResult.setImageResource(R.drawable.ic_action_right);

                    if (answered == 0) {

                        correct += 1;
                        streak += 1;
                        answered += 1;

                    } else {

                        streak = 0;
                        answered = 0;

                    }

                } else {

                    creditText = "   to " + entry.getCreditAccount() + " a/c                   " + entry.getAmount();

                    entryHolder.creditLine.setText(creditText);
                    entryHolder.creditResult.setImageResource(R.drawable.ic_action_wrong);

                    if (answered == 0) {

                        incorrect += 1;
                        answered += 1;

                    } else {

                        if (streak == 1) {

                            correct -= 1;
                            incorrect += 1;

                        }
                        streak = 0;
                        answered = 0;

                    }

                    entryHolder.creditHint.setVisibility(View.VISIBLE);
                    entryHolder.creditHint.setText("Correct Answer is : " + entry.getCreditAccount());
                }

                //Set the question to unclickable
                entryHolder.creditOne.setClickable(false);
                entryHolder.creditTwo.setClickable(false);
                entryHolder.creditThree.setClickable(false);
                entryHolder.creditFour.setClickable(false);

            }
        });

        //Setting the buttons for last item
        if ((itemCount - 1) == position) entryHolder.submit.setVisibility(View.VISIBLE);
        else entryHolder.submit.setVisibility(View.GONE);

        // The listener is set on every row, but the button is visible only on the last one, judged
        // against the itemCount from the latest getItemCount call.
        entryHolder.submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ResultsActivity.class);
                // setType 2 marks a journal set, the same type JournalsAdapter uses when it reads
                // stored scores.
                intent.putExtra("setType", 2);
                intent.putExtra("setNo",Integer.valueOf(setNo));
                intent.putExtra("correct",correct);
                intent.putExtra("inCorrect",incorrect);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                ((EntriesActivity)context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Also caches the size for the last-row check in onBindViewHolder.
        itemCount = filteredEntries.size();
        return itemCount;
    }

    //View holder
    private class EntryHolder extends RecyclerView.ViewHolder{

        TextView question, debitLine, creditLine, debitHint, creditHint;
        ImageView debitResult, creditResult;
        RadioGroup debitGroup, creditGroup;
        RadioButton debitOne, debitTwo, debitThree, debitFour, creditOne, creditTwo, creditThree, creditFour;
        Button submit;

        EntryHolder(View itemView) {
            super(itemView);

            question = itemView.findViewById(R.id.question);
            debitLine = itemView.findViewById(R.id.dr);
            creditLine = itemView.findViewById(R.id.cr);
            debitHint = itemView.findViewById(R.id.answerOne);
            creditHint = itemView.findViewById(R.id.answerTwo);
            debitGroup = itemView.findViewById(R.id.debit);

            debitOne = itemView.findViewById(R.id.optionOne);
            debitTwo = itemView.findViewById(R.id.optionTwo);
            debitThree = itemView.findViewById(R.id.optionThree);
            debitFour = itemView.findViewById(R.id.optionFour);

            creditGroup = itemView.findViewById(R.id.credit);

            creditOne = itemView.findViewById(R.id.optionFive);
            creditTwo = itemView.findViewById(R.id.optionSix);
            creditThree = itemView.findViewById(R.id.optionSeven);
            creditFour = itemView.findViewById(R.id.optionEight);

            debitResult = itemView.findViewById(R.id.resultOne);
            creditResult = itemView.findViewById(R.id.resultTwo);

            submit = itemView.findViewById(R.id.submit);
        }
    }

    //Returns the filter that selects entries by set number
    @Override
    public Filter getFilter() {
        if(filter == null) {
            filter = new EntryFilter();
        }
        return filter;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a row's views at
        // another position. Checked buttons, hints and disabled options therefore stay with their
        // entry.
        return position;
    }

    //Custom filter for entries by set number
    private class EntryFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs on the Filter's worker thread and keeps setNo for the submit button. Matching
            // is exact text, so "3" matches set "3" but not "03".
            setNo = constraint.toString();
            FilterResults results = new FilterResults();
            ArrayList<EntryItem> matches = new ArrayList<>();
            int i, count = 0;
            for(i = 0; i < entries.size(); i++){
                if(entries.get(i).getSetNo().equals(setNo)){
                    // count always equals matches.size(), so this appends and keeps the source
                    // order.
                    matches.add(count, entries.get(i));
                    count++;
                }
            }
            results.count = matches.size();
            results.values = matches;
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread. Swapping the list and calling notifyDataSetChanged rebinds
            // every row.
            filteredEntries = (ArrayList<EntryItem>) results.values;
            notifyDataSetChanged();

        }
    }

}
