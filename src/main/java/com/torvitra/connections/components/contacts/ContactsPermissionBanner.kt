/*
 * Shows a banner that asks for contacts access while READ_CONTACTS is not granted, and starts a
 * contacts upload once access is held. An upload starts when the view is created with the
 * permission already granted, or when the system grants it through the launcher. The resulting
 * Disposable lives in compositeDisposable until the view is destroyed. A tap first shows a
 * rationale dialog, and only an ACCEPTED result sent through the parent FragmentManager launches
 * the system request. A denial shows a snackbar that links to the app's settings page.
 */
package com.torvitra.connections.components.contacts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.torvitra.R
import com.torvitra.analytics.EventTracker
import com.torvitra.baseandroid.extensions.view.hide
import com.torvitra.baseandroid.extensions.view.show
import com.torvitra.baseandroid.utils.setOnDebouncedClickListener
import com.torvitra.baseandroid.viewBinding
import com.torvitra.connections.analytics.ConnectionsEvent
import com.torvitra.connections.components.contacts.usecase.UploadContactsUseCase
import com.torvitra.databinding.BannerContactsPermissionBinding
import com.torvitra.dialog.ContactsPermissionRationaleDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class ContactsPermissionBanner : Hilt_ContactsPermissionBanner() {

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var uploadContactsUseCase: UploadContactsUseCase

    private val compositeDisposable = CompositeDisposable()
    private val binding: BannerContactsPermissionBinding by viewBinding(BannerContactsPermissionBinding::inflate)
    /**
     * Registered in a field initializer because AndroidX requires activity-result launchers to be
     * registered before the fragment is created, so launching later from the click flow works.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            eventTracker.track(ConnectionsEvent.ContactsPermissionGranted)
            uploadContactsUseCase().addTo(compositeDisposable)
        } else {
            showErrorSnackbar()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This check runs once per view creation, and the banner's visibility is decided
        // separately in onResume.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            uploadContactsUseCase().addTo(compositeDisposable)
        }
    }

    /**
     * Checked on every resume, so the banner hides after the user enables access in settings. No
     * upload is started from here; one only starts on the next view creation.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            binding.root.hide()
        } else {
            binding.root.show()
            binding.searchContactsButton.setOnDebouncedClickListener {
                ContactsPermissionRationaleDialog.show(parentFragmentManager)
                // The listener is registered again on each tap, with this fragment as lifecycle
                // owner. A new registration for the same key replaces the earlier one, and it is
                // dropped when this fragment is destroyed.
                parentFragmentManager.setFragmentResultListener("dialog:user_action", this) { requestKey, bundle ->
                    if (requestKey != "dialog:user_action") return@setFragmentResultListener
                    (
                        bundle.getSerializable("dialog:user_action") as?
                            ContactsPermissionRationaleDialog.PermissionRationale
                        )?.let { permissionRationale ->
                        if (permissionRationale == ContactsPermissionRationaleDialog.PermissionRationale.ACCEPTED) {
                            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // clear disposes pending uploads but keeps the container usable, so a recreated view can
        // add new ones.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Opens this app's system details page, where the user can grant the permission after a
     * denial.
     */
    private fun launchSettingsPermissionsPage(activity: FragmentActivity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts("package", activity.applicationContext.packageName, null)
        startActivity(intent)
    }

    private fun showErrorSnackbar() {
        // Nothing is shown while the fragment has no activity.
        activity?.let { activity ->
            Snackbar.make(binding.root, getString(R.string.contacts_permission_denial_snackbar), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.settings)) { launchSettingsPermissionsPage(activity) }
                .setActionTextColor(ContextCompat.getColor(activity, com.torvitra.design.R.color.colorPrimary))
                .apply {
                    val fbLayoutId = R.id.rl_fb_container
                    try {
                        // If the anchor lookup throws, the error is logged and the snackbar is
                        // still shown, just without an anchor.
                        setAnchorView(activity.findViewById(fbLayoutId))
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e)
                    }
                }.show()
        }
    }

    companion object {
        const val TAG = "ContactsPermissionBanner"

        @JvmStatic
        fun newInstance() = ContactsPermissionBanner()
    }
}
