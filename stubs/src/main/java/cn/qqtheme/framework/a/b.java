// Stand-in for AndroidPicker's date picker (no registry serves AndroidPicker): year, month and day columns between a
// start and an end date, the month and day columns following the year and month picked; months and days are two-digit
// strings. The listener gets the picked year, month and day.
package cn.qqtheme.framework.a;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class b extends Picker {
    /** Told when an item of a column is tapped. */
    public interface c {
        void a(int index, String year);

        void b(int index, String month);

        void c(int index, String day);
    }

    public interface d {
        void a(String year, String month, String day);
    }

    public interface e {
        void a(String year, String month);
    }

    private int[] start;
    private int[] end;
    private int[] selected;
    private d listener;
    private c wheelListener;

    public b(Activity activity) {
        super(activity, 3);
    }

    public void e(boolean value) { }
    public void j(int value) { }

    /** First date that can be picked. */
    public void c(int year, int month, int day) { start = new int[] {year, month, day}; }

    /** Last date that can be picked. */
    public void d(int year, int month, int day) { end = new int[] {year, month, day}; }

    /** Preselected date. */
    public void e(int year, int month, int day) { selected = new int[] {year, month, day}; }

    public void a(d listener) { this.listener = listener; }
    public void a(c listener) { wheelListener = listener; }

    /** The picked year. */
    public String a() { return text(0, selected[0]); }

    /** The picked month. */
    public String b() { return text(1, selected[1]); }

    /** The picked day. */
    public String c() { return text(2, selected[2]); }

    @Override
    void fill() {
        fillFrom(0);
    }

    /** Refills the columns from the given one on, keeping each pick within its new range. */
    private void fillFrom(int column) {
        for (; column < 3; column++) {
            int low = low(column);
            int high = high(column);
            selected[column] = Math.max(low, Math.min(high, selected[column]));
            List<String> items = new ArrayList<>();
            for (int v = low; v <= high; v++) {
                items.add(text(column, v));
            }
            setColumn(column, items, selected[column] - low);
        }
    }

    private int low(int column) {
        return column == 0 || picksMatch(start, column) ? start[column] : 1;
    }

    private int high(int column) {
        if (column == 0) {
            return end[0];
        }
        int max = column == 1 ? 12
                : new GregorianCalendar(selected[0], selected[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        return picksMatch(end, column) ? Math.min(max, end[column]) : max;
    }

    /** Whether the columns before this one hold the given date's values. */
    private boolean picksMatch(int[] date, int column) {
        for (int i = 0; i < column; i++) {
            if (selected[i] != date[i]) {
                return false;
            }
        }
        return true;
    }

    private static String text(int column, int value) {
        return column == 0 ? String.valueOf(value) : String.format(Locale.US, "%02d", value);
    }

    @Override
    void onPick(int column, int position) {
        selected[column] = low(column) + position;
        fillFrom(column + 1);
        if (wheelListener == null) {
            return;
        }
        String text = text(column, selected[column]);
        if (column == 0) {
            wheelListener.a(position, text);
        } else if (column == 1) {
            wheelListener.b(position, text);
        } else {
            wheelListener.c(position, text);
        }
    }

    @Override
    void onConfirm() {
        listener.a(a(), b(), c());
    }
}
