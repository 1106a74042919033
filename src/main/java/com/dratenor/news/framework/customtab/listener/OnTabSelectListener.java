/*
 * Callbacks for a tab being selected, or tapped again while selected.
 */
package com.dratenor.news.framework.customtab.listener;

/**
 * Tab选中监听
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
