package viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder of BaseRecyclerAdapter: the adapter's bindItem fills the row's views by their ids.
 */
public class AdapterViewHolder extends RecyclerView.ViewHolder {

    public AdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Shows the text in the row's TextView with the given id. */
    public AdapterViewHolder setText(int viewId, CharSequence text) {
        TextView textView = itemView.findViewById(viewId);
        textView.setText(text);
        return this;
    }
}
