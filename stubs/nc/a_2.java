// Stand-in for SpinnerDatePicker's DatePickerDialog (obfuscated nc.a_2) on the framework's
// DatePickerDialog; a_3 = OnDateSetListener.
package nc;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public class a_2 {

    public final DatePickerDialog dialog;

    public a_2(Context context, int dialogTheme, int spinnerTheme, final a_3 callback, Calendar defaultDate,
               Calendar minDate, Calendar maxDate, boolean dayShown, boolean titleShown) {
        dialog = new DatePickerDialog(context, spinnerTheme,
                (view, year, month, day) -> callback.onDateSet(view, year, month, day),
                defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
    }

    public void show() {
        dialog.show();
    }

    public interface a_3 {

        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }
}
