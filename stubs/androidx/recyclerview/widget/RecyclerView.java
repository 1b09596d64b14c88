// Stand-in for AndroidX RecyclerView: a LinearLayout holding one child view per adapter position, kept in step by the notify calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null && this.adapter.list == this) {
            this.adapter.list = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.list = this;
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layout) {
        setOrientation(layout.orientation);
    }

    void rebuild() {
        removeAllViews();
        for (ViewHolder holder : holders) {
            holder.list = null;
        }
        holders.clear();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            insert(i);
        }
    }

    void insert(int position) {
        ViewHolder holder = adapter.onCreateViewHolder(this, 0);
        holder.list = this;
        holders.add(position, holder);
        addView(holder.itemView, position);
        adapter.onBindViewHolder(holder, position);
    }

    void remove(int position) {
        holders.remove(position).list = null;
        removeViewAt(position);
    }

    void change(int position) {
        adapter.onBindViewHolder(holders.get(position), position);
    }

    public abstract static class Adapter {
        RecyclerView list;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            if (list != null) list.rebuild();
        }

        public final void notifyItemInserted(int position) {
            if (list != null) list.insert(position);
        }

        public final void notifyItemRemoved(int position) {
            if (list != null) list.remove(position);
        }

        public final void notifyItemChanged(int position) {
            if (list != null) list.change(position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        RecyclerView list;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        // -1 once the holder's row is gone
        public final int getAdapterPosition() {
            return list == null ? -1 : list.holders.indexOf(this);
        }
    }

    public abstract static class LayoutManager {
        final int orientation;

        LayoutManager(int orientation) {
            this.orientation = orientation;
        }
    }
}
