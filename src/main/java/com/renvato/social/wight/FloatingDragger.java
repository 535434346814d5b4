/*
 * Wraps the inflated layout in a frame and adds a 56dp button over it, pinned to the bottom right.
 * The button's touch listener moves it with the finger, keeps it inside the frame, and turns a
 * touch that never moved into a click. The button can be found by its id in the view from
 * getView().
 */
package com.renvato.social.wight;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.renvato.social.R;

/**
 * Puts a page layout under a floating button (id floatingBtn) that the user can drag around the
 * screen. A touch that does not move counts as a click of the button.
 */
public class FloatingDragger {

    private final FrameLayout root;

    public FloatingDragger(Context context, int layoutResId) {
        root = new FrameLayout(context);
        LayoutInflater.from(context).inflate(layoutResId, root, true);

        // 56dp in pixels; at density 2 that is 112px, so the margins below are 56px on the right
        // and 224px at the bottom.
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        Button button = new Button(context);
        button.setId(R.id.floatingBtn);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.RIGHT | Gravity.BOTTOM);
        params.setMargins(0, 0, size / 2, size * 2);
        root.addView(button, params);
        button.setOnTouchListener(new DragListener());
    }

    public View getView() {
        return root;
    }

    private class DragListener implements View.OnTouchListener {
        private float lastX, lastY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    moved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;
                    // Once the x and y travel added together passes 10px, the touch becomes a drag
                    // and every later move applies, even a small one. For example dx 6 and dy 5
                    // make 11, which starts a drag.
                    if (moved || Math.abs(dx) + Math.abs(dy) > 10) {
                        moved = true;
                        ViewGroup parent = (ViewGroup) v.getParent();
                        // Clamped so the button stays inside its parent: x runs from 0 to the
                        // parent's width minus the button's width.
                        v.setX(Math.max(0, Math.min(v.getX() + dx, parent.getWidth() - v.getWidth())));
                        v.setY(Math.max(0, Math.min(v.getY() + dy, parent.getHeight() - v.getHeight())));
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        v.performClick();
                    }
                    break;
            }
            // Every event is consumed, so the button's normal click handling never runs; clicks
            // arrive only through performClick.
            return true;
        }
    }
}
