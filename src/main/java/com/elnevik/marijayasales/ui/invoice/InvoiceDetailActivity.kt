/*
 * Shows one invoice from values passed in the launching intent (status, name, number, contact,
 * amounts and an attached image or PDF), lists its fakturs from InvoiceDetailViewModel, and lets
 * the user add a faktur with an amount and a photo. Adding goes through showImagePickerDialog,
 * which stores a validated nominal and then opens the camera or the gallery. The camera result
 * arrives in launcherIntentCamera and the gallery result in onActivityResult. Both set imagefile
 * and call uploadFaktur, which sends the file and amount and then reloads the list through
 * setFakturList. A delete from the adapter reloads the list the same way.
 */
package com.elnevik.marijayasales.ui.invoice

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elnevik.core.data.Resource
import com.elnevik.core.util.ConstantFunction
import com.elnevik.core.util.ConstantVariable
import com.elnevik.core.util.ContextTempFile
import com.elnevik.marijayasales.R
import com.elnevik.marijayasales.adapter.FakturAdapter
import com.elnevik.marijayasales.databinding.ActivityInvoiceDetailBinding
import com.elnevik.marijayasales.databinding.DialogImagePickerBottomSheetBinding
import com.elnevik.marijayasales.ui.ImageDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint
class InvoiceDetailActivity : Hilt_InvoiceDetailActivity() {

    /**
     * Set by startCamera just before the camera is launched and read back in the camera callback.
     * It stays uninitialized until then, which is why onSaveInstanceState checks isInitialized
     * before saving it.
     */
    private lateinit var currentPhotoPath: String
    /**
     * The image waiting to be uploaded. Both picker results write it, and uploadFaktur does
     * nothing while it is null.
     */
    private var imagefile: File? = null
    private val viewModel: InvoiceDetailViewModel by viewModels()
    /**
     * The amount from the dialog, held after backToFormat. It is restored in onCreate and
     * converted to Int in uploadFaktur.
     */
    private var nominal: String? = null
    private lateinit var binding: ActivityInvoiceDetailBinding
    /**
     * Inflated again each time the dialog opens, so validateInput always writes its errors to the
     * dialog currently shown.
     */
    private lateinit var dialogBinding: DialogImagePickerBottomSheetBinding

