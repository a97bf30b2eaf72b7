package com.torvitra.invitefriend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torvitra.R
import com.torvitra.databinding.FragmentInviteFriendsBinding
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A card above the job list inviting the job seeker to share the app with friends; a tap shares
 * the invite message with the user's referral link (from the stored profile, which sign-up and
 * log-in keep).
 */
@AndroidEntryPoint(Fragment::class)
class InviteFriendsFragment : Hilt_InviteFriendsFragment() {

    @Inject
    lateinit var userProfileManager: UserProfileManager

    private var binding: FragmentInviteFriendsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentInviteFriendsBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.inviteFriendContainer.setOnClickListener { shareInvite() }
        return binding.root
    }

    private fun shareInvite() {
        val referralUrl = userProfileManager.userProfileSync?.referralUrl.orEmpty()
        AppUtils.share(
            requireActivity(),
            getString(R.string.invite_friend_share_message) + "\n" + referralUrl,
            getString(R.string.refer_jobget_application),
            getString(R.string.invite_via)
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = InviteFriendsFragment()
    }
}
