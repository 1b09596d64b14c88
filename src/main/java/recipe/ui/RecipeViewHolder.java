/*
 * Holds one recipe row with its title and subtitle text views, which the adapter fills on bind. A
 * tap anywhere on the row layout sends the view, the adapter position and the displayed title to
 * the listener.
 */
package recipe.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalin.tastebud.R;

public final class RecipeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final RecipeClickListener listener;

    public final TextView subTextView;

    public final TextView nameView;

    public RecipeViewHolder(View view, RecipeClickListener listener) {
        super(view);
        this.listener = listener;
        nameView = view.findViewById(R.id.itemName);
        subTextView = view.findViewById(R.id.itemSubText);
        ((ConstraintLayout) view.findViewById(R.id.itemLayout)).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // May be RecyclerView.NO_POSITION (-1) while an update is pending, and it is passed on as
        // is.
        int position = getAdapterPosition();
        // Only the title is reported, not the tilde-prefixed subtitle.
        String str = nameView.getText().toString();

        listener.onRecipeClick(view, position, str);
    }
}
