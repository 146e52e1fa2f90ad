/*
 * Writes a bitmap to a path as a maximum-quality JPEG, creating any missing parent directories
 * first; the image clipper uses it to store its output.
 */
package com.kwai.oscar.image_clip_plugin

import android.graphics.Bitmap
import android.util.Log

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapMergeUtils {
    private val TAG = ImageClipPlugin::class.java.simpleName
    private const val BITMAP_MAX_QUALITY = 100

    /**
     * Fixes quality at 100 and returns the target File, whose existence and length the caller must
     * check itself.
     */
    fun saveBitmapFile(bitmap: Bitmap, path: String): File? {
        return saveBitmapFile(bitmap, path, BITMAP_MAX_QUALITY)
    }

    @Suppress("SameParameterValue")
    private fun saveBitmapFile(
        bitmap: Bitmap?,
        path: String,
        quality: Int
    ): File? {
        val file = File(path)
        val dir: File = file.parentFile
        if (!dir.exists()) {
            dir.mkdirs()
        }

        if (bitmap == null) {
            return null
        }
        // An IOException is only logged and the File is still returned, so a non-null result does
        // not prove the write succeeded.
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
            bos.flush()
            bos.close()
        } catch (e: IOException) {
            Log.e(TAG, "saveBitmapFile error:$e")
        }
        return file
    }
}
