/*
 * Shows the device's contacts in a searchable list and sends a tapped contact either to a web
 * transfer page or to a navigation destination, logging analytics along the way. The view model's
 * LiveData drives the loading, error and success states. Success caches the list in contacts,
 * which then feeds showContacts and the search filter. Typing in the search box filters the
 * adapter and arms a pending search log, which is only flushed when a contact is next selected.
 * The cached list is kept on the fragment instance, so when the view is recreated the list is
 * shown again without observing anew.
 */
package com.selrabex.pay.p2p

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.webview.WebViewService
import javax.inject.Inject
import unnamed.AppMetadata
import unnamed.FragmentContactChooserBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.GrowContact
import unnamed.R
import unnamed.SessionInfo
import unnamed.Status2
import com.selrabex.viewmodel.ViewModelFactory
import unnamed.WalletAnalytics

class ContactChooserFragment : Fragment(),
    ContactChooserAdapter.OnContactClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var webViewService: WebViewService

    @Inject
    lateinit var appMetadata: AppMetadata

    @Inject
    lateinit var growAnalytics: WalletAnalytics

    private lateinit var binding: FragmentContactChooserBinding
    private lateinit var contactChooserViewModel: ContactChooserViewModel
    private lateinit var contactChooserAdapter: ContactChooserAdapter
    /**
     * Set by the search watcher when a new non-blank query is typed and cleared by
     * updateAnalytics, so each recorded query is logged at most once, and only after a contact is
     * picked.
     */
    private var analyticsPending: Boolean = false
    /**
     * Null until the first SUCCESS result with data arrives. This is the unfiltered source list
     * that filterContacts narrows, so the adapter may be showing only a subset of it.
     */
    private var contacts: List<GrowContact>? = null
    /**
     * Holds the last non-blank query recorded, so typing the same text again does not arm another
     * log.
     */
    private var searchQuery: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before viewModelFactory is read two lines below.
        AndroidSupportInjection.inject(this)
        contactChooserAdapter = ContactChooserAdapter(this)
        contactChooserViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ContactChooserViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactChooserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On first creation nothing is cached, so the view model is observed. After a view rebuild
        // the cached list is reused directly.
        if (contacts == null) {
            observeContacts()
        } else {
            showContacts()
        }

        bindSearch()
    }

    override fun onContactSelected(growContact: GrowContact, position: Int) {
        // The cast requires the RecyclerView to use a LinearLayoutManager.
        val layoutManager = binding.recyclerViewContacts.layoutManager as LinearLayoutManager
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // The logged index is the span of visible rows plus the tapped adapter position. For
        // example, with rows 3 to 10 visible and position 5 tapped, 7 + 5 = 12 is sent.
        val totalItems = (lastVisibleItem - firstVisibleItem)
        val selectedItemAt = totalItems + position
        growAnalytics.logContactSelected(growContact.isGrinUser, selectedItemAt, false)
        // Flushes any pending search log now that a contact has been chosen.
        updateAnalytics()

        if (growContact.isGrinUser) {
            val params = hashMapOf(
                "receiverId" to growContact.phoneNumber,
                "brand" to appMetadata.brand,
                "userAgent" to appMetadata.userAgent
            )
           // Session values are added only when they are non-null, so a missing value leaves its
           // key out of the map entirely.
           SessionInfo.INSTANCE.authToken?.let { params["auth"] = it }
           SessionInfo.INSTANCE.advertisingId?.let { params["jwtPay"] = it }
          SessionInfo.INSTANCE.userId?.let { params["jwtUser"] = it }
            webViewService.loadUrl(
         "", "https://wallet.example/transfer/composer", params)
        } else {
            // Only the first space-separated word is passed on, so "First Second" becomes "First".
            // A name with no spaces is passed whole.
            val name = growContact.contactName.split(" ").first()
            findNavController().navigate(
                ContactChooserFragmentDirections
                    .actionContactChooserFragmentToNoGrinAccountFragment(name)
            )
        }
    }

    private fun observeContacts() {
        // LOADING and ERROR only toggle the progress bar, the list and the message view. SUCCESS
        // hands the data on to showContacts.
        contactChooserViewModel.getDeviceContacts().observe(this, Observer {
            when (it.status) {
                Status2.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.recyclerViewContacts.visibility = View.GONE
                    binding.textViewMessage.visibility = View.GONE
                }

                Status2.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.recyclerViewContacts.visibility = View.GONE
                    binding.textViewMessage.visibility = View.VISIBLE
                    binding.textViewMessage.text = getString(R.string.error_generic)
                }

                Status2.SUCCESS -> {
                    // A SUCCESS with null data is ignored, so the screen keeps whatever state
                    // LOADING left it in.
                    it.data?.also { contacts ->
                        this.contacts = contacts
                        showContacts()
                    }
                }
            }
        })
    }

    private fun showContacts() {
        contacts?.let { contacts ->
            contactChooserAdapter.updateContacts(contacts)
            binding.progressBar.visibility = View.GONE
            binding.recyclerViewContacts.visibility = View.VISIBLE
            binding.recyclerViewContacts.adapter = contactChooserAdapter

            // Local to this call, so each showContacts call logs the opening once, on its first
            // scroll event.
            var scrollLogged = false
            binding.recyclerViewContacts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!scrollLogged) {
                        val itemAt =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        // Reports the full cached list size, not the filtered count.
                        growAnalytics.logRecipientSelectorOpened(contacts.size, itemAt, 0)
                        scrollLogged = true
                    }
                }
            })

            hideKeyboard(binding.editTextSearch)
        } ?: kotlin.run {
            growAnalytics.logRecipientSelectorOpened(0, 0, 0)
            binding.progressBar.visibility = View.GONE
            binding.recyclerViewContacts.visibility = View.GONE
            binding.textViewMessage.visibility = View.VISIBLE
            binding.textViewMessage.text = getString(R.string.common_unavailable_data)
        }
    }

    private fun bindSearch() {
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Text typed before the contacts arrive neither filters nor records a query.
                contacts?.let {
                    filterContacts(editable.toString())
                    val query = editable.toString()
                    // Blank text and unchanged text are both skipped. For example, typing "a" and
                    // then "ab" leaves "ab" as the recorded query.
                    if (query.isNotBlank() && searchQuery != query) {
                        searchQuery = editable.toString()
                        analyticsPending = true
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int,
                                           count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int,
                                       before: Int, count: Int) {

            }
        })
    }

    override fun onDestroyView() {
        // The adapter is created in onCreate and outlives the view, so it is detached here to drop
        // the old RecyclerView's hold on it.
        binding.recyclerViewContacts.adapter = null
        super.onDestroyView()
    }

    private fun updateAnalytics() {
        if (analyticsPending) {
            // Both counts come from the adapter's current list, so they reflect whatever filter is
            // active at selection time.
            val totalSavedContact =
                contactChooserAdapter.contacts.filter { it.isGrinUser }.size
            val totalDeviceContact =
                contactChooserAdapter.contacts.size
            growAnalytics.logRecipientSelectorSearched(
                searchQuery, totalDeviceContact, totalSavedContact)
            analyticsPending = false
        }
    }

    // The list is shown: the keyboard is put away so the contacts are not hidden under it.
    private fun hideKeyboard(view: View) {
        val inputMethodManager = requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun filterContacts(query: String) {
        // An empty query restores the full cached list. Otherwise the filter is a case-insensitive
        // substring match on the name, so "an" matches both "Stan" and "ANDY".
        if (query.isEmpty()){
            contacts?.also { contactChooserAdapter.updateContacts(it) }
        }else{
            contacts?.filter { it.contactName.contains(query, true) }?.also {
                contactChooserAdapter.updateContacts(it)
            }
        }

    }
}
