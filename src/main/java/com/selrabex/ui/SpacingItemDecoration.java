/*
 * Gives every RecyclerView item the same pixel spacing on its left, right and bottom, and adds top
 * spacing only for adapter positions 0 to 2.
 */
package com.selrabex.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // A view no longer tied to an adapter item yields -1 here, fails the range test and gets
        // no top spacing.
        int itemPosition = parent.getChildAdapterPosition(view);
        // Only the first three items also get spacing above them.
        if (0 <= itemPosition && 2 >= itemPosition) {
            outRect.top = this.spacing;
        }

        outRect.left = this.spacing;
        outRect.right = this.spacing;
        outRect.bottom = this.spacing;
    }

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }
}
