// Stand-in for AndroidX RecyclerView: a LinearLayout holding one child view per adapter position, kept in step by the notify calls;
// a vertical list keeps the height its parent gives and scrolls (by dragging) through rows that are taller.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private int contentHeight;
    private float lastY;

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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getOrientation() != VERTICAL) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        contentHeight = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollTo(0, getScrollY());
    }

    // Keeps the scroll within the rows: 0 up to the part of them that lies below the list.
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    // A drag past the touch slop is the list's, not the touched row's.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy(0, Math.round(lastY - event.getY()));
        }
        lastY = event.getY();
        return true;
    }

    void rebuild() {
        removeAllViews();
        for (ViewHolder holder : holders) {
            holder.list = null;
        }
        holders.clear();
        // Every position gets its own holder and view at once, unlike RecyclerView, which creates
        // views only for visible rows and recycles holders as they scroll away.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            insert(i);
        }
    }

    void insert(int position) {
        // The view type is always 0 here. RecyclerView passes the adapter's getItemViewType for
        // the position.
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
        // Rebinds at once, where RecyclerView defers the rebind to its next layout pass.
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
