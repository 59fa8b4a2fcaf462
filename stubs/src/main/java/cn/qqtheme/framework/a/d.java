// Stand-in for AndroidPicker's linked two-column picker (no registry serves AndroidPicker): two columns of items, each
// shown between its column's labels; the listener gets both picked indexes.
package cn.qqtheme.framework.a;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class d extends Picker {
    public interface a_2 {
        void a(int firstIndex, int secondIndex);
    }

    private final List<String> first;
    private final List<String> second;
    private final int[] selected = new int[2];
    private final String[] labels = new String[4];
    private a_2 listener;

    public d(Activity activity, List<String> first, List<String> second) {
        super(activity, 2);
        this.first = first;
        this.second = second;
    }

    /** Preselected indexes. */
    public void a(int firstIndex, int secondIndex) {
        selected[0] = firstIndex;
        selected[1] = secondIndex;
    }

    /** Labels before and after the first column's items. */
    public void a(String before, String after) {
        labels[0] = before;
        labels[1] = after;
    }

    /** Labels before and after the second column's items. */
    public void b(String before, String after) {
        labels[2] = before;
        labels[3] = after;
    }

    public void d(boolean value) { }
    public void c(int textSize) { }
    public void a(a_2 listener) { this.listener = listener; }

    @Override
    void fill() {
        setColumn(0, labelled(first, labels[0], labels[1]), selected[0]);
        setColumn(1, labelled(second, labels[2], labels[3]), selected[1]);
    }

    private static List<String> labelled(List<String> items, String before, String after) {
        List<String> shown = new ArrayList<>();
        for (String item : items) {
            shown.add((before == null ? "" : before) + item + (after == null ? "" : after));
        }
        return shown;
    }

    @Override
    void onConfirm() {
        listener.a(checked(0), checked(1));
    }
}
