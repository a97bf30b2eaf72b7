/*
 * Lets the user pick a cropped photo, shows it at once and uploads it through the AmazonS3 helper,
 * whose callbacks store the returned URL. Next and Skip then either move CompleteProfileActivity's
 * pager on or post the whole profile model through ApiCall under AddNewExperiencesActivity. The
 * answer to that post is handled in the NetworkListener methods. The upload and the save each show
 * a progress dialog that their finishing callbacks hide. Those callbacks return early once the
 * fragment is detached, because they call requireActivity.
 */
package com.torvitra.completeprofile

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.fasterxml.jackson.databind.ObjectMapper
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.torvitra.R
import com.torvitra.activities.AddNewExperiencesActivity
import com.torvitra.interfaces.NetworkListener
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel
import com.torvitra.models.signupResponse.UserSignupResponse
import com.torvitra.network.ApiCall
import com.torvitra.network.ApiInterface
import com.torvitra.network.RestApi
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.AppUtils
import com.torvitra.utils.FireAnalytics
import com.valrinor.amazons3library.AmazonS3
import com.valrinor.amazons3library.interfaces.AmazonCallback
import com.valrinor.amazons3library.model.ImageBean
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * Page 4 of the complete-profile flow: the profile photo. The photo is picked and cropped (square,
 * oval) by the cropper, which answers the host activity with request code 203; the host passes
 * that result here. The chosen picture is shown and uploaded (as the edit-profile screen does);
 * the uploaded URL is kept under "image" and in the profile model. Under the profile tab's rows
 * (AddNewExperiencesActivity), Next sends it as the profile save, with the "Education" row's
 * education and trainings, and finishes once the save is answered.
 */
@AndroidEntryPoint(Fragment::class)
class NewCompleteProfileProfilePicFragment : Hilt_NewCompleteProfileProfilePicFragment(), AmazonCallback, NetworkListener {

    @Inject
    lateinit var userProfileManager: UserProfileManager

    /** Used only when the host is AddNewExperiencesActivity; CompleteProfileActivity has its own. */
    private val addCandidateProfileModel = AddCandidateProfileModel()

