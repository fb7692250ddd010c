/*
 * Lets the user create a category from an Arabic name, an English name and a picked image. Tapping
 * the image starts a cropping picker. Its result arrives in onActivityResult, which previews the
 * image and stores it as a multipart "image" part. Saving checks both names and that part in
 * order, sends them through the activity-scoped CategoriesViewModel, and goes back once the server
 * answers with status true and code 200.
 */
package com.galrenia.ezshop.ui.fragment.categories

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.galrenia.ezshop.R
import com.galrenia.ezshop.databinding.FragmentCreateCategoryBinding
import com.galrenia.ezshop.ui.viewmodel.CategoriesViewModel
import com.galrenia.ezshop.util.Constant.observeAnswer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CreateCategoryFragment : Fragment() {

    private lateinit var mBinding: FragmentCreateCategoryBinding
    /**
     * Scoped to the activity, so the same model instance and its LiveData are shared by fragments
     * of that activity.
     */
    private val viewModel: CategoriesViewModel by lazy { ViewModelProvider(requireActivity()).get(CategoriesViewModel::class.java) }
    /**
     * Null until an image is picked. saveCategory refuses to send without it.
     */
    private var partImage: MultipartBody.Part? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentCreateCategoryBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout()
    }

    private fun setupLayout() {
        requireView().findViewById<ImageView>(R.id.categoryImageBtn).setOnClickListener {
            ImagePicker.with(requireActivity())
                .crop()	//Crop image
                .compress(480)	//Final image size will be less than 480 KB
                .maxResultSize(600, 600)	//Final image resolution will be at most 600 x 600
                .start()
        }
        requireView().findViewById<TextView>(R.id.saveBtn).setOnClickListener {
            saveCategory()
        }
    }

    private fun saveCategory() {
        val nameARET = requireView().findViewById<EditText>(R.id.categoryNameARET)
        // Checks run in this order: Arabic name, then English name, then image. Only the first
        // failing check is reported.
        if (nameARET.text.isNotEmpty()){
            val nameAr = nameARET.text.toString()
            val nameENET = requireView().findViewById<EditText>(R.id.categoryNameENET)
            if (nameENET.text.isNotEmpty()){
                val nameEn = nameENET.text.toString()
                if (partImage == null){
                    Toast.makeText(requireContext(), getString(R.string.select_image), Toast.LENGTH_SHORT).show()
                    return
                }
                viewModel.createCategory(nameAr, nameEn, partImage!!)
                // Only a status-true, code-200 answer closes the screen. Any other answer leaves
                // the form open for another try.
                viewModel.dataCreateCategory.observeAnswer(viewLifecycleOwner){
                    if (it.status){
                        if (it.code == 200){
                            requireActivity().onBackPressed()
                        }
                    }
                }
            }else{
                nameENET.error = getString(R.string.required_field)
            }
        }else{
            nameARET.error = getString(R.string.required_field)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the previous preview and part unchanged.
        if (resultCode == Activity.RESULT_OK){
            val fileUri = data?.data!!
            Glide.with(requireActivity()).load(fileUri).into(requireView().findViewById<ImageView>(R.id.categoryImageBtn))
            setPartImage(fileUri)
        }
    }

    private fun setPartImage(uri: Uri) {
        // toFile accepts only file-scheme URIs and throws for others, so the picker result must be
        // a local file.
        val file = uri.toFile()
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The server receives the field name "image" and the file's own name.
        partImage = MultipartBody.Part.createFormData("image", file.name, requestFile)
    }
}
