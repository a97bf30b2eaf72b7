/*
 * Shows the candidate's work experiences in a drag-enabled RecyclerView, collects additions, edits
 * and deletions, and then posts the list to the profile API or hands it to the next profile step.
 * The working list is completeExperienceBean. It is seeded from the shared-preference list "list"
 * and then from the cached user profile, and the adapter is refreshed with notifyDataSetChanged
 * after each change. Adds and edits go through AddExperienceActivity with request codes 1 and 2,
 * and onActivityResult folds the returned Experience back into the list. Inside
 * AddNewExperiencesActivity the list is posted and the host finishes with a result once onSuccess
 * sees code 200; under any other host, openNextScreen passes the list to CompleteProfileActivity.
 */
package com.torvitra.completeprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.fasterxml.jackson.databind.ObjectMapper
import com.torvitra.R
import com.torvitra.activities.AddExperienceActivity
import com.torvitra.activities.AddNewExperiencesActivity
import com.torvitra.adapters.CompleteExperienceAdapter
import com.torvitra.baseandroid.viewBinding
import com.torvitra.custom_views.ItemMoveCallback
import com.torvitra.databinding.FragmentProfileCompleteExperienceNewBinding
import com.torvitra.dialog.DeleteExperience
import com.torvitra.interfaces.DeleteExperienceListener
import com.torvitra.interfaces.ListItemClickListener
import com.torvitra.interfaces.NetworkListener
import com.torvitra.models.BaseResponseBean
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel
import com.torvitra.models.signupResponse.Experience
import com.torvitra.models.signupResponse.UserSignupResponse
import com.torvitra.network.ApiCall
import com.torvitra.network.ApiInterface
import com.torvitra.network.RestApi
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper
import com.torvitra.userprofile.mapper.legacy.WorkExperienceToLegacyUserExperienceMapper
import com.torvitra.userprofile.model.UserProfile
import com.torvitra.userprofile.model.workexperience.DateFormat
import com.torvitra.userprofile.model.workexperience.WorkExperience
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.AppUtils
import com.torvitra.utils.CandidateProfileModelProvider
import com.torvitra.utils.CleverTapUtils
import com.torvitra.utils.FireAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import timber.log.Timber

/**
 * Hilt injects userProfileManager. The fragment also receives list clicks, the delete confirmation
 * and network callbacks through the interfaces it implements.
 */
@AndroidEntryPoint(Fragment::class)
class NewCompleteProfileExperienceFragment : Hilt_NewCompleteProfileExperienceFragment(), ListItemClickListener, DeleteExperienceListener, NetworkListener {
    companion object {
        private const val TAG = "NewCompleteProfileExperienceFragment"
        /**
         * The intent extra key used to send an Experience to AddExperienceActivity and to read the
         * returned one back with getSerializable.
         */
        private const val EXPERIENCE = "experience"
        /**
         * The request code passed to ApiCall by both hitAddCandidateProfileApi and
         * hitCandidateProfileApi. onSuccess only parses responses that carry it.
         */
        private const val ADD_CANDIDATE_PROFILE_API_CODE = 1
    }

    /**
     * The working list. On insert, entries with isCurrentCompanyYesOrNo == 1 go to index 0 and
     * others are appended. initializeViews may replace the whole object before the adapter is
     * built from it.
     */
    private var completeExperienceBean: ArrayList<Experience> = arrayListOf()
    lateinit var completeExperienceAdapter: CompleteExperienceAdapter
    /**
     * The index that onDelete removes. It is set by a cross tap or copied from editPosition, and
     * removeAt throws if it is no longer a valid index.
     */
    private var selectedPosition = 0
    /**
     * The index of the row opened for editing. The request-code-2 result uses it to replace or
     * move that row.
     */
    private var editPosition = 0

    @Inject
    lateinit var userProfileManager: UserProfileManager

