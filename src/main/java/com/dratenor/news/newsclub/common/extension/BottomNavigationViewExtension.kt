package com.dratenor.news.newsclub.common.extension

import android.support.design.widget.BottomNavigationView
import android.support.design.bottomnavigation.LabelVisibilityMode
import android.util.TypedValue

/**
 * Shows every item's label and keeps the items in place when one is selected.
 */
fun BottomNavigationView.resetShifting() {
    labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    isItemHorizontalTranslationEnabled = false
}

/**
 * Sets the icon size of each item of view to sizeDp.
 */
fun resetBottomMenuView(view: BottomNavigationView, sizeDp: Int) {
    view.itemIconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp.toFloat(),
            view.resources.displayMetrics).toInt()
}
