/*
 * Lets the user edit an existing category. The category arrives as a JSON string in the fragment
 * arguments and is parsed with Gson; its two titles and its image then fill the form. Tapping the
 * image starts an image picker, and the picked result is handled in onActivityResult, which
 * previews the image and turns the file into a multipart part kept in partImage. Saving checks
 * both titles and that a new image was picked, sends the update through the view model, and goes
 * back once the answer succeeds. setupLayout and setPageData both need the created view, so they
 * run from onViewCreated.
 */
package com.galrenia.ezshop.ui.fragment.categories

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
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
import com.google.gson.Gson
import com.galrenia.ezshop.R
import com.galrenia.ezshop.databinding.FragmentCreateCategoryBinding
import com.galrenia.ezshop.model.category.Category
import com.galrenia.ezshop.ui.viewmodel.CategoriesViewModel
import com.galrenia.ezshop.util.Constant.observeAnswer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditCategoryFragment : Fragment() {
    private lateinit var mBinding: FragmentCreateCategoryBinding
    private lateinit var category: Category
    /**
     * Scoped to the host activity, so any fragment asking the same activity gets this same
     * instance.
     */
    private val viewModel: CategoriesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CategoriesViewModel::class.java)
    }
    /**
     * Stays null until an image is picked, and saveCategory refuses to send without it, so every
     * edit must carry a new image.
     */
    private var partImage: MultipartBody.Part? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCreateCategoryBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLayout()
        setPageData()
    }

    private fun setPageData() {
        // The !! throws if the fragment was created without a "categoryData" string;
        // ManageCategoriesFragment.onCategorySelected puts it there.
        val categoryData = arguments?.getString("categoryData")!!
        Log.v("categoryJSONB", categoryData)

        // This must run before saveCategory reads category.id, because reading an unset lateinit
        // property throws.
        category = Gson().fromJson(categoryData, Category::class.java)
        Log.v("categoryJSONC", Gson().toJson(category))

        requireView().findViewById<EditText>(R.id.categoryNameARET).setText(category.title_ar)
        requireView().findViewById<EditText>(R.id.categoryNameENET).setText(category.title_en)
        Glide.with(requireActivity())
            .load(category.image)
            .into(requireView().findViewById(R.id.categoryImageBtn))
    }

    private fun setupLayout() {
        // The picker crops the image, compresses it with a limit of 480 and caps the result at 600
        // by 600.
        requireView().findViewById<ImageView>(R.id.categoryImageBtn).setOnClickListener {
            ImagePicker.with(requireActivity())
                .crop()
                .compress(480)
                .maxResultSize(600, 600)
                .start()
        }

        requireView().findViewById<TextView>(R.id.saveBtn).setOnClickListener {
            saveCategory()
        }
    }

    private fun saveCategory() {
        val categoryNameAR = requireView().findViewById<EditText>(R.id.categoryNameARET)
        // Each field is checked in turn, and the method returns on the first empty one, so only
        // that field shows the error.
        if (categoryNameAR.text.isEmpty()) {
            categoryNameAR.error = getString(R.string.required_field)
            return
        }
        val categoryNameARString = categoryNameAR.text.toString()

        val categoryNameEN = requireView().findViewById<EditText>(R.id.categoryNameENET)
        if (categoryNameEN.text.isEmpty()) {
            categoryNameEN.error = getString(R.string.required_field)
            return
        }
        val categoryNameENString = categoryNameEN.text.toString()

        if (partImage == null) {
            Toast.makeText(
                requireContext(), getString(R.string.select_image), Toast.LENGTH_SHORT
            ).show()
            return
        }

        // partImage was checked for null just above, but the !! is still needed because smart
        // casts do not apply to a mutable property.
        viewModel.updateCategory(category.id, categoryNameARString, categoryNameENString, partImage!!)
        viewModel.dataUpdateCategory.observeAnswer(viewLifecycleOwner) {
            // The fragment goes back only when status is true and code is 200; any other answer
            // leaves the form open.
            if (it.status && it.code == 200)
                requireActivity().onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled, so a cancelled pick keeps the previous preview and partImage;
        // the !! throws if the result carries no URI.
        if (resultCode == Activity.RESULT_OK) {
            val imageUri = data?.data!!
            Glide.with(requireActivity()).load(imageUri)
                .into(requireView().findViewById(R.id.categoryImageBtn))

            setPartImage(imageUri)
        }
    }

    private fun setPartImage(uri: Uri) {
        val imageFile = uri.toFile()
        val filePart = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
        partImage = MultipartBody.Part.createFormData("image", imageFile.name, filePart)
    }
}
