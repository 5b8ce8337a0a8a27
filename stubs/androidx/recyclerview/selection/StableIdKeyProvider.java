// Stand-in for androidx.recyclerview.selection.StableIdKeyProvider (recyclerview-selection, not served): keys
// are the adapter's stable item ids.
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

public final class StableIdKeyProvider extends ItemKeyProvider<Long> {
    private final RecyclerView recyclerView;

    public StableIdKeyProvider(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public Long getKey(int position) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return null;
        }
        return adapter.getItemId(position);
    }

    @Override
    public int getPosition(Long key) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || key == null) {
            return NO_POSITION;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (adapter.getItemId(position) == key) {
                return position;
            }
        }
        return NO_POSITION;
    }
}
