/*
 * Lets the user pick and crop an image, then uploads it as a new slide through the activity-scoped
 * SlidesViewModel. The picker is started from the activity, and its result comes back to
 * onActivityResult. That method previews the image in the same ImageView used as the pick button
 * and stores it as a multipart part in partImage. Save calls createSlide only when partImage is
 * set and shows a toast otherwise. After a successful answer it asks the view model to reload
 * slides and goes back.
 */
package com.galrenia.ezshop.ui.fragment.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.galrenia.ezshop.R
import com.galrenia.ezshop.databinding.FragmentCreateSlideBinding
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.general.PaginationResponse
import com.galrenia.ezshop.model.slide.Slide
import com.galrenia.ezshop.ui.viewmodel.SlidesViewModel
import com.galrenia.ezshop.util.Constant.observeAnswer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CreateSlideFragment : Fragment() {
    private lateinit var mBinding: FragmentCreateSlideBinding
    private val viewModel by lazy { ViewModelProvider(requireActivity())[SlidesViewModel::class.java] }
    /**
     * This stays null until a picked image arrives, and uploadSlide uses it to decide between
     * uploading and showing the toast.
     */
    private var partImage: MultipartBody.Part? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCreateSlideBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout()
    }

    private fun setupLayout() {
        view!!.findViewById<ImageView>(R.id.slideImageBtn).setOnClickListener {
            // The picked image is cropped, its file size is limited through compress(480), and its
            // size is capped at 600 by 600 pixels before the result is returned.
            ImagePicker.with(requireActivity())
                .crop()
                .compress(480)
                .maxResultSize(600, 600)
                .start()
        }
        view!!.findViewById<TextView>(R.id.saveBtn).setOnClickListener {
            uploadSlide()
        }
    }

    private fun uploadSlide() {
        if (partImage != null) {
            viewModel.createSlide(partImage!!)
            // On an answer with status true and code 200, the slide list is fetched again so the
            // previous screen can show the new slide, and then this screen is closed with
            // onBackPressed.
            viewModel.dataCreateSlide.observeAnswer(viewLifecycleOwner) { general: General ->
                if (general.status && general.code == 200) {
                    viewModel.getSlides()
                    requireActivity().onBackPressed()
                }
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.must_select_image), Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves both the preview and partImage unchanged.
        if (resultCode == Activity.RESULT_OK) {
            val fileUri = data?.data!!
            Glide.with(requireActivity())
                .load(fileUri)
                .into(view!!.findViewById<ImageView>(R.id.slideImageBtn))
            setPartImage(fileUri)
        }
    }

    private fun setPartImage(fileUri: Uri) {
        // androidx toFile accepts only file-scheme URIs and throws IllegalArgumentException for
        // any other scheme.
        val file = fileUri.toFile()
        val reqFile = file.asRequestBody(
            "image/*".toMediaTypeOrNull()
        )
        partImage = MultipartBody.Part.createFormData("image", file.name, reqFile)
    }
}
