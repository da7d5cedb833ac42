/*
 * Lets a swipe-to-refresh layout sit over horizontally scrolling children. It refuses to intercept
 * moves that go more sideways than vertical. Once a gesture has gone at least 100 pixels sideways,
 * it refuses refresh for the rest of that gesture.
 */
package com.belnezo.jsqks.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class KsVpSwipeRefreshLayoutKT extends SwipeRefreshLayout {


    //记录起始的Y值
    float  startY = 0;

    /**
     * Set when a gesture travels at least 100 pixels horizontally; only ACTION_DOWN clears it.
     */
    boolean horizontalSwipe = false;

    //记录起始的X值
    float startX = 0;

    public KsVpSwipeRefreshLayoutKT(@NonNull Context context) {
        super(context);
    }

    public KsVpSwipeRefreshLayoutKT(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下
                horizontalSwipe = false;
                startY = event.getY();
                startX = event.getX();
                break;
            default:
                //移动、抬起，两者的行为一样
                int dY = (int) Math.abs(event.getY()-startY);
                int dX = (int) Math.abs(event.getX()-startX);
                // Example: after a down at (0,0), a move to (120,30) gives dX 120 and dY 30, so
                // the flag is set and the child keeps the event; a later move to (120,300) is
                // still not intercepted.
                if ( dX > dY ) {
                    //判断水平方向是否有抖动
                    if(dX >=100){
                        horizontalSwipe = true;
                    }
                    return false;
                } else {
                    //如果有抖动结束事件
                    if (horizontalSwipe) {
                        return false;
                    }
                    //垂直方向抖动，在进行刷新判断
                    return super.onInterceptTouchEvent(event);
                }
        }
        return super.onInterceptTouchEvent(event);
    }
}
