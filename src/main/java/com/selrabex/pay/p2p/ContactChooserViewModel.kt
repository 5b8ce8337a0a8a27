/*
 * Exposes the device contacts as LiveData wrapped in a Resource status, fetching them from
 * ContactsInteractor through the ioExecute helper.
 */
package com.selrabex.pay.p2p

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import unnamed.ContactsInteractor
import unnamed.GrowContact
import unnamed.Resource
import unnamed.ioExecute

class ContactChooserViewModel @Inject constructor(
    private val contactsInteractor: ContactsInteractor
) : ViewModel() {

    fun getDeviceContacts(): LiveData<Resource<List<GrowContact>>> = ioExecute(true) {
        contactsInteractor.getDeviceContacts()
    }
}
