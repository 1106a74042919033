/*
 * Loads an image URL as a Bitmap through Glide and reports (success, bitmap) to a callback, always
 * with a bitmap rescaled to 120 by 150. On success it is the downloaded image, and on failure it
 * is the launcher icon. submit() starts the load without any target view, so the listener is the
 * only way the result is delivered.
 */
package com.dratenor.news.newsclub.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.dratenor.news.newsclub.R

fun getBitmapFromUrl(context: Context,url : String,  loadListener: (Boolean,Bitmap)-> Unit){
    Glide.with(context)
            .asBitmap()
            .load(url).listener(object:RequestListener<Bitmap>{
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    Log.i("Glide","onLoadFailed  e=${Log.getStackTraceString(e)}, model=$model, target=$target")
                    // On failure the launcher icon stands in, so callers never get a null bitmap
                    // and can still build a thumbnail.
                    var bitmap : Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
                    bitmap = Bitmap.createScaledBitmap(bitmap, 120, 150, true)
                    loadListener(false,bitmap)
                    // Returning true marks the event as handled, so Glide does not pass it on to
                    // the target.
                    return true
                }

                override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    Log.i("Glide","onResourceReady    model=$model, target=$target")
                    var bitmap :Bitmap = resource
                    // The image is stretched to 120x150 whatever its original aspect ratio.
                    bitmap=Bitmap.createScaledBitmap(bitmap, 120, 150, true)
                    loadListener(true,bitmap)
                    return true
                }
            }).submit()
}
