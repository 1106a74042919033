/*
 * Offers static logging hooks for messages and throwables; the private constructor blocks
 * instantiation.
 */
package com.fenrinor.coin.log

class CrashReportHandler private constructor() {
    companion object {
        fun log(priority: Int, tag: String, message: String) {

        }

        fun logWarning(t: Throwable) {

        }

        fun logError(t: Throwable) {

        }
    }
}
