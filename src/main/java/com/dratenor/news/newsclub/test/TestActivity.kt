/*
 * Sets up a screen with a DanMuView wall, registers that wall with a DanMuHelper, and queues three
 * sample entries through the helper. It also wires a button that toggles the wall's visibility and
 * a second button that opens a MaterialDialog. setContentView must run before any findViewById
 * call. The helper and the wall are shared fields that live until onDestroy releases the helper.
 */
package com.dratenor.news.newsclub.test

import android.os.Bundle
import android.widget.Button

import com.afollestad.materialdialogs.MaterialDialog
import com.anbetter.danmuku.DanMuView
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseActivity
import com.dratenor.news.newsclub.test.danmu.DanMuHelper
import com.dratenor.news.newsclub.test.danmu.model.DanmakuEntity

import java.util.Random

class TestActivity : BaseActivity() {
    lateinit var danmuHelper: DanMuHelper
    lateinit var mDanMuContainerRoom: DanMuView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        danmuHelper = DanMuHelper(this)

        mDanMuContainerRoom = findViewById<DanMuView>(R.id.danmuView) as DanMuView
        // The view is prepared before it is registered with the helper and before any entry is
        // queued, and this order is kept.
        mDanMuContainerRoom.prepare()
        danmuHelper.add(mDanMuContainerRoom)

        // The seed is fixed, so every launch gets the same sequence of levels; each nextInt(99)
        // returns a value from 0 to 98.
        val rand = Random(100)
        /**
         * 把弹幕数据加入对应弹幕墙队列中
         */
        //--- test ---
        var entity = DanmakuEntity()
        entity.setType(1)
        entity.setName("小A")
        entity.setAvatar("http://avatar.example/qqapp/APP_ID/AVATAR_ID/100")
        entity.setLevel(rand.nextInt(99))
        entity.setText("滚滚长江东逝水，浪花淘尽英雄~~")
        addRoomDanmaku(entity)
        // A fresh DanmakuEntity is built for each entry, so the object already handed to
        // addRoomDanmaku is never changed afterwards.
        entity = DanmakuEntity()
        entity.setType(1)
        entity.setName("小A")
        entity.setAvatar("http://avatar.example/qqapp/APP_ID/AVATAR_ID/100")
        entity.setLevel(rand.nextInt(99))
        entity.setText("滚滚长江东逝水，浪花淘尽英雄~~")
        addRoomDanmaku(entity)
        entity = DanmakuEntity()
        entity.setType(1)
        entity.setName("小A")
        entity.setAvatar("http://avatar.example/qqapp/APP_ID/AVATAR_ID/100")
        entity.setLevel(rand.nextInt(99))
        entity.setText("滚滚长江东逝水，浪花淘尽英雄~~")
        addRoomDanmaku(entity)
        //--- test —--

        var isHide = false
        val mButton = findViewById<Button>(R.id.button3) as Button
        mButton.setOnClickListener{
            // isHide starts false and is captured by the click lambda. The first click sets it
            // true, sets the label to "显示弹幕", and hides the wall. A second click sets it back.
            isHide = !isHide
            mButton.text = if (isHide) "显示弹幕" else "隐藏弹幕"
            hideAllDanMuView(isHide)
        }

        findViewById<Button>(R.id.basic_dialog).setOnClickListener {
            MaterialDialog.Builder(this@TestActivity)
                    .title("title")
                    .content("content")
                    .positiveText("agree")
                    .negativeText("disagree")
                    .show()
        }

    }


    private fun addRoomDanmaku(danmuEntity: DanmakuEntity) {
        // Every entry queued from this screen passes false as the second argument.
        danmuHelper.addDanMu(danmuEntity, false)
    }

    private fun hideAllDanMuView(status: Boolean) {
        mDanMuContainerRoom.hideAllDanMuView(status)
    }

    override fun onDestroy() {
        // The helper is released before super.onDestroy runs.
        danmuHelper.release()
        super.onDestroy()
    }
}
