/*
 * Builds a row of equal-width text tabs, one per page of a ViewPager's adapter, and draws an
 * indicator bar that slides between them as the pager scrolls. setViewPager registers this view as
 * the pager's page-change listener and rebuilds the tabs. onPageScrolled stores the current page
 * and scroll fraction and asks for a redraw, and onDraw turns them into the bar's position from
 * the tab views' laid-out bounds. onPageSelected only restyles the tab texts, so the text style
 * and the bar are driven separately.
 */
package com.dratenor.news.framework.customtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratenor.news.newsclub.R;

/**
 * 与ViewPager联动的滑动Tab
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_UNSELECTED = Color.parseColor("#999999");
    private static final int COLOR_INDICATOR = Color.parseColor("#F23B3B");

    /**
     * Single child of the scroll view; each of its children is a tab TextView whose index equals
     * its page position.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    /**
     * Page index and fraction from 0 to 1 toward the next page, as last reported by
     * onPageScrolled; onDraw reads both.
     */
    private int mCurrentTab;
    private float mCurrentPositionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill-viewport stretches the container to at least the visible width so the weighted tabs
        // fill it, and setWillNotDraw(false) is needed because a ViewGroup skips onDraw by
        // default.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(COLOR_INDICATOR);
    }

    /**
     * 关联ViewPager，Tab标题取自adapter的getPageTitle
     */
    public void setViewPager(ViewPager vp) {
        mViewPager = vp;
        // Removing first means a repeated call with the same pager does not register this listener
        // twice.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        // A pager with no adapter gives zero tabs, and the old tabs are still cleared above.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setId(R.id.slide_tab);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            // Copied into a final local so each tab's listener keeps its own page index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the width equally, e.g. four tabs in a 1080 px
            // container get 270 px each.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        // Starts from the pager's current page with no offset, so the bar and the selection match
        // it before any scroll event.
        mCurrentTab = mViewPager.getCurrentItem();
        mCurrentPositionOffset = 0;
        updateTabSelection(mCurrentTab);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean isSelect = i == position;
            tab.setSelected(isSelect);
            tab.setTextColor(isSelect ? COLOR_SELECTED : COLOR_UNSELECTED);
            tab.setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the page at the left edge, so while swiping back from page 3 to 2
        // position is already 2 with an offset near 1.
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null when there are no tabs or the index is past the last one, and
        // then no bar is drawn.
        View currentTab = mTabsContainer.getChildAt(mCurrentTab);
        if (currentTab == null) {
            return;
        }
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        View nextTab = mTabsContainer.getChildAt(mCurrentTab + 1);
        // Moves both edges toward the next tab: from a tab at 0–270 toward one at 270–540 with
        // offset 0.5, left and right become 135 and 405.
        if (nextTab != null && mCurrentPositionOffset > 0) {
            left += (nextTab.getLeft() - left) * mCurrentPositionOffset;
            right += (nextTab.getRight() - right) * mCurrentPositionOffset;
        }
        // The bar covers the middle third of the span and is 2 dp tall at the bottom: for 135–405
        // it runs from 225 to 315.
        float width = (right - left) / 3;
        float height = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left + width, getHeight() - height, right - width, getHeight(), mIndicatorPaint);
    }
}
