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

    public ListDialog(Context context, Object unused) {
        this(context);
    }

    public ListDialog(Context context, int themeResId, Object unused) {
        this(context, themeResId);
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
                DialogInterface.OnClickListener listener = builder.listener();
                if (listener != null) {
                    listener.onClick(ListDialog.this, position);
                }
            }
        });
        setContentView(list);
    }

    /**
     * The dialog's settings. The callers name the item listener, the theme and the style field in
     * several ways; each name is kept.
     */
    public static class Builder {
        public Context context;
        public CharSequence title;
        public String[] items;
        public boolean cancelable = true;
        public int themeResId;
        public int theme;
        public int style;
        public int titleColor;
        public int selectionMode;
        public int viewMode;
        public int listStyle;
        public DialogInterface.OnClickListener itemClickListener;
        public DialogInterface.OnClickListener onItemSelected;
        public DialogInterface.OnClickListener itemsCallback;
        public DialogInterface.OnClickListener onClickListener;
        public DialogInterface.OnClickListener itemsListener;

        public Builder() {
        }

        public Builder(Object unused) {
        }

        DialogInterface.OnClickListener listener() {
            for (DialogInterface.OnClickListener l : new DialogInterface.OnClickListener[]{
                    itemClickListener, onItemSelected, itemsCallback, onClickListener, itemsListener}) {
                if (l != null) return l;
            }
            return null;
        }
    }

    /** The builder under another name. */
    public static class ListDialogBuilder extends Builder {
        public ListDialogBuilder(Object unused) {
        }
    }
}