    private val binding by viewBinding(FragmentProfileCompleteExperienceNewBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the root is returned, so the binding is used first here. It may also start
        // AddExperienceActivity straight away, before the view is shown.
        initializeViews()
        FireAnalytics.logAnalyticEvent(
            requireActivity(),
            "candidate_complete_profile_experience_visit"
        )
        return binding.root
    }

    /**
     * Dispatches by the id of the clicked child view: the row opens the editor, the cross asks for
     * delete confirmation, and any other id is ignored.
     */
    override fun onClickListItem(position: Int, view: View) {
        when (view.id) {
            R.id.root_layout -> {
                // editPosition is kept so the request-code-2 result knows which row the returned
                // Experience belongs to.
                editPosition = position
                val intent = Intent(requireActivity(), AddExperienceActivity::class.java).apply {
                    putExtra(EXPERIENCE, completeExperienceBean[position])
                    putExtra("type", "1")
                    putExtra("from", "NewCompleteProfileExperienceFragment")
                }
                // request code 2: editing an existing experience
                startActivityForResult(
                    intent,
                    2
                )
            }

            R.id.iv_cross -> {
                // Stored before the dialog opens because the dialog calls onDelete later through
                // DeleteExperienceListener, with no position of its own.
                selectedPosition = position
                DeleteExperience(requireActivity(), this, this).show()
            }
        }
    }

