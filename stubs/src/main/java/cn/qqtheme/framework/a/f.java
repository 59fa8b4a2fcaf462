// Stand-in for AndroidPicker's option picker (no registry serves AndroidPicker): one column of items, each shown with
// the label after it; the listener gets the picked index and item.
package cn.qqtheme.framework.a;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class f extends Picker {
    public interface a_2 {
        void a(int index, String item);
    }

    private final String[] items;
    private int selected;
    private int divider;
    private String label = "";
    private a_2 listener;

    public f(Activity activity, String[] items) {
        super(activity, 1);
        this.items = items;
    }

    public int k() { return divider; }
    public void h(int divider) { this.divider = divider; }
    public void b(int value) { }

    /** Preselected index. */
    public void a(int index) { selected = index; }

    /** Label shown after each item. */
    public void a(String label) { this.label = label; }

    public void a(a_2 listener) { this.listener = listener; }

    @Override
    void fill() {
        List<String> shown = new ArrayList<>();
        for (String item : items) {
            shown.add(item + label);
        }
        setColumn(0, shown, selected);
    }

    @Override
    void onConfirm() {
        int index = checked(0);
        listener.a(index, items[index]);
    }
}
