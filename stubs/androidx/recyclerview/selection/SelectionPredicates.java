// Stand-in for androidx.recyclerview.selection.SelectionPredicates (recyclerview-selection, not served).
package androidx.recyclerview.selection;

public final class SelectionPredicates {
    private SelectionPredicates() {
    }

    public static <K> SelectionTracker.SelectionPredicate<K> createSelectAnything() {
        return predicate(true);
    }

    public static <K> SelectionTracker.SelectionPredicate<K> createSelectSingleAnything() {
        return predicate(false);
    }

    private static <K> SelectionTracker.SelectionPredicate<K> predicate(final boolean multiple) {
        return new SelectionTracker.SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return multiple;
            }
        };
    }
}
