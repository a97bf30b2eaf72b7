package com.torvitra.interfaces;

/** A user picked in the list of people who liked a post or comment. */
public interface UserLikeListener {
    void userLike(String userId);
}
