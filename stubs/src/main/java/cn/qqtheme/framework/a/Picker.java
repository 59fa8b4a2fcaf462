// Shared base of the AndroidPicker stand-ins (no registry serves AndroidPicker): a real dialog with a title and one
// single-choice ListView per column; tapping an item picks it, the positive button hands the picks to the listener,
// the negative one closes the dialog. The styling setters ignore what the app sets: the lists stay plain.
package cn.qqtheme.framework.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public abstract class Picker {
    protected final Activity activity;
    final ListView[] columns;
    private final TextView title;
    float[] weights;
    private CharSequence submitText;
    private CharSequence cancelText;

    Picker(Activity activity, int columnCount) {
        this.activity = activity;
        submitText = activity.getText(android.R.string.ok);
        cancelText = activity.getText(android.R.string.cancel);
        title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        columns = new ListView[columnCount];
        for (int i = 0; i < columnCount; i++) {
            final int column = i;
            columns[i] = new ListView(activity);
            columns[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            columns[i].setOnItemClickListener((parent, view, position, id) -> onPick(column, position));
        }
    }

    /** Fills the columns just before the dialog shows. */
    abstract void fill();

    /** Hands the checked items to the listener. */
    abstract void onConfirm();

    /** A tap on an item of a column; pickers whose later columns follow refill them here. */
    void onPick(int column, int position) {
    }

    /** Shows items in a column with the index-th checked (the first when out of range). */
    void setColumn(int column, List<String> items, int index) {
        ListView list = columns[column];
        list.clearChoices();
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, items));
        if (!items.isEmpty()) {
            index = index >= 0 && index < items.size() ? index : 0;
            list.setItemChecked(index, true);
            list.setSelection(index);
        }
    }

    /** The checked position of a column, -1 when it has no items. */
    int checked(int column) {
        return columns[column].getCheckedItemPosition();
    }

    /** Shows the dialog. */
    public void n() {
        fill();
        int height = (int) (220 * activity.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < columns.length; i++) {
            float weight = weights != null && i < weights.length ? weights[i] : 1;
            row.addView(columns[i], new LinearLayout.LayoutParams(0, height, weight));
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(title);
        content.addView(row);
        new AlertDialog.Builder(activity)
                .setView(content)
                .setPositiveButton(submitText, (dialog, which) -> onConfirm())
                .setNegativeButton(cancelText, null)
                .show();
    }

    /** Cancel button text. */
    public void a(CharSequence text) { cancelText = text; }

    /** Confirm button text. */
    public void b(CharSequence text) { submitText = text; }

    /** Title text, also while shown. */
    public void c(CharSequence text) { title.setText(text); }

    // Styling, ignored.
    public void a(boolean value) { }
    public void c(boolean value) { }
    public void f(boolean value) { }
    public void d(int color) { }
    public void e(int color) { }
    public void f(int color) { }
    public void g(int gravity) { }
    public void i(int color) { }
    public void k(int color) { }
    public void l(int color) { }
    public void c(int first, int second) { }
}
