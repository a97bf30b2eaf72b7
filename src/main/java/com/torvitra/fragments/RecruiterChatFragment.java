package com.torvitra.fragments;

/**
 * The recruiter home's chat tab: the recruiter's recent chats (RecruiterRecentChatFragment) under
 * the tag and name the home uses for this tab.
 */
public class RecruiterChatFragment extends RecruiterRecentChatFragment {
}
