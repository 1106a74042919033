/*
 * Decides whether to show the update dialog for an UpdateEntity and whether it is forced, then
 * builds the dialog from the entity's fields. handleUpdate chooses the case and showDialog only
 * turns that choice into dialog settings.
 */
package com.dratenor.news.newsclub.main.update

import android.content.Context
import com.pelnotor.nicaifu.updatelib.UpdateDialog
import com.pelnotor.nicaifu.updatelib.UpdateDownloadUtil

/**
 * updater管理实例类 可以自己做升级逻辑 默认的逻辑选择状态
 */
class UpdateManager(context: Context) {

    private var mContext: Context = context
    private var DEBUG = false


    /**
     * 升级
     */
    fun handleUpdate(updateEntity: UpdateEntity, isFromLaunch: Boolean) {
        if (updateEntity.update == null || updateEntity.new_version == null)
            return
        // Forced updates are checked first, so they show even when the version check or the
        // no-more-tip choice would hide the dialog.
        if (updateEntity.needForceUpdate()) {
            showDialog(updateEntity, true, isFromLaunch)
        } else if (UpdateDownloadUtil.isUpdateAvailable(mContext, updateEntity.new_version)) {
            // At launch the dialog is skipped once the user chose no more tips for this version; a
            // check not from launch shows it anyway.
            if (!UpdateDownloadUtil.isNoMoreTip(mContext, updateEntity.new_version) || !isFromLaunch) {
                showDialog(updateEntity, false, isFromLaunch)
            }
        } else if (updateEntity.needUpdate()) {
            showDialog(updateEntity, false, isFromLaunch)
        }
    }

    private fun showDialog(
        updateEntity: UpdateEntity?,
        isForceUpdate: Boolean,
        isFromLaunch: Boolean
    ) {
        updateEntity?.run {
            val builder = UpdateDialog
                .Builder(mContext)
                .setApkUrl(this.apk_url)
                .setIsShowCheckBox(isFromLaunch)
                .setIsForceUpdate(isForceUpdate).setVersionName(this.new_version)
                .setContent(this.update_log).setStyle(UpdateDialog.DialogStyle.BlueStyle)
            builder.create().show()
        }
    }
}