    override fun onSuccess(responseCode: Int, response: String, requestCode: Int) {
        // isAdded is checked first so requireActivity, which throws when detached, only runs while
        // the fragment is attached. Callbacks arriving after detach do nothing.
        if (isAdded && !requireActivity().isFinishing) {
            AppUtils.hideProgressDialog()
            if (requestCode == ADD_CANDIDATE_PROFILE_API_CODE) {
                // Only a parsed code of 200 acts. Any other code just leaves the screen open with
                // the progress dialog hidden.
                val objectMapper = ObjectMapper()
                try {
                    val userSignupResponse =
                        objectMapper.readValue(response, UserSignupResponse::class.java)
                    if (userSignupResponse.code == 200) {
                        val userBean = userSignupResponse.data
                        // Replaces the cached profile with the server's version. If the mapper
                        // returns null, the cache is left as it was.
                        val userProfile = UserBeanToUserProfileMapper.map(userBean)
                        userProfile?.let { userProfileManager.putUserProfile(it) }
                        // Saves the list under "list" so that initializeViews and updateList read
                        // the saved entries.
                        AppSharedPreference.getInstance()
                            .putList(requireActivity(), "list", completeExperienceBean)
                        // For a type "5" host, the activity finishes with RESULT_OK here, before
                        // the is_under_age preference below is written. Other hosts record that
                        // flag first.
                        if (requireActivity() is AddNewExperiencesActivity) {
                            val addNewExperiencesActivity: AddNewExperiencesActivity =
                                requireActivity() as AddNewExperiencesActivity
                            if (addNewExperiencesActivity.type != null
                                && (requireActivity() as AddNewExperiencesActivity).type.equals(
                                    "5",
                                    ignoreCase = true
                                )
                            ) {
                                requireActivity().setResult(Activity.RESULT_OK)
                                requireActivity().finish()
                                return
                            }
                        }

                        // A null isUnderAge writes nothing, so any earlier is_under_age value
                        // stays.
                        userSignupResponse.data?.isUnderAge
                            ?.let {
                                if (it) AppSharedPreference.getInstance().putString(
                                    requireActivity(),
                                    "is_under_age",
                                    "YES"
                                ) else {
                                    AppSharedPreference.getInstance()
                                        .putString(requireActivity(), "is_under_age", "NO")
                                }
                            }
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                } catch (e: IOException) {
                    Timber.tag(TAG).e(e)
                }
            }
        }
    }

    /**
     * The server's error body is parsed as BaseResponseBean and its message is toasted. An
     * unparseable body is only logged.
     */
    override fun onError(response: String, requestCode: Int) {
        if (isAdded && !requireActivity().isFinishing) {
            AppUtils.hideProgressDialog()
            val mapper = ObjectMapper()
            try {
                val model: BaseResponseBean = mapper.readValue(
                    response,
                    BaseResponseBean::class.java
                )
                AppUtils.showToast(requireActivity(), model.message)
            } catch (e: IOException) {
                Timber.tag(TAG).e(e)
            }
        }
    }

    /**
     * Called when no response body arrives, so a generic failure string is shown instead of a
     * server message.
     */
    override fun onFailure() {
        if (isAdded && !requireActivity().isFinishing) {
            AppUtils.hideProgressDialog()
            AppUtils.showToast(requireActivity(), getString(R.string.failure))
        }
    }

    /**
     * Three blocks run in sequence and the first two both test request code 1. For code 1, the
     * first block handles result 10201 (any host) and the type "5" host, and always returns for
     * that host. The second block handles every other host. Request code 2 only reaches the third
     * block.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code 1: adding a new experience
        if (requestCode == 1) {
            if (resultCode == 10201) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
                return
            } else if (requireActivity() is AddNewExperiencesActivity) {
                val addNewExperiencesActivity: AddNewExperiencesActivity =
                    requireActivity() as AddNewExperiencesActivity
                if (addNewExperiencesActivity.type != null
                    && (requireActivity() as AddNewExperiencesActivity).type.equals(
                        "5",
                        ignoreCase = true
                    )
                ) {
                    // For a type "5" host, a null intent with RESULT_CANCELED closes the host, and
                    // any other null result does nothing.
                    if (data == null) {
                        if (resultCode == Activity.RESULT_CANCELED) {
                            requireActivity().setResult(Activity.RESULT_CANCELED)
                            requireActivity().finish()
                            return
                        }
                    } else {
                        if (data.extras != null && data.extras!!.getSerializable(EXPERIENCE) != null) {
                            val experience =
                                data.extras!!.getSerializable(EXPERIENCE) as? Experience
                            experience?.let {
                                // Current jobs go first. For example, with [A(current), B], a
                                // non-current C gives [A, B, C] and a current D gives [D, A, B].
                                if (it.isCurrentCompanyYesOrNo == 1) {
                                    completeExperienceBean.add(0, it)
                                } else {
                                    completeExperienceBean.add(it)
                                }
                            }
                            completeExperienceAdapter.notifyDataSetChanged()
                            setUIVisibility()
                            // A type "5" host posts the updated list immediately, with no separate
                            // Save tap.
                            handleRequest()
                            return
                        }
                    }
                    return
                }
            }
        }

        if (requestCode == 1) {
            if (requireActivity() is AddNewExperiencesActivity) {
                // A cancelled add in AddNewExperiencesActivity closes the host with
                // RESULT_CANCELED instead of returning to the list.
                if (resultCode == Activity.RESULT_CANCELED) {
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                    requireActivity().finish()
                    return
                } else if (data != null && data.extras != null && data.extras!!.getSerializable(
                        EXPERIENCE
                    ) != null
                ) {
                    val experience = data.extras!!.getSerializable(EXPERIENCE) as? Experience
                    experience?.let {
                        if (it.isCurrentCompanyYesOrNo == 1) {
                            completeExperienceBean.add(0, it)
                        } else {
                            completeExperienceBean.add(it)
                        }
                    }
                    completeExperienceAdapter.notifyDataSetChanged()
                    setUIVisibility()
                    // For this host the type is not "5", so handleRequest goes through
                    // shouldHitCandidateProfileApi and posts the whole profile.
                    handleRequest()
                } else if (data != null && resultCode == 301 && data.getSerializableExtra(
                        EXPERIENCE
                    ) != null
                ) {
                    val experience = data.extras!!.getSerializable(EXPERIENCE) as? Experience
                    experience?.let {
                        if (it.isCurrentCompanyYesOrNo == 1) {
                            completeExperienceBean.add(0, it)
                        } else {
                            completeExperienceBean.add(it)
                        }
                    }
                    completeExperienceAdapter.notifyDataSetChanged()
                    handleRequest()
                }
            } else {
                // This branch assumes any host other than AddNewExperiencesActivity is
                // CompleteProfileActivity; the cast throws otherwise. Result 10 moves to page 1
                // when the list is empty and to page 2 otherwise.
                if (resultCode == 10) {
                    if (completeExperienceBean.isEmpty()) {
                        (requireActivity() as CompleteProfileActivity).updatePage(1)
                    } else {
                        (requireActivity() as CompleteProfileActivity).updatePage(2)
                    }
                } else if (resultCode == 101) {
                    // Result 101 removes the row recorded in selectedPosition without updating the
                    // drag hint, unlike onDelete.
                    completeExperienceBean.removeAt(selectedPosition)
                    completeExperienceAdapter.notifyDataSetChanged()
                } else if (resultCode == 11) {
                    requireActivity().finish()
                } else {
                    // A result with no intent only refreshes the visibility of the controls.
                    if (data == null) {
                        setUIVisibility()
                        return
                    }

                    if (data.extras != null && data.extras!!.getSerializable(EXPERIENCE) != null) {
                        val experience =
                            data.extras!!.getSerializable(EXPERIENCE) as? Experience
                        experience?.let {
                            if (it.isCurrentCompanyYesOrNo == 1) {
                                completeExperienceBean.add(0, it)
                            } else {
                                completeExperienceBean.add(it)
                            }
                        }
                        completeExperienceAdapter.notifyDataSetChanged()
                        // Here the list is also saved to preferences, which the
                        // AddNewExperiencesActivity branch above does not do.
                        AppSharedPreference.getInstance()
                            .putList(requireActivity(), "list", completeExperienceBean)
                        setUIVisibility()
                    }
                }
            }
        }

        if (requestCode == 2) {
            if (data == null) {
                setUIVisibility()
            } else {
                if (data.extras != null && data.extras!!.getSerializable(EXPERIENCE) != null) {
                    val experience =
                        data.extras!!.getSerializable(EXPERIENCE) as? Experience
                    experience?.let {
                        if (it.isCurrentCompanyYesOrNo == 1) {
                            // Moving an edited row that is now current: with [A(current), B, C]
                            // and C edited to current, removeAt(2) leaves [A, B] and add(0) gives
                            // [C', A, B].
                            completeExperienceBean.removeAt(editPosition)
                            completeExperienceBean.add(0, it)
                        } else {
                            completeExperienceBean[editPosition] = it
                        }
                    }
                    // Re-sorting is needed because an in-place replacement can leave a current job
                    // behind non-current ones.
                    sortByCurrentJob()
                    completeExperienceAdapter.notifyDataSetChanged()
                    setUIVisibility()
                } else if (resultCode == 101) {
                    selectedPosition = editPosition
                    onDelete()
                }
            }
        }
    }

    /**
     * Also calls setUIVisibility, because the drag hint depends on the list size.
     */
    override fun onDelete() {
        completeExperienceBean.removeAt(selectedPosition)
        completeExperienceAdapter.notifyDataSetChanged()
        setUIVisibility()
    }

    private fun initializeViews() {
        // Order matters. The preference list loads first, then a non-empty experience list on the
        // cached profile replaces it entirely. The adapter is built at the end from whichever list
        // remains.
        completeExperienceBean.clear()
        setUIVisibility()
        if (!AppSharedPreference.getInstance()
                .getArrayList(requireActivity(), "list").isNullOrEmpty()
        ) {
            completeExperienceBean.addAll(
                AppSharedPreference.getInstance().getArrayList(requireActivity(), "list")
            )
            setUIVisibility()
        }
        val userProfile = userProfileManager.userProfileSync
        if (userProfile != null) {
            try {
                if (!userProfile.experience.isNullOrEmpty()) {
                    val list = userProfile.experience?.map {
                        WorkExperienceToLegacyUserExperienceMapper.map(it)
                    }
                    // If this cast or the mapping throws, the exception is logged and the list
                    // loaded from preferences stays.
                    completeExperienceBean = list as ArrayList<Experience>
                }
                setUIVisibility()
            } catch (e: Exception) {
                Timber.tag(TAG).e(e)
            }
        }
        if (requireActivity() is AddNewExperiencesActivity && requireActivity().intent != null && requireActivity().intent.extras != null) {
            if ((requireActivity() as AddNewExperiencesActivity).type != null) {
                // For a type "5" host, an empty list opens the add screen immediately with
                // experienceType "1". A non-empty list only refreshes the controls.
                if (completeExperienceBean.size != 0) {
                    setUIVisibility()
                } else {
                    if ((requireActivity() as AddNewExperiencesActivity).type.equals(
                            "5",
                            ignoreCase = true
                        )
                    ) {
                        val intent = Intent(requireActivity(), AddExperienceActivity::class.java)
                        intent.putExtra("type", "1")
                        intent.putExtra("experienceType", "1")
                        intent.putExtra("from", "NewCompleteProfileExperienceFragment")
                        startActivityForResult(intent, 1)
                    }
                }
            } else {
                // A null type always opens the add screen at once, forwarding fromDetail and, when
                // a name extra exists, the name and id extras.
                val intent = Intent(requireActivity(), AddExperienceActivity::class.java)
                intent.putExtra("type", "1")
                if ((requireActivity() as AddNewExperiencesActivity).isFromDetail.equals(
                        "1",
                        ignoreCase = true
                    )
                ) {
                    intent.putExtra("fromDetail", "1")
                }
                intent.putExtra("from", "NewCompleteProfileExperienceFragment")
                if (requireActivity().intent.getStringExtra("name") != null) {
                    intent.putExtra("name", requireActivity().intent.getStringExtra("name"))
                    intent.putExtra("id", requireActivity().intent.getStringExtra("id"))
                }
                startActivityForResult(intent, 1)
            }
        }
        binding.rvExperience.layoutManager = LinearLayoutManager(requireActivity())

        completeExperienceAdapter = CompleteExperienceAdapter(
            this, requireActivity(),
            this,
            completeExperienceBean,
            1
        )
        // ItemMoveCallback wraps the adapter and ItemTouchHelper attaches it to the RecyclerView
        // to allow drag moves. tvDragDrop hints at this when there are two or more rows.
        val callback: ItemTouchHelper.Callback = ItemMoveCallback(completeExperienceAdapter)
        val touchHelper: ItemTouchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.rvExperience)
        binding.rvExperience.adapter = completeExperienceAdapter
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        // The icon and text both use launchAddExperienceActivity, which logs an analytics event.
        // tvAddMoreExperience below opens the same screen without logging one.
        binding.ivAddExperience.setOnClickListener {
            launchAddExperienceActivity()
        }
        binding.tvAddExperience.setOnClickListener {
            launchAddExperienceActivity()
        }
        binding.tvAddMoreExperience.setOnClickListener {
            startActivityForResult(
                Intent(requireActivity(), AddExperienceActivity::class.java)
                    .putExtra("type", "1")
                    .putExtra("from", "NewCompleteProfileExperienceFragment"),
                1
            )
            // Saves the current list to preferences after the add screen is launched.
            AppSharedPreference.getInstance()
                .putList(requireActivity(), "list", completeExperienceBean)
        }
        // Done/Save/Next all route through handleRequest, which picks a path from the host type.
        binding.tvDone.setOnClickListener {
            handleRequest()
        }
    }

