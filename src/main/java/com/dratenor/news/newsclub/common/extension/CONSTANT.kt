/*
 * Names the shared-preferences file and the boolean flag keys used by the preference helper
 * functions.
 */
package com.dratenor.news.newsclub.common.extension

object CONSTANT {
    const val sp_key = "qtt_sp"
    const val SP_KEY_FIRST_ENTER_DETAIL = "first_enter_detail"
    const val SP_KEY_DANMU_SWITCH = "danmu_switch"
    const val SP_KEY_detail_publish_success = "detail_publish_success"
    const val ACTION_EXIT = "login_out"
}
