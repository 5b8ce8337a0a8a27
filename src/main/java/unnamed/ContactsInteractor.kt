/*
 * Reads device contacts, posts their phone numbers to the remote source and builds GrowContact
 * entries with name, initials, number and a user flag; since this runs inside interact, any
 * exception becomes an error Resource.
 */
package unnamed

class ContactsInteractor(
    private val remoteContactsRepository: AuthTokenSource,
    private val deviceContactsRepository: RecentLocationsSource
) {

    suspend fun getDeviceContacts(): Resource<List<GrowContact>> {
        return interact {
            val deviceContacts = deviceContactsRepository.fetchRecentLocations()
            val remoteContactsBody =
                deviceContacts.map { RemoteContact(it.phoneNumber, null) }

            val userContacts =
                remoteContactsRepository.fetchAuthToken(request = UserContactsRequest(remoteContactsBody))

            // Each reply entry is paired with the device contact at the same index, so the reply
            // must keep the order and length of the request.
            userContacts.contacts.mapIndexed { index, remoteContact ->
                val contactName = deviceContacts[index].contactName
                GrowContact(
                    contactName,
                    // First letters of the first two words, or of the whole name as a fallback
                    try {
                        contactName.split(" ").let {
                            // For example "Ann Lee" gives "AL", while "Ann  Lee" with two spaces
                            // yields an empty second word, throws, and falls back to "A".
                            if (it.size > 1) it.first().substring(0, 1) + it[1].substring(0, 1)
                            else it.first().substring(0, 1)
                        }
                    } catch (e: Exception) {
                        contactName.substring(0, 1)
                    },
                    deviceContacts[index].phoneNumber,
                    remoteContact.grinUser == true,
                    null,
                )
            }
        }
    }
}