    private fun launchAddExperienceActivity() {
        FireAnalytics.logAnalyticEvent(
            requireActivity(),
            "candidate_add_experience_button_click"
        )
        startActivityForResult(
            Intent(requireActivity(), AddExperienceActivity::class.java)
                .putExtra("type", "1")
                .putExtra("from", "NewCompleteProfileExperienceFragment"),
            1
        )
        AppSharedPreference.getInstance()
            .putList(requireActivity(), "list", completeExperienceBean)
    }

    private fun handleRequest() {
        // A type "5" host sends the AddCandidateProfileModel payload, and every other host goes
        // through shouldHitCandidateProfileApi.
        if (requireActivity() is AddNewExperiencesActivity && (requireActivity() as AddNewExperiencesActivity).type != null && (requireActivity() as AddNewExperiencesActivity).type.equals(
                "5",
                ignoreCase = true
            )
        ) {
            shouldHitAddCandidateProfileApi()
        } else {
            shouldHitCandidateProfileApi()
        }
    }

    /**
     * Only AddNewExperiencesActivity makes a network call here. Any other host moves on through
     * openNextScreen without contacting the server.
     */
    private fun shouldHitCandidateProfileApi() {
        if (requireActivity() is AddNewExperiencesActivity) {
            if (AppUtils.isInternetAvailable(requireActivity())) {
                hitCandidateProfileApi()
            } else {
                AppUtils.showToast(
                    requireActivity(),
                    resources.getString(R.string.no_internet)
                )
            }
        } else {
            openNextScreen()
        }
    }