    private var ivProfilePic: ImageView? = null
    /**
     * Created on the first upload and reused for later ones.
     */
    private var amazonS3: AmazonS3? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_complete_profile_pic, container, false)
        ivProfilePic = view.findViewById(R.id.iv_profile_pic)
        // This is a URL stored by an earlier upload, so the photo reappears when the page is
        // rebuilt.
        val saved = AppSharedPreference.getInstance().getString(requireActivity(), "image")
        if (!saved.isNullOrEmpty()) ivProfilePic?.let { Glide.with(this).load(saved).into(it) }
        ivProfilePic?.setOnClickListener { onSelectImageClick() }
        view.findViewById<TextView>(R.id.tv_add_photo)?.setOnClickListener { onSelectImageClick() }
        view.findViewById<TextView>(R.id.tv_next)?.setOnClickListener {
            FireAnalytics.logAnalyticEvent(requireActivity(), "candidate_complete_profile_next_button_click")
            goToNextPage()
        }
        // Next and Skip do the same thing apart from the logged event, and neither checks that a
        // photo was chosen.
        view.findViewById<TextView>(R.id.tv_skip_for_now)?.setOnClickListener {
            FireAnalytics.logAnalyticEvent(requireActivity(), "candidate_complete_profile_skip_button_click")
            goToNextPage()
        }
        return view
    }

    private fun onSelectImageClick() {
        // A fixed aspect ratio with an oval window gives a round crop of a square picture,
        // requested at 800 by 800.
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
        // Other requests and results without data are ignored, and the crop result is read from
        // the intent.
        if (requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE || data == null) return
        val result = CropImage.getActivityResult(data)
        if (resultCode == Activity.RESULT_OK && result?.uri != null) {
            val uri = result.uri
            // The cropped picture is shown before the upload and regardless of it, so it stays on
            // screen even when offline or when the upload fails.
            ivProfilePic?.setImageURI(uri)
            // A URI without a file path cannot be uploaded, so nothing more happens.
            val imagePath = uri.path ?: return
            if (AppUtils.isInternetAvailable(requireActivity())) {
                val s3 = amazonS3 ?: AmazonS3().also {
                    it.setVariables("YOUR_COGNITO_IDENTITY_POOL_ID", "YOUR_S3_BUCKET_NAME", "https://s3.amazonaws.com/", "")
                    it.setActivity(requireActivity())
                    it.setCallback(this)
                    amazonS3 = it
                }
                // Whichever upload callback fires hides this dialog again, except uploadProgress.
                AppUtils.showProgressDialog(requireActivity())
                s3.uploadImage(s3.addDataInBean("", "", imagePath))
            } else {
                AppUtils.showToast(requireActivity(), getString(R.string.no_internet))
            }
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            // Shows the cropper's own error. Any other result code, such as a cancelled crop, is
            // ignored.
            Toast.makeText(requireContext(), "Cropping failed: " + result?.error, Toast.LENGTH_LONG).show()
        }
    }

    override fun uploadSuccess(imageBean: ImageBean) {
        // Upload callbacks can arrive after the fragment is detached, where requireActivity would
        // throw.
        if (!isAdded) return
        AppUtils.hideProgressDialog()
        // Without a server URL the dialog is hidden but nothing is stored.
        val url = imageBean.serverUrl ?: return
        AppSharedPreference.getInstance().putString(requireActivity(), "image", url)
        // The URL goes into CompleteProfileActivity's shared model when that is the host.
        // Otherwise it goes into this fragment's own model, which goToNextPage posts.
        val model = (activity as? CompleteProfileActivity)?.addCandidateProfileModel ?: addCandidateProfileModel
        model.userImage = url
        model.userImageChanged = true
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
            // Under CompleteProfileActivity nothing is sent from here, and the pager just moves to
            // page 5.
            host.updatePage(5)
        } else if (host is AddNewExperiencesActivity) {
            // Education and trainings are added only for type "3". The trainings are read from the
            // list the training page saved under its key.
            if (host.type == "3") {
                addCandidateProfileModel.education = host.education
                addCandidateProfileModel.certificates = AppSharedPreference.getInstance()
                    .getStringList(host, NewCompleteProfileTrainingFragment.TRAINING_LIST_KEY)
            }
            AppUtils.showProgressDialog(host)
            // Posts this fragment's model as JSON with request code 1, and the answer arrives in
            // onSuccess, onError or onFailure. Any other host gets neither a page change nor a
            // post.
            ApiCall.getInstance().hitService(host, RestApi.createServiceNewUser(host, ApiInterface::class.java)
                .jobAddCandidateProfileApiCall(AppUtils.getJsonObject(addCandidateProfileModel).toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())), this, 1)
        }
    }

    override fun onSuccess(responseCode: Int, response: String, requestCode: Int) {
        if (!isAdded) return
        AppUtils.hideProgressDialog()
        try {
            // The body's own code decides success, not responseCode. For example, HTTP 200 with a
            // body code of 400 shows the body's message and stays on the page.
            val answer = ObjectMapper().readValue(response, UserSignupResponse::class.java)
            if (answer.code == 200) {
                // The returned user is stored as the current profile before the activity finishes
                // with RESULT_OK.
                UserBeanToUserProfileMapper.map(answer.data)?.let { userProfileManager.putUserProfile(it) }
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                AppUtils.showToast(requireActivity(), answer.message)
            }
        } catch (e: IOException) {
            // A body that cannot be parsed is only logged. The dialog is already hidden and the
            // page stays.
            Timber.e(e)
        }
    }

    /**
     * The error body is ignored, and the error is handled as a plain failure.
     */
    override fun onError(response: String, requestCode: Int) = onFailure()

    override fun onFailure() {
        if (!isAdded) return
        AppUtils.hideProgressDialog()
        AppUtils.showToast(requireActivity(), getString(R.string.failure))
    }
}
