/*
 * Holds one ingredient row. It looks up the name text and makes the whole row layout clickable. On
 * a tap it reports the row's adapter position and current name text to the listener supplied by
 * the adapter.
 */
package recipe.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalin.tastebud.R;

public final class IngredientViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final IngredientClickListener listener;

    public final TextView nameView;

    public IngredientViewHolder(View view, IngredientClickListener listener) {
        super(view);
        this.listener = listener;
        nameView = view.findViewById(R.id.itemName);
        ((ConstraintLayout) view.findViewById(R.id.itemLayout)).setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // May be RecyclerView.NO_POSITION (-1) while an update is pending, and it is passed on as
        // is.
        int position = getAdapterPosition();
        // The name is read from the view, so it is the text set by the last bind.
        String str = nameView.getText().toString();

        listener.onItemClick(view, position, str);
    }
}
