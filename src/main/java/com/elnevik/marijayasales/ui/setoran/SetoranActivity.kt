/*
 * Lets the user pick an image from a gallery app, previews it, and uploads it through
 * SetoranViewModel. The picked file is kept in imagefile between the activity result and the
 * upload click. An upload without a file only shows a toast, and a successful upload closes the
 * screen.
 */
package com.elnevik.marijayasales.ui.setoran

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.elnevik.core.data.Resource
import com.elnevik.core.util.ConstantFunction
import com.elnevik.marijayasales.databinding.ActivitySetoranBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class SetoranActivity : Hilt_SetoranActivity() {

    private lateinit var binding: ActivitySetoranBinding
    private val viewModel: SetoranViewModel by viewModels()
    /**
     * Null until a pick succeeds; a cancelled pick or one without a URI keeps the previous file.
     */
    private var imagefile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetoranBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.selectImage.setOnClickListener {
            openGallery()
        }
        binding.btnUpload.setOnClickListener {
            uploadSetoran()
        }
    }

    private fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // The request code ties the chooser's result to the check in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_PICK_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            // A result without a URI is ignored; otherwise the URI becomes a file kept for upload,
            // and the same view that opened the picker now shows it through Glide.
            data?.data?.let {
                val file = ConstantFunction.uriToFile(it, this)
                imagefile = file
                Glide.with(this).load(file).into(binding.selectImage)
            }
        }
    }

    private fun uploadSetoran() {
        // Copied to a local val so that the null check smart-casts; imagefile is a mutable
        // property.
        val file = imagefile
        if (file == null) {
            Toast.makeText(this, "Pilih foto bukti setoran", Toast.LENGTH_SHORT).show()
            return
        }
        // The request carries the file returned by reduceFileImage with 70, not the picked file
        // itself, and each tap starts a new request.
        viewModel.setoran(ConstantFunction.reduceFileImage(file, 70)).observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this, "Setoran berhasil dikirim", Toast.LENGTH_SHORT).show()
                    finish()
                }
                is Resource.Error -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        private const val REQUEST_PICK_IMAGE = 4
    }
}
