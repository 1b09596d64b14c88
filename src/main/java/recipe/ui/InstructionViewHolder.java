/*
 * Holds one instruction row: the instruction text, a step-number label and a selection icon, all
 * filled by the adapter on bind. A tap anywhere on the row layout sends the view, the adapter
 * position and the current text to the listener.
 */
package recipe.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalin.tastebud.R;

public final class InstructionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final InstructionClickListener listener;

    public final TextView labelView;

    public final TextView nameView;

    public final ImageView moreView;

    public InstructionViewHolder(View view, InstructionClickListener listener) {
        super(view);

        this.listener = listener;
        nameView = view.findViewById(R.id.itemName);
        labelView = view.findViewById(R.id.itemLabel);
        // Shows the selected or unselected circle, which the adapter picks from the item's
        // selected flag.
        moreView = view.findViewById(R.id.more);
        ((ConstraintLayout) view.findViewById(R.id.itemLayout)).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int position = getAdapterPosition();
        // The text is read from the view, so it is the last bound instruction text.
        String str = nameView.getText().toString();
        listener.onInstructionClick(view, position, str);
    }
}
