/*
 * Binds a flat list of ContactItem rows into plain TextViews, using each item's type both as the
 * view type and to choose styling and tap behavior. Header rows are bold and start
 * AlphabetActivity for a result, so the context must be an Activity. Contact rows show the label
 * above the phone and, only when hosted by UserMoneyTransferUserIdentification, write a normalized
 * number into that screen's field and text view. The list is held by reference, so changes to it
 * need a notify call from the caller.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.activity.UserMoneyTransferUserIdentification;
import com.selvavan.device.io.contact.stickyheaderrecyclerview.AlphabetActivity;

import java.util.ArrayList;

import model.ContactItem;

/**
 * The sticky-header contact list: letter headers (type 0) and contacts (type 1). A header opens
 * the letter picker (request 1000); a contact puts its number on the transfer screen.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.RowHolder> {

    public final Context context;
    public final ArrayList<ContactItem> items;

    public ContactAdapter(Context context, ArrayList<ContactItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 16, 32, 16);
        // Only view type 0 is bold; any other type is laid out and bound as a contact row.
        if (viewType == 0) row.setTypeface(Typeface.DEFAULT_BOLD);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        final ContactItem item = items.get(position);
        TextView row = (TextView) holder.itemView;
        if (item.type == 0) {
            row.setText(item.label);
            // The cast throws ClassCastException if the adapter was built with a context that is
            // not an Activity.
            row.setOnClickListener(v -> ((Activity) context).startActivityForResult(
                    new Intent(context, AlphabetActivity.class), 1000));
        } else {
            row.setText(item.label + "\n" + item.phone);
            row.setOnClickListener(v -> {
                if (context instanceof UserMoneyTransferUserIdentification) {
                    UserMoneyTransferUserIdentification screen = (UserMoneyTransferUserIdentification) context;
                    // Strips every non-digit, then drops one leading 62 or 0. For example "+62
                    // 812-345" becomes "62812345" and then "812345"; "0812" becomes "812".
                    String number = item.phone.replaceAll("[^0-9]", "").replaceFirst("^(62|0)", "");
                    screen.phoneInput = number;
                    screen.phoneNumber.setText(number);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(TextView itemView) {
            super(itemView);
        }
    }
}
