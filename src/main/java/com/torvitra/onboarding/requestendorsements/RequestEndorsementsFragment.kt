/*
 * Runs the onboarding screen where a user asks others for endorsements: by picking a phone
 * contact, copying a link, or sharing through mail, SMS or the system chooser. User actions reach
 * the fragment in three ways: three PublishSubjects fed by the Epoxy controller, the
 * contacts-permission results, and finish-button clicks. events() merges these into
 * RequestEndorsementEvent values for a Mobius loop whose Init, Update and effect handler come from
 * the overrides. Rendering and view effects come back through RequestEndorsementUiRenderer and
 * RequestEndorsementViewEffectsHandler, which call the action methods here to fill the list, show
 * toasts and start intents. Contacts permission moves from REQUESTING to GRANTED or REJECTED, with
 * a rationale dialog shown before the system prompt.
 */
package com.torvitra.onboarding.requestendorsements

import android.Manifest
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.torvitra.R
import com.torvitra.analytics.EventTracker
import com.torvitra.analytics.userproperties.UserAnalyticsIdentification
import com.torvitra.baseandroid.UiRenderer
import com.torvitra.baseandroid.ViewEffectsHandler
import com.torvitra.baseandroid.viewBinding
import com.torvitra.baseandroid.BaseCycleMobiusFragment
import com.torvitra.databinding.FragmentRequestEndorsementsBinding
import com.torvitra.dialog.ContactsPermissionRationaleDialog
import com.torvitra.onboarding.ExperimentCohortRequestEndorsementFromContact
import com.torvitra.onboarding.navigation.OnBoardingNavigator
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEffect.ViewEffect
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEpoxyController.ShareItemOption
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEvent.ContactsPermissionStatusUpdated
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEvent.CopyLinkClicked
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEvent.FinishClicked
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEvent.RequestEndorsementFromContactClicked
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEvent.SearchQueryChanged
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEvent.ShareInMailAppClicked
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEvent.ShareInMessageAppClicked
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEvent.ShareViaClicked
import com.torvitra.onboarding.requestendorsements.analytics.RequestOnBoardingAnalyticsEvent
import com.torvitra.onboarding.requestendorsements.analytics.RequestOnBoardingAnalyticsEvent.EndorsementRequested
import com.torvitra.onboarding.requestendorsements.internal.ShareComponentNameReceiver
import com.torvitra.remoteconfigs.featureflag.FeatureFlag.Companion.isEnabled
import com.torvitra.remoteconfigs.read
import com.torvitra.utils.AppUtils
import com.segment.analytics.Traits
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import com.spotify.mobius.functions.Consumer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements both action interfaces itself, so the renderer and view-effect handler built from
 * this fragment drive its views and intents directly.
 */
