/*
 * Shows a list of tuning names in a RecyclerView, one item_tuning_name row per entry, and passes
 * the tapped entry's full name to the callback. The list is kept by reference, so later changes to
 * it appear only once the adapter is notified.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One tappable tuning name per item (the tuning-complete dialog); the shown text is the part after
 * the colon, the callback gets the full name.
 */
public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.Holder> {
    private final ArrayList<String> items;
    private final OnItemClick callback;

    public StringListAdapter(ArrayList<String> items, OnItemClick callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuning_name, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // For example, "7-string: Standard" shows "Standard"; only the first colon splits, so "A:
        // B: C" shows "B: C", and a name with no colon is shown whole. The cast requires the row
        // layout's root to be a TextView.
        String name = items.get(position);
        ((TextView) holder.itemView).setText(name.contains(":") ? name.substring(name.indexOf(":") + 1).trim() : name);
        // The listener is replaced on every bind, so a recycled row reports the name it shows now.
        holder.itemView.setOnClickListener(v -> callback.onItemClick(name));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClick {
        void onItemClick(String item);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
