package com.torvitra.chatModule.interfaces;

import com.torvitra.models.chatModel.FirebaseUserBean;

/**
 * Hears about a chat user read from the chat database: found, changed or removed.
 */
public interface FirebaseUserListener {

    void getUser(FirebaseUserBean firebaseUserBean);

    void updateUser(FirebaseUserBean firebaseUserBean);

    void deleteUser(FirebaseUserBean firebaseUserBean);
}