    private fun shouldHitAddCandidateProfileApi() {
        if (AppUtils.isInternetAvailable(requireActivity())) {
            // The model keeps this list until the next call, and hitAddCandidateProfileApi fills
            // the other fields just before sending.
            addCandidateProfileModel.experience = completeExperienceBean
            hitAddCandidateProfileApi()
        } else {
            AppUtils.showToast(requireActivity(), resources.getString(R.string.no_internet))
        }
    }

    /**
     * Writes the list into CompleteProfileActivity's shared model with isExperience set to 2,
     * saves it to preferences, and changes the page: 1 when the list is empty, 2 otherwise.
     */
    private fun openNextScreen() {
        (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.isExperience = 2
        (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.experience =
            completeExperienceBean
        AppSharedPreference.getInstance()
            .putList(requireActivity(), "list", completeExperienceBean)
        if (completeExperienceBean.isEmpty()) {
            (requireActivity() as CompleteProfileActivity).updatePage(1)
        } else {
            (requireActivity() as CompleteProfileActivity).updatePage(2)
        }
        // Logs one CleverTap event per entry. An empty list logs nothing.
        for (i in completeExperienceBean.indices) {
            CleverTapUtils.getInstance().trackExperienceAddedEvent(
                completeExperienceBean[i].position,
                completeExperienceBean[i].duration,
                completeExperienceBean[i].categoryTitle,
                completeExperienceBean[i].jobDescription,
                completeExperienceBean[i].companyName
            )
        }
    }

    /**
     * Sorts descending by isCurrentCompanyYesOrNo. sortWith is stable, so [B(0), C(1), D(0)]
     * becomes [C(1), B(0), D(0)] and the rows keep their relative order within each group.
     */
    private fun sortByCurrentJob() {
        completeExperienceBean.sortWith { c1, c2 ->
            c2.isCurrentCompanyYesOrNo.compareTo(c1.isCurrentCompanyYesOrNo)
        }
    }

    /**
     * A single model is created when the fragment is constructed and reused, so fields set by one
     * post carry over to the next.
     */
    private lateinit var addCandidateProfileModel: AddCandidateProfileModel

    init {
        addCandidateProfileModel = AddCandidateProfileModel()
    }

    /**
     * Chooses one of three layouts. A type "5" host shows Save and hides "add more". Any other
     * AddNewExperiencesActivity shows Save with "add more". Any other host shows Next without "add
     * more". The experience container is shown in every case.
     */
    private fun setUIVisibility() {
        if (requireActivity() is AddNewExperiencesActivity) {
            if ((requireActivity() as AddNewExperiencesActivity).type != null
                && (requireActivity() as AddNewExperiencesActivity).type.equals(
                    "5",
                    ignoreCase = true
                )
            ) {
                binding.llExpContainer.visibility = View.VISIBLE
                binding.tvDone.text = getString(R.string.save)
                binding.tvAddMoreExperience.visibility = View.GONE
                binding.tvDone.visibility = View.VISIBLE
                // The drag hint is shown only when there are at least two rows to reorder.
                if (completeExperienceBean.size > 1) {
                    binding.tvDragDrop.visibility = View.VISIBLE
                } else {
                    binding.tvDragDrop.visibility = View.GONE
                }

                return
            }
        }
        if (requireActivity() is AddNewExperiencesActivity) {
            binding.llExpContainer.visibility = View.VISIBLE
            binding.tvAddMoreExperience.visibility = View.VISIBLE
            binding.tvDone.visibility = View.VISIBLE
            binding.tvDone.text = getString(R.string.save)
        } else {
            binding.llExpContainer.visibility = View.VISIBLE
            binding.tvDone.text = getString(R.string.s_next)
            binding.tvAddMoreExperience.visibility = View.GONE
            binding.tvDone.visibility = View.VISIBLE
        }

        if (completeExperienceBean.size > 1) {
            binding.tvDragDrop.visibility = View.VISIBLE
        } else {
            binding.tvDragDrop.visibility = View.GONE
        }
    }

    private fun hitAddCandidateProfileApi() {
        // The progress dialog shown here is hidden by onSuccess, onError or onFailure.
        AppUtils.showProgressDialog(requireActivity())
        // Profile fields are only copied when a cached payload exists. Certificates are reduced to
        // their titles, and isExperience becomes 1 for an empty list and 2 otherwise.
        if (CandidateProfileModelProvider.getPayload(requireActivity()) != null) {
            val listCert = ArrayList(
                CandidateProfileModelProvider.getPayload(
                    requireActivity()
                )?.certificates ?: emptyList()
            )
            val listCertificate: MutableList<String?> = ArrayList()
            for (certificates in listCert) {
                listCertificate.add(certificates.title)
            }
            addCandidateProfileModel.certificates = listCertificate
            addCandidateProfileModel.isExperience =
                if (completeExperienceBean.isEmpty()) 1 else 2
            addCandidateProfileModel.isUnderAge =
                CandidateProfileModelProvider.getPayload(requireActivity())?.isUnderAge ?: false
            addCandidateProfileModel.about =
                CandidateProfileModelProvider.getPayload(requireActivity())?.about ?: ""
            addCandidateProfileModel.isProfileAdded = true
        }

        // Location fields always come from preferences, whether or not a payload exists.
        addCandidateProfileModel.city =
            AppSharedPreference.getInstance().getString(requireActivity(), "current_city")
        addCandidateProfileModel.state =
            AppSharedPreference.getInstance().getString(requireActivity(), "current_state")
        addCandidateProfileModel.lat =
            AppSharedPreference.getInstance()
                .getString(requireActivity(), "profile_latitude")
        addCandidateProfileModel.lng =
            AppSharedPreference.getInstance()
                .getString(requireActivity(), "profile_longitude")
        addCandidateProfileModel.county =
            AppSharedPreference.getInstance()
                .getString(requireActivity(), "current_county")
        addCandidateProfileModel.country =
            AppSharedPreference.getInstance()
                .getString(requireActivity(), "current_country")
        addCandidateProfileModel.zipcode =
            AppSharedPreference.getInstance()
                .getString(requireActivity(), "current_zip_code")
        val city = AppSharedPreference.getInstance()
            .getString(requireActivity(), "current_city")
        val state = AppSharedPreference.getInstance()
            .getString(requireActivity(), "current_state")
        // Builds the address by joining the stored city and state with ", ", for example "Austin,
        // Texas".
        addCandidateProfileModel.address = "$city, $state"
        val apiInterface = RestApi.createServiceNewUser(
            requireActivity(),
            ApiInterface::class.java
        )
        val call: Call<ResponseBody> =
            apiInterface.jobAddCandidateProfileApiCall(
                RequestBody.create(
                    "application/json".toMediaTypeOrNull(),
                    AppUtils.getJsonObject(addCandidateProfileModel).toString()
                )
            )
        // The response returns to this fragment's onSuccess, onError or onFailure under
        // ADD_CANDIDATE_PROFILE_API_CODE.
        ApiCall.getInstance().hitService(requireActivity(), call, this, ADD_CANDIDATE_PROFILE_API_CODE)
    }

    private fun hitCandidateProfileApi() {
        // With no cached profile this returns silently, before any progress dialog or request.
        val userProfile = userProfileManager.userProfileSync ?: return
        // Converts each Experience to a WorkExperience field by field. Start and end dates keep
        // only month and year.
        val experiences = completeExperienceBean.map { exp ->
            WorkExperience(
                companyName = exp.companyName,
                position = exp.position,
                positionId = exp.positionId,
                jobDescription = exp.jobDescription,
                duration = exp.duration,
                totalDuration = exp.totalDuration,
                isCurrentCompany = exp.isCurrentCompanyYesOrNo,
                expType = exp.expType,
                durationType = exp.durationType,
                categoryId = exp.categoryId,
                categoryTitle = exp.categoryTitle,
                startDate = DateFormat(
                    month = exp.startDate.month,
                    year = exp.startDate.year
                ),
                endDate = DateFormat(
                    month = exp.endDate.month,
                    year = exp.endDate.year
                ),
                durationInMonths = exp.durationInMonths
            )
        }
        // Copies the cached profile with its work experience replaced, then posts the whole
        // profile to the same endpoint that hitAddCandidateProfileApi uses.
        val updatedProfile = userProfile.builder().setWorkExperience(experiences).build()
        AppUtils.showProgressDialog(requireActivity())
        val apiInterface = RestApi.createServiceNewUser(
            requireActivity(),
            ApiInterface::class.java
        )
        val call: Call<ResponseBody> =
            apiInterface.jobAddCandidateProfileApiCall(
                RequestBody.create(
                    "application/json".toMediaTypeOrNull(),
                    AppUtils.getJsonObject(updatedProfile).toString()
                )
            )
        ApiCall.getInstance().hitService(requireActivity(), call, this, ADD_CANDIDATE_PROFILE_API_CODE)
    }

    /**
     * Merges the saved preference list into the working list. An entry is skipped when some row
     * already has the same position and companyName. For example, working [A/X] with saved [A/X,
     * B/Y] adds only B/Y.
     */
    fun updateList() {
        if (!AppSharedPreference.getInstance()
                .getArrayList(requireActivity(), "list").isNullOrEmpty()
        ) {
            val filterList: ArrayList<Experience> =
                ArrayList(AppSharedPreference.getInstance().getArrayList(requireActivity(), "list"))
            for (experience in filterList) {
                var isPresent = false
                for (experience1 in completeExperienceBean) {
                    if (experience1.position == experience.position && experience1.companyName == experience.companyName) {
                        isPresent = true
                        break
                    }
                }
                if (!isPresent) {
                    // New entries are appended at the end whatever their current-company flag.
                    // Because they join completeExperienceBean right away, later duplicates within
                    // the saved list are skipped too.
                    completeExperienceBean.add(experience)
                }
            }
            // The refresh only happens when the saved list is non-empty. Otherwise the method
            // changes nothing.
            completeExperienceAdapter.notifyDataSetChanged()
            setUIVisibility()
        }
    }

}
