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
import com.torvitra.utils.AppUtils
import com.torvitra.utils.FireAnalytics
import com.valrinor.amazons3library.AmazonS3
import com.valrinor.amazons3library.interfaces.AmazonCallback
import com.valrinor.amazons3library.model.ImageBean
import dagger.hilt.android.AndroidEntryPoint

/**
 * Page 4 of the complete-profile flow: the profile photo. The photo is picked and cropped (square,
 * oval) by the cropper, which answers the host activity with request code 203; the host passes
 * that result here. The chosen picture is shown and uploaded (as the edit-profile screen does);
 * the uploaded URL is kept under "image" and in the profile model.
 */
@AndroidEntryPoint(Fragment::class)
class NewCompleteProfileProfilePicFragment : Hilt_NewCompleteProfileProfilePicFragment(), AmazonCallback {

    private var ivProfilePic: ImageView? = null
    private var amazonS3: AmazonS3? = null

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
            val imagePath = uri.path ?: return
            if (AppUtils.isInternetAvailable(requireActivity())) {
                val s3 = amazonS3 ?: AmazonS3().also {
                    it.setVariables("YOUR_COGNITO_IDENTITY_POOL_ID", "YOUR_S3_BUCKET_NAME", "https://s3.amazonaws.com/", "")
                    it.setActivity(requireActivity())
                    it.setCallback(this)
                    amazonS3 = it
                }
                AppUtils.showProgressDialog(requireActivity())
                s3.uploadImage(s3.addDataInBean("", "", imagePath))
            } else {
                AppUtils.showToast(requireActivity(), getString(R.string.no_internet))
            }
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Toast.makeText(requireContext(), "Cropping failed: " + result?.error, Toast.LENGTH_LONG).show()
        }
    }

    override fun uploadSuccess(imageBean: ImageBean) {
        if (!isAdded) return
        AppUtils.hideProgressDialog()
        val url = imageBean.serverUrl ?: return
        AppSharedPreference.getInstance().putString(requireActivity(), "image", url)
        val host = activity
        if (host is CompleteProfileActivity) {
            host.addCandidateProfileModel.userImage = url
            host.addCandidateProfileModel.userImageChanged = true
        }
    }

    override fun uploadError(exception: Exception, imageBean: ImageBean) {
        if (!isAdded) return
        AppUtils.hideProgressDialog()
        AppUtils.showToast(requireActivity(), getString(R.string.failure))
    }

    override fun uploadFailed(imageBean: ImageBean) {
        if (!isAdded) return
        AppUtils.hideProgressDialog()
        AppUtils.showToast(requireActivity(), getString(R.string.failure))
    }

    override fun uploadProgress(imageBean: ImageBean) = Unit

    private fun goToNextPage() {
        val host = requireActivity()
        if (host is CompleteProfileActivity) {
            host.updatePage(5)
        } else if (host is AddNewExperiencesActivity) {
            host.finish()
        }
    }
}
