/*
 * Lists promos in a RecyclerView and opens the detail or create screens on top of it.
 * onViewCreated sets up the list and the add button first, then asks PromosViewModel for promos
 * and observes dataPromos. Each response with status true and code 200 replaces the contents of
 * the promos list in place and refreshes the adapter. A tapped promo comes back through viewPromo,
 * which passes it to ViewPromoDetailsFragment as JSON under "promoJson". Each new screen is added
 * over this one in frame_container with a back-stack entry, so this fragment's view stays
 * underneath.
 */
package com.galrenia.ezshop.ui.fragment.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.PromosAdapter
import com.galrenia.ezshop.databinding.FragmentManagePromosBinding
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.PaginationResponse
import com.galrenia.ezshop.model.promo.Promo
import com.galrenia.ezshop.ui.viewmodel.PromosViewModel

class ManagePromosFragment : Fragment(), PromosAdapter.OnPromoSelected {
    /**
     * The ViewModel is scoped to the activity, so fragments in the same activity get the same
     * PromosViewModel instance and its dataPromos.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[PromosViewModel::class.java] }
    private lateinit var mBinding: FragmentManagePromosBinding
    private val promos = ArrayList<Promo>()
    /**
     * The adapter is built over this same list object, so refreshes mutate the list and then
     * notify the adapter instead of assigning a new list.
     */
    private val promosAdapter = PromosAdapter(promos, this)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentManagePromosBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout()
        loadPromos()
    }

    private fun setupLayout() {
        view!!.findViewById<RecyclerView>(R.id.promosRV).apply {
            adapter = promosAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        view!!.findViewById<TextView>(R.id.addPromoBtn).setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.frame_container, CreatePromoFragment())
                .commit()
        }
    }

    private fun loadPromos() {
        viewModel.getPromos()
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed;
        // a response whose status is false or whose code is not 200 leaves the list as it is.
        viewModel.dataPromos.observe(viewLifecycleOwner) { general: FullGeneral<PaginationResponse<ArrayList<Promo>>> ->
            if (general.status && general.code == 200) {
                promos.clear()
                promos.addAll(general.data?.data!!)
                promosAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * PromosAdapter calls this when a promo is chosen; the Gson JSON is how the whole Promo object
     * fits into the arguments Bundle.
     */
    override fun viewPromo(promo: Promo) {
        val fragment = ViewPromoDetailsFragment()
        val bundle = Bundle()
        bundle.putString("promoJson", Gson().toJson(promo))
        fragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.frame_container, fragment)
            .commit()
    }
}
