/*
 * On every intercept check, this RecyclerView first asks its ancestors not to intercept touches,
 * keeping gestures such as scrolls inside the list, then defers to RecyclerView's usual decision.
 */
package com.example.filesharing.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NoInterceptRecyclerView extends RecyclerView {
    public NoInterceptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(e);
    }
}
