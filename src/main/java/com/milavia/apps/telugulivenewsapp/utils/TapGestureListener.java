/*
 * Makes the GestureDetector report true for a single tap-up, which RecyclerTouchListener treats as
 * an item click; the other callbacks keep their default false.
 */
package com.milavia.apps.telugulivenewsapp.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerTouchListener owner;

    TapGestureListener(RecyclerTouchListener recyclerTouchListener) {
        this.owner = recyclerTouchListener;
    }

    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
