package com.torvitra.invitefriend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torvitra.R
import com.torvitra.databinding.FragmentInviteFriendsBinding
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.AppUtils

/**
 * A card above the job list inviting the job seeker to share the app with friends; a tap shares
 * the invite message with the user's referral link.
 */
class InviteFriendsFragment : Fragment() {

    private var binding: FragmentInviteFriendsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentInviteFriendsBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.inviteFriendContainer.setOnClickListener { shareInvite() }
        return binding.root
    }

    private fun shareInvite() {
        val referralUrl = AppSharedPreference.getInstance().getString(requireContext(), "referral_url").orEmpty()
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
