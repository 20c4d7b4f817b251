/*
 * Shows a fixed list of 26 centered letters, deriving each letter from its adapter position rather
 * than from stored data, and reports taps through the public listener field, which may be set at
 * any time or left null.
 */
package adapters;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.AlphabetListener;

/**
 * The letters A to Z; a tap hands the letter to the listener.
 */
public class AlphabetAdapter extends RecyclerView.Adapter<AlphabetAdapter.LetterHolder> {

    public AlphabetListener listener;

    @Override
    public LetterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView letter = new TextView(parent.getContext());
        letter.setGravity(Gravity.CENTER);
        letter.setPadding(0, 32, 0, 32);
        letter.setTextSize(24);
        return new LetterHolder(letter);
    }

    @Override
    public void onBindViewHolder(LetterHolder holder, int position) {
        // Position maps to a letter by offset from 'A': position 0 gives A, position 25 gives Z.
        final String letter = String.valueOf((char) ('A' + position));
        TextView view = (TextView) holder.itemView;
        view.setText(letter);
        view.setOnClickListener(v -> {
            // With no listener set, taps do nothing.
            if (listener != null) listener.onLetterClick(v, letter);
        });
    }

    @Override
    public int getItemCount() {
        return 26;
    }

    public static class LetterHolder extends RecyclerView.ViewHolder {
        public LetterHolder(TextView itemView) {
            super(itemView);
        }
    }
}
