package com.torvitra.fragments;

/**
 * The candidate home's chat tab: the user's recent chats (RecruiterRecentChatFragment, which
 * shows the candidate's side for a candidate) under the tag and name the home uses for this tab.
 */
public class CandidateChatFragment extends RecruiterRecentChatFragment {
}
