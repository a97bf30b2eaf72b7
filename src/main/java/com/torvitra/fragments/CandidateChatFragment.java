package com.torvitra.fragments;

/**
 * The job seeker home's chat tab: the user's recent chats (RecruiterRecentChatFragment, which
 * serves both user types) under the tag and name the home uses for this tab.
 */
public class CandidateChatFragment extends RecruiterRecentChatFragment {
}