    private val launcherIntentCamera = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled capture does nothing. On success the camera app has written into the file at
        // currentPhotoPath through EXTRA_OUTPUT. That image goes through getRotatedBitmap and is
        // written to a file, then decoded and written once more before uploading.
        if (it.resultCode == RESULT_OK) {
            val rotatedImage = ConstantFunction.getRotatedBitmap(File(currentPhotoPath))
            val rotatedFile = ConstantFunction.bitmapToFile(rotatedImage as Bitmap, this)
            val recentImage = BitmapFactory.decodeFile(rotatedFile?.path)
            imagefile = ConstantFunction.bitmapToFile(recentImage, this)
            uploadFaktur()
        }
    }

    internal lateinit var mAdapter: FakturAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across a recreation while the camera or gallery is open, for the result callbacks.
        savedInstanceState?.getString(PHOTO_PATH)?.let { currentPhotoPath = it }
        nominal = savedInstanceState?.getString(NOMINAL)

        binding = ActivityInvoiceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = resources.getColor(R.color.white)
        window.navigationBarColor = resources.getColor(R.color.white)

        // The first callback opens the faktur's upload in ImageDetailActivity. The second deletes
        // the faktur by id.
        mAdapter = FakturAdapter(
            {
                val intent = Intent(this, ImageDetailActivity::class.java)
                intent.putExtra(ImageDetailActivity.IMAGE_DETAIL_URL, it.upload)
                this@InvoiceDetailActivity.startActivity(intent)
            },
            {
                // Each delete returns a new LiveData tied to this activity. On success the whole
                // list is fetched again, Loading is ignored, and an error only shows its message.
                viewModel.deleteFaktur(it.id).observe(this) { result ->
                    when (result) {
                        is Resource.Loading -> {

                        }

                        is Resource.Success -> {
                            setFakturList()
                        }

                        is Resource.Error -> {
                            Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        )

        binding.apply {
            imgBack.setOnClickListener {
                finish()
            }
        }

        setDetail()
        setFakturList()
        setInvoiceImage()

        // Both buttons open the same dialog, so both lead to the same upload flow.
        binding.btnUpload.setOnClickListener {
            showImagePickerDialog()
        }

        binding.btnAddFaktur.setOnClickListener {
            showImagePickerDialog()
        }
    }


    /**
     * The extension picks the view. A path ending in ".jpg" is loaded with Glide from BASE_URL
     * plus the path, and one ending in ".pdf" shows its name. The check is case-sensitive, so
     * "x.JPG", any other extension or a missing extra leaves both views as the layout set them.
     */
    private fun setInvoiceImage() {
        val invoiceImage = intent.getStringExtra(InvoiceFragment.INVOICE_IMAGE)

        invoiceImage?.also {
            if (it.endsWith(".jpg")) {
                binding.invoiceImage.visibility = View.VISIBLE
                binding.invoiceFile.visibility = View.GONE
                Glide.with(this).load("${BASE_URL}${it}")
                    .error(android.R.color.darker_gray)
                    .placeholder(R.color.neutral)
                    .into(binding.invoiceImage)

            } else if (it.endsWith(".pdf")) {
                binding.invoiceFile.visibility = View.VISIBLE
                binding.invoiceImage.visibility = View.GONE
                binding.tvInvoiceFilename.text = it
            }
        }

        binding.invoiceImage.setOnClickListener {
            val intent = Intent(this, ImageDetailActivity::class.java)
            // The extra is passed exactly as the intent carried it, with no BASE_URL prefix.
            intent.putExtra(ImageDetailActivity.IMAGE_DETAIL_URL, invoiceImage)
            this@InvoiceDetailActivity.startActivity(intent)
        }

        // Opens the attached file as a PDF through a chooser, so the user picks the app that shows
        // it.
        binding.llAttachedFile.setOnClickListener {
            val fileUrl = "${BASE_URL}${invoiceImage}"
            val fileUri = Uri.parse(fileUrl)
            val target = Intent(Intent.ACTION_VIEW)
            target.setDataAndType(fileUri, "application/pdf")
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            target.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
            val intent = Intent.createChooser(target, "Open file")
            startActivity(intent)
        }
    }

    private fun showImagePickerDialog() {
        val dialog = BottomSheetDialog(this)
        dialogBinding = DialogImagePickerBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        // Any edit clears the error left by an earlier failed validation.
        dialogBinding.etNominal.doAfterTextChanged {
            dialogBinding.ilNominal.isErrorEnabled = false
        }
        // Shows the typed amount with thousands separators
        dialogBinding.etNominal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The watcher removes itself before setText and adds itself back afterwards, because
            // setText would call afterTextChanged again and loop. If the backToFormat result is
            // "1500000", the Indonesian locale formats it as "1.500.000" and the cursor moves to
            // the end. Text that does not parse as Long is left as typed.
            override fun afterTextChanged(s: Editable?) {
                dialogBinding.etNominal.removeTextChangedListener(this)
                val cleanString = ConstantFunction.backToFormat(s.toString())
                val parsed = cleanString.toLongOrNull()
                if (parsed != null) {
                    val formatted = NumberFormat.getNumberInstance(Locale("in", "ID")).format(parsed)
                    dialogBinding.etNominal.setText(formatted)
                    dialogBinding.etNominal.setSelection(formatted.length)
                }
                dialogBinding.etNominal.addTextChangedListener(this)
            }
        })

        dialogBinding.btnCamera.setOnClickListener {
            // The stored nominal is the value after backToFormat, and uploadFaktur parses this
            // value with toInt, so validateInput refuses one beyond Int.
            nominal = ConstantFunction.backToFormat(dialogBinding.etNominal.text.toString().trim())
            // If permission is missing, it is requested and the dialog stays open, so the user
            // taps again once it is granted. Gallery needs the same camera permission, because
            // REQUIRED_PERMISSIONS holds only CAMERA.
            if (validateInput(nominal)) {
                if (!allPermissionsGranted()) {
                    ActivityCompat.requestPermissions(
                        this,
                        REQUIRED_PERMISSIONS,
                        REQUEST_CODE_PERMISSIONS
                    )
                } else {
                    startCamera()
                    // The dialog is dismissed only after a picker has actually been launched.
                    dialog.dismiss()
                }
            }
        }

        dialogBinding.btnGallery.setOnClickListener {
            nominal = ConstantFunction.backToFormat(dialogBinding.etNominal.text.toString().trim())
            if (validateInput(nominal)) {
                if (!allPermissionsGranted()) {
                    ActivityCompat.requestPermissions(
                        this,
                        REQUIRED_PERMISSIONS,
                        REQUEST_CODE_PERMISSIONS
                    )
                } else {
                    openGallery()
                    dialog.dismiss()
                }
            }
        }

        dialog.show()
    }

    /**
     * Refuses an empty amount, then any string that toIntOrNull cannot parse. For example
     * "3000000000" is above Int's 2147483647 and gets "Nominal terlalu besar". Non-digit text gets
     * the same message.
     */
    private fun validateInput(nominal: String?): Boolean {
        if (nominal.isNullOrEmpty()) {
            dialogBinding.ilNominal.isErrorEnabled = true
            dialogBinding.ilNominal.error = "Nominal tidak boleh kosong"
            return false
        }
        if (nominal.toIntOrNull() == null) {
            dialogBinding.ilNominal.isErrorEnabled = true
            dialogBinding.ilNominal.error = "Nominal terlalu besar"
            return false
        }
        return true
    }

    /**
     * Re-run after every upload and delete. Each call observes a new LiveData, with the invoice id
     * from the intent (0 if absent). Loading and Error are ignored, so the shown list stays as it
     * was until a success replaces it.
     */
    internal fun setFakturList() {
        binding.apply {
            val id = intent.getIntExtra(InvoiceFragment.INVOICE_ID, 0)

            viewModel.getFakturs(id).observe(this@InvoiceDetailActivity) { result ->
                when (result) {
                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        // The adapter is attached on the first success. On later successes the
                        // list is only resubmitted.
                        mAdapter.submitList(result.data?.data)
                        rvFaktur.adapter = mAdapter
                    }

                    is Resource.Error -> {

                    }
                }
            }
        }
    }

    private fun setDetail() {
        // Only the exact strings "Paid" and "Pending" change the icon and chip. Any other status
        // keeps the layout's defaults.
        val status = intent.getStringExtra(InvoiceFragment.INVOICE_STATUS)

        if (status == "Paid") {
            binding.imgStatus.setImageResource(R.drawable.ic_outline_check_circle_24)
            binding.imgStatus.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.secondary
                ), android.graphics.PorterDuff.Mode.SRC_IN
            );
            binding.chip.setText("Lunas")
            binding.chip.setTextColor(ContextCompat.getColor(this, R.color.secondary))
            binding.chip.setChipStrokeColorResource(R.color.secondary)
        } else if (status == "Pending") {
            binding.imgStatus.setImageResource(R.drawable.ic_outline_access_time_24)
            binding.imgStatus.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.primary
                ), android.graphics.PorterDuff.Mode.SRC_IN
            );
            binding.chip.setText("Belum lunas")
            binding.chip.setTextColor(ContextCompat.getColor(this, R.color.primary))
            binding.chip.setChipStrokeColorResource(R.color.primary)
        }

        binding.tvInvoiceName.text = intent.getStringExtra(InvoiceFragment.INVOICE_NAMA)
        binding.tvNoInvoice.text = intent.getStringExtra(InvoiceFragment.INVOICE_NO)
        binding.tvNoHp.text = intent.getStringExtra(InvoiceFragment.INVOICE_CONTACT)

        // Missing amount extras read as 0. With tagihan 500000 and dibayar 200000, sisa is 300000
        // and the second line shows paid over total.
        val tagihan = intent.getIntExtra(InvoiceFragment.INVOICE_TAGIHAN, 0)
        val dibayar = intent.getIntExtra(InvoiceFragment.INVOICE_DIBAYAR, 0)
        val sisa = tagihan - dibayar
        binding.tvSisaBayar.text = ConstantFunction.formatRupiah(sisa)
        binding.tvTagihan.text = "${ConstantFunction.formatRupiah(dibayar)} / ${
            ConstantFunction.formatRupiah(tagihan)
        }"
    }

    private fun startCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.resolveActivity(packageManager)

        // The path is stored before launch because the result callback reads it.
        val photoFile = ContextTempFile(this).create(".jpg")
        // getUriForFile needs a FileProvider declared with this exact authority. Without it, the
        // call throws instead of returning a URI.
        val photoURI = FileProvider.getUriForFile(
            this,
            "com.elnevik.marijayasales",
            photoFile
        )
        currentPhotoPath = photoFile.absolutePath
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        launcherIntentCamera.launch(intent)
    }

    /**
     * Uses the older request-code path, so its result comes back in onActivityResult under
     * REQUEST_PICK_IMAGE rather than through a launcher.
     */
    private fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        val chooserIntent =
            Intent.createChooser(intent, "Select Picture")
        startActivityForResult(
            chooserIntent,
            REQUEST_PICK_IMAGE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the gallery result is handled here. The camera result goes to launcherIntentCamera.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            val selectedImageUri = data.data
            Log.d("Response::::::::::", "onActivityResult: $selectedImageUri")
            selectedImageUri?.let {
                // The picked content URI becomes a File through uriToFile, and that file is what
                // uploadFaktur sends.
                imagefile = ConstantFunction.uriToFile(selectedImageUri, this)
                uploadFaktur()
            }
        }
    }

    private fun uploadFaktur() {
        imagefile?.let {
            // The invoice id comes from the intent again rather than a field, the same as in
            // setFakturList.
            val invoiceId = intent.getIntExtra(InvoiceFragment.INVOICE_ID, 0)
            // The image is passed through reduceFileImage with 70 before sending.
            val uploadImage = ConstantFunction.reduceFileImage(it, 70)
            // nominal has already passed validateInput before either picker could be launched, so
            // it is a non-null Int here.
            val dibayar = nominal!!.toInt()
            // A new LiveData per upload. On success the user sees a confirmation and the list is
            // reloaded so the new faktur appears.
            val addFaktur = viewModel.addFaktur(invoiceId, uploadImage, dibayar)
            addFaktur.observe(this) { result ->
                when (result) {
                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        Toast.makeText(this, "Faktur berhasil di upload", Toast.LENGTH_SHORT).show()
                        setFakturList()
                    }

                    is Resource.Error -> {
                        Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only saved once startCamera has assigned it. nominal is saved even when null, and
        // onCreate reads it back as null.
        if (::currentPhotoPath.isInitialized) outState.putString(PHOTO_PATH, currentPhotoPath)
        outState.putString(NOMINAL, nominal)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial closes the whole screen, not just the dialog.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (!allPermissionsGranted()) {
                Toast.makeText(
                    this,
                    "Mohon izinkan akses camera untuk melanjutkan.",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    /**
     * True only when every permission in REQUIRED_PERMISSIONS is granted.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls clear through a new ContextTempFile, the same helper startCamera creates its photo
        // file with.
        ContextTempFile(this).clear()
    }

    companion object {
        /**
         * Request codes for the two older-style result paths, the gallery pick and the permission
         * request.
         */
        private const val REQUEST_PICK_IMAGE = 4
        private const val REQUEST_CODE_PERMISSIONS = 10
        /**
         * Bundle keys used by onSaveInstanceState and read back in onCreate.
         */
        private const val PHOTO_PATH = "currentPhotoPath"
        private const val NOMINAL = "nominal"
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        /**
         * A getter, so ConstantVariable.fotoUrl is read again at each use rather than copied once.
         */
        private val BASE_URL get() = ConstantVariable.fotoUrl
    }

}
