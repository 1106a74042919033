/*
 * Shows a share panel inside a host ViewGroup and sends the chosen item to a WeChat timeline
 * share, a WeChat session share or a Weibo share screen. attachOn adds the ShareView only when it
 * has no parent, installs a click listener bound to that share model and container, and plays the
 * show animation. Each click starts the share and then calls tryDeteachFrom, which plays the hide
 * animation and removes the view when it ends. The WeChat path builds a web page message whose
 * thumbnail is either the launcher icon or an image loaded through getBitmapFromUrl, and
 * loadingStatus reports the busy state to the host throughout.
 */
package com.dratenor.news.newsclub.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.extension.toast
import com.dratenor.news.newsclub.utils.ImageUtils
import com.dratenor.news.newsclub.weibo.WBShareActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.Serializable

class ShareAttacher(context: Activity,loadingStatus: (Boolean)-> Unit) : ShareView.ShowShareViewListener{
    /**
     * Written only by showShareView, which the ShareView can call because init registers this
     * attacher as its listener.
     */
    var isShowPanel = false
    /**
     * Edge in pixels of the square WeChat thumbnail, so the 120x150 bitmap from getBitmapFromUrl
     * is stretched to 150x150.
     */
    private val THUMB_SIZE = 150
    val activity = context
    val shareViewImpl = ShareView(context)
    /**
     * The Activity itself serves as Context, so starting WBShareActivity from it stays in the
     * caller's task.
     */
    val applicationContext : Context = context
    val loadingStatusListener = loadingStatus

    init{
        shareViewImpl.setShowShareViewListener(this)
    }

    override fun showShareView(show: Boolean) {
        isShowPanel = show
    }

    fun attachOn(viewGroup: ViewGroup, shareModel: ShareModel) :Boolean{

        // A view that already has a parent cannot be added again, because addView would throw, so
        // false tells the caller the panel is already attached.
        if(shareViewImpl.parent!=null){
            return false
        }else{
            viewGroup.addView(shareViewImpl)
            // The listener is set again on every attach, so it always captures the current
            // shareModel and viewGroup.
            shareViewImpl.setOnItemClickListener(object : ShareView.OnItemClickListener{
                override fun onItemClick(position: Int) {
                    // Loading is turned on before any branch; the WeChat paths turn it off once the
                    // request is sent, the host's onResume after the Weibo screen, position 3 at once.
                    loadingStatusListener(true)
                    if(position == 0){
                        //wechat timeline
                        justDoShare(shareModel,true)
                    }else if(position == 1){
                        //wechat session
                        justDoShare(shareModel,false)
                    }else if(position == 2){
                        //weibo
                        justDoShareWeibo(shareModel)
                    }else if(position == 3){
                        activity.toast("敬请期待")
                        loadingStatusListener(false)
                    }
                    // Runs after every position, so the panel closes after any click.
                    tryDeteachFrom(viewGroup)
                }
            })
            shareViewImpl.visibility = View.VISIBLE

            shareViewImpl.showView()
            return true
        }

    }

    private fun justDoShareWeibo(shareModel: ShareModel) {
        val intent = Intent(applicationContext, WBShareActivity::class.java)
        intent.putExtra("key_share_type",2);
        // The cast throws at run time if the model is not Serializable.
        intent.putExtra("key_share_data",shareModel as Serializable)
        applicationContext.startActivity(intent)
    }

    fun tryDeteachFrom(viewGroup: ViewGroup){
        // Removal waits for onAnimationEnd so the hide animation can play. A second call before it
        // ends still sees a parent and starts hideView again.
        if(shareViewImpl.parent!=null) {
            shareViewImpl.hideView(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    viewGroup.removeView(shareViewImpl)
                }

                override fun onAnimationStart(animation: Animation?) {

                }
            })
        }
    }

    private fun justDoShare(shareModel: ShareModel, sharetoCircle : Boolean){
        // A WeChat API instance is created and registered on every share rather than kept between
        // calls.
        val iwxapi = WXAPIFactory.createWXAPI(applicationContext, "YOUR_WECHAT_APP_ID", true)
        iwxapi.registerApp("YOUR_WECHAT_APP_ID")
        var weboj = WXWebpageObject()
        weboj.webpageUrl = shareModel.webUrl
        val msg = WXMediaMessage()
        msg.mediaObject = weboj
        msg.title = shareModel.description
        msg.description = shareModel.title

        // A local-image model skips loading and uses the launcher icon, so the request is sent at
        // once on this call.
        if(shareModel.isLocalImage){
            msg.setThumbImage(BitmapFactory.decodeResource(applicationContext.resources,R.mipmap.ic_launcher))
            val req = SendMessageToWX.Req()
            req.transaction = "transcse213"
            req.message = msg
            loadingStatusListener(false)
            // Position 0 passes true and gets the timeline scene, position 1 passes false and gets
            // the session scene.
            req.scene = if(sharetoCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            iwxapi.sendReq(req)
        }else{
            // On a failed load the callback still receives a fallback icon, so the share goes on
            // after the toast.
            getBitmapFromUrl(applicationContext,shareModel.imgUrl,object : (Boolean,Bitmap)-> Unit{
                override fun invoke(isLoadSuccess: Boolean, bitmap: Bitmap) {
                    if(!isLoadSuccess){
                        applicationContext.toast("加载失败，请重试")
                    }
                    loadingStatusListener(false)
                    // The bitmap is scaled to 150x150 and compressed, and that result feeds both
                    // setThumbImage and thumbData.
                    val thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
                    val compressImage =  ImageUtils.compressImage(thumbBmp)
                    msg.setThumbImage(compressImage)
                    msg.thumbData = ImageUtils.bmpToByteArray(compressImage, false)
                    val req = SendMessageToWX.Req()
                    req.transaction = "transcse213"
                    req.message = msg
                    req.scene = if(sharetoCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
                    iwxapi.sendReq(req)
                }
            })

        }

    }
}
