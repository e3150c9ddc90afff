// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a dialog with a wheel for each chosen date
// field (year, month, day, hour, minute, second) within the set range; confirming hands the date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Unlike the library, which by default lays the picker over the activity's decor view and uses a
 * Dialog only when asked to, this stub always shows a bottom-aligned Dialog that it builds in
 * code.
 */
public class TimePickerView {

    public static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public final TimePickerBuilder options;
    public final Dialog dialog;
    public final WheelView[] wheels = new WheelView[6];
    public final List<List<Integer>> values = new ArrayList<>();
    public final Calendar start;
    public final Calendar end;
    public final Calendar selected = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        start = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31);
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        TextView cancel = button(options.textContentCancel, options.textColorCancel, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(options.context);
        title.setText(options.textContentTitle);
        title.setTextColor(options.textColorTitle);
        title.setTextSize(options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(options.textContentConfirm, options.textColorConfirm, pad);
        submit.setOnClickListener(v -> {
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(selected.getTime(), v);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheelRow = new LinearLayout(options.context);
        wheelRow.setPadding(pad, 0, pad, 0);
        for (int i = 0; i < 6; i++) {
            values.add(new ArrayList<>());
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            WheelView wheel = new WheelView(options.context);
            wheel.setCyclic(options.cyclic);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setLabel(options.labels == null || i >= options.labels.length ? null : options.labels[i]);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> onWheel(field, index));
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheelRow);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    public final TextView button(String text, int color, int pad) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(options.textSizeSubmitCancel);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Sets the wheels to the given date, kept within the range. */
    public void setDate(Calendar date) {
        long millis = Math.max(start.getTimeInMillis(), Math.min(end.getTimeInMillis(), date.getTimeInMillis()));
        selected.setTimeInMillis(millis);
        refill();
    }

    public final void onWheel(int field, int index) {
        List<Integer> list = values.get(field);
        if (index < 0 || index >= list.size()) {
            return;
        }
        int value = list.get(index);
        if (field == 2) {
            selected.set(Calendar.DAY_OF_MONTH, value);
        } else {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[field], field == 1 ? value - 1 : value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        refill();
    }

    /** Rebuilds each wheel's items for the current selection, so months and days stay inside the range. */
    public final void refill() {
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            switch (i) {
                case 0:
                    min = start.get(Calendar.YEAR);
                    max = end.get(Calendar.YEAR);
                    break;
                case 1:
                    min = sameStart(0) ? start.get(Calendar.MONTH) + 1 : 1;
                    max = sameEnd(0) ? end.get(Calendar.MONTH) + 1 : 12;
                    break;
                case 2:
                    min = sameStart(1) ? start.get(Calendar.DAY_OF_MONTH) : 1;
                    max = sameEnd(1) ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            List<Integer> list = values.get(i);
            list.clear();
            for (int v = min; v <= max; v++) {
                list.add(v);
            }
            if (wheels[i] != null) {
                List<String> labels = new ArrayList<>();
                for (Integer v : list) {
                    labels.add(i == 0 ? String.valueOf(v) : String.format("%02d", v));
                }
                wheels[i].setAdapter(new ArrayWheelAdapter<>(labels));
                int current = i == 1 ? selected.get(Calendar.MONTH) + 1 : selected.get(FIELDS[i]);
                wheels[i].setCurrentItem(Math.max(0, list.indexOf(current)));
            }
        }
    }

    /** Whether the selection matches the range start in every field up to and including upToField. */
    public final boolean sameStart(int upToField) {
        for (int i = 0; i <= upToField; i++) {
            if (selected.get(FIELDS[i]) != start.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    public final boolean sameEnd(int upToField) {
        for (int i = 0; i <= upToField; i++) {
            if (selected.get(FIELDS[i]) != end.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    public void show() {
        dialog.show();
    }

    /**
     * The view is ignored here. In the library, show(View) keeps the view and later passes it to
     * onTimeSelect as the second argument, whereas this stub passes the confirm button.
     */
    public void show(View v) {
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
