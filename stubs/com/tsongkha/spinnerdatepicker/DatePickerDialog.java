// Stand-in for SpinnerDatePicker's DatePickerDialog on the framework's
// DatePickerDialog; OnDateSetListener is its listener.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerDialog {

    public final android.app.DatePickerDialog dialog;

    public DatePickerDialog(Context context, int dialogTheme, int spinnerTheme, final OnDateSetListener callback, Calendar defaultDate,
                            Calendar minDate, Calendar maxDate, boolean dayShown, boolean titleShown) {
        // dialogTheme, dayShown and titleShown are ignored, so the framework dialog always shows
        // the day, which SpinnerDatePicker can hide.
        dialog = new android.app.DatePickerDialog(context, spinnerTheme,
                (view, year, month, day) -> callback.onDateSet(view, year, month, day),
                defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
    }

    public void show() {
        dialog.show();
    }

    public interface OnDateSetListener {

        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }
}
