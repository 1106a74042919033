package com.dratenor.news.newsclub.test.danmu

import android.content.Context
import com.anbetter.danmuku.model.DanMuModel
import com.anbetter.danmuku.view.IDanMuParent
import com.dratenor.news.newsclub.test.danmu.model.DanmakuEntity

/**
 * Keeps the danmu walls of one screen and hands each entry to all of them as "name：text".
 * A wall added again is kept once.
 */
class DanMuHelper(context: Context) {

    private val danMuParents = ArrayList<IDanMuParent>()

    fun add(danMuParent: IDanMuParent) {
        if (!danMuParents.contains(danMuParent)) {
            danMuParents.add(danMuParent)
        }
    }

    /**
     * toFront shows the entry before those still waiting.
     */
    fun addDanMu(entity: DanmakuEntity, toFront: Boolean) {
        val text = if (entity.name.isNullOrEmpty()) entity.text else entity.name + "：" + entity.text
        val danMuModel = DanMuModel(text)
        for (danMuParent in danMuParents) {
            danMuParent.add(danMuModel, toFront)
        }
    }

    fun release() {
        for (danMuParent in danMuParents) {
            danMuParent.release()
        }
        danMuParents.clear()
    }
}
