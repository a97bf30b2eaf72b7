/*
 * Keeps the app's chat data in Firebase Realtime Database and signs the user in with Firebase
 * Auth, through one lazily created instance whose static fields hold the root reference, the auth
 * object and the signed-in user id. updateUserData (or firebaseSetup) reads that id from shared
 * preferences and rebuilds the current-user bean, and most writes build their paths from the id,
 * so it should run first. Sending a message writes inbox and newInbox pointers, the message under
 * messages and the room's lastMessage, and increments unreadMessage and badgeCount. After a delay
 * each recipient's record and badge are read and one push request is posted per device token.
 * Deleting messages and opening rooms undo or recompute those counters with read-then-write steps.
 */
package com.torvitra.chatModule;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.facebook.AccessToken;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.torvitra.JobGetApplication;
import com.torvitra.R;
import com.torvitra.appsecrets.SecretsManager;
import com.torvitra.chatModule.interfaces.FirebaseAuthListener;
import com.torvitra.chatModule.interfaces.FirebaseRoomResponseListener;
import com.torvitra.chatModule.interfaces.FirebaseStarConsumeReportListener;
import com.torvitra.chatModule.interfaces.FirebaseTokenUpdateListener;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.database.JobgetDatabase;
import com.torvitra.models.chatModel.ChatMessageBean;
import com.torvitra.models.chatModel.ChatRoomBean;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.chatModel.InboxMessageBean;
import com.torvitra.models.chatModel.NotificationBean;
import com.torvitra.network.NetworkBaseUrl;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.values.UserType;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * A single instance is shared through getInstance. The database reference, auth object and user id
 * are static, so every caller works on the same session state. currentUser and entryPoint live on
 * the instance and are refreshed by getCurrentUser.
 */
public class FirebaseDatabaseQueries {
    /**
     * Set together with firebaseDatabaseRef the first time an instance is built. Sign-in, sign-out
     * and account creation all go through it.
     */
    private static FirebaseAuth mAuth;
    private static FirebaseDatabaseQueries instance;
    /**
     * Root of the database. Every path used here (users, messages, inbox, newInbox, lastMessage,
     * room_info, unreadMessage, badgeCount and the rest) is a child of it.
     */
    private static DatabaseReference firebaseDatabaseRef;
    /**
     * Signed-in user's id, copied from the "user_id" preference by updateUserData. Paths built
     * from it assume that call has already happened. createInboxNode reloads it when empty, while
     * manageUserBachCount and getUserResponsivePercentage return early instead.
     */
    private static String loginUserId;

    private static final String TAG = "FirebaseDatabaseQueries";

    /**
     * The bean most recently built by getCurrentUser. sendNotification puts its name in the push
     * text and sends it as the sender, clearing its device_token first, so that field stays empty
     * until the next rebuild.
     */
    private FirebaseUserBean currentUser;
    /**
     * Hilt entry point, first assigned inside getCurrentUser. The notification runnable stops
     * while it is still null, so no push goes out until getCurrentUser has run at least once.
     */
    private FirebaseDatabaseUtilsEntryPoint entryPoint;

    private FirebaseDatabaseQueries() {
        // The null check ties both assignments to the first construction. Because the fields are
        // static, any later instance would reuse them.
        if (firebaseDatabaseRef == null) {
            firebaseDatabaseRef = FirebaseDatabase.getInstance().getReference();
            mAuth = FirebaseAuth.getInstance();
        }
    }

