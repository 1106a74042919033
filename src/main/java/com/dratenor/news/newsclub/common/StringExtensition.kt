/*
 * Functions that build gray ranking texts by chaining appendFormat calls with the same
 * color and the same 0.8f argument. The two count helpers start from a new builder and leave the
 * given one untouched. The duration helper appends to the given builder itself and returns it.
 */
package com.dratenor.news.newsclub.common

import android.text.SpannableStringBuilder
import com.dratenor.news.framework.ResourceUtils
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.extension.appendFormat

/**
 * The result reads as the prefix text, then beatValue, then the suffix, each appended as a
 * separate span.
 */
fun getBeatFormatStr(builder: SpannableStringBuilder, beatValue: String?): SpannableStringBuilder {
    var beatStr: SpannableStringBuilder =
        SpannableStringBuilder()
            .appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_gray1), 0.8f, "击败")
    beatStr.appendFormat(
        ResourceUtils.getResources().getColor(R.color.color_text_gray1),
        0.8f,
        beatValue
    )
    beatStr.appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_gray1), 0.8f, "人")
    return beatStr
}

fun getNeedLikeFormatStr(builder: SpannableStringBuilder, value: String?): SpannableStringBuilder {
    var beatStr: SpannableStringBuilder =
        SpannableStringBuilder()
            .appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_gray1), 0.8f, "再获得")
    beatStr.appendFormat(
        ResourceUtils.getResources().getColor(R.color.color_text_gray1),
        0.8f,
        value
    )
    beatStr.appendFormat(
        ResourceUtils.getResources().getColor(R.color.color_text_gray1),
        0.8f,
        "人赞占领榜首"
    )
    return beatStr
}

/**
 * Splits a millisecond duration into days, hours and minutes, e.g. 90,061,000 ms gives 1 day, 1
 * hour and 1 minute. Days and hours are skipped when zero, but minutes are always appended, so
 * 30,000 ms yields "0" followed by the minute unit.
 */
fun getFormatDurningStr(builder: SpannableStringBuilder, timestamp: Long): SpannableStringBuilder {
    var day = timestamp / (24 * 3600 * 1000)
    var hour = timestamp % (24 * 3600 * 1000) / (3600 * 1000)
    var minute = timestamp % (3600 * 1000) / (60 * 1000)

    // Because the parts are appended to builder, calling this on a non-empty builder keeps
    // its existing text ahead of the new parts.
    val beatStr: SpannableStringBuilder = builder

    beatStr.appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_gray1), 0.8f, "占领榜首：")

    if (day > 0) {
        beatStr.appendFormat(
            ResourceUtils.getResources().getColor(R.color.color_text_gray1),
            0.8f,
            day.toString()
        )
        beatStr.appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_gray1), 0.8f, "天")
    }
    if (hour > 0) {
        beatStr.appendFormat(
            ResourceUtils.getResources().getColor(R.color.color_text_gray1),
            0.8f,
            hour.toString()
        )
        beatStr.appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_gray1), 0.8f, "小时")
    }
    beatStr.appendFormat(
        ResourceUtils.getResources().getColor(R.color.color_text_gray1), 0.8f, minute.toString()
    )
    beatStr.appendFormat(ResourceUtils.getResources().getColor(R.color.color_text_gray1), 0.8f, "分钟")

    return beatStr
}
