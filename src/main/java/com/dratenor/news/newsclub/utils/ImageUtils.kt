package com.dratenor.news.newsclub.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

/**
 * Bitmap helpers for share thumbnails, which WeChat takes only up to 32 KB.
 */
object ImageUtils {
    private const val MAX_THUMB_BYTES = 32 * 1024

    /**
     * The bitmap as a JPEG whose quality is lowered in steps of 10 until it fits in 32 KB, decoded
     * again.
     */
    fun compressImage(bitmap: Bitmap): Bitmap {
        val bytes = toJpeg(bitmap)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * The bitmap as JPEG bytes of at most 32 KB; needRecycle frees the bitmap afterwards.
     */
    fun bmpToByteArray(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val bytes = toJpeg(bitmap)
        if (needRecycle) {
            bitmap.recycle()
        }
        return bytes
    }

    private fun toJpeg(bitmap: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        while (output.size() > MAX_THUMB_BYTES && quality > 10) {
            output.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        return output.toByteArray()
    }
}
