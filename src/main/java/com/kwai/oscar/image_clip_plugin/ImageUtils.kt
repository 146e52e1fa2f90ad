/*
 * Crops a region of an image file, applies its EXIF rotation, scales the region to an exact target
 * size and saves the result as a JPEG. It picks a power-of-two decode sample size, shrinks the
 * requested rectangle by that factor, and builds one Matrix that rotates the decoded bitmap, moves
 * the crop corner to the origin and stretches the crop over the output canvas.
 */
package com.kwai.oscar.image_clip_plugin

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.media.ExifInterface
import android.util.Log

import java.io.File

import kotlin.math.max

object ImageUtils {
    private var TAG = ImageClipPlugin::class.java.simpleName

    fun clipImage(
        srcRect: Rect,
        dstWidth: Int,
        dstHeight: Int,
        srcPath: String,
        dstPath: String
    ): Boolean {
        // 选取缩放后仍不小于目标尺寸的最大 2 的幂采样率
        val ratioWidth: Float = dstWidth * 1.0f / (srcRect.right - srcRect.left)
        val ratioHeight: Float = dstHeight * 1.0f / (srcRect.bottom - srcRect.top)
        val ratio = max(ratioWidth, ratioHeight)
        var sampleSize = 1
        // Example: a 4000x3000 source rect and a 1000x500 target give ratio 0.25; the loop doubles
        // to 8 because 1/4 still equals 0.25, and the halving below settles on 4. A ratio of 1 or
        // more leaves the sample size at 1.
        while ((1.0f / sampleSize) >= ratio) {
            sampleSize *= 2
        }
        if (sampleSize > 1) {
            sampleSize /= 2
        }

        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
        }
        val bitmap = BitmapFactory.decodeFile(srcPath, options)
        val clipRatioWidth: Float
        val clipRatioHeight: Float
        // Integer division maps the rect into the downsampled bitmap's pixels; in the example it
        // becomes 1000x750, so the scales below are 1.0 and about 0.67, and unequal scales stretch
        // the image.
        val clipRect = com.kwai.oscar.image_clip_plugin.channel.Rect.newBuilder()
            .setLeft(srcRect.left / sampleSize)
            .setRight(srcRect.right / sampleSize)
            .setTop(srcRect.top / sampleSize)
            .setBottom(srcRect.bottom / sampleSize)
            .build()

        clipRatioWidth = dstWidth * 1.0f / (clipRect.right - clipRect.left)
        clipRatioHeight = dstHeight * 1.0f / (clipRect.bottom - clipRect.top)
        // A missing or unreadable orientation tag counts as no rotation.
        val rotation = try {
            val exifReader = ExifInterface(srcPath)
            when (exifReader.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (t: Throwable) {
            Log.e(TAG, "getAttributeInt error. srcPath=$srcPath dstPath=$dstPath")
            0f
        }
        val srcCenterX = bitmap.width / 2f
        val srcCenterY = bitmap.height / 2f
        var srcShowWidth = bitmap.width
        var srcShowHeight = bitmap.height
        // For quarter turns the displayed width and height swap, so step 3 of the matrix puts the
        // rotated image's top-left corner at the origin and the crop rect is read in upright
        // coordinates.
        if (rotation == 90f || rotation == 270f) {
            srcShowWidth = bitmap.height
            srcShowHeight = bitmap.width
        }
        val showCenterX = dstWidth / 2f
        val showCenterY = dstHeight / 2f
        val newBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap).apply {
            drawFilter =
                PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG)
        }
        val paint = Paint().apply {
            this.isAntiAlias = true
            this.isFilterBitmap = true
        }
        val matrix = Matrix().apply {
            // 1. 将起始中心点移动到和展示中心重合
            postTranslate((showCenterX - srcCenterX), (showCenterY - srcCenterY))
            // 2. 旋转
            postRotate(rotation, showCenterX, showCenterY)
            // 3. 将中心点移动回原来位置
            postTranslate(
                (0f - (showCenterX - srcShowWidth / 2f)),
                (0f - (showCenterY - srcShowHeight / 2f))
            )
            // 4. 裁剪
            postTranslate(-clipRect.left.toFloat(), -clipRect.top.toFloat())
            // 5. 缩放
            postScale(clipRatioWidth, clipRatioHeight)
        }

        canvas.drawBitmap(bitmap, matrix, paint)

        val file = BitmapMergeUtils.saveBitmapFile(newBitmap, dstPath)
        // Success means the output file exists and is non-empty, because the save helper returns
        // the File even after a failed write.
        if (file != null && file.exists() && file.length() > 0) {
            return true
        } else {
            Log.e(TAG, "save bitmap failed. file exists = ${file?.exists()}, file length = ${file?.length()}")

            return false
        }
    }
}
