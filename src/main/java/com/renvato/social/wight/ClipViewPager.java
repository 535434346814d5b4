/*
 * A ViewPager that also turns a touch released in the left or right third of the screen into a
 * step to the previous or next page. Every touch event, whatever its action, is then passed on to
 * ViewPager's own handling, so normal swiping keeps working.
 */
package com.renvato.social.wight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.renvato.social.utils.Utils;

public class ClipViewPager extends ViewPager {

    private  int minX;
    private  int maxX;

    public ClipViewPager(Context context ) {

        super(context);
    }

    public ClipViewPager(Context context , AttributeSet attrs) {
        super(context , attrs);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            //获取到当前ViewPager选中的界面
            int currentItem = getCurrentItem();

            // One third of the screen width, taken from the shared Utils instance. For example, a
            // width of 1080 gives 360, so a release at x 1 to 359 goes back, one above 720 goes
            // forward, and x from 360 to 720 keeps the page.
            int thirdWidth = Utils.getInstance(getContext()).getWidthPixels()/3;

            int target=currentItem;
            // Raw screen coordinate rather than one relative to this view, so the thirds always
            // refer to the whole display.
            int x=(int) ev.getRawX();
            boolean isLeft = x<thirdWidth && x > 0;
            if (isLeft) {
                //点击左侧三分之一区域
                target=currentItem-1;
            } else if (x > thirdWidth*2){
                //点击右侧三分之一区域
                target=currentItem+1;
            }
            // A target before the first or after the last page of the adapter leaves the page
            // as it is.
            if (getAdapter() != null && target >= 0 && target < getAdapter().getCount()) {
                // setCurrentItem is called only when the page actually changes.
                if (getCurrentItem() != target) {
                    setCurrentItem(target);
                }
            }
            Log.e("w",thirdWidth+"==="+x);
        }
        return super.dispatchTouchEvent(ev);
    }

}