    /**
     * Created on the first call and reused for the life of the process.
     */
    public static FirebaseDatabaseQueries getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabaseQueries();
        }
        return instance;
    }

    /**
     * The id is stored before getCurrentUser runs, so later path building uses the same user as
     * the freshly built bean. The application context is used so that no Activity is held.
     */
    public void updateUserData(Context mContext) {
        Context appContext = mContext.getApplicationContext();
        loginUserId = AppSharedPreference.getInstance().getString(appContext, "user_id");
        getCurrentUser(appContext);
    }

    /**
     * Builds the bean from the profile held by UserProfileManager, falling back field by field to
     * values kept in shared preferences. With no profile it returns an empty bean whose id is
     * null, and stores it as currentUser; receiveMessageFromServer checks for that null id. The
     * result is cached in currentUser for sendNotification.
     */
    public FirebaseUserBean getCurrentUser(Context context) {
        Context appContext = context.getApplicationContext();
        FirebaseUserBean userBean = new FirebaseUserBean();

        // This is where entryPoint gets its value, and the notification runnable depends on it.
        entryPoint = EntryPointAccessors.fromApplication(appContext, FirebaseDatabaseUtilsEntryPoint.class);
        UserProfile userProfile = entryPoint.getUserProfileManager().getUserProfileSync();

        if (userProfile == null) {
            currentUser = userBean;
            return userBean;
        }

        // Set user details with fallback
        userBean.setUser_id(userProfile.getId() != null ? userProfile.getId() : AppSharedPreference.getInstance().getString(appContext, "user_id"));
        userBean.setEmail(userProfile.getEmail() != null ? userProfile.getEmail() : AppSharedPreference.getInstance().getString(appContext, "email_id"));
        userBean.setFirst_name(userProfile.getFirstName() != null ? userProfile.getFirstName() : AppSharedPreference.getInstance().getString(appContext, "first_name"));
        userBean.setLast_name(userProfile.getLastName() != null ? userProfile.getLastName() : AppSharedPreference.getInstance().getString(appContext, "last_name"));
        // Pronoun has no stored fallback, so a missing one becomes an empty string.
        userBean.setPronoun(userProfile.getPronoun() != null ? userProfile.getPronoun() : "");
        userBean.setImage(userProfile.getUserImage() != null ? userProfile.getUserImage() : AppSharedPreference.getInstance().getString(appContext, "image"));
        // Fixed value. setDataMap sends the same "1" as device_type in each push.
        userBean.setDevice_type("1");

        // Set device tokens (comma-separated if multiple)
        if (userProfile.getUserLoginSessions() != null && !userProfile.getUserLoginSessions().isEmpty()) {
            // Joins the FCM token of every login session with commas. For example, sessions
            // holding tokens a, b and c give "a,b,c". sendNotification and updateDeviceToken split
            // this string on commas again.
            StringBuilder tokenBuilder = new StringBuilder();
            for (int i = 0; i < userProfile.getUserLoginSessions().size(); i++) {
                if (i == 0) {
                    tokenBuilder.append(userProfile.getUserLoginSessions().get(i).getFcmToken());
                } else {
                    tokenBuilder.append(",").append(userProfile.getUserLoginSessions().get(i).getFcmToken());
                }
            }
            userBean.setDevice_token(tokenBuilder.toString());
        } else if (AppSharedPreference.getInstance().getString(appContext, "device_token") != null) {
            userBean.setDevice_token(AppSharedPreference.getInstance().getString(appContext, "device_token"));
        } else {
            // Without any session the token comes from the "device_token" preference, which may
            // itself be absent.
            userBean.setDevice_token(AppSharedPreference.getInstance().getString(appContext, "device_token"));
        }

        // A mobile number of 0 counts as missing, so the stored one is used instead.
        userBean.setMobile(userProfile.getMobile() != 0 ? String.valueOf(userProfile.getMobile()) : AppSharedPreference.getInstance().getString(appContext, "mobile"));
        // A present company object supplies its name even when that name is null. The stored name
        // is used only when there is no company object.
        userBean.setCompany_name(userProfile.getCompany() != null ? userProfile.getCompany().getCompanyName() : AppSharedPreference.getInstance().getString(appContext, "company_name"));
        userBean.setUser_type(userProfile.getUserType() != null ? userProfile.getUserType() : AppSharedPreference.getInstance().getString(appContext, "user_type"));
        // A bean built from a profile is marked online, and createUser writes this value as
        // isOnline.
        userBean.setOnline(true);

        currentUser = userBean;
        return userBean;
    }

    /**
     * Signs out first, so the result belongs to the new sign-in. The address is the given email
     * or, when that is null or empty, one derived from userId. The same fixed password is used for
     * sign-in and for the account creation that follows a failed sign-in. The listener hears
     * success, or an error after a failed creation.
     */
    public void signInFirebaseDatabase(final String emailAddress, final String pass, final String userId, AccessToken accessToken, final FirebaseAuthListener authListener) {
        mAuth.signOut();
        String finalEmailAdd = "";
        if (emailAddress != null && emailAddress.length() > 0) {
            finalEmailAdd = emailAddress;
        } else {
            finalEmailAdd = userId + "@chat-users.example";
        }
        if (finalEmailAdd != null && !finalEmailAdd.equals("")) {
            final String finalEmailAdd1 = finalEmailAdd;
            mAuth.signInWithEmailAndPassword(finalEmailAdd, "YOUR_FIREBASE_AUTH_PASSWORD")
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            // On success the listener gets the task and the now signed-in Firebase
                            // user.
                            if (task.isSuccessful()) {
                                Log.d(TAG, "signInWithEmail:success");
                                FirebaseUser user = mAuth.getCurrentUser();
                                authListener.onAuthSuccess(task, user);
                            } else {
                                // Any sign-in failure, not only a missing account, leads to an
                                // attempt to create the account with the same credentials.
                                Log.w(TAG, "signInWithEmail:failure", task.getException());
                                // Sign in fail create account on firebase
                                createUserInFirebaseDatabase(finalEmailAdd1, "YOUR_FIREBASE_AUTH_PASSWORD", authListener);
                            }
                        }
                    });
        } else {
            signInFacebookFirebaseDatabase(accessToken, authListener);
        }
    }

    /**
     * Exchanges the Facebook access token for a Firebase credential and signs in with it. With a
     * null token nothing happens and the listener is not called.
     */
    private void signInFacebookFirebaseDatabase(AccessToken accessToken, final FirebaseAuthListener authListener) {
        if (accessToken != null) {
            Log.d(TAG, "handleFacebookAccessToken:" + accessToken);
            AuthCredential credential = FacebookAuthProvider.getCredential(accessToken.getToken());
            mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                Log.d(TAG, "signInWithEmail:success");
                                FirebaseUser user = mAuth.getCurrentUser();
                                authListener.onAuthSuccess(task, user);
                            } else {
                                Log.w(TAG, "createUserWithEmail:failure", task.getException());
                                authListener.onAuthError(task);
                            }
                        }
                    });
        }
    }

    /**
     * Firebase Auth signs the new account in when creation succeeds, which is why
     * mAuth.getCurrentUser() returns it for the listener. An address already in use, or any other
     * failure, reaches onAuthError.
     */
    public void createUserInFirebaseDatabase(final String email, final String password, final FirebaseAuthListener authListener) {
        mAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "createUserWithEmail:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                            authListener.onAuthSuccess(task, user);
                        } else {
                            Log.w(TAG, "createUserWithEmail:failure", task.getException());
                            authListener.onAuthError(task);
                        }
                    }
                });
    }

    /**
     * Publishes the current user's profile to users/<id>, building the bean first. Any exception
     * is logged at info level and swallowed, so the caller gets no signal of failure.
     */
    public void createUser(Context mContext) {
        try {
            FirebaseUserBean user = getCurrentUser(mContext.getApplicationContext());
            // Runs after the bean is built, so loginUserId is refreshed and currentUser is rebuilt
            // once more. The map below still uses the first bean.
            updateUserData(mContext.getApplicationContext());
            Map<String, Object> dbUserBean = new HashMap<>();
            dbUserBean.put("user_id", user.getUser_id());
            dbUserBean.put("first_name", user.getFirst_name());
            dbUserBean.put("last_name", user.getLast_name());
            dbUserBean.put("email", user.getEmail());
            dbUserBean.put("device_token", user.getDevice_token());
            dbUserBean.put("device_type", user.getDevice_type());
            dbUserBean.put("image", user.getImage());
            dbUserBean.put("mobile", user.getMobile());
            dbUserBean.put("isOnline", user.isOnline());
            dbUserBean.put("pronoun", user.getPronoun());
            // A missing company name or user type is stored as an empty string rather than left
            // out.
            dbUserBean.put("company_name", user.getCompany_name() == null ? "" : user.getCompany_name());
            dbUserBean.put("user_type", user.getUser_type() != null ? user.getUser_type() : "");
            // setValue replaces the whole user node, so any child not in this map is removed.
            firebaseDatabaseRef.child("users").child(user.getUser_id()).setValue(dbUserBean);
        } catch (Exception e) {
            Timber.tag(TAG).i("Creating user failed.");
        }
    }

    /** The chat user of a shortlisted candidate: the same lookup as getUserDetails. */
    public void getUserShorlistedDetails(String userId, final FirebaseUserListener userListener) {
        getUserDetails(userId, userListener);
    }

    /**
     * Reads users/<id> once. The listener hears back only when the node exists, so a missing node
     * gives no call. A null or empty id shows a toast and returns without any read.
     */
    public void getUserDetails(String userId, final FirebaseUserListener userListener) {
        if (userId == null || userId.isEmpty()) {
            AppUtils.showToast(JobGetApplication.getInstance(), "User not available");
            return;
        }
        firebaseDatabaseRef.child("users").child(userId).addListenerForSingleValueEvent(
                new FirebaseEventListeners() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // getValue maps the node's children onto FirebaseUserBean.
                        if (dataSnapshot.getValue() != null) {
                            FirebaseUserBean onlineUser = dataSnapshot.getValue(FirebaseUserBean.class);
                            userListener.getUser(onlineUser);
                        }
                    }
                }
        );
    }
    /**
     * Same read as getUserDetails, but a missing node yields a fresh empty bean. So, for a
     * non-empty id, a successful read always reaches the listener.
     */
    public void getUserShortlistedDetails(String userId, final FirebaseUserListener userListener) {
        if (userId == null || userId.isEmpty()) {
            AppUtils.showToast(JobGetApplication.getInstance(), "User not available");
            return;
        }
        firebaseDatabaseRef.child("users").child(userId).addListenerForSingleValueEvent(
                new FirebaseEventListeners() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if (dataSnapshot.getValue() != null) {
                            FirebaseUserBean onlineUser = dataSnapshot.getValue(FirebaseUserBean.class);
                            userListener.getUser(onlineUser);
                        }
                        else{
                            userListener.getUser(new FirebaseUserBean());
                        }
                    }
                }
        );
    }

    /**
     * The status and server-side timestamp are set before either write, so the inbox entries and
     * the stored message share them. ServerValue.TIMESTAMP is replaced by the server's clock when
     * written.
     */
    public void sendChatMessage(ChatMessageBean message, List<FirebaseUserBean> users, String roomType, String roomName) {
        message.setStatus("sent");
        message.setTimestamp(ServerValue.TIMESTAMP);
        createInboxNode(message, users, roomType);
        createMessageNode(message, users, roomType, roomName);
    }

    /**
     * Writes one message and its side effects: the message itself, the room's last message, and
     * the receiver's unread and badge counters. Once the message write completes, it clears the
     * receiver's lastMessage child and schedules the push.
     */
    private void createMessageNode(final ChatMessageBean chatMessage, List<FirebaseUserBean> users, String roomType, String roomName) {
        chatMessage.setIsDeleted(false);
        // A message without an id gets a fresh push key under messages/<room>. Later status,
        // delete and job-status writes address the message by that id.
        if (chatMessage.getMessageId() == null || chatMessage.getMessageId().equals("")) {
            chatMessage.setMessageId(firebaseDatabaseRef.child("messages").child(chatMessage.getRoomId()).push().getKey());
        }
        // The completion listener runs whether the write succeeded or failed. For messages not
        // marked blocked, it removes the receiver's child under lastMessage and, two seconds
        // later, sends pushes through a Handler bound to the thread running the listener.
        firebaseDatabaseRef.child("messages").child(chatMessage.getRoomId()).child(chatMessage.getMessageId()).setValue(chatMessage).addOnCompleteListener(task -> {
            Timber.tag(TAG).d("Send push");
            if (!chatMessage.getIsBlock()) {
                firebaseDatabaseRef.child("lastMessage").child(chatMessage.getRoomId()).child(chatMessage.getReceiverId()).removeValue();
                // No push is sent for "action" messages, or when users is null as in videoCall.
                if (users != null && !chatMessage.getType().equals("action")) {
                    new Handler().postDelayed(() -> sendNotification(chatMessage, users, roomType, roomName), 2000);
                }
            }

        });

        // These run at once, without waiting for the message write: the sender's own lastMessage
        // child is dropped and chatLastMessage is replaced by this message.
        firebaseDatabaseRef.child("lastMessage").child(chatMessage.getRoomId()).child(loginUserId).removeValue();
        firebaseDatabaseRef.child("lastMessage").child(chatMessage.getRoomId()).child("chatLastMessage").setValue(chatMessage);

        Map<String, Object> badgeBody = new HashMap<>();
        // Server-side increments in one multi-path update; for example, unread 2 and badge 5
        // become 3 and 6. updateCount and updateBadgeCount later lower them.
        badgeBody.put("/unreadMessage/" + chatMessage.getRoomId() + "/" + chatMessage.getReceiverId(), ServerValue.increment(1));
        badgeBody.put("/badgeCount/" + chatMessage.getReceiverId(), ServerValue.increment(1));
        firebaseDatabaseRef.updateChildren(badgeBody);

    }

    /**
     * Writes room_info/<roomId> with title, type, picture, per-member last-update times and member
     * timestamps. For a single room the typing map holds the signed-in user and the other member;
     * otherwise it holds only the signed-in user.
     */
    public void createChatRoom(List<FirebaseUserBean> users, String roomType, String roomId, String roomName, String roomImageUrl) {
        ChatRoomBean chatRoomBean = new ChatRoomBean();
        chatRoomBean.setChatRoomId(roomId);
        chatRoomBean.setChatRoomTitle(roomName);
        chatRoomBean.setChatRoomType(roomType);
        chatRoomBean.setChatRoomPic(roomImageUrl);
        chatRoomBean.setChatLastUpdate(ServerValue.TIMESTAMP);
        HashMap<String, Boolean> isTypingMap = new HashMap<>();
        isTypingMap.put(loginUserId, false);
        if (roomType.equals("single") && users != null && users.size() > 0) {
            // User id for user that is not same as current user
            String sendToUserId = users.get(0).getUser_id().equals(loginUserId) ? users.get(1).getUser_id() : users.get(0).getUser_id();
            isTypingMap.put(sendToUserId, false);
        }
        chatRoomBean.setChatRoomIsTyping(isTypingMap);
        HashMap<String, Object> lastUpdateMap = new HashMap<>();
        HashMap<String, Object> memberDetails = new HashMap<>();
        if (users != null) {
            for (FirebaseUserBean user : users) {
                // The signed-in member's last update is the server time; every other member starts
                // at 0.
                lastUpdateMap.put(user.getUser_id(), user.getUser_id().equals(loginUserId) ? ServerValue.TIMESTAMP : 0);
                HashMap<String, Object> bodyMap = new HashMap<>();
                // Join and delete times both start at creation. getChatStartTime reads memberJoin,
                // and deleteChat and deleteAllMessages later move memberDelete forward.
                bodyMap.put("memberJoin", ServerValue.TIMESTAMP);
                bodyMap.put("memberDelete", ServerValue.TIMESTAMP);
                bodyMap.put("memberLeave", 0);
                memberDetails.put(user.getUser_id(), bodyMap); // join timestamp / delete timestamp / leave timestamp
            }

        }
        chatRoomBean.setChatLastUpdates(lastUpdateMap);
        chatRoomBean.setChatRoomMembers(memberDetails);
        // setValue replaces any room already stored under this id, including its members.
        firebaseDatabaseRef.child("room_info").child(roomId).setValue(chatRoomBean);
    }

    /**
     * Points each member's inbox at the room; inbox holds the bare room id, newInbox a map of room
     * id and time. The sender's entries are keyed by the message receiver. Other members get
     * entries keyed by the sender, but only in single rooms and only for unblocked messages.
     */
    private void createInboxNode(final ChatMessageBean chatMessage, List<FirebaseUserBean> users, String roomType) {
        if (users == null) {
            return;
        }
        if (loginUserId == null || loginUserId.isEmpty()) {
            // Without an id the paths below would lack the sender, so the id is loaded from
            // preferences first.
            updateUserData(JobGetApplication.getInstance().getApplicationContext());
        }
        // The recent chats list reads newInbox (room and time), as the welcome messages write it.
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("roomId", chatMessage.getRoomId());
        bodyMap.put("timestamp", ServerValue.TIMESTAMP);
        for (FirebaseUserBean user : users) {
            if (user.getUser_id().equals(loginUserId)) {
                firebaseDatabaseRef.child("inbox").child(loginUserId).child(chatMessage.getReceiverId()).setValue(chatMessage.getRoomId());
                firebaseDatabaseRef.child("newInbox").child(loginUserId).child(chatMessage.getReceiverId()).setValue(bodyMap);
            } else {  // users[i] != loginUserId

                if (roomType.equals("single") && !chatMessage.getIsBlock()) {
                    firebaseDatabaseRef.child("inbox").child(user.getUser_id()).child(loginUserId).setValue(chatMessage.getRoomId());
                    firebaseDatabaseRef.child("newInbox").child(user.getUser_id()).child(loginUserId).setValue(bodyMap);
                }

            }

        }
    }

    /**
     * Replaces the room's last message without touching counters or inbox entries.
     */
    public void updateLastMessage(ChatMessageBean message) {
        firebaseDatabaseRef.child("lastMessage").child(message.getRoomId()).child("chatLastMessage").setValue(message);
    }

    /**
     * Reads inbox/<userId1>/<userId2> once and passes its value on as a string. Nothing is
     * reported when there is no entry.
     */
    public void getRoomId(String userId1, String userId2, final FirebaseRoomResponseListener firebaseRoomResponseListener) {
        firebaseDatabaseRef.child("inbox").child(userId1).child(userId2).addListenerForSingleValueEvent(
                new FirebaseEventListeners() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.getValue() != null) {
                            firebaseRoomResponseListener.getRoomId(snapshot.getValue().toString());
                        }
                    }
                }
        );
    }

    /**
     * Single read of room_info/<roomId>. The listener is called only when the room exists.
     */
    public void getRoomDetails(String roomId, final FirebaseRoomResponseListener firebaseRoomResponseListener) {
        firebaseDatabaseRef.child("room_info").child(roomId).addListenerForSingleValueEvent(
                new FirebaseEventListeners() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.getValue() != null) {
                            ChatRoomBean roomBean = snapshot.getValue(ChatRoomBean.class);
                            firebaseRoomResponseListener.getRoomDetails(roomBean);
                        }
                    }
                }
        );
    }

    /**
     * Both nulls are guarded. The room's last message is marked seen too, whichever message id is
     * given.
     */
    public void changeMessageStatus(String roomId, String messageId) {
        if (roomId != null && messageId != null) {
            firebaseDatabaseRef.child("messages").child(roomId).child(messageId).child("status").setValue("seen");
            firebaseDatabaseRef.child("lastMessage").child(roomId).child("chatLastMessage").child("status").setValue("seen");
        }
    }

    /**
     * The local copy of the room's messages is deleted on a new thread while the remote steps
     * below run at once. The room's unread count is taken off the badge, memberDelete moves to
     * now, and the other user's entries are removed from this user's inbox and newInbox.
     */
    public void deleteChat(InboxMessageBean inboxMessageBean, Activity activity) {
        new Thread(() -> {
            JobgetDatabase.getDatabase(activity.getApplicationContext()).myDao().deleteRoomMessageDB(inboxMessageBean.getRoomId());
        }).start();
        updateBadgeCount(activity, inboxMessageBean.getRoomId());
        firebaseDatabaseRef.child("room_info").child(inboxMessageBean.getRoomId()).child("chatRoomMembers").child(loginUserId).child("memberDelete").setValue(ServerValue.TIMESTAMP);
        firebaseDatabaseRef.child("inbox").child(loginUserId).child(inboxMessageBean.getUserBean().getUser_id()).removeValue();
        firebaseDatabaseRef.child("newInbox").child(loginUserId).child(inboxMessageBean.getUserBean().getUser_id()).removeValue();
    }

    /**
     * Same remote steps as deleteChat, without the local deletion or the badge adjustment.
     */
    public void deleteAllMessages(String roomId, String userId) {
        firebaseDatabaseRef.child("room_info").child(roomId).child("chatRoomMembers").child(loginUserId).child("memberDelete").setValue(ServerValue.TIMESTAMP);
        firebaseDatabaseRef.child("inbox").child(loginUserId).child(userId).removeValue();
        firebaseDatabaseRef.child("newInbox").child(loginUserId).child(userId).removeValue();
    }

    /**
     * Only flags the message as deleted. A message still at "sent", that is not yet seen, was
     * counted as unread for the receiver, so updateCount takes one off.
     */
    public void deleteSingleMessage(ChatMessageBean chatMessageBean) {
        firebaseDatabaseRef.child("messages").child(chatMessageBean.getRoomId()).child(chatMessageBean.getMessageId()).child("isDeleted").setValue(true);
        if (chatMessageBean.getStatus().equals("sent")) {
            updateCount(chatMessageBean);
        }
    }

    /**
     * Records under starConsumed that the signed-in user has used a star on userId.
     */
    public void starConsume(String userId) {
        firebaseDatabaseRef.child("starConsumed").child(loginUserId).child(userId).setValue(true);

    }

    /**
     * Records a call as a "call" message in the room whose id is the call id, with the duration as
     * its text. Because users is null, createMessageNode skips the push and writes no inbox
     * entries, but the receiver's unread and badge counters still go up.
     */
    public void videoCall(final String callId, long duration, String receiverId) {
        if (callId != null) {
            ChatMessageBean chatMessageBean = new ChatMessageBean();
            chatMessageBean.setIsBlock(false);
            chatMessageBean.setMediaUrl("");
            chatMessageBean.setRoomId(callId);
            chatMessageBean.setStatus("sent");
            chatMessageBean.setTimestamp(ServerValue.TIMESTAMP);
            chatMessageBean.setType("call");
            chatMessageBean.setReceiverId(receiverId);
            chatMessageBean.setSenderId(loginUserId);
            chatMessageBean.setMessageText(String.valueOf(duration));
            createMessageNode(chatMessageBean, null, "group", "");
        }
    }

    /**
     * For each member other than the signed-in user, reads their user record, then their badge
     * count, then posts one push per device token on a new thread. Members with a null id or no
     * stored record are skipped.
     */
    private void sendNotification(final ChatMessageBean chatMessageBean, List<FirebaseUserBean> users, final String chatType, final String roomName) {
        for (FirebaseUserBean user : users) {
            if (user.getUser_id() == null || user.getUser_id().equals(loginUserId)) {
                continue;
            }

            firebaseDatabaseRef.child("users").child(user.getUser_id()).addListenerForSingleValueEvent(new FirebaseEventListeners() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot != null) {
                        FirebaseUserBean onlineUser = snapshot.getValue(FirebaseUserBean.class);
                        if (onlineUser == null) {
                            return;
                        }
                        FirebaseDatabase.getInstance().getReference().child("badgeCount").child(onlineUser.getUser_id()).addListenerForSingleValueEvent(new FirebaseEventListeners() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                int badgeCount = 0;
                                if (snapshot.getValue() != null) {
                                    // An absent count is sent as 0; otherwise the stored value is
                                    // parsed as a number.
                                    badgeCount = Integer.parseInt(snapshot.getValue().toString());
                                }
                                try {
                                    // Proper device token handling for multiple devices
                                    String[] deviceToken = getDeviceTokenArray();

                                    // A local class lets the runnable carry the badge count while
                                    // capturing the tokens, the message and the room fields of the
                                    // enclosing calls.
                                    class MultiNotification implements Runnable {
                                        final int badgeCount;

                                        MultiNotification(int badgeCount) {
                                            this.badgeCount = badgeCount;
                                        }

                                        @Override
                                        public void run() {
                                            // One request is sent per token with the same payload.
                                            // For example, tokens "a,b" give two posts that differ
                                            // only in "to".
                                            for (int i = 0; i < deviceToken.length; i++) {
                                                try {
                                                    // A missing entry point or key ends the loop, so no
                                                    // token after this one gets a push.
                                                    if (entryPoint == null) return;
                                                    String firebaseKey = entryPoint.getSecretsManager().get(SecretsManager.Key.FIREBASE);

                                                    if (firebaseKey == null) return;
                                                    JSONObject finalMap = new JSONObject();
                                                    JSONObject dataMap = new JSONObject();
                                                    // The bean is rebuilt for each token, and each build
                                                    // also changes currentUser and chatMessageBean.
                                                    NotificationBean notificationBean = setNotificationBean();
                                                    dataMap.put("body", new Gson().toJson(notificationBean));
                                                    setDataMap(i, finalMap, dataMap);
                                                    sendPushNotification(getHeaderParams(firebaseKey), finalMap);
                                                } catch (JSONException e) {
                                                    Timber.tag(TAG).d(e);
                                                }
                                            }
                                        }

                                        private HashMap<String, String> getHeaderParams(String firebaseKey) {
                                            HashMap<String, String> postParams = new HashMap<>();
                                            postParams.put("Content-Type", "application/json");
                                            // The push service key comes from SecretsManager and
                                            // is sent in the form "key=<value>".
                                            postParams.put("Authorization", "key=" + firebaseKey);
                                            return postParams;
                                        }

                                        private NotificationBean setNotificationBean() {
                                            NotificationBean notificationBean = new NotificationBean();
                                            notificationBean.setMessageId(chatMessageBean.getMessageId());
                                            // The sender is shown as first name plus last initial:
                                            // "Ana", "Lee" and "Hi" give "Ana L.: Hi". With no
                                            // last name the space stays, giving "Ana : Hi". The
                                            // body below uses the same format.
                                            notificationBean.setMessageText(currentUser.getFirst_name() + " " + (currentUser.getLast_name() == null || currentUser.getLast_name().length() == 0 ? "" : currentUser.getLast_name().charAt(0) + ".") + ": " + chatMessageBean.getMessageText());
                                            notificationBean.setRoomId(chatMessageBean.getRoomId());
                                            notificationBean.setRoomName(roomName);
                                            notificationBean.setRoomType(chatType);
                                            notificationBean.setType("chat");
                                            // Clears the token on the shared currentUser before it
                                            // is embedded as sender, so the recipient's payload
                                            // carries no sender tokens.
                                            currentUser.setDevice_token("");
                                            notificationBean.setSender(currentUser);
                                            notificationBean.setBadge(badgeCount);
                                            notificationBean.setTitle("ChatApp");
                                            notificationBean.setSound("default");
                                            notificationBean.setBody(currentUser.getFirst_name() + " " + (currentUser.getLast_name() != null && currentUser.getLast_name().length() != 0 ? currentUser.getLast_name().charAt(0) + "." : "") + ": " + chatMessageBean.getMessageText());
                                            // Replaces the in-memory message's timestamp with the
                                            // local clock. The stored message has already been
                                            // written.
                                            chatMessageBean.setTimestamp(Calendar.getInstance().getTimeInMillis());
                                            return notificationBean;
                                        }

                                        /**
                                         * Sets the top-level push fields. "to" is the token at
                                         * index i, and "data" wraps the bean as a JSON string
                                         * under "body".
                                         */
                                        private void setDataMap(int i, JSONObject finalMap, JSONObject dataMap) throws JSONException {
                                            finalMap.put("badge", badgeCount);
                                            finalMap.put("device_type", "1");
                                            finalMap.put("priority", "High");
                                            finalMap.put("mutableContent", true);
                                            finalMap.put("to", deviceToken[i]);
                                            finalMap.put("data", dataMap);
                                            Timber.tag(TAG).d(finalMap.toString());
                                        }

                                        private void sendPushNotification(HashMap<String, String> postParams, JSONObject finalMap) {
                                            // Posts to the FCM base URL plus "send". Responses and
                                            // errors are only logged.
                                            AndroidNetworking.post(NetworkBaseUrl.FCM.getBaseUrl() + "send")
                                                    .addHeaders(postParams)
                                                    .addJSONObjectBody(finalMap)
                                                    .setTag(TAG)
                                                    .setPriority(Priority.HIGH)
                                                    .build()
                                                    .getAsString(new StringRequestListener() {
                                                        @Override
                                                        public void onResponse(String response) {
                                                            Timber.tag("AFN Stop Time").e("" + System.currentTimeMillis());
                                                        }

                                                        @Override
                                                        public void onError(ANError anError) {
                                                            Timber.tag(TAG).e(anError.getErrorDetail());
                                                        }
                                                    });
                                        }
                                    }

                                    new Thread(new MultiNotification(badgeCount)).start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Splits the stored list on commas: "a,b" gives two tokens and "a"
                            // gives one. A missing token gives a one-element array holding null.
                            private String[] getDeviceTokenArray() {
                                return onlineUser.getDevice_token() != null && onlineUser.getDevice_token().contains(",") ?
                                        onlineUser.getDevice_token().split(",") : new String[]{onlineUser.getDevice_token()};
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Flags the room's last message as deleted rather than removing it.
     */
    public void deleteLastMessage(String roomId) {
        firebaseDatabaseRef.child("lastMessage").child(roomId).child("chatLastMessage").child("isDeleted").setValue(true);
    }

    /**
     * Lowers the user's badge by the room's unread count and zeroes that count, reading both
     * values first. Badge 5 and unread 2 give badge 3; badge 5 and unread 7 would give -2, which
     * is stored as 0. Runs only when a user id is stored.
     */
    public void updateBadgeCount(Context context, String roomId) {
        Context mContext = context.getApplicationContext();
        String userId = AppSharedPreference.getInstance().getString(mContext, "user_id");
        if (userId != null) {
            FirebaseDatabase.getInstance().getReference().child("unreadMessage").child(roomId).child(loginUserId).addListenerForSingleValueEvent(new FirebaseEventListeners() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    final int unreadCount = snapshot.getValue() != null ? Integer.parseInt(snapshot.getValue().toString()) : 0;
                    FirebaseDatabase.getInstance().getReference().child("badgeCount").child(AppSharedPreference.getInstance().getString(mContext, "user_id")).addListenerForSingleValueEvent(new FirebaseEventListeners() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            int badgeCount = snapshot.getValue() != null ? Integer.parseInt(snapshot.getValue().toString()) : 0;
                            badgeCount = badgeCount - unreadCount;
                            Map<String, Object> badgeBody = new HashMap<>();
                            // Both keys go into one multi-path update, so the two values change
                            // together.
                            String unreadKey = "/unreadMessage/" + roomId + "/" + loginUserId;
                            String badgeKey = "/badgeCount/" + AppSharedPreference.getInstance().getString(mContext, "user_id");
                            badgeBody.put(unreadKey, 0);
                            badgeBody.put(badgeKey, badgeCount >= 0 ? badgeCount : 0);
                            FirebaseDatabase.getInstance().getReference().updateChildren(badgeBody);
                        }
                    });
                }
            });
        }
    }

    /**
     * Undoes one increment made by createMessageNode for a deleted, unseen message. Unread 3 and
     * badge 8 become 2 and 7. With unread at 0, unread stays 0 and the badge is left as is.
     */
    private void updateCount(ChatMessageBean chatMessage) {
        firebaseDatabaseRef.child("unreadMessage").child(chatMessage.getRoomId()).child(chatMessage.getReceiverId()).addListenerForSingleValueEvent(new FirebaseEventListeners() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                final int[] unreadCount = {0};
                if (snapshot.getValue() != null) {
                    unreadCount[0] = Integer.parseInt(snapshot.getValue().toString());
                }
                firebaseDatabaseRef.child("badgeCount").child(chatMessage.getReceiverId()).addListenerForSingleValueEvent(new FirebaseEventListeners() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        int badgeCount = 0;
                        if (snapshot.getValue() != null) {
                            badgeCount = Integer.parseInt(snapshot.getValue().toString());
                        }
                        Map<String, Object> badgeBody = new HashMap<>();
                        String unreadKey = "/unreadMessage/" + chatMessage.getRoomId() + "/" + chatMessage.getReceiverId();
                        String badgeKey = "/badgeCount/" + chatMessage.getReceiverId();
                        badgeBody.put(unreadKey, unreadCount[0] > 0 ? unreadCount[0] - 1 : 0);
                        badgeBody.put(badgeKey, unreadCount[0] > 0 ? badgeCount - 1 : badgeCount);
                        firebaseDatabaseRef.updateChildren(badgeBody);
                    }
                });
            }
        });
    }

    /**
     * Attaches a lasting listener on candidateInfo/<consumeUserId>/<reportUserId> and returns it
     * so the caller can detach it. On each change, for both user types, the listener gets 4 when
     * there is no isReport child and 3 when there is. Cancellation is ignored.
     */
    public ValueEventListener checkStarConsumeReport(final Activity activity, String consumeUserId, String reportUserId, FirebaseStarConsumeReportListener firebaseStarConsumeReportListener) {
        return firebaseDatabaseRef.child("candidateInfo").child(consumeUserId).child(reportUserId).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(activity.getApplicationContext(), "user_type"))) {
                    if (snapshot.child("isReport").getValue() == null) {
                        firebaseStarConsumeReportListener.onStatusReceived(4);
                    } else {
                        firebaseStarConsumeReportListener.onStatusReceived(3);
                    }
                } else {
                    if (snapshot.child("isReport").getValue() == null) {
                        firebaseStarConsumeReportListener.onStatusReceived(4);
                    } else {
                        firebaseStarConsumeReportListener.onStatusReceived(3);
                    }
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    /**
     * Loads the user id, then recomputes the badge from the inbox rooms.
     */
    public void firebaseSetup(Context mContext) {
        updateUserData(mContext.getApplicationContext());
        manageUserBachCount();
    }

    /**
     * Removes this device's token from the comma list in users/<id>/device_token; stored "a,b,c"
     * with current token "b" leaves "a,c". List.remove drops only the first match, and the value
     * is rewritten even when nothing matched. The listener is called whether the read succeeds or
     * is cancelled.
     */
    public void updateDeviceToken(Context mContext, FirebaseTokenUpdateListener tokenUpdateListener) {
        DatabaseReference mReference = FirebaseDatabase.getInstance().getReference().child("users").child(AppSharedPreference.getInstance().getString(mContext.getApplicationContext(), "user_id")).child("device_token");
        mReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String currentToken = AppSharedPreference.getInstance().getString(mContext.getApplicationContext(), "device_token");
                if (snapshot.getValue() != null) {
                    List<String> deviceTokens = new ArrayList<>(Arrays.asList(snapshot.getValue().toString().split(",")));
                    deviceTokens.remove(currentToken);
                    // The arguments are the separator, an empty prefix and suffix, and a limit of
                    // -1, which means no truncation.
                    String newToken = CollectionsKt.joinToString(deviceTokens, ",", "", "", -1, "...", null);
                    mReference.setValue(newToken);
                }
                tokenUpdateListener.onTokenUpdated();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Timber.tag(TAG).e(error.getMessage());
                tokenUpdateListener.onTokenUpdated();
            }
        });
    }

    /**
     * Needs a loaded user id. Reads the inbox once and, when it has entries, recomputes the badge
     * after 100 ms.
     */
    public void manageUserBachCount() {
        if (loginUserId == null || loginUserId.isEmpty()) return;
        Timber.tag("userId:::::::").d(loginUserId);
        firebaseDatabaseRef.child("inbox").child(loginUserId).addListenerForSingleValueEvent(new FirebaseEventListeners() {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.getValue() != null) {
                    new Handler().postDelayed(() -> {
                        getUnreadCount(snapshot);
                    }, 100);
                }

            }
        });
    }

    /**
     * userId is the inbox snapshot's key, the signed-in user's id, and each inbox value is taken
     * as a room id. Each room's unread count is added to a shared total as it arrives, and the
     * running total is written each time. Rooms with 2, 0 and 3 unread write 2, 2 and 5 in some
     * order of arrival, ending at 5. If no room has an unread node, the stored badge is not
     * touched.
     */
    private void getUnreadCount(DataSnapshot dataSnapshot) {
        final int[] badgeCount = {0};
        String userId = dataSnapshot.getKey();
        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            if (snapshot.getValue() == null || userId == null) {
                continue;
            }
            String roomId = snapshot.getValue().toString();
            firebaseDatabaseRef.child("unreadMessage").child(roomId).child(userId).addListenerForSingleValueEvent(new FirebaseEventListeners() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot1) {
                    if (snapshot1.getValue() != null) {
                        badgeCount[0] = badgeCount[0] + Integer.parseInt(snapshot1.getValue().toString());
                        firebaseDatabaseRef.child("badgeCount").child(userId).setValue(badgeCount[0]);
                    }
                }
            });
        }
    }


    /**
     * Reports when the signed-in user joined the room, as the memberJoin time in milliseconds. It
     * uses the same listener type that checkStarConsumeReport uses for status codes. A missing or
     * non-numeric value reports nothing.
     */
    public void getChatStartTime(String roomId, FirebaseStarConsumeReportListener firebaseStarConsumeReportListener) {
        firebaseDatabaseRef.child("room_info").child(roomId).child("chatRoomMembers").child(loginUserId).child("memberJoin").addListenerForSingleValueEvent(new FirebaseEventListeners() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.getValue() != null) {
                    try {
                        long timestamp = Long.parseLong(snapshot.getValue().toString());
                        firebaseStarConsumeReportListener.onStatusReceived(timestamp);
                    } catch (NumberFormatException e) {
                        Timber.tag(TAG).d(e);
                    }
                }
            }
        });
    }

    /**
     * Builds a text from the job fields and only logs it; nothing is written or sent. For smo "S",
     * title "T", city "C", state "ST" and id "9" it gives " ::: S", a blank line, "T", a blank
     * line, then "C, ST ::: 9". An empty city drops the comma, and an empty state leaves only the
     * city.
     */
    public void sendApplyJobMessage(Context context, String receiverId, String jobTitle, String smo, String city, String state, String jobId) {
        Context mContext = context.getApplicationContext();
        FirebaseUserBean otherUser = getCurrentUser(mContext);

        String senderFullName = otherUser.getFirst_name();
        String lastName = otherUser.getLast_name();
        String senderName = (lastName == null || lastName.isEmpty())
                ? senderFullName
                : senderFullName + " " + lastName.charAt(0) + ".";

        StringBuilder jobInfo = new StringBuilder();

        jobInfo.append(smo).append("\n\n").append(jobTitle).append("\n\n")
                .append((city == null || city.isEmpty()) ? "" : city)
                .append((state == null || state.isEmpty()) ? "" : ((city != null && !city.isEmpty()) ? ", " : "") + state);

        String jsonString = " ::: " +
                jobInfo.toString() + " ::: " +
                jobId;

        Timber.tag("ApplyJobData:::").d(jsonString);
    }


    /**
     * Builds the same text as sendApplyJobMessage and logs it under a different tag; nothing is
     * written or sent.
     */
    public void sendShortlistCandidateMessage(Context context, String receiverId, String jobTitle, String smo, String city, String state, String jobId) {
        Context mContext = context.getApplicationContext();
        FirebaseUserBean otherUser = getCurrentUser(mContext);

        String senderFullName = otherUser.getFirst_name();
        String lastName = otherUser.getLast_name();
        String senderLastInitial = (lastName != null && !lastName.isEmpty())
                ? " " + lastName.charAt(0) + "."
                : "";

        StringBuilder jobInfo = new StringBuilder();

        jobInfo.append(smo).append("\n\n").append(jobTitle).append("\n\n").append((city == null || city.isEmpty()) ? "" : city)
                .append((state == null || state.isEmpty()) ? "" : ((city != null && !city.isEmpty()) ? ", " : "") + state);

        String jsonString = " ::: " +
                jobInfo.toString() + " ::: " +
                jobId;

        Timber.tag("ShortlistData:::").d(jsonString);
    }


    /**
     * Sends a partner welcome message from the admin account chosen by type to the signed-in user.
     * It does so only when neither user's inbox points at the other, so an existing room gets no
     * message. Types 1 and 2 pick their own texts; any other type sends an empty text.
     */
    public void sendMessageToPartnerJob(Context context, int type) {
        final Context appContext = context.getApplicationContext();
        FirebaseUserBean otherUser = getCurrentUser(appContext);
        final String otherUserId = otherUser.getUser_id();

        if (getAdminUserIdPartnerJob(type) == null || getAdminUserIdPartnerJob(type).isEmpty()) return;

        getUserDetails(getAdminUserIdPartnerJob(type), new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean loginUser) {
                try {
                    String textMessage = "";
                    if (type == 1) {
                        textMessage = appContext.getString(R.string.welcome_message_partner_job_home_depot);
                    } else if (type == 2) {
                        textMessage = appContext.getString(R.string.welcome_message_partner_job_uber);
                    }

                    ChatMessageBean chatMessageBean = new ChatMessageBean();
                    chatMessageBean.setMessageText(textMessage);
                    chatMessageBean.setType("text");
                    chatMessageBean.setMediaUrl("");
                    ArrayList<FirebaseUserBean> users = new ArrayList<>();
                    users.add(loginUser);
                    users.add(otherUser);

                    final String[] roomKey = new String[1];

                    // Here loginUser is the fetched admin record and otherUser is the signed-in
                    // user. Both inbox directions are checked, nested, before a room is made.
                    FirebaseDatabase.getInstance().getReference().child("inbox").child(loginUser.getUser_id()).child(otherUserId).addListenerForSingleValueEvent(new FirebaseEventListeners() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            if (snapshot.getValue() == null) {
                                FirebaseDatabase.getInstance().getReference().child("inbox").child(otherUserId).child(loginUser.getUser_id()).addListenerForSingleValueEvent(new FirebaseEventListeners() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        if (snapshot.getValue() == null) {
                                            roomKey[0] = FirebaseDatabase.getInstance().getReference().child("room_info").push().getKey();
                                            createChatRoom(users, "single", roomKey[0], "", "");
                                            // The receiver argument is the signed-in user, and the
                                            // last argument, the sender, is the admin.
                                            createNewWelcomeMessages(chatMessageBean, roomKey[0], otherUserId, users, loginUser.getUser_id());
                                        } else {
                                            roomKey[0] = snapshot.getValue().toString();
                                        }
                                    }
                                });
                            } else {
                                roomKey[0] = snapshot.getValue().toString();
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void deleteUser(FirebaseUserBean user) {
            }

            @Override
            public void updateUser(FirebaseUserBean user) {
            }
        });
    }

    /**
     * Writes a message from uId to senderId, which is the receiver despite its name. It works like
     * createMessageNode but sends no push, and then writes inbox and newInbox entries for both
     * members itself. Exceptions are logged and swallowed.
     */
    private void createNewWelcomeMessages(ChatMessageBean chatMessage, String roomId, String senderId, ArrayList<FirebaseUserBean> users, String uId) {
        try {
            chatMessage.setReceiverId(senderId);
            chatMessage.setSenderId(uId);
            chatMessage.setRoomId(roomId);
            chatMessage.setStatus("sent");
            chatMessage.setTimestamp(ServerValue.TIMESTAMP);
            chatMessage.setIsDeleted(false);

            if (chatMessage.getMessageId() == null || chatMessage.getMessageId().equals("")) {
                chatMessage.setMessageId(firebaseDatabaseRef.child("messages").child(chatMessage.getRoomId()).push().getKey());
            }

            // After the write completes, an unblocked message clears the receiver's lastMessage
            // child, as createMessageNode does.
            firebaseDatabaseRef.child("messages").child(chatMessage.getRoomId()).child(chatMessage.getMessageId()).setValue(chatMessage).addOnCompleteListener(task -> {
                Timber.tag("Tag :::::::::::::::::").i("push send ");

                if (!chatMessage.getIsBlock()) {
                    firebaseDatabaseRef.child("lastMessage").child(chatMessage.getRoomId()).child(chatMessage.getReceiverId()).removeValue();
                }
            });

            firebaseDatabaseRef.child("lastMessage").child(chatMessage.getRoomId()).child(uId).removeValue();
            firebaseDatabaseRef.child("lastMessage").child(chatMessage.getRoomId()).child("chatLastMessage").setValue(chatMessage);

            Map<String, Object> badgeBody = new HashMap<>();
            badgeBody.put("/unreadMessage/" + chatMessage.getRoomId() + "/" + chatMessage.getReceiverId(), ServerValue.increment(1));
            // Unlike createMessageNode, this also zeroes the sender's unread count for the room in
            // the same update.
            badgeBody.put("/unreadMessage/" + chatMessage.getRoomId() + "/" + chatMessage.getSenderId(), 0);
            badgeBody.put("/badgeCount/" + chatMessage.getReceiverId(), ServerValue.increment(1));
            firebaseDatabaseRef.updateChildren(badgeBody);


            Timber.tag("ChatMessageSend:::").d("User:::" + senderId);


            if (users != null) {
                Timber.tag("Tag :::::::::::::::::").i("user found");
                for (FirebaseUserBean user : users) {
                    Timber.tag("Tag :::::::::::::::::").i("user :%s", user.getFirst_name());
                    // The sender's entries are keyed by the receiver and the receiver's by the
                    // sender. The receiver's entries are written only for unblocked messages; with
                    // the two-member lists the callers build, one of each is written.
                    if (user.getUser_id().equals(uId)) { // If user is a sender
                        Timber.tag("Tag :::::::::::::::::").i("user1 :%s", user.getFirst_name());
                        Timber.tag("Tag :::::::::::::::::").i("user1 :%s", uId);
                        Timber.tag("Tag :::::::::::::::::").i("user2 :%s", chatMessage.getReceiverId());
                        HashMap<String, Object> bodyMap = new HashMap<>();
                        bodyMap.put("roomId", chatMessage.getRoomId());
                        bodyMap.put("timestamp", ServerValue.TIMESTAMP);
                        firebaseDatabaseRef.child("inbox").child(uId).child(chatMessage.getReceiverId()).setValue(chatMessage.getRoomId());
                        firebaseDatabaseRef.child("newInbox").child(uId).child(chatMessage.getReceiverId()).setValue(bodyMap);
                    } else {  // User is receiver
                        Timber.tag("Tag :::::::::::::::::").i("user2 :%s", user.getFirst_name());
                        Timber.tag("Tag :::::::::::::::::").i("user1 :%s", user.getUser_id());
                        Timber.tag("Tag :::::::::::::::::").i("user2 :%s", uId);
                        Timber.tag("Tag :::::::::::::::::").i("Is Block :%s", chatMessage.getIsBlock());
                        if (!chatMessage.getIsBlock()) {
                            Timber.tag("Tag :::::::::::::::::").i("user inbox created");
                            HashMap<String, Object> bodyMap = new HashMap<>();
                            bodyMap.put("roomId", chatMessage.getRoomId());
                            bodyMap.put("timestamp", ServerValue.TIMESTAMP);
                            firebaseDatabaseRef.child("inbox").child(user.getUser_id()).child(uId).setValue(chatMessage.getRoomId());
                            firebaseDatabaseRef.child("newInbox").child(user.getUser_id()).child(uId).setValue(bodyMap);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets action_status inside the message's smo_info child, addressed by room id and message id.
     */
    public void updateJobStatus(String roomId, String messageId, String status) {
        firebaseDatabaseRef.child("messages").child(roomId).child(messageId).child("smo_info").child("action_status").setValue(status);
    }


    /**
     * Hilt entry point that lets this singleton, which is not injected, get SecretsManager and
     * UserProfileManager from the application's singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface FirebaseDatabaseUtilsEntryPoint {
        SecretsManager getSecretsManager();

        UserProfileManager getUserProfileManager();
    }

    /**
     * 1 selects one admin account; every other value selects the other.
     */
    private String getAdminUserIdPartnerJob(int companyId) {
        return companyId == 1 ? "5fa8f20d36ecc77cc0da274d" : "5fa8f38536ecc77cc0da2775";
    }

    /** The app team's account: the one every user may message (see ChatActivity). */
    private static final String TEAM_USER_ID = "5efd7a1368e73a161b968cc3";

    /**
     * A message from the app team's account to the signed-in user, in a chat room of their own
     * (made when they have none yet), as sendMessageToPartnerJob does for partner jobs. type 0
     * welcomes a new employer, 2 asks a job seeker to add a profile photo; other types send a
     * general welcome.
     */
    public void receiveMessageFromServer(Context context, int type) {
        final Context appContext = context.getApplicationContext();
        final FirebaseUserBean currentUser = getCurrentUser(appContext);
        // getCurrentUser returns an empty bean with a null id when no profile is loaded, so
        // nothing is sent in that case.
        if (currentUser == null || currentUser.getUser_id() == null) return;
        final String currentUserId = currentUser.getUser_id();

        getUserDetails(TEAM_USER_ID, new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean teamUser) {
                if (teamUser == null) return;
                String textMessage;
                if (type == 0) {
                    textMessage = appContext.getString(R.string.welcome_message_recruiter);
                } else if (type == 2) {
                    textMessage = appContext.getString(R.string.welcome_message_add_photo);
                } else {
                    textMessage = appContext.getString(R.string.welcome_message);
                }
                ChatMessageBean chatMessageBean = new ChatMessageBean();
                chatMessageBean.setMessageText(textMessage);
                chatMessageBean.setType("text");
                chatMessageBean.setMediaUrl("");
                ArrayList<FirebaseUserBean> users = new ArrayList<>();
                users.add(teamUser);
                users.add(currentUser);

                // Unlike sendMessageToPartnerJob, only the team's inbox is checked, and a welcome
                // is sent whether the room is new or reused.
                firebaseDatabaseRef.child("inbox").child(TEAM_USER_ID).child(currentUserId).addListenerForSingleValueEvent(new FirebaseEventListeners() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        String roomId;
                        if (snapshot.getValue() == null) {
                            // With no entry, a new room key is made and the room written. An
                            // existing entry is read either as a map holding roomId or as the bare
                            // room id.
                            roomId = firebaseDatabaseRef.child("room_info").push().getKey();
                            createChatRoom(users, "single", roomId, "", "");
                        } else if (snapshot.child("roomId").getValue() != null) {
                            roomId = String.valueOf(snapshot.child("roomId").getValue());
                        } else {
                            roomId = String.valueOf(snapshot.getValue());
                        }
                        // The team account is the sender and the signed-in user is the receiver.
                        createNewWelcomeMessages(chatMessageBean, roomId, currentUserId, users, TEAM_USER_ID);
                    }
                });
            }

            @Override
            public void deleteUser(FirebaseUserBean user) {
            }

            @Override
            public void updateUser(FirebaseUserBean user) {
            }
        });
    }

    /**
     * The signed-in user's conversations, each with whether the user has sent a message in it: the
     * rooms of the user's inbox, read once, then each room's messages. The listener hears the map
     * of room id to replied-or-not once every room is read (an empty map when there is no inbox).
     */
    public void getUserResponsivePercentage(final com.torvitra.interfaces.ResponsiveListener responsiveListener) {
        final String userId = loginUserId;
        // The signed-in user is known once updateUserData has run.
        if (userId == null || userId.isEmpty()) {
            responsiveListener.getResponsive(new HashMap<>());
            return;
        }
        firebaseDatabaseRef.child("inbox").child(userId).addListenerForSingleValueEvent(new FirebaseEventListeners() {
            @Override
            public void onDataChange(@NonNull DataSnapshot inbox) {
                final List<String> roomIds = new ArrayList<>();
                for (DataSnapshot entry : inbox.getChildren()) {
                    // An inbox entry is the room id, or a map holding it under "roomId".
                    Object value = entry.hasChild("roomId") ? entry.child("roomId").getValue() : entry.getValue();
                    // Duplicates are skipped so that the size check below counts one answer per
                    // distinct room.
                    if (value != null && !roomIds.contains(value.toString())) {
                        roomIds.add(value.toString());
                    }
                }
                final HashMap<String, Boolean> replied = new HashMap<>();
                if (roomIds.isEmpty()) {
                    responsiveListener.getResponsive(replied);
                    return;
                }
                // All rooms are requested in parallel, and replied fills in as the reads return.
                for (final String roomId : roomIds) {
                    firebaseDatabaseRef.child("messages").child(roomId).addListenerForSingleValueEvent(new FirebaseEventListeners() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot messages) {
                            boolean sent = false;
                            // Stops at the first message the user sent. An empty room counts as
                            // not replied.
                            for (DataSnapshot message : messages.getChildren()) {
                                Object senderId = message.child("senderId").getValue();
                                if (senderId != null && senderId.toString().equals(userId)) {
                                    sent = true;
                                    break;
                                }
                            }
                            replied.put(roomId, sent);
                            // Fires once, when the last room's answer arrives. For rooms r1 and r2
                            // where only r1 has a message from the user, the listener gets
                            // {r1=true, r2=false}.
                            if (replied.size() == roomIds.size()) {
                                responsiveListener.getResponsive(replied);
                            }
                        }
                    });
                }
            }
        });
    }

}
