/*
 * Lets the user edit an existing product. Categories load first; only when they arrive is the
 * product fetched. Its fields then fill the form, and its category is selected in the spinner by
 * matching id against categoriesList. Images already on the server sit in loadedImagesAdapter and
 * are deleted one by one through the server. Newly picked images sit in adapterImage and
 * mediaItems, which are kept in step and feed the picker's preselection. On send, the form is
 * validated, new images are compressed into multipart parts, and the text fields go into a reused
 * map; a success reply closes the screen.
 */
package com.galrenia.ezshop.ui.fragment.product

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.AddImageAdapter
import com.galrenia.ezshop.adapter.LoadedImageAdapter
import com.galrenia.ezshop.databinding.FragmentAddProductBinding
import com.galrenia.ezshop.model.category.Category
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.media.MediaItem
import com.galrenia.ezshop.model.product.ProductDetails
import com.galrenia.ezshop.model.product.Image as ProductImage
import com.galrenia.ezshop.ui.viewmodel.AddProductViewModel
import com.galrenia.ezshop.ui.viewmodel.CategoriesViewModel
import com.galrenia.ezshop.ui.viewmodel.ProductViewModel
import com.galrenia.ezshop.util.Constant.isVideo
import com.galrenia.ezshop.util.Constant.toMediaItem
import com.galrenia.ezshop.util.Constant.toRequestBody
import id.zelory.compressor.Compressor
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Both adapters receive this fragment, so taps on their cancel or delete controls come back
 * through cancelClick and deleteImage.
 */
class EditProductFragment : Fragment(), AddImageAdapter.CancelClick, LoadedImageAdapter.DeleteImage {
    private lateinit var mBinding: FragmentAddProductBinding
    /**
     * Holds newly picked, not yet uploaded images as ProductImage with id 0 and a local file path;
     * its size enforces the four-image cap on the add button.
     */
    private val adapterImage = AddImageAdapter(arrayListOf(), this)
    /**
     * Holds images already stored for the product, filled from the product details reply and
     * shrunk only when the server confirms a delete.
     */
    private val loadedImagesAdapter = LoadedImageAdapter(arrayListOf(), this)
    /**
     * Text parts of the multipart request keyed by form field name; it lives as long as the
     * fragment and is overwritten on each send.
     */
    private val map = HashMap<String, RequestBody>()
    /**
     * File parts for the picked images, rebuilt on every send.
     */
    private val imageParts = ArrayList<MultipartBody.Part>()

    /**
     * Lazy, so each ViewModel is fetched from this fragment's ViewModelProvider on first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(AddProductViewModel::class.java)
    }
    private val categoriesViewModel by lazy {
        ViewModelProvider(this).get(CategoriesViewModel::class.java)
    }

    private val productViewModel by lazy {
        ViewModelProvider(this).get(ProductViewModel::class.java)
    }
    /**
     * Mirrors the spinner's order, so an index here is a spinner position; loadProductData relies
     * on this to select the product's category.
     */
    private var categoriesList = arrayListOf<Category>()
    private lateinit var addProductObserver: Observer<General>
    private lateinit var productDetailsObserver: Observer<FullGeneral<ProductDetails>>
    private lateinit var deleteImageObserver: Observer<General>
    /**
     * The image whose server delete is in flight; deleteImageObserver removes it from the list
     * when the reply succeeds.
     */
    private var deletedImage: ProductImage? = null
    /**
     * Id of the selected category, sent as cat_id; it stays 0 until the spinner reports a
     * selection.
     */
    var mainCategory: Int = 0
    private var productID: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAddProductBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.v("backStackEntryCount", requireActivity().supportFragmentManager.backStackEntryCount.toString())

        mBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // Bundle.getInt yields 0 when the key is absent; the !! throws only if the fragment has no
        // arguments at all.
        productID = arguments?.getInt("productID")!!
        // The observers are lateinit, so they must be built before any request chain can observe
        // with them.
        setupObservers()
        loadCategories()
        mBinding.btnAddImage.setOnClickListener {
            // Four matches the picker's own limit in imagePickerConfig, so the button refuses a
            // fifth image before opening the picker.
            if (adapterImage.data.size < 4)
                galleryLauncher.launch(imagePickerConfig())
            else
                Toast.makeText(requireContext(), getString(R.string.cant_more_than_4), Toast.LENGTH_LONG).show()
        }
        mBinding.btnSendCase.setOnClickListener {
            uploadData()
        }


        loadRecyclerView()
    }


    private fun getProductDetails() {
        productViewModel.getProduct(productID)
        productViewModel.dataProduct.observe(viewLifecycleOwner, productDetailsObserver)


    }

    private fun loadCategories() {
        categoriesViewModel.getCategories()
        // A reply without status true and code 200 is ignored, and the product details are then
        // never requested.
        categoriesViewModel.dataCategories.observe(viewLifecycleOwner, { it ->
            if (it.status && it.code == 200) {
                val categories = it.data?.data
                setupCategoriesSpinner(categories!!)
                getProductDetails()  // بعد تحميل الفئات نقوم بتحميل التفاصيل
            }
        })
    }

    /**
     * Replaces the stored categories, then binds their titles to the spinner in the same order.
     */
    private fun setupCategoriesSpinner(categories: ArrayList<Category>) {
        categoriesList.clear()
        categoriesList.addAll(categories)

        // Prepare data for spinner
        val categoryNames = categories.map { it.title }
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, categoryNames)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val categoriesSpinner: AppCompatSpinner = requireView().findViewById(R.id.categoriesSpinner)
        categoriesSpinner.adapter = adapter

        categoriesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes categories directly because the adapter was built from the
                // same list, so position 2 gives the third category's id.
                mainCategory = categories[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupObservers() {
        // On a successful save, shows a toast and leaves the screen; failures show nothing.
        addProductObserver = Observer { general ->
            if (general.status && general.code == 200) {
                Toast.makeText(requireContext(), getString(R.string.added_successfully), Toast.LENGTH_SHORT).show()
                requireActivity().onBackPressed()
            }
        }

        productDetailsObserver = Observer { response ->
            if (response.status && response.code == 200) {
                val productDetails = response.data!!
                loadProductData(productDetails)
            }
        }

        deleteImageObserver = Observer { general ->
            if (general.status && general.code == 200) {
                // The item is removed by equality, then the whole list is redrawn.
                deletedImage?.let { loadedImagesAdapter.data.remove(it) }
                loadedImagesAdapter.notifyDataSetChanged()
            }
        }
    }

    // تحميل بيانات المنتج مباشرة في حقول الإدخال
    private fun loadProductData(product: ProductDetails) {
        // Runs findViewById on the fragment's root view for every field below.
        with(requireView()) {
            findViewById<EditText>(R.id.productNameAR).setText(product.title_ar)
            findViewById<EditText>(R.id.productNameEN).setText(product.title_en)
            findViewById<EditText>(R.id.quantityET).setText(product.quantity.toString())
            findViewById<EditText>(R.id.priceET).setText(product.price)
            findViewById<EditText>(R.id.arProductDescription).setText(product.note)
            findViewById<EditText>(R.id.enProductDescription).setText(product.note)

            // Example: category ids [3, 7, 9] with product.cat_id 7 select index 1; the spinner
            // then reports that selection to its listener, which sets mainCategory to 7.
            categoriesList.forEachIndexed { index, category ->
                if (category.id == product.cat_id) {
                    findViewById<AppCompatSpinner>(R.id.categoriesSpinner).setSelection(index)
                }
            }

            // Replaces rather than appends, so a repeated details reply does not duplicate images.
            loadedImagesAdapter.data.clear()
            loadedImagesAdapter.data.addAll(product.images)
            loadedImagesAdapter.notifyDataSetChanged()

            // Makes the row of server images visible once they are bound.
            findViewById<HorizontalScrollView>(R.id.imagesLayout).visibility = View.VISIBLE
        }
    }

    private fun loadRecyclerView() {
        // Both image rows scroll horizontally: this one for new picks, the next for images already
        // stored.
        val recyclerView: RecyclerView = mBinding.rcDataImageAddCase
        recyclerView.adapter = adapterImage
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recyclerView.setHasFixedSize(true)

        val loadedImagesRv: RecyclerView = requireView().findViewById(R.id.loadedImagesRV)
        loadedImagesRv.adapter = loadedImagesAdapter
        loadedImagesRv.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        loadedImagesRv.setHasFixedSize(true)
    }

    /**
     * Reads the six form fields, checks them in on-screen order, and sends the request only when
     * all are filled.
     */
    private fun uploadData() {
        val productNameAr =
            requireView().findViewById<EditText>(R.id.productNameAR).text.toString()
        val productNameEn =
            requireView().findViewById<EditText>(R.id.productNameEN).text.toString()
        val productQuantity =
            requireView().findViewById<EditText>(R.id.quantityET).text.toString()
        val productPrice =
            requireView().findViewById<EditText>(R.id.priceET).text.toString()
        val arProductDescription =
            requireView().findViewById<EditText>(R.id.arProductDescription).text.toString()
        val enProductDescription =
            requireView().findViewById<EditText>(R.id.enProductDescription).text.toString()


        // Each check stops at the first empty field, marks it with an error and moves focus there,
        // so only one error shows at a time.
        if (productNameAr.isEmpty()) {
            mBinding.productNameAR.error = getString(R.string.required_field)
            mBinding.productNameAR.requestFocus()
            return
        }
        if (productNameEn.isEmpty()) {
            mBinding.productNameEN.error = getString(R.string.required_field)
            mBinding.productNameEN.requestFocus()
            return
        }
        if (productQuantity.isEmpty()) {
            mBinding.quantityET.error = getString(R.string.required_field)
            mBinding.quantityET.requestFocus()
            return
        }
        if (productPrice.isEmpty()) {
            mBinding.priceET.error = getString(R.string.required_field)
            mBinding.priceET.requestFocus()
            return
        }
        if (arProductDescription.isEmpty()) {
            mBinding.arProductDescription.error = getString(R.string.required_field)
            mBinding.arProductDescription.requestFocus()
            return
        }
        if (enProductDescription.isEmpty()) {
            mBinding.enProductDescription.error = getString(R.string.required_field)
            mBinding.enProductDescription.requestFocus()
            return
        }
        // Numbers the file parts in adapter order: images[0], images[1] and so on, up to
        // images[3].
        var i = 0
        // Parts of an earlier, unanswered or refused send are not sent again.
        imageParts.clear()
        adapterImage.data.forEach {
            // Each picked file is shrunk to at most 640 by 480 at quality 20 before upload; the
            // source path comes from ProductImage.image.
            val compressedImageFile: File = Compressor(requireContext())
                .setMaxWidth(640)
                .setMaxHeight(480)
                .setQuality(20)
                .compressToFile(File(it.image))

            val imageBody = RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile)
            // The form name carries the index, while the file name sent is the original file's
            // name rather than the compressed copy's.
            val imageFile = MultipartBody.Part.createFormData(
                "images[$i]",
                File(it.image).name,
                imageBody
            )
            imageParts.add(imageFile)
            i++

        }
        // The keys are reassigned on every send, so a repeated tap replaces the earlier text
        // values rather than adding new ones. The "id" part makes the server update this product.
        map["id"] = toRequestBody(productID)
        map["title_ar"] = toRequestBody(productNameAr)
        map["title_en"] = toRequestBody(productNameEn)
        map["note_ar"] = toRequestBody(arProductDescription)
        map["note_en"] = toRequestBody(enProductDescription)
        map["cat_id"] = toRequestBody(mainCategory)
        map["price"] = toRequestBody(productPrice)
        map["quntaty"] = toRequestBody(productQuantity)


        viewModel.addProduct(map, imageParts)

        // Observing after the call routes the save reply to addProductObserver.
        viewModel.dataAddProduct.observe(viewLifecycleOwner, addProductObserver);
    }

    /**
     * Drops a not yet uploaded image from the list and from mediaItems by path, so the next picker
     * launch no longer preselects it; the row hides when it becomes empty.
     */
    override fun cancelClick(item: ProductImage, position: Int) {
        adapterImage.data.remove(item)
        mediaItems.removeAll { it.path == item.image }
        if (adapterImage.data.size == 0) {
            mBinding.rcDataImageAddCase.visibility = View.GONE
        }
        adapterImage.notifyDataSetChanged()
    }

    /**
     * Deletes a loaded image on the server; it leaves the list once the server confirms.
     */
    override fun deleteImage(item: ProductImage, position: Int) {
        // Stored before the request so the observer knows which item to remove when the server
        // confirms.
        deletedImage = item
        productViewModel.deleteProductImage(item.id)
        productViewModel.dataDeleteImage.observe(viewLifecycleOwner, deleteImageObserver)
    }


    /**
     * The current picker selection, matched to picker images by id; it feeds selectedImages so
     * earlier picks come back checked.
     */
    val mediaItems = arrayListOf<MediaItem>()

    /**
     * An empty result leaves the current selection and the list untouched.
     */
    private val galleryLauncher = registerImagePicker { images ->
        if (images.isEmpty()) return@registerImagePicker
        // The picker is preloaded with earlier picks, so the returned list is taken as the whole
        // selection: mediaItems keeps only what it holds, and the adapter is rebuilt from it.
        mediaItems.retainAll { item -> images.any { it.id == item.id } }
        adapterImage.data.clear()
        // Example: mediaItems ids [5, 8] and a result of [8, 12]: retainAll keeps [8], 8 is
        // already present and skipped, and 12 is inserted at index 1, giving [8, 12]; the adapter
        // then holds both paths.
        images.forEachIndexed { index, image ->
            if (mediaItems.find { it.id == image.id } == null) {
                mediaItems.add(
                    index,
                    image.toMediaItem(!image.isVideo)
                )
            }
            // Id 0 marks the image as local and not yet on the server.
            adapterImage.data.add(ProductImage(0, image.path))
            mBinding.rcDataImageAddCase.visibility = View.VISIBLE
            adapterImage.notifyDataSetChanged()
        }


    }

    /**
     * Builds the picker setup on each launch so the preselection reflects the current mediaItems;
     * videos and the camera are excluded.
     */
    private fun imagePickerConfig(): ImagePickerConfig {
        return ImagePickerConfig {
            this.mode = ImagePickerMode.MULTIPLE // multi images mode
            this.language = "ar" // Set image picker language
            this.theme = R.style.ImagePickerTheme
            this.folderTitle = "Add" // folder selection title
            this.limit = 4 // max images can be selected
            this.arrowColor = Color.WHITE // set toolbar arrow up color
            // Null names or paths become empty strings, since the picker's Image takes non-null
            // values.
            this.selectedImages = mediaItems.map { mediaItem ->
                Image(mediaItem.id, mediaItem.name ?: "", mediaItem.path ?: "")
            } // original selected images
            this.imageTitle = "Add" // image selection title
            this.isShowCamera =
                false // show camera or not
            this.isShowDoneButtonAlways =
                true // Show done button always or not.
            this.isOnlyVideo = false // only video
            this.isIncludeVideo = false
            this.doneButtonText = "Done" // change done button text
            this.isFolderMode = false // set folder mode
        }
    }



}
