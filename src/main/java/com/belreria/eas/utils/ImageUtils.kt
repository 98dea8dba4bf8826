/*
 * Converts images for transfer. One method decodes a content Uri into a Bitmap through the
 * context's content resolver, and the other compresses a Bitmap to JPEG and returns it as Base64
 * text.
 */
package com.belreria.eas.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

import java.io.ByteArrayOutputStream

class ImageUtils(private val mContext: Context?) {

    fun getImageFromUri(imageUri: Uri): Bitmap? {
        val inputStream = mContext?.contentResolver?.openInputStream(imageUri)
        // Returns null when the context is null, no stream opens, or decoding fails; use closes
        // the stream either way.
        return inputStream?.use { BitmapFactory.decodeStream(it) }
    }

    fun encodeBase64String(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // Quality 100 keeps maximum JPEG quality, which means larger output.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    }
}
