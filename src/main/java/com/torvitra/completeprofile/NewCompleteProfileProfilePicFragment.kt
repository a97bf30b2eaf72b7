package com.torvitra.completeprofile

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.torvitra.R
import com.torvitra.activities.AddNewExperiencesActivity
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.FireAnalytics
import dagger.hilt.android.AndroidEntryPoint

/**
 * Page 4 of the complete-profile flow: the profile photo. The photo is picked and cropped (square,
 * oval) by the cropper, which answers the host activity with request code 203; the host passes
 * that result here. The chosen picture is shown and kept under "image" and in the profile model.
 */
@AndroidEntryPoint(Fragment::class)
class NewCompleteProfileProfilePicFragment : Hilt_NewCompleteProfileProfilePicFragment() {

    private var ivProfilePic: ImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_complete_profile_pic, container, false)
        ivProfilePic = view.findViewById(R.id.iv_profile_pic)
        val saved = AppSharedPreference.getInstance().getString(requireActivity(), "image")
        if (!saved.isNullOrEmpty()) ivProfilePic?.setImageURI(Uri.parse(saved))
        ivProfilePic?.setOnClickListener { onSelectImageClick() }
        view.findViewById<TextView>(R.id.tv_add_photo)?.setOnClickListener { onSelectImageClick() }
        view.findViewById<TextView>(R.id.tv_next)?.setOnClickListener {
            FireAnalytics.logAnalyticEvent(requireActivity(), "candidate_complete_profile_next_button_click")
            goToNextPage()
        }
        view.findViewById<TextView>(R.id.tv_skip_for_now)?.setOnClickListener {
            FireAnalytics.logAnalyticEvent(requireActivity(), "candidate_complete_profile_skip_button_click")
            goToNextPage()
        }
        return view
    }

    private fun onSelectImageClick() {
        CropImage.activity()
            .setGuidelines(CropImageView.Guidelines.ON)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setFixAspectRatio(true)
            .setInitialCropWindowRectangle(Rect())
            .setRequestedSize(800, 800)
            .start(requireActivity())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE || data == null) return
        val result = CropImage.getActivityResult(data)
        if (resultCode == Activity.RESULT_OK && result?.uri != null) {
            val uri = result.uri
            ivProfilePic?.setImageURI(uri)
            AppSharedPreference.getInstance().putString(requireActivity(), "image", uri.toString())
            val host = activity
            if (host is CompleteProfileActivity) {
                host.addCandidateProfileModel.userImage = uri.toString()
                host.addCandidateProfileModel.userImageChanged = true
            }
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Toast.makeText(requireContext(), "Cropping failed: " + result?.error, Toast.LENGTH_LONG).show()
        }
    }

    private fun goToNextPage() {
        val host = requireActivity()
        if (host is CompleteProfileActivity) {
            host.updatePage(5)
        } else if (host is AddNewExperiencesActivity) {
            host.finish()
        }
    }
}
