package com.dratenor.news.newsclub.common.extension

/**
 * 带异常捕获的
 * @receiver T
 * @param action Function1<T, R>
 * @return R?
 */

fun <T, R> T.applySafe(action: (T) -> R): R? = try {
    action(this)
} catch (e: Exception) {
    // Any Exception is swallowed and yields null, so a caller cannot tell a failure from an action
    // that returned null.
    e.printStackTrace()
    null
}
