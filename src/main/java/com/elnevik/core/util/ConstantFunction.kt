/*
 * Stateless helpers for dates in the device locale, whole Rupiah amounts, OkHttp request parts,
 * and JPEG files in the cache temp folder from ContextTempFile. uriToFile copies content there,
 * getRotatedBitmap uprights a photo, bitmapToFile writes a bitmap back, and reduceFileImage
 * recompresses a file in place.
 */
package com.elnevik.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object ConstantFunction {
    private val indonesia = Locale("in", "ID")

    /**
     * A new SimpleDateFormat is built on each call, so concurrent callers never share one
     * formatter's mutable state.
     */
    fun formatDate(date: Date, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(date)

    /**
     * Null when the text does not match the format.
     */
    fun stringToDate(date: String, format: String): Date? =
        try {
            // parse ignores text after a matching prefix, and lenient mode rolls fields over, so
            // month 13 with "MM" lands in the next year instead of failing.
            SimpleDateFormat(format, Locale.getDefault()).parse(date)
        } catch (e: ParseException) {
            null
        }

    /**
     * Whole Rupiah, for example 150000 becomes "Rp150.000".
     */
    fun formatRupiah(number: Int): String =
        NumberFormat.getCurrencyInstance(indonesia).apply { maximumFractionDigits = 0 }.format(number)

    /**
     * Drops the thousand dots of a formatted amount, so "150.000" becomes "150000".
     */
    fun backToFormat(number: String): String = number.replace(".", "")

    /**
     * A null file throws IllegalArgumentException. The part always claims image/jpeg and uses the
     * file's own name.
     */
    fun toMultipartBodyParamter(file: File?, name: String): MultipartBody.Part {
        val image = requireNotNull(file)
        return MultipartBody.Part.createFormData(name, image.name, image.asRequestBody("image/jpeg".toMediaType()))
    }

    fun toRequestBodyParameter(value: String?): RequestBody =
        value.orEmpty().toRequestBody("text/plain".toMediaType())

    /**
     * The photo turned upright as its EXIF orientation says; null when the file is no image.
     */
    fun getRotatedBitmap(file: File): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
        // Normal, missing and mirrored orientations return the bitmap unchanged. For ROTATE_90, a
        // 4000x3000 bitmap comes back as 3000x4000.
        val degrees = when (ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun bitmapToFile(bitmap: Bitmap, context: Context): File? {
        val file = ContextTempFile(context).create(".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    /**
     * Copies the content behind the uri into a temporary file.
     */
    fun uriToFile(uri: Uri, context: Context): File {
        val file = ContextTempFile(context).create(".jpg")
        // The !! throws NullPointerException when the resolver gives no stream.
        context.contentResolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        return file
    }

    /**
     * Compresses the image again as JPEG at the given quality, in place.
     */
    fun reduceFileImage(file: File, quality: Int): File {
        // The bitmap is decoded before the stream opens, because opening FileOutputStream
        // truncates the file.
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return file
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return file
    }
}