@AndroidEntryPoint(BaseCycleMobiusFragment::class)
class RequestEndorsementsFragment :
    Hilt_RequestEndorsementsFragment<FragmentRequestEndorsementsBinding, RequestEndorsementModel, RequestEndorsementEvent, RequestEndorsementEffect, RequestEndorsementEffect.ViewEffect>(),
    RequestEndorsementUiActions, RequestEndorsementViewActions {

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Receives the "Allow Contacts Enabled" trait with the outcome each time a system permission
     * result arrives.
     */
    @Inject
    lateinit var userAnalyticsIdentification: UserAnalyticsIdentification

    /**
     * Its get() returns a builder that createEffectHandler extends with a ViewEffect consumer
     * before building.
     */
    @Inject
    lateinit var requestEndorsementEffectHandlerBuilder: RequestEndorsementEffectHandlerBuilder

    /**
     * Evaluated once on first access and then cached, including a null result when the activity is
     * not an OnBoardingNavigator; in that case back navigation and finishing do nothing.
     */
    private val navigator by lazy {
        activity as? OnBoardingNavigator
    }

    override val binding by viewBinding(FragmentRequestEndorsementsBinding::inflate)

    /**
     * Emits a contact id for each contact tap reported by the controller; events() maps each id to
     * RequestEndorsementFromContactClicked.
     */
    private val requestEndorsementFromContactSubject: PublishSubject<ContactId> =
        PublishSubject.create()
    /**
     * One subject carries every share option; events() subscribes to it four times, each filtering
     * for a single option, so a tap on one of those four yields exactly one event and any other
     * value yields none.
     */
    private val requestEndorsementFromSocialAppsSubject: PublishSubject<ShareItemOption> =
        PublishSubject.create()
    private val requestEndorsementSearchQuerySubject: PublishSubject<String> =
        PublishSubject.create()
    /**
     * Created with the fragment rather than the view, so its callbacks stay bound to the same
     * subjects when the view is recreated; the arguments are positional: share option, contact,
     * then search query.
     */
    private val requestEndorsementEpoxyController = RequestEndorsementEpoxyController(
        requestEndorsementFromSocialAppsSubject::onNext,
        requestEndorsementFromContactSubject::onNext,
        requestEndorsementSearchQuerySubject::onNext
    )

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the fragment is created. The callback reads permissionsStatusSubject, which is declared
     * below; this works because the callback only runs when a result arrives, after construction.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            userAnalyticsIdentification.set(null, Traits(1).apply { put("Allow Contacts Enabled", isGranted) })
            if (isGranted) {
                permissionsStatusSubject.onNext(
                    ContactsPermissionStatusUpdated(
                        ContactsPermissionStatus.GRANTED
                    )
                )
                eventTracker.track(RequestOnBoardingAnalyticsEvent.AllowContactsEnabled)
            } else {
                permissionsStatusSubject.onNext(
                    ContactsPermissionStatusUpdated(
                        ContactsPermissionStatus.REJECTED
                    )
                )
                eventTracker.track(RequestOnBoardingAnalyticsEvent.AllowContactsDisabled)
            }
        }
    /**
     * Carries every contacts-permission status into the loop; both the launcher callback and
     * askForContactsPermission push to it.
     */
    private val permissionsStatusSubject: PublishSubject<ContactsPermissionStatusUpdated> =
        PublishSubject.create<ContactsPermissionStatusUpdated>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is always enabled while the fragment is started, so back never falls
        // through to the activity's default then. With a null navigator, a back press does nothing.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigator?.navigateBack()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventTracker.track(
            RequestOnBoardingAnalyticsEvent.EndorsementPageShown(
                isEndorsementForced = isEnabled(EnforceEndorsementFeatureToggle)
            )
        )
        // Hides the soft keyboard as soon as the user starts dragging the list, so scrolling
        // dismisses an open keyboard.
        binding.contactsRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    AppUtils.hideKeyboard(
                        requireContext(), binding.root
                    )
                }
            }
        })
        with(binding.contactsRecyclerview) {
            layoutManager = LinearLayoutManager(requireContext())
            // Attaches the controller the contacts list is drawn from; submitListData later pushes
            // data into it.
            setController(requestEndorsementEpoxyController)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the rationale-dialog listener set in askForContactsPermission, so no result is
        // delivered once the view is gone.
        childFragmentManager.clearFragmentResultListener("dialog:user_action")
    }

    override fun defaultModel(): RequestEndorsementModel {
        return RequestEndorsementModel.default()
    }

    override fun createInit(): Init<RequestEndorsementModel, RequestEndorsementEffect> {
        return RequestEndorsementInit
    }

    /**
     * ViewEffect instances are handed to viewEffectsConsumer rather than handled inside the built
     * transformer; all other effects are handled by what the builder already holds.
     */
    override fun createEffectHandler(viewEffectsConsumer: Consumer<ViewEffect>): ObservableTransformer<RequestEndorsementEffect, RequestEndorsementEvent> {
        return requestEndorsementEffectHandlerBuilder
            .get()
            .addConsumer(ViewEffect::class.java, viewEffectsConsumer::accept)
            .build()
    }

    override fun createUpdate(): Update<RequestEndorsementModel, RequestEndorsementEvent, RequestEndorsementEffect> {
        return RequestEndorsementUpdate
    }

    /**
     * Merges every input source into one event stream. Share and contact analytics run in
     * doOnNext, so they fire once per event for each subscription, just before the event reaches
     * the loop.
     */
    override fun events(): Observable<RequestEndorsementEvent> {
        return Observable.merge(
            listOf(
                permissionsStatusSubject.hide(),
                requestEndorsementFromContactSubject.map {
                    RequestEndorsementFromContactClicked(
                        it,
                        read(ExperimentCohortRequestEndorsementFromContact.key)
                    )
                }.doOnNext {
                    eventTracker.track(RequestOnBoardingAnalyticsEvent.EndorsementRequested(
                        EndorsementRequested.ShareMedium.CONTACT_LIST,
                        isEndorsementForced = isEnabled(EnforceEndorsementFeatureToggle)
                    ))
                }.hide(),
                requestEndorsementSearchQuerySubject.map {
                    SearchQueryChanged(
                        newQuery = it
                    )
                }.hide(),
                requestEndorsementFromSocialAppsSubject
                    .filter { it == ShareItemOption.COPY }
                    .map { CopyLinkClicked }
                    .doOnNext {
                    eventTracker.track(RequestOnBoardingAnalyticsEvent.EndorsementRequested(
                        EndorsementRequested.ShareMedium.COPY_LINK,
                        isEndorsementForced = isEnabled(EnforceEndorsementFeatureToggle)
                    ))
                }.hide(),
                requestEndorsementFromSocialAppsSubject.filter { it == ShareItemOption.DEFAULT_SHARE }
                    .map { ShareViaClicked }
                    .doOnNext {
                    eventTracker.track(RequestOnBoardingAnalyticsEvent.EndorsementRequested(
                        EndorsementRequested.ShareMedium.SHARE_VIA,
                        isEndorsementForced = isEnabled(EnforceEndorsementFeatureToggle)
                    ))
                }.hide(),
                requestEndorsementFromSocialAppsSubject
                    .filter { it == ShareItemOption.SHARE_VIA_MESSAGE }
                    .map { ShareInMessageAppClicked }
                    .doOnNext {
                    eventTracker.track(RequestOnBoardingAnalyticsEvent.EndorsementRequested(
                        EndorsementRequested.ShareMedium.MESSAGES,
                        isEndorsementForced = isEnabled(EnforceEndorsementFeatureToggle)
                    ))
                }.hide(),
                requestEndorsementFromSocialAppsSubject
                    .filter { it == ShareItemOption.SHARE_VIA_MAIL }
                    .map { ShareInMailAppClicked }
                    .doOnNext {
                    eventTracker.track(RequestOnBoardingAnalyticsEvent.EndorsementRequested(
                        EndorsementRequested.ShareMedium.EMAIL,
                        isEndorsementForced = isEnabled(EnforceEndorsementFeatureToggle)
                    ))
                }.hide(),
                binding.finishButton.clicks().map { FinishClicked }
            )
        )
    }

    override fun uiRenderer(): UiRenderer<RequestEndorsementModel> {
        // Built with this fragment as its RequestEndorsementUiActions target.
        return RequestEndorsementUiRenderer(this)
    }

    override fun viewEffectHandler(): ViewEffectsHandler<ViewEffect> {
        // Built with this fragment as its RequestEndorsementViewActions target.
        return RequestEndorsementViewEffectsHandler(this)
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Always emits REQUESTING first, then GRANTED at once if READ_CONTACTS is already held.
     * Otherwise it shows the rationale dialog and waits: REJECTED emits REJECTED, while ACCEPTED
     * launches the system prompt, whose answer arrives in permissionLauncher. Any other result
     * value emits nothing, so the status stays at REQUESTING.
     */
    override fun askForContactsPermission() {
        permissionsStatusSubject.onNext(
            ContactsPermissionStatusUpdated(
                ContactsPermissionStatus.REQUESTING
            )
        )
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED -> {

                permissionsStatusSubject.onNext(
                    ContactsPermissionStatusUpdated(
                        ContactsPermissionStatus.GRANTED
                    )
                )
            }

            else -> {
                ContactsPermissionRationaleDialog.show(childFragmentManager)

                // Uses this fragment as lifecycle owner, so results are delivered only while it is
                // at least started; setting a listener again for the same key replaces the earlier
                // one.
                childFragmentManager.setFragmentResultListener("dialog:user_action", this) { requestKey, result ->

                    if (requestKey != "dialog:user_action") return@setFragmentResultListener

                    // The dialog returns its PermissionRationale choice under the same key as the
                    // request key.
                    when (result.getSerializable("dialog:user_action")) {
                        ContactsPermissionRationaleDialog.PermissionRationale.REJECTED -> {
                            permissionsStatusSubject.onNext(
                                ContactsPermissionStatusUpdated(
                                    ContactsPermissionStatus.REJECTED
                                )
                            )
                            eventTracker.track(RequestOnBoardingAnalyticsEvent.AllowContactsDisabled)
                        }

                        ContactsPermissionRationaleDialog.PermissionRationale.ACCEPTED -> {
                            // No status is emitted here; the launcher callback sends GRANTED or
                            // REJECTED once the user answers the system prompt.
                            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                            eventTracker.track(RequestOnBoardingAnalyticsEvent.AllowContactsShown)
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs EndorsementContinue even when the navigator is null; only the navigation is skipped in
     * that case.
     */
    override fun finishOnBoarding() {
        eventTracker.track(RequestOnBoardingAnalyticsEvent.EndorsementContinue(
            isEnabled(EnforceEndorsementFeatureToggle)
        ))
        navigator?.finishOnBoarding()
    }

    /**
     * The clipboard gets the full share message built with type "share", not the bare link.
     */
    override fun copyEndorsementLinkToClipboard(endorsementLink: String) {
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(
            "Endorsement Link",
            getEndorsementMessage(endorsementLink, "share")
        )
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(requireContext(), "Link copied.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the SMS composer addressed to the contact's number, with type "contact" in the message
     * link.
     */
    override fun requestEndorsementFromContact(endorsementLink: String, phoneNumber: String) {
        sendMessage(endorsementLink, phoneNumber, "contact")
    }

    override fun showCannotRequestEndorsementError() {
        if (context != null) {
            Toast.makeText(context, "Request failed, invalid phone number", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI resolves only to apps that handle mailto, and the subject
     * carries the profile's first name. If no app resolves, an error toast is shown. If the
     * activity is already gone, nothing happens at all.
     */
    override fun requestEndorsementViaMail(profileData: ProfileData) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.share_endorsement_link_subject, profileData.firstName)
            )
            putExtra(
                Intent.EXTRA_TEXT,
                getEndorsementMessage(profileData.endorsementLink, "share")
            )
        }
        activity?.packageManager?.let {
            if (intent.resolveActivity(it) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.request_endorsement_via_email_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * An empty number gives an smsto: URI with no recipient, so the composer opens unaddressed.
     */
    override fun requestEndorsementViaMessage(endorsementLink: String) {
        sendMessage(endorsementLink, "", "share")
    }

    /**
     * Request code 1 with FLAG_UPDATE_CURRENT makes every call reuse and refresh the same
     * PendingIntent. FLAG_MUTABLE lets the chooser add the picked component to that intent.
     */
    override fun requestEndorsementViaSystem(endorsementLink: String) {
        // Broadcast fired with the target the user picks in the chooser
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            1,
            Intent(context, ShareComponentNameReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                getEndorsementMessage(endorsementLink, "share")
            )
            type = "text/plain"
        }
        val shareIntent =
            Intent.createChooser(sendIntent, "Share your endorsement link", pendingIntent.intentSender)
        startActivity(shareIntent)
        // Tracked after startActivity returns, so it records that the chooser was opened, not
        // which target was chosen.
        eventTracker.track(RequestOnBoardingAnalyticsEvent.NativeShareSheetShown)
    }

    override fun showSavingRequestedContactSuccessful() {
        Toast.makeText(context, "Request SMS sent to contact successfully", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * A blank error string falls back to the generic error text; nothing is shown if the fragment
     * is detached.
     */
    override fun showSavingRequestedContactFailed(error: String) {
        context?.let {
            val failureMessage =
                error.ifBlank { it.getString(R.string.error_something_went_wrong) }

            Toast.makeText(it, failureMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun toggleFinishButtonState(isEnabled: Boolean) {
        binding.finishButton.isEnabled = isEnabled
    }

    override fun submitListData(
        contactsPermissionStatus: ContactsPermissionStatus,
        contactsDataState: ListDataState<ContactsModel>,
        userQuery: String
    ) {
        // Forwards the permission status, contacts state and query to the controller, which
        // rebuilds the list from these three inputs.
        requestEndorsementEpoxyController.setData(contactsPermissionStatus, contactsDataState, userQuery)
    }

    /**
     * When AppDownloadLinkInShareMessageToggle is on, a fixed download URL replaces the
     * endorsement link and type is dropped. Otherwise parameters are appended with "&", so the
     * link is expected to already carry a query; for example, link L with type "contact" becomes
     * L&variant=jobseeker&type=contact. Either value fills the share_endorsement_link_template
     * string.
     */
    private fun getEndorsementMessage(
        endorsementLink: String,
        type: String
    ): String {
        return getString(
            R.string.share_endorsement_link_template,
            if (isEnabled(AppDownloadLinkInShareMessageToggle))
                "https://download.example/app"
            else
                "$endorsementLink&variant=jobseeker&type=$type"
        )
    }

    /**
     * Any exception from building or starting the SMS intent, such as no app handling smsto, is
     * logged and shown as a toast instead of crashing.
     */
    private fun sendMessage(endorsementLink: String, phoneNumber: String, type: String) {
        try {
            val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")).apply {
                putExtra(
                    "sms_body",
                    getEndorsementMessage(endorsementLink, type)
                )
            }
            startActivity(sendIntent)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            Toast.makeText(
                context, getString(R.string.request_endorsement_via_message_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun getScreenKey(): String = "RequestEndorsementFragment"

    companion object {
        /**
         * Tag for the Timber error log written in sendMessage.
         */
        private const val TAG = "RequestEndorsementFragment"
        /**
         * Takes no arguments, so all state comes from injection and the loop's default model.
         */
        fun newInstance() =
            RequestEndorsementsFragment()
    }
}
