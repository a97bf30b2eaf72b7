package com.torvitra.chatModule.interfaces;

import com.torvitra.models.chatModel.FirebaseUserBean;

/**
 * Hears a chat user read from the chat database, and changes to or removal of that user.
 */
public interface FirebaseUserListener {

    void getUser(FirebaseUserBean userBean);

    void updateUser(FirebaseUserBean userBean);

    void deleteUser(FirebaseUserBean userBean);
}
