package com.renvato.social.wight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.renvato.social.R;

/**
 * A list whose rows slide left to uncover a delete button: the row's view with id "delete", laid
 * out past the row's right edge (e.g. a horizontal LinearLayout root: content at match_parent,
 * then the fixed-width delete view). While a row is open, a tap on its delete view calls
 * onChatClick(position) and any other tap only closes it; otherwise a tap on a row calls
 * onItemClick(row, position).
 */
public class DeleteRecyclerView extends RecyclerView {

    private final int touchSlop;
    private OnItemClickListener listener;
    private View touchedRow;
    private View openRow;
    private float downX, downY, lastX;
    private boolean swiping, moved;

    public DeleteRecyclerView(Context context) {
        this(context, null);
    }

    public DeleteRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (track(e)) {
            return true;
        }
        // While a row is open, a tap on a clickable child (such as the delete button) is taken
        // over here, so it deletes or closes instead of clicking the child.
        if (e.getAction() == MotionEvent.ACTION_UP && !moved && openRow != null && touchedRow != null) {
            click(e);
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (track(e)) {
            return true;
        }
        if (e.getAction() == MotionEvent.ACTION_UP && !moved && touchedRow != null) {
            click(e);
        }
        return super.onTouchEvent(e);
    }

    /**
     * Follows the gesture; true while it is a sideways drag of a row.
     */
    private boolean track(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = e.getY();
                moved = false;
                swiping = false;
                touchedRow = findChildViewUnder(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                if (!moved && Math.abs(dx) + Math.abs(dy) > touchSlop) {
                    moved = true;
                    swiping = touchedRow != null && deleteWidth(touchedRow) > 0 && Math.abs(dx) > Math.abs(dy);
                    if (openRow != null && (!swiping || openRow != touchedRow)) {
                        openRow.scrollTo(0, 0);
                        openRow = null;
                    }
                }
                if (swiping) {
                    int x = (int) (touchedRow.getScrollX() + lastX - e.getX());
                    touchedRow.scrollTo(Math.max(0, Math.min(x, deleteWidth(touchedRow))), 0);
                }
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    boolean open = touchedRow.getScrollX() > deleteWidth(touchedRow) / 2;
                    touchedRow.scrollTo(open ? deleteWidth(touchedRow) : 0, 0);
                    openRow = open ? touchedRow : null;
                    swiping = false;
                    return true;
                }
                break;
        }
        return swiping;
    }

    private void click(MotionEvent e) {
        int position = getChildAdapterPosition(touchedRow);
        if (openRow != null) {
            boolean onDelete = false;
            if (openRow == touchedRow) {
                View delete = touchedRow.findViewById(R.id.delete);
                int[] location = new int[2];
                delete.getLocationOnScreen(location);
                onDelete = e.getRawX() >= location[0] && e.getRawX() < location[0] + delete.getWidth()
                        && e.getRawY() >= location[1] && e.getRawY() < location[1] + delete.getHeight();
            }
            openRow.scrollTo(0, 0);
            openRow = null;
            if (onDelete && listener != null && position != NO_POSITION) {
                listener.onChatClick(position);
            }
        } else if (listener != null && position != NO_POSITION) {
            listener.onItemClick(touchedRow, position);
        }
    }

    /**
     * How far the row can slide: the width of its delete view, 0 when it has none.
     */
    private static int deleteWidth(View row) {
        View delete = row.findViewById(R.id.delete);
        return delete == null ? 0 : delete.getWidth();
    }
}
