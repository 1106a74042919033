/*
 * Pull-to-refresh that is allowed only when none of a chosen set of children can scroll further
 * up; with no set chosen it uses the default check.
 */
package com.dratenor.news.framework.widgets;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下拉刷新，由指定的子View决定能否下拉
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    private View[] mSwipeableChildren;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置决定下拉的子View
     */
    public void setSwipeableChildren(final int... ids) {
        mSwipeableChildren = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Views are looked up at call time, so call this after the children exist; an id that
            // is not found stores null, which canChildScrollUp skips.
            mSwipeableChildren[i] = findViewById(ids[i]);
        }
    }

    @Override
    public boolean canChildScrollUp() {
        if (mSwipeableChildren != null && mSwipeableChildren.length > 0) {
            for (View view : mSwipeableChildren) {
                // Views that are not shown are ignored, so a hidden list that is scrolled down
                // does not block the refresh.
                if (view != null && view.isShown() && view.canScrollVertically(-1)) {
                    return true;
                }
            }
            return false;
        }
        return super.canChildScrollUp();
    }
}
