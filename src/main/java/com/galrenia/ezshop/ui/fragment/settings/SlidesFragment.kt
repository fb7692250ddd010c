/*
 * Shows the shop's slides in a list, opens CreateSlideFragment to add one, and deletes a slide
 * when the adapter calls back through OnSlideSelected. onViewCreated wires the toolbar, list and
 * add button, then asks the activity-scoped SlidesViewModel for slides. It observes dataSlides for
 * the life of the view, and each successful answer refills the local list and redraws the adapter.
 */
package com.galrenia.ezshop.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.SlidesAdapter
import com.galrenia.ezshop.databinding.FragmentSlidesBinding
import com.galrenia.ezshop.model.slide.Slide
import com.galrenia.ezshop.ui.viewmodel.SlidesViewModel
import com.galrenia.ezshop.util.Constant.observeAnswer

import kotlinx.android.synthetic.main.fragment_slides.view.*

import java.util.ArrayList

class SlidesFragment : Fragment(), SlidesAdapter.OnSlideSelected {
    private lateinit var mBinding: FragmentSlidesBinding
    /**
     * Scoped to the activity rather than this fragment, so other fragments that get
     * SlidesViewModel from the same activity share this instance and its data.
     */
    private val viewModel: SlidesViewModel by lazy { ViewModelProvider(requireActivity()).get(SlidesViewModel::class.java) }

    /**
     * The list handed to the adapter at construction; each successful load clears and refills it
     * in place.
     */
    private val slides: ArrayList<Slide> = ArrayList()
    private val slidesAdapter = SlidesAdapter(slides, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSlidesBinding.inflate(inflater, container, false).apply {
            executePendingBindings()
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout()
        loadSlides()
    }

    private fun setupLayout() {
        requireView().toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        requireView().slidesRV.adapter = slidesAdapter
        requireView().slidesRV.layoutManager = LinearLayoutManager(requireContext())

        requireView().addBannerBtn.setOnClickListener {
            // add keeps this fragment underneath the new one, and the back-stack entry lets back
            // close CreateSlideFragment and return here.
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.frame_container, CreateSlideFragment())
                .commit()
        }

    }

    private fun loadSlides() {
        viewModel.getSlides()
        // Only an answer with status true and code 200 replaces the list; any other answer leaves
        // the slides already shown unchanged.
        viewModel.dataSlides.observe(viewLifecycleOwner, Observer {
            if (it.status && it.code == 200) {
                slides.clear()
                slides.addAll(it.data?.data!!)
                slidesAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun openFragment(fragment: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.frame_container, fragment)
            .commit()
    }

    /**
     * On a successful delete it requests the slides again through the shared view model, then
     * navigates back.
     */
    override fun deleteSlide(slideID: Int, position: Int) {
        viewModel.deleteSlide(slideID)
        viewModel.dataDeleteSlide.observeAnswer(viewLifecycleOwner, Observer {
            if (it.status && it.code == 200) {
                viewModel.getSlides()
                requireActivity().onBackPressed()
            }
        })
    }
}
