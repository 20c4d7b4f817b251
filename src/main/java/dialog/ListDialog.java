/*
 * Builds its view from a Builder that must be assigned to the public builder field before the
 * dialog is first shown, because onCreate reads the title, cancelability and items from it at that
 * point. The items fill a plain ListView through an ArrayAdapter with the platform's one-line row
 * layout. A tap passes this dialog and the row index to itemClickListener, which decides what
 * happens next, including whether the dialog closes.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * A dialog with a title and a list of items; a tap on an item is handed to the builder's listener
 * with the item's index, and the listener closes the dialog.
 */
public class ListDialog extends Dialog {

    public Builder builder;

    public ListDialog(Context context) {
        super(context);
    }

    public ListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(builder.title);
        setCancelable(builder.cancelable);
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, builder.items));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is read at tap time, so it can be set on the builder after the
                // dialog is shown; if it is null, the tap does nothing and the dialog stays open.
                DialogInterface.OnClickListener listener = builder.itemClickListener;
                if (listener != null) {
                    // position is the index into builder.items, e.g. a tap on the second row
                    // passes 1.
                    listener.onClick(ListDialog.this, position);
                }
            }
        });
        setContentView(list);
    }

    /**
     * The dialog's settings.
     */
    public static class Builder {
        public Context context;
        public CharSequence title;
        public String[] items;
        /**
         * Defaults to true, so the back key closes the dialog unless this is set to false.
         */
        public boolean cancelable = true;
        public int themeResId;
        public int style;
        public DialogInterface.OnClickListener itemClickListener;

        public Builder() {
        }
    }
}
