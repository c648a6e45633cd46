/*
 * Shows one image full screen: the file name passed in the launching intent is appended to
 * ConstantVariable.fotoUrl and loaded by Glide, and the back icon closes the screen.
 */
package com.elnevik.marijayasales.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.elnevik.core.util.ConstantVariable
import com.elnevik.marijayasales.R
import com.elnevik.marijayasales.databinding.ActivityImageDetailBinding

class ImageDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageDetailBinding

    companion object {
        /**
         * Intent extra key for the file name, which is appended to the photo base URL.
         */
        const val IMAGE_DETAIL_URL = "imageDetailUrl"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setStatusBarColor(resources.getColor(R.color.black))

        // If the extra is missing, getStringExtra returns null and Kotlin string concatenation
        // appends the text "null" to the base URL.
        Glide.with(this)
            .load(ConstantVariable.fotoUrl + intent.getStringExtra(IMAGE_DETAIL_URL))
            .into(binding.imageView)

        binding.imgBack.setOnClickListener {
            finish()
        }
    }
}
