/*
 * Collects a new product's bilingual titles and descriptions, quantity, price, category and up to
 * four images, and sends them as a multipart request through AddProductViewModel. Picked images
 * are kept in two lists. mediaItems feeds the picker's preselection, and the adapter's data drives
 * the preview and is the source for upload. onViewCreated must run setupObservers before the send
 * button can be used, because uploadData observes the result with addProductObserver. The category
 * spinner writes the chosen id into mainCategory, and uploadData sends that id as cat_id.
 */
package com.galrenia.ezshop.ui.fragment.product

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.model.Image
import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.AddImageAdapter
import com.galrenia.ezshop.databinding.FragmentAddProductBinding
import com.galrenia.ezshop.model.category.Category
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.media.MediaItem
import com.galrenia.ezshop.ui.viewmodel.AddProductViewModel
import com.galrenia.ezshop.ui.viewmodel.CategoriesViewModel
import com.galrenia.ezshop.util.Constant.isVideo
import com.galrenia.ezshop.util.Constant.toMediaItem
import com.galrenia.ezshop.util.Constant.toRequestBody

import id.zelory.compressor.Compressor

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddProductFragment : Fragment(), AddImageAdapter.CancelClick {
    private lateinit var mBinding: FragmentAddProductBinding
    /**
     * Id of the category chosen in the spinner. It stays 0 until onItemSelected first fires.
     */
    var mainCategory : Int = 0
    private val adapterImage =
        AddImageAdapter(ArrayList(), this@AddProductFragment)

    /**
     * Reused across sends. Each send overwrites the same seven keys, so old values never linger.
     */
    private val map = HashMap<String, RequestBody>()
    /**
     * The image parts built by uploadData, one per preview image, in preview order.
     */
    private val imageParts = ArrayList<MultipartBody.Part>()
    private val viewModel: AddProductViewModel by lazy {
        ViewModelProvider(this@AddProductFragment)[AddProductViewModel::class.java]
    }
    private val categoriesViewModel: CategoriesViewModel by lazy {
        ViewModelProvider(this@AddProductFragment)[CategoriesViewModel::class.java]
    }
    /**
     * Mirrors the picker's current selection so it can be passed back as selectedImages on the
     * next launch.
     */
    val mediaItems = arrayListOf<MediaItem>()
    /**
     * Assigned in setupObservers, which onViewCreated calls before the send button is wired.
     */
    private lateinit var addProductObserver: Observer<General>

    // Tracks newly picked images in mediaItems and rebuilds the preview list
    private val galleryLauncher = registerImagePicker { result: List<Image> ->

        if (result.isEmpty()) {
            return@registerImagePicker
        }


        // An empty result already returned above, so the old preview is only discarded when a new
        // selection arrives.
        adapterImage.data.clear()

        // The picker starts with mediaItems preselected, so the result holds the whole selection.
        // Images no longer in it are dropped from mediaItems, and only ids not already tracked are
        // added; previews are rebuilt for every returned image.
        mediaItems.retainAll { item -> result.any { it.id == item.id } }
        result.forEachIndexed { index, image ->
            if (mediaItems.find { image.id == it.id } == null) {
                // Inserting at index keeps mediaItems in result order. The size is at least index
                // here, because each earlier result image is either still tracked or was just
                // added.
                mediaItems.add(index, toMediaItem(image, !image.isVideo))
            }
            adapterImage.data.add(
                com.galrenia.ezshop.model.product.Image(
                    0,
                    image.path
                )
            )
            mBinding.rcDataImageAddCase.visibility = View.VISIBLE
            adapterImage.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAddProductBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MyProductsFragment is added on top of this fragment rather than replacing it.
        mBinding.toolbar.setNavigationOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.frame_container, MyProductsFragment())
                .commit()
        }

        setupObservers()

        mBinding.btnAddImage.setOnClickListener {
            // The count comes from the preview list. The picker is also capped at 4 by
            // imagePickerConfig.
            if (adapterImage.data.size < 4) {
                galleryLauncher.launch(imagePickerConfig())
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.cant_more_than_4),
                    Toast.LENGTH_LONG
                )
                    .show()
            }

        }

        loadCategories()

        mBinding.btnSendCase.setOnClickListener {
            uploadData()
        }
        loadRecyclerView()
    }

    private fun setupObservers() {
        // Only a response with status true and code 200 produces any reaction. Other responses are
        // ignored silently.
        addProductObserver = Observer {
            if (it.status) {
                if (it.code == 200) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.added_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    private fun loadCategories() {
        // The request is started before observing. The observer then receives the value whenever
        // it is posted.
        categoriesViewModel.getCategories()
        categoriesViewModel.dataCategories.observe(viewLifecycleOwner) {
            if (it.status && it.code == 200) {
                // A successful response with null data would throw here because of the non-null
                // assertion.
                setupCategoriesSpinner(it.data?.data!!)
            }
        }
    }

    /**
     * Names are added in the same order as categories, so a spinner position indexes straight back
     * into categories.
     */
    private fun setupCategoriesSpinner(categories: ArrayList<Category>) {
        val categoriesName = ArrayList<String>()
        categories.forEach {
            categoriesName.add(it.title)
        }

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            categoriesName
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view!!.findViewById<AppCompatSpinner>(R.id.categoriesSpinner).adapter = adapter

        view!!.findViewById<AppCompatSpinner>(R.id.categoriesSpinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // For example, selecting position 2 stores categories[2].id, not the position
                    // itself.
                    mainCategory = categories[position].id
                }

            }
    }

    private fun loadRecyclerView() {
        mBinding.rcDataImageAddCase.adapter = adapterImage
        mBinding.rcDataImageAddCase.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The strip scrolls horizontally so that up to four thumbnails sit side by side.
        mBinding.rcDataImageAddCase.setHasFixedSize(true)
    }

    /**
     * The image leaves the preview list and mediaItems, so the picker no longer preselects it.
     */
    override fun cancelClick(item: com.galrenia.ezshop.model.product.Image, position: Int) {
        // The preview entry is removed by equality. The matching mediaItems entry is found by
        // comparing its path with the preview's image path.
        adapterImage.data.remove(item)
        mediaItems.removeAll { it.path == item.image }
        // Hiding the list once empty matches the launcher, which shows it again when images are
        // picked.
        if (adapterImage.data.size == 0) {
            mBinding.rcDataImageAddCase.visibility = View.GONE
        }
        adapterImage.notifyDataSetChanged()
    }

    private fun uploadData() {

        val titleAR = view!!.findViewById<EditText>(R.id.productNameAR).text.toString()
        val titleEN = view!!.findViewById<EditText>(R.id.productNameEN).text.toString()
        val productQuantity = view!!.findViewById<EditText>(R.id.quantityET).text.toString()
        val productPrice = view!!.findViewById<EditText>(R.id.priceET).text.toString()
        val productDescriptionAR =
            view!!.findViewById<EditText>(R.id.arProductDescription).text.toString()
        val productDescriptionEN =
            view!!.findViewById<EditText>(R.id.enProductDescription).text.toString()

        // Fields are checked top to bottom. Only the first empty one gets the error and focus, and
        // the method returns before anything is built or sent. Quantity and price are checked only
        // for emptiness and are sent as typed text.
        if (titleAR.isEmpty()){
            mBinding.productNameAR.error = getString(R.string.required_field)
            mBinding.productNameAR.requestFocus()
            return
        }
        if (titleEN.isEmpty()){
            mBinding.productNameEN.error = getString(R.string.required_field)
            mBinding.productNameEN.requestFocus()
            return
        }
        if (productQuantity.isEmpty()){
            mBinding.quantityET.error = getString(R.string.required_field)
            mBinding.quantityET.requestFocus()
            return
        }
        if (productPrice.isEmpty()){
            mBinding.priceET.error = getString(R.string.required_field)
            mBinding.priceET.requestFocus()
            return
        }
        if (productDescriptionAR.isEmpty()){
            mBinding.arProductDescription.error = getString(R.string.required_field)
            mBinding.arProductDescription.requestFocus()
            return
        }
        if (productDescriptionEN.isEmpty()){
            mBinding.enProductDescription.error = getString(R.string.required_field)
            mBinding.enProductDescription.requestFocus()
            return
        }



        // Numbers the form field names. For example, three previews become parts named images[0],
        // images[1] and images[2].
        var number = 0
        // Parts of an earlier, unanswered or refused send are not sent again.
        imageParts.clear()
        adapterImage.data.forEach {
            val file = File(it.image)
            // Each image is recompressed to fit 640 by 480 at quality 20 before it is sent. The
            // original file is left as it is.
            val compressedImageFile =
                Compressor(requireContext()).setMaxWidth(640).setMaxHeight(480).setQuality(20)
                    .compressToFile(file)
            val mediaType: MediaType? = "image/*".toMediaTypeOrNull()
            val requestBody: RequestBody = RequestBody.create(mediaType, compressedImageFile)
            // The part carries the original file's name, while its body is the compressed file.
            val part = MultipartBody.Part.createFormData(
                "images[$number]",
                file.name,
                requestBody
            )
            imageParts.add(part)
            number++
        }

        map["title_ar"] = titleAR.toRequestBody()
        map["title_en"] = titleEN.toRequestBody()
        map["note_ar"] = productDescriptionAR.toRequestBody()
        map["note_en"] = productDescriptionEN.toRequestBody()
        // This is 0 if the spinner never reported a selection.
        map["cat_id"] = mainCategory.toRequestBody()
        map["price"] = productPrice.toRequestBody()
        map["quntaty"] = productQuantity.toRequestBody()

        // Each send registers the same observer with the same owner again. LiveData ignores that
        // repeat, so one response triggers one toast.
        viewModel.addProduct(map, imageParts)
        viewModel.dataAddProduct.observe(viewLifecycleOwner, addProductObserver)

    }
    /**
     * The picker is set to images only, with no camera and no folder view, and it allows at most 4
     * images.
     */
    private fun imagePickerConfig(): ImagePickerConfig {
        return ImagePickerConfig {
            mode = ImagePickerMode.MULTIPLE
            language = "ar"
            theme = R.style.ImagePickerTheme
            folderTitle = "Add"
            limit = 4
            arrowColor = Color.WHITE

            // Rebuilt from mediaItems on every launch so that the picker reopens with the current
            // selection. Null names and paths become empty strings.
            val selectedImageList = arrayListOf<Image>()
            mediaItems.forEach { mediaItem ->
                selectedImageList.add(
                    Image(
                        mediaItem.id,
                        mediaItem.name ?: "",
                        mediaItem.path ?: ""
                    )
                )
            }
            // Because of this preselection, the launcher's result is the full selection, not just
            // the new picks.
            this.selectedImages = selectedImageList

            imageTitle = "Add"

            isShowCamera = false

            showDoneButtonAlways = true

            isOnlyVideo = false

            isIncludeVideo = false

            doneButtonText = "Done"

            isFolderMode = false

        }
    }
}
