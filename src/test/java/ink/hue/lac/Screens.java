package ink.hue.lac;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.junit.Assert.assertEquals;

//Reads what the screens show
class Screens {

    //The row at this position of the activity's list, laid out tall enough for every row
    static View row(Activity activity, int position) {
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 50000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    //Checks the Right, Wrong and Leave that a results screen or a set's row shows
    static void assertResult(View view, int right, int wrong, int leave) {
        assertEquals("Right : " + right, text(view, R.id.right));
        assertEquals("Wrong : " + wrong, text(view, R.id.wrong));
        assertEquals("Leave : " + leave, text(view, R.id.leave));
    }
}
