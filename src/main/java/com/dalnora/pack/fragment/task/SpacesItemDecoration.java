/*
 * Gives every row of a RecyclerView the same gap in pixels on all four sides, filling each item's
 * offsets with the single value fixed at construction.
 */
package com.dalnora.pack.fragment.task;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same space (in pixels) around every row.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Neighbouring items each add their own offset, so two rows end up 2 × space apart while
        // the list's outer edges get space.
        outRect.set(space, space, space, space);
    }
}
