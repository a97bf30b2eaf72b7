package com.torvitra.onboarding.requestendorsements

/**
 * One phone contact offered on the request-endorsements list: its contacts-provider id, display
 * name, phone numbers and photo. [isInactive] is true once an endorsement was requested from it, so
 * it is shown as "Requested" and cannot be asked again.
 */
data class ContactsModel(
    val contactId: String,
    val name: String,
    val phoneNumbers: List<String>,
    val imageUri: String?,
    val isInactive: Boolean = false,
)

/** The contacts-provider id of a contact the user tapped "Request" on. */
data class ContactId(val value: String)

/** Where the READ_CONTACTS permission stands for this screen. */
enum class ContactsPermissionStatus {
    NOT_REQUESTED,
    REQUESTING,
    GRANTED,
    REJECTED,
}

/** The state of a list loaded in the background. */
sealed class ListDataState<out T> {
    object Idle : ListDataState<Nothing>()
    object Loading : ListDataState<Nothing>()
    data class Success<T>(val data: List<T>) : ListDataState<T>()
    data class Failure(val message: String) : ListDataState<Nothing>()
}

/** What the screen needs of the signed-in job seeker: the first name and the endorsement link. */
data class ProfileData(
    val firstName: String,
    val endorsementLink: String,
)
