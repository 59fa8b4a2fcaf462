/*
 * Shows the app's dialogs, wheel pickers, loading spinner and toasts, and switches input views on
 * or off. Message dialogs inflate a layout and size the window to 70% by 30% of the screen after
 * showing it. Each button tap dismisses the dialog, then calls the caller's callback. Pickers hand
 * the library picker colorPrimary and the dialog_ok and dialog_cancel strings; the year and
 * year-month pickers build value lists and then delegate to the single and linked pickers. Most
 * methods use AppContext.getActivity() for context, screen size or the UI thread, so it must
 * return a live activity when they run.
 */
package com.normezo.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.normezo.app.AppContext;
import com.normezo.download.CityPickerTask;
import com.normezo.hotel.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DialogUtils {

    /**
     * Title-and-message dialogs and a one-line input dialog. Each is dismissed before its callback
     * runs.
     */
    public static class MessageDialogs {

        /**
         * Only onConfirm must be written. onCancel does nothing unless overridden, which suits
         * showMessage, where no cancel button is shown.
         */
        public static abstract class ConfirmCallback {
            public abstract void onConfirm();
            public void onCancel() {
            }
        }

        public static abstract class InputCallback {
            public abstract void onInput(String content);
        }

        /**
         * Single-button notice: the cancel button is hidden, and a touch outside does not close
         * it. Tapping OK dismisses the dialog and then calls onConfirm, so callback must not be
         * null.
         */
        public static void showMessage(Activity activity, String title,
                                       String message, String buttonText, final ConfirmCallback callback) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_view, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
            builder.setView(dialogView);

            // The size comes from AppContext's activity, not from the activity argument.
            DisplayMetrics dm = AppContext.getActivity().getResources().getDisplayMetrics();
            int width = (int) (dm.widthPixels * 0.7); // 宽度占屏幕宽度70%
            int height = (int) (dm.heightPixels * 0.3); // 高度占屏幕高度30%

            final AlertDialog confirmDialog = builder.create();
            // The window size is set after show, once the dialog's window exists.
            confirmDialog.show();
            confirmDialog.getWindow().setLayout(width, height);
            confirmDialog.setCanceledOnTouchOutside(false);

            TextView messageTitle = dialogView.findViewById(R.id.dialogTitleText);
            messageTitle.setText(title);
            TextView messageText = dialogView.findViewById(R.id.dialogMsgText);
            messageText.setText(message);

            Button okButton = dialogView.findViewById(R.id.dialogOkBtn);
            okButton.setText(buttonText);
            // Null or empty button text falls back to 确认.
            if (TextUtils.isEmpty(buttonText)) {
                okButton.setText("确认");
            }
            Button cancelButton = dialogView.findViewById(R.id.dialogCancelBtn);
            cancelButton.setVisibility(View.GONE);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    callback.onConfirm();
                }
            });
        }

        /**
         * Input variant: a touch outside closes it with no callback, and OK passes the field's
         * text, which may be empty.
         */
        public static void showEditDialog(Activity activity, String title, String hint, String buttonText, final InputCallback callback) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_edit_view, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
            builder.setView(dialogView);

            DisplayMetrics dm = AppContext.getActivity().getResources().getDisplayMetrics();
            int width = (int) (dm.widthPixels * 0.7); // 宽度占屏幕宽度70%
            int height = (int) (dm.heightPixels * 0.3); // 高度占屏幕高度30%

            final AlertDialog confirmDialog = builder.create();
            confirmDialog.show();
            confirmDialog.getWindow().setLayout(width, height);
            confirmDialog.setCanceledOnTouchOutside(true);

            TextView messageTitle = dialogView.findViewById(R.id.dialogTitleText);
            messageTitle.setText(title);
            // The text is read only when OK is tapped, so the callback gets what was typed at that
            // moment.
            final TextView messageText = dialogView.findViewById(R.id.dialogContentEdit);
            messageText.setHint(hint);

            Button okButton = dialogView.findViewById(R.id.dialogOkBtn);
            okButton.setText(buttonText);
            if (TextUtils.isEmpty(buttonText)) {
                okButton.setText("确认");
            }
            Button cancelButton = dialogView.findViewById(R.id.dialogCancelBtn);
            cancelButton.setVisibility(View.GONE);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    callback.onInput(messageText.getText().toString());
                }
            });
        }

        /**
         * Same as showConfirmWithOutside, with taps outside ignored.
         */
        public static void showConfirm(Activity activity, String title,
                                        String message, String okButtonText, String cancelButtonText, ConfirmCallback callback) {
            showConfirmWithOutside(activity, title, message, okButtonText, cancelButtonText, false, callback);
        }

        /**
         * Two-button dialog: OK calls onConfirm and the other button calls onCancel, each after
         * dismissing. With outside true, a tap outside closes the dialog and neither method runs.
         */
        public static void showConfirmWithOutside(Activity activity, String title,
                                       String message, String okButtonText,
                                       String cancelButtonText, boolean outside, final ConfirmCallback callback) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_view, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
            builder.setView(dialogView);

            DisplayMetrics dm = AppContext.getActivity().getResources().getDisplayMetrics();
            int width = (int) (dm.widthPixels * 0.7); // 宽度占屏幕宽度70%
            int height = (int) (dm.heightPixels * 0.3); // 高度占屏幕高度30%

            final AlertDialog confirmDialog = builder.create();
            confirmDialog.show();
            confirmDialog.getWindow().setLayout(width, height);
            confirmDialog.setCanceledOnTouchOutside(outside);

            TextView messageTitle = dialogView.findViewById(R.id.dialogTitleText);
            messageTitle.setText(title);
            TextView messageText = dialogView.findViewById(R.id.dialogMsgText);
            messageText.setText(message);

            Button okButton = dialogView.findViewById(R.id.dialogOkBtn);
            okButton.setText(okButtonText);
            if (TextUtils.isEmpty(okButtonText)) {
                okButton.setText("确认");
            }
            Button cancelButton = dialogView.findViewById(R.id.dialogCancelBtn);
            cancelButton.setText(cancelButtonText);
            // An empty cancel text falls back to 取消, just as OK falls back to 确认.
            if (TextUtils.isEmpty(cancelButtonText)) {
                cancelButton.setText("取消");
            }
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    callback.onConfirm();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    callback.onCancel();
                }
            });
        }

        /**
         * Notice with a fixed title, whose OK does nothing beyond closing it.
         */
        public static void showWarning(String message) {
            showMessage(AppContext.getActivity(), "温馨提示",
                    message, null, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                        }
                    });
        }

        /**
         * Same notice, with the caller's callback run after OK.
         */
        public static void showWarningWithCallback(String message, ConfirmCallback callback) {
            showMessage(AppContext.getActivity(), "温馨提示",
                    message, null, callback);
        }

        /**
         * Two-button dialog with default button texts, where taps outside are ignored.
         */
        public static void showDialogWithTitle(String title, String message, ConfirmCallback callback) {
            showConfirmWithOutside(AppContext.getActivity(), title,
                    message, null, null, false, callback);
        }
    }

    /**
     * Builds the library's wheel pickers. Each one gets colorPrimary and the dialog_ok and
     * dialog_cancel strings before it is shown.
     */
    public static class PickerDialogs {

        /**
         *
         * @param choice 默认选择
         * @param title 标题
         * @param items 选项数据
         * @param callback
         */
        public static void showSinglePicker(int choice, String title, String[] items, cn.qqtheme.framework.a.f.a_2 callback) {
            cn.qqtheme.framework.a.f picker = new cn.qqtheme.framework.a.f(AppContext.getActivity(), items);
            int lineColor = ContextCompat.getColor(AppContext.getActivity(), R.color.colorPrimary);
            int divDistance = picker.k();
            picker.h(divDistance);
            picker.f(lineColor);
            picker.d(lineColor);
            picker.g(Gravity.CENTER);
            picker.l(lineColor);
            picker.b(100);
            // A choice of -1 means no starting item is passed to the picker.
            if (choice != -1) {
                picker.a(choice);
            }
            picker.k(lineColor);
            picker.i(lineColor);
            picker.e(lineColor);
            picker.b(AppContext.getActivity().getText(R.string.dialog_ok));
            picker.a(AppContext.getActivity().getText(R.string.dialog_cancel));
            picker.c("请选择");
            // The title is passed only when it is non-empty.
            if (!TextUtils.isEmpty(title)) {
                picker.a(title);
            }
            picker.f(true);
            picker.c(false);
            picker.a(callback);
            picker.n();
        }

        /**
         * initDate is read as yyyy-MM-dd. Null, empty or unparseable text leaves the calendar on
         * the current moment, so the picker starts from today.
         */
        public static void showDatePicker(String initDate, cn.qqtheme.framework.a.b.d callback) {
            Calendar calendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(initDate)) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                try {
                    calendar.setTime(dateFormat.parse(initDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            int year = calendar.get(Calendar.YEAR);
            // Calendar months start at 0, so 1 is added to give the 1 to 12 that the picker is
            // handed.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);

            // Declared final so the scroll listener below can read and retitle this same picker.
            final cn.qqtheme.framework.a.b picker = new cn.qqtheme.framework.a.b(AppContext.getActivity());
            picker.f(true);
            picker.e(true);
            picker.j(cn.qqtheme.framework.c.a_2.a(AppContext.getActivity(), 10.0f));
            picker.d(year + 10, 12, 31);
            picker.c(1970, 1, 1);
            picker.e(year, month, day);
            picker.a(false);
            picker.g(Gravity.CENTER);
            picker.a(callback);
            int lineColor = ContextCompat.getColor(AppContext.getActivity(), R.color.colorPrimary);
            picker.f(lineColor);
            picker.d(lineColor);
            picker.l(lineColor);
            picker.k(lineColor);
            picker.i(lineColor);
            picker.e(lineColor);
            picker.b(AppContext.getActivity().getText(R.string.dialog_ok));
            picker.a(AppContext.getActivity().getText(R.string.dialog_cancel));
            // 滚动时更新标题为当前选中的日期
            picker.a(new cn.qqtheme.framework.a.b.c() {
                @Override
                public void a(int index, String year) {
                    picker.c(year+"-"+picker.b()+"-"+picker.c());
                }

                @Override
                public void b(int index, String month) {
                    picker.c(picker.a()+"-"+month+"-"+picker.c());
                }

                @Override
                public void c(int index, String day) {
                    picker.c(picker.a()+"-"+picker.b()+"-"+day);
                }
            });
            picker.n();
        }

        /**
         * Offers the years from 1970 to ten years past the current one. selected must be a year
         * string in that range, and empty selects the current year; "1980" gives index 10.
         */
        public static void showYearPicker(String selected, cn.qqtheme.framework.a.f.a_2 callback) {
            int curYear = Calendar.getInstance().get(Calendar.YEAR);
            // One slot per year with both ends included, hence the +1.
            String[] years = new String[curYear + 10 - 1970 + 1];
            for (int i = 1970; i <= curYear + 10; ++i) {
                years[i - 1970] = i + "";
            }
            int choiceIndex = 0;
            if (!TextUtils.isEmpty(selected)) {
                choiceIndex = Integer.parseInt(selected) - 1970;
            } else {
                choiceIndex = curYear - 1970;
            }
            showSinglePicker(choiceIndex, "年", years, callback);
        }

        /**
         * Years run from 1970 to the current year, and the month list holds "全部" at index 0
         * followed by "1" to "12". The callback gets the year text and the month index as text, so
         * "0" stands for 全部 and "3" for the third month.
         */
        public static void showYearMonthPicker(String selectYear, String selectMonth, final cn.qqtheme.framework.a.b.e callback) {
            int curYear = Calendar.getInstance().get(Calendar.YEAR);
            final List<String> years = new ArrayList<>();
            for (int i = 1970; i <= curYear; ++i) {
                years.add(i + "");
            }
            final List<String> months = new ArrayList<>();
            for (int i = 0; i <= 12; ++i) {
                months.add(i == 0 ? "全部" : i + "");
            }
            // The initial month is matched against the list text, so 全部 is preselected by passing
            // "全部", not "0".
            showLinkedPicker(selectYear, selectMonth, "年", "月", years, months, new cn.qqtheme.framework.a.d.a_2() {
                @Override
                public void a(int yearIndex, int monthIndex) {
                    String year = years.get(yearIndex);
                    String month = monthIndex + "";
                    callback.a(year, month);
                }
            });
        }

        /**
         *
         * @param initCap 第一列默认值
         * @param initLen 第二列默认值
         * @param capUnit 第一列单位
         * @param lenUnit 第二列单位
         * @param capitals 第一列数据
         * @param lengths 第二列数据
         * @param lpc 回调函数
         */
        public static void showLinkedPicker(String initCap, String initLen,
                                            String capUnit, String lenUnit,
                                            List<String> capitals, List<String> lengths, cn.qqtheme.framework.a.d.a_2 lpc) {

            final cn.qqtheme.framework.a.d picker = new cn.qqtheme.framework.a.d(AppContext.getActivity(), capitals, lengths);
            picker.c(true);
            picker.d(true);
            picker.g(Gravity.CENTER);
            // An empty initial value picks index 0. A value not in its list makes indexOf return
            // -1, which is passed on as is.
            int capIndex = 0;
            if (!TextUtils.isEmpty(initCap)) {
                capIndex = capitals.indexOf(initCap);
            }
            int lenIndex = 0;
            if (!TextUtils.isEmpty(initLen)) {
                lenIndex = lengths.indexOf(initLen);
            }
            picker.a(capIndex, lenIndex);

            picker.a(null, capUnit);
            picker.b(null, lenUnit);
            picker.c(12);
            picker.c(15, 10);

            picker.a(lpc);


            int lineColor = ContextCompat.getColor(AppContext.getActivity(), R.color.colorPrimary);
            picker.f(lineColor);
            picker.d(lineColor);
            picker.l(lineColor);
            picker.k(lineColor);
            picker.i(lineColor);
            picker.e(lineColor);

            picker.b(AppContext.getActivity().getText(R.string.dialog_ok));
            picker.a(AppContext.getActivity().getText(R.string.dialog_cancel));

            picker.n();
        }

        /**
         * Passes false for both cyclic and twoLevel.
         */
        public static void showAddressPickerDefault(String defAddress, CityPickerTask.PickerCallback callback) {
            showAddressPicker(defAddress, false, false, callback);
        }

        public static void showAddressPicker(String defAddress, boolean cyclic, boolean twoLevel, CityPickerTask.PickerCallback callback) {
            CityPickerTask task = new CityPickerTask(AppContext.getActivity());
            task.setCyclic(false);
            task.setTwoLevel(false);
            task.setCallback(callback);
            task.setCyclic(cyclic);
            task.setTwoLevel(twoLevel);
            // Used when defAddress is empty. Otherwise defAddress must hold at least three
            // space-separated parts, empty ones included, or reading index 1 or 2 throws.
            String[] cityDefault = new String[]{"福建省", "泉州市", "鲤城区"};
            if (!TextUtils.isEmpty(defAddress)) {
                // A limit of -1 keeps trailing empty parts, so "a b " splits into three parts with
                // an empty third.
                cityDefault = defAddress.split(" ", -1);
            }
            // Only the first three parts are passed, and any further ones are ignored.
            task.execute(cityDefault[0], cityDefault[1], cityDefault[2]);
        }

    }

    /**
     * Shows one loading spinner at a time. Both methods post to the UI thread, so background code
     * may call them.
     */
    public static class LoadingDialog {

        /**
         * Holds only the most recent dialog; each call to show closes the one before it.
         */
        static AlertDialog dialog;

        public static void show(){
            AppContext.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LayoutInflater inflater = AppContext.getActivity().getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.loading_dialog, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(AppContext.getActivity(), R.style.loading_dialog);
                    builder.setView(dialogView);
                    // A dialog left over from an earlier show is closed before the new one takes
                    // its place in the field, so no spinner stays up without a reference to it.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    dialog = builder.create();
                    dialog.show();

                }
            });

        }
        public static void dismiss() {
            // The field is read on the UI thread, after a show posted before this call has run.
            AppContext.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The field is not cleared, so a second dismiss calls dismiss again on the
                    // same dialog.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });

        }
    }

    /**
     * Null or whitespace-only text shows nothing, and duration is passed to the Toast. The
     * toast is posted to the UI thread so background code can call this.
     */
    public static void showToast(final String info, final int duration) {
        if (info == null) return;
        if (TextUtils.isEmpty(info.trim())) return;

        AppContext.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppContext.getContext(), info, duration).show();
            }
        });
    }


    /**
     * Walks the view and every descendant. EditTexts are switched through focusability, so when
     * disabled they cannot take focus or typing while their enabled state stays the same. Radio
     * buttons and check boxes use setEnabled, and other views are left as they are.
     */
    public static void setViewsEnabled(View view, boolean enabled) {
        if (view instanceof EditText) {
            ((EditText) view).setFocusable(enabled);
            ((EditText) view).setFocusableInTouchMode(enabled);

        } else if (view instanceof RadioButton || view instanceof CheckBox) {
            view.setEnabled(enabled);
        }
        // This check is separate from the branch above, so every container is searched whatever
        // else it is.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                setViewsEnabled(child, enabled);
            }
        }
    }

}
