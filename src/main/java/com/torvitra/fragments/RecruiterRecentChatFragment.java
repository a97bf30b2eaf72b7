package com.torvitra.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torvitra.R;
import com.torvitra.activities.ChatActivity;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.adapters.ChatAdapter;
import com.torvitra.chatModule.FirebaseChatUtils;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.FirebaseEventListeners;
import com.torvitra.chatModule.interfaces.RecycleViewCallBack;
import com.torvitra.database.FetchDataAsync;
import com.torvitra.dialog.ActionConfirmationDialog;
import com.torvitra.interfaces.ChangeTabListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.models.chatModel.ChatMessageBean;
import com.torvitra.models.chatModel.ChatRoomBean;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.chatModel.InboxMessageBean;
import com.torvitra.models.chatModel.NotificationBean;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.NotificationUtilsKt;
import com.torvitra.utils.permissions.PermissionStatusChecker;
import com.torvitra.values.UserType;

import dagger.hilt.android.AndroidEntryPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Recruiter inbox. It lists chat rooms from newInbox/<userId> and fills each with room info, the
 * other user, the last message, an online flag and an unread count from separate Firebase
 * listeners. It is its own Comparator, sorting rooms newest first, and its own DialogClickListener
 * for delete confirmation.
 */
@AndroidEntryPoint(BaseFragment.class)
public class RecruiterRecentChatFragment extends Hilt_RecruiterRecentChatFragment implements Comparator<InboxMessageBean>, DialogClickListener {

    private static final String TAG = "RecruiterRecentChat";
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_notification)
    ImageView ivNotification;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    //No data found UI
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.tv_responsive)
    TextView tvResponsive;
    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.rl_cross)
    RelativeLayout rlCross;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.iv_book)
    ImageView ivBook;
    @BindView(R.id.ll_notification)
    LinearLayout llNotification;
    @BindView(R.id.tv_turn_on_notification)
    AppCompatTextView tvTurnOnNotification;
    @BindView(R.id.fl_notification)
    LinearLayout flNotification;
    @BindView(R.id.tv_description_message)
    AppCompatTextView tvDescriptionMessage;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.iv_profile_pic)
    CircleImageView ivProfilePic;

    Unbinder unbinder;
    @Inject
    PermissionStatusChecker permissionStatusChecker;
    @Inject
    UserProfileManager userProfileManager;
    private Activity mActivity;
    private LinearLayoutManager layoutManager;
    private ChatAdapter chatAdapter;
    private List<InboxMessageBean> messagesList;
    private List<InboxMessageBean> messageSearchList;
    private String searchText = "";
    private String loginUserId;
    /**
     * Stays false until the first batch of rooms has loaded or the inbox is found empty. Per-room
     * listeners only redraw after that.
     */
    private boolean canUpdateUI = false;
    private DatabaseReference firebaseDatabaseRef;
    private FirebaseEventListeners inboxListener;
    private FirebaseEventListeners inboxPagingListener;
    private FirebaseEventListeners inboxChangeListener;
    /**
     * One bean per room id. messagesList holds the same bean objects, so updates made here show in
     * rows after notifyDataSetChanged.
     */
    private HashMap<String, InboxMessageBean> inboxMessageBeanHashMap;
    private HashMap<String, FirebaseEventListeners> userListener;
    private HashMap<String, FirebaseEventListeners> lastMessageListener;
    private HashMap<String, FirebaseEventListeners> roomInfoListener;
    private HashMap<String, FirebaseEventListeners> onLineListener;
    private HashMap<String, FirebaseEventListeners> unreadCountListener;
    private List<String> allRoomsId;
    private boolean isSetListener = false;
    /**
     * Number of last-message callbacks still pending for the current load; see getLastMessage.
     */
    private int inboxSize;
    private int selectedPosition;
    private ChangeTabListener changeTabListener;
    private int percentage = 0;
    /**
     * Retries the inbox load when connectivity returns, but only if the listeners were never
     * attached.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if (AppUtils.isInternetAvailable(mActivity)) {
                if (!isSetListener) {
                    getUserMessagesList();
                }
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        /* get instance of activity on which this fragment will attach */
        try {
            // A host that does not implement ChangeTabListener leaves this null.
            changeTabListener = (ChangeTabListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        flNotification.setVisibility(View.VISIBLE);
        edSearch.setVisibility(View.VISIBLE);
        edSearch.setHint(R.string.search_conversation);
        edSearch.setHintTextColor(ContextCompat.getColor(requireContext(), com.torvitra.design.R.color.absolute_black));
        ivBook.setVisibility(View.GONE);
        ivNotification.setVisibility(View.VISIBLE);
        tvToolbarTitle.setVisibility(View.GONE);
        // Must run before setAdapter, which uses the chatAdapter created here. setAdapter in turn
        // must come before setListeners, whose scroll listener reads layoutManager.
        initVariables();
        setAdapter();

        setListeners();
        getNotificationData();
        if (AppUtils.isInternetAvailable(mActivity)) {
            getUserMessagesList();
        } else {
            progressBar.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
        noDataFoundSetup();
        textwatcherSetup();
        refreshProfilePic();
        ivProfilePic.setOnClickListener(v -> {
            changeTabListener.onChangeTabById(4);
        });
        return view;
    }

    public void refreshProfilePic() {
        try {
            UserProfile userProfile = userProfileManager.getUserProfileSync();
            String profileSrc = "";
            if (userProfile != null && userProfile.getUserImage() != null) {
                profileSrc = userProfile.getUserImage();
            }

            GlideApp
                    .with(this)
                    .asBitmap()
                    .load(profileSrc)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_chat_user_placeholder)
                    .error(R.drawable.ic_chat_user_placeholder)
                    .into(ivProfilePic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkNotificationSetting() {
        boolean isEnabled = permissionStatusChecker.isGranted(PermissionStatusChecker.Permission.NOTIFICATION);
        if (!isEnabled) {
            llNotification.setVisibility(View.VISIBLE);
            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                tvDescriptionMessage.setText(R.string.candidate_message);
            } else {
                tvDescriptionMessage.setText(R.string.recruiter_message);
            }
        } else {
            llNotification.setVisibility(View.GONE);
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    llNotification.setVisibility(View.GONE);
                } else {
                    // A denied request falls back to turnOnNotification, provided the fragment is
                    // still attached.
                    if (getContext() != null) {
                        NotificationUtilsKt.turnOnNotification(getContext());
                    }
                }
            });

    @Override
    public void onStart() {
        super.onStart();
        // The banner is checked only until the user dismisses it with iv_close, which stores
        // "notification_close_status".
        if (AppSharedPreference.getInstance().getString(mActivity, "notification_close_status") == null) {
            checkNotificationSetting();
        }
        // Registered in onStart and unregistered in onStop so the two calls always pair up.
        mActivity.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onStop() {
        super.onStop();
        mActivity.unregisterReceiver(receiver);
    }

    private void noDataFoundSetup() {
        ivNoData.setImageResource(R.drawable.ic_message_black_24px);
        tvNoDataTitle.setText(getString(R.string.no_chat_yet));
        tvNoDataSubtitle.setText("");
    }

    private void initVariables() {
        mActivity = getActivity();
        firebaseDatabaseRef = FirebaseDatabase.getInstance().getReference();
        messagesList = new ArrayList<InboxMessageBean>();
        messageSearchList = new ArrayList<InboxMessageBean>();
        allRoomsId = new ArrayList<String>();
        inboxMessageBeanHashMap = new HashMap<String, InboxMessageBean>();
        userListener = new HashMap<String, FirebaseEventListeners>();
        lastMessageListener = new HashMap<String, FirebaseEventListeners>();
        roomInfoListener = new HashMap<String, FirebaseEventListeners>();
        onLineListener = new HashMap<String, FirebaseEventListeners>();
        unreadCountListener = new HashMap<String, FirebaseEventListeners>();

        loginUserId = AppSharedPreference.getInstance().getString(mActivity, "user_id");
        chatAdapter = new ChatAdapter(mActivity, this, messagesList, new RecycleViewCallBack() {
            @Override
            public void onClick(int postition, View view) {

            }
        });
    }

    private void textwatcherSetup() {
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = s.toString();
                // Results of the previous search are removed before a new one runs, so merged
                // results do not pile up across keystrokes.
                messagesList.removeAll(messageSearchList);
                handleLocalSearch();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    ivCross.setVisibility(View.VISIBLE);
                } else {
                    ivCross.setVisibility(View.GONE);
                }
            }
        });
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSearch.setText("");
                ivCross.setVisibility(View.GONE);
            }
        });
    }

    private void handleLocalSearch() {
        FetchDataAsync fetchDataAsync = new FetchDataAsync(this::handleSearchList, mActivity);
        fetchDataAsync.execute(loginUserId, searchText);
        CleverTapUtils.getInstance().messageSearchTapped(searchText);
    }

    private void handleSearchList(List<InboxMessageBean> filteredList) {
        messageSearchList = filteredList;
        // Results are merged into the list only for a non-empty query with more than one hit. A
        // single hit is not added.
        if (messageSearchList.size() > 1 && searchText.length() > 0) {
            messagesList.addAll(messageSearchList);
        }
        // While searching, the adapter filter decides which rows are shown, not messagesList.
        chatAdapter.getFilter().filter(searchText);
        updateViews(true, percentage);
    }

    private void setListeners() {
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Loads the next page once the last visible row is within five of the end.
                // Example: 30 rows, 8 visible, first visible at 17 gives 25 >= 25.
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, which the next
                // check rejects.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount - 5) {
                    if (pastVisibleItems >= 0) {
                        try {
                            if (messagesList.get(messagesList.size() - 1).getChatLastMessageBean() != null) {
                                // The next page's cursor is the last row's inbox time, the field
                                // the query orders by. endAt(startAt - 1) keeps only strictly older
                                // inbox entries, and limitToLast(30) takes the 30 newest of those.
                                long startAt = messagesList.get(messagesList.size() - 1).getTimeStamp();
                                Thread getCount = new Thread(() -> {
                                    firebaseDatabaseRef.child("newInbox").child(loginUserId).orderByChild("timestamp").endAt(startAt - 1).limitToLast(30)
                                            .addListenerForSingleValueEvent(new FirebaseEventListeners() {
                                                @Override
                                                public void onDataChange(DataSnapshot dataSnapshot) {
                                                    if (dataSnapshot.getValue() != null) {
                                                        // Resets the countdown to this page's size, at most
                                                        // 30.
                                                        inboxSize = (Integer.parseInt(String.valueOf((int) dataSnapshot.getChildrenCount())));
                                                    }
                                                }
                                            });
                                });
                                getCount.start();

                                Thread getUserMessageThread = new Thread(() -> {
                                    inboxPagingListener = new FirebaseEventListeners() {
                                        @Override
                                        public void onChildAdded(DataSnapshot dataSnapshot, String previousChild) {
                                            if (dataSnapshot.getValue() != null) {
                                                // The inbox child key is the other user's id. Each
                                                // child holds roomId and timestamp.
                                                final String otherUserId = dataSnapshot.getKey();
                                                final String roomId = dataSnapshot.child("roomId").getValue().toString();
                                                final long timeStamp = Long.valueOf(dataSnapshot.child("timestamp").getValue().toString());
                                                if (inboxMessageBeanHashMap.get(roomId) == null) {
                                                    InboxMessageBean inboxMessageBean = new InboxMessageBean();
                                                    inboxMessageBean.setRoomId(roomId);
                                                    inboxMessageBean.setTimeStamp(timeStamp);
                                                    inboxMessageBeanHashMap.put(inboxMessageBean.getRoomId(), inboxMessageBean);
                                                }
                                                if (inboxMessageBeanHashMap.get(roomId).getChatRoomBean() == null) {

                                                    getRoomData(otherUserId, inboxMessageBeanHashMap, roomId);
                                                    getUserDetails(otherUserId, roomId, inboxMessageBeanHashMap, false);
                                                    getUnreadCountAndOnlineStatus(roomId, otherUserId);
                                                    getLastMessage(inboxMessageBeanHashMap, roomId, false);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onChildChanged(DataSnapshot dataSnapshot, String previousChild) {
                                            if (dataSnapshot.getValue() != null) {
                                                final String otherUserId = dataSnapshot.getKey();
                                                final String roomId = dataSnapshot.child("roomId").getValue().toString();
                                                final long timeStamp = Long.valueOf(dataSnapshot.child("timestamp").getValue().toString());
                                                if (inboxMessageBeanHashMap.get(roomId) == null) {
                                                    InboxMessageBean inboxMessageBean = new InboxMessageBean();
                                                    inboxMessageBean.setRoomId(roomId);
                                                    inboxMessageBean.setTimeStamp(timeStamp);
                                                    inboxMessageBeanHashMap.put(inboxMessageBean.getRoomId(), inboxMessageBean);
                                                }
                                                // Unlike the first-page listener, paging also
                                                // refreshes the stored inbox timestamp of a room
                                                // already known.
                                                inboxMessageBeanHashMap.get(roomId).setTimeStamp(timeStamp);
                                                if (inboxMessageBeanHashMap.get(roomId).getChatRoomBean() == null) {

                                                    getRoomData(otherUserId, inboxMessageBeanHashMap, roomId);
                                                    getUserDetails(otherUserId, roomId, inboxMessageBeanHashMap, false);
                                                    getUnreadCountAndOnlineStatus(roomId, otherUserId);
                                                    getLastMessage(inboxMessageBeanHashMap, roomId, false);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                                            if (dataSnapshot.getValue() != null) {
                                                final String roomId = dataSnapshot.child("roomId").getValue().toString();
                                                // indexOf works because the list holds the same bean
                                                // objects as the map. Search results are stripped
                                                // before the search re-runs so they are not added
                                                // twice.
                                                int position = messagesList.indexOf(inboxMessageBeanHashMap.get(roomId));
                                                if (position >= 0 && inboxMessageBeanHashMap.get(roomId) != null) {
                                                    inboxMessageBeanHashMap.remove(roomId);
                                                    messagesList.remove(position);
                                                    messagesList.removeAll(messageSearchList);
                                                    handleLocalSearch();
                                                }
                                            }
                                        }
                                    };
                                    if (loginUserId != null) {
                                        try {
                                            firebaseDatabaseRef.child("newInbox").child(loginUserId).orderByChild("timestamp").endAt(startAt - 1).limitToLast(30).addChildEventListener(inboxPagingListener);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                getUserMessageThread.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void setAdapter() {
        layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rvSearch.setLayoutManager(layoutManager);
        rvSearch.setAdapter(chatAdapter);
    }

    private void getNotificationData() {
        if (mActivity instanceof RecruiterHomeActivity) {
            Intent intent = mActivity.getIntent();
            if (intent != null) {
                if (intent.getExtras() != null) {
                    if (intent.hasExtra("Notification")) {
                        NotificationBean notification = (NotificationBean) intent.getExtras().getSerializable("Notification");
                        // Only one-to-one rooms from a launching notification open ChatActivity
                        // directly.
                        if (notification != null && notification.getRoomType().equals("single")) {
                            startActivity(new Intent(mActivity, ChatActivity.class)
                                    .putExtra("otherUser", notification.getSender())
                                    .putExtra("roomId", notification.getRoomId()));
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets up three things. A one-time count of the 10 newest inbox entries seeds inboxSize. A
     * child listener covers the 30 newest. An unbounded child listener handles changes anywhere in
     * the inbox.
     */
    private void getUserMessagesList() {
        progressBar.setVisibility(View.VISIBLE);
        // Set before loading so a connectivity broadcast arriving mid-load does not attach a
        // second set of listeners.
        isSetListener = true;

        if (loginUserId != null) {
            Thread getCount = new Thread(() -> {
                firebaseDatabaseRef.child("newInbox").child(loginUserId).orderByChild("timestamp").limitToLast(10).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Firebase delivers this callback on the main thread, so views can be
                        // changed here. An empty inbox shows the no-data view and enables redraws
                        // at once, since no last-message callback will count down.
                        if (snapshot.getValue() != null) {
                            inboxSize = (Integer.parseInt(String.valueOf((int) snapshot.getChildrenCount())));
                            llNoDataFound.setVisibility(View.GONE);
                        } else {
                            llNoDataFound.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            canUpdateUI = true;
                        }
                    }


                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

            });
            getCount.start();
        } else {
            Timber.tag(TAG).e("null loginUserId.");
        }

        Thread getUserMessageThread = new Thread(() -> {
            inboxListener = new FirebaseEventListeners() {
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChild) {
                    if (dataSnapshot.getValue() != null) {
                        final String otherUserId = dataSnapshot.getKey();
                        final String roomId = dataSnapshot.child("roomId").getValue().toString();
                        final long timeStamp = Long.valueOf(dataSnapshot.child("timestamp").getValue().toString());
                        if (inboxMessageBeanHashMap.get(roomId) == null) {
                            InboxMessageBean inboxMessageBean = new InboxMessageBean();
                            inboxMessageBean.setRoomId(roomId);
                            inboxMessageBean.setTimeStamp(timeStamp);
                            inboxMessageBeanHashMap.put(inboxMessageBean.getRoomId(), inboxMessageBean);
                        }
                        // A room bean already present means that room's listeners were attached
                        // earlier, so they are not attached again.
                        if (inboxMessageBeanHashMap.get(roomId).getChatRoomBean() == null) {
                            getRoomData(otherUserId, inboxMessageBeanHashMap, roomId);
                            // Added rooms pass true so the list is rebuilt in full. Changed rooms
                            // pass false and only append.
                            getUserDetails(otherUserId, roomId, inboxMessageBeanHashMap, true);
                            getUnreadCountAndOnlineStatus(roomId, otherUserId);
                            getLastMessage(inboxMessageBeanHashMap, roomId, true);
                        }
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChild) {
                    if (dataSnapshot.getValue() != null) {
                        final String otherUserId = dataSnapshot.getKey();
                        final String roomId = dataSnapshot.child("roomId").getValue().toString();
                        final long timeStamp = Long.valueOf(dataSnapshot.child("timestamp").getValue().toString());
                        if (inboxMessageBeanHashMap.get(roomId) == null) {
                            InboxMessageBean inboxMessageBean = new InboxMessageBean();
                            inboxMessageBean.setRoomId(roomId);
                            inboxMessageBean.setTimeStamp(timeStamp);
                            inboxMessageBeanHashMap.put(inboxMessageBean.getRoomId(), inboxMessageBean);
                        }
                        if (inboxMessageBeanHashMap.get(roomId).getChatRoomBean() == null) {

                            getRoomData(otherUserId, inboxMessageBeanHashMap, roomId);
                            getUserDetails(otherUserId, roomId, inboxMessageBeanHashMap, false);
                            getUnreadCountAndOnlineStatus(roomId, otherUserId);
                            getLastMessage(inboxMessageBeanHashMap, roomId, false);
                        }
                    }
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() != null) {
                        final String roomId = dataSnapshot.child("roomId").getValue().toString();
                        int position = messagesList.indexOf(inboxMessageBeanHashMap.get(roomId));
                        if (position >= 0 && inboxMessageBeanHashMap.get(roomId) != null) {
                            inboxMessageBeanHashMap.remove(roomId);
                            messagesList.remove(position);
                            messagesList.removeAll(messageSearchList);
                            handleLocalSearch();
                        }
                    }
                }
            };
            if (loginUserId != null) {
                firebaseDatabaseRef.child("newInbox").child(loginUserId).orderByChild("timestamp").limitToLast(30).addChildEventListener(inboxListener);
            }
        });
        getUserMessageThread.start();


        Thread inboxChangeThread = new Thread(() -> {

            inboxChangeListener = new FirebaseEventListeners() {

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChild) {
                    // Only changes are handled here. With no query limit, changes to rooms outside
                    // the 30 newest still reach the map.
                    if (dataSnapshot.getValue() != null) {
                        final String otherUserId = dataSnapshot.getKey();
                        final String roomId = dataSnapshot.child("roomId").getValue().toString();
                        final long timeStamp = Long.valueOf(dataSnapshot.child("timestamp").getValue().toString());
                        if (inboxMessageBeanHashMap.get(roomId) == null) {
                            InboxMessageBean inboxMessageBean = new InboxMessageBean();
                            inboxMessageBean.setRoomId(roomId);
                            inboxMessageBean.setTimeStamp(timeStamp);
                            inboxMessageBeanHashMap.put(inboxMessageBean.getRoomId(), inboxMessageBean);
                        }
                        if (inboxMessageBeanHashMap.get(roomId).getChatRoomBean() == null) {
                            getRoomData(otherUserId, inboxMessageBeanHashMap, roomId);
                            getUserDetails(otherUserId, roomId, inboxMessageBeanHashMap, true);
                            getUnreadCountAndOnlineStatus(roomId, otherUserId);
                            getLastMessage(inboxMessageBeanHashMap, roomId, true);
                        }
                    }
                }

            };
            if (loginUserId != null) {
                firebaseDatabaseRef.child("newInbox").child(loginUserId).addChildEventListener(inboxChangeListener);
            }
        });
        inboxChangeThread.start();
    }


    private void getRoomData(final String id, final HashMap<String, InboxMessageBean> inboxMessageBeanHashMap, final String roomId) {
        // One room_info listener per room id. A later call for the same room replaces the map
        // entry.
        roomInfoListener.put(roomId, new FirebaseEventListeners() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    try {
                        ChatRoomBean tempChatRoomBean = dataSnapshot.getValue(ChatRoomBean.class);
                        if (inboxMessageBeanHashMap.get(roomId) != null) {
                            inboxMessageBeanHashMap.get(roomId).setChatRoomBean(tempChatRoomBean);
                        }
                    } catch (Exception e) {
                        Log.e("Error", dataSnapshot.getValue().toString());
                        e.printStackTrace();
                    }
                }
            }
        });
        firebaseDatabaseRef.child("room_info").child(roomId).addValueEventListener(roomInfoListener.get(roomId));
    }

    private void getLastMessage(final HashMap<String, InboxMessageBean> inboxMessageBeanHashMap, final String roomId, boolean isChanged) {
        lastMessageListener.put(roomId, new FirebaseEventListeners() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    ChatMessageBean tempChatMessageBean = null;
                    try {
                        // A per-user copy of the last message under lastMessage/roomId/loginUserId
                        // takes precedence. Without one, the room-wide chatLastMessage is used.
                        if (dataSnapshot.child(loginUserId).getValue() != null) {
                            tempChatMessageBean = dataSnapshot.child(loginUserId).child("chatLastMessage").getValue(ChatMessageBean.class);
                        } else {
                            tempChatMessageBean = dataSnapshot.child("chatLastMessage").getValue(ChatMessageBean.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (inboxMessageBeanHashMap.get(roomId) != null) {
                        inboxMessageBeanHashMap.get(roomId).setChatLastMessageBean(tempChatMessageBean);
                        if (tempChatMessageBean.getSenderId().equals(loginUserId)) {
                            inboxMessageBeanHashMap.get(roomId).setResponded(true);
                        }
                    }
                    // inboxSize counts down by one for each last-message callback, starting from
                    // the size the count query read. Example: a count of 10 reaches 1 after nine
                    // callbacks. From then on every callback, including later live updates,
                    // schedules another list rebuild.
                    inboxSize--;
                    if (inboxSize < 2) {
                        canUpdateUI = true;
                        Handler handler = new Handler();
                        // The rebuild runs 1000 ms later on this thread's looper, so beans filled
                        // by other callbacks within that second are included in it.
                        handler.postDelayed(() -> {
                            updateList(isChanged);
                        }, 1000);
                    }
                }
            }
        });
        if (roomId != null && lastMessageListener != null && lastMessageListener.get(roomId) != null) {
            firebaseDatabaseRef.child("lastMessage").child(roomId).removeEventListener((ValueEventListener) lastMessageListener.get(roomId));
        }
        // lastMessage/roomId is watched for the life of the fragment, so each update also goes
        // through the countdown above.
        firebaseDatabaseRef.child("lastMessage").child(roomId).addValueEventListener(lastMessageListener.get(roomId));
    }

    private void getUserDetails(final String id, final String roomId, final HashMap<String, InboxMessageBean> inboxMessageBeanHashMap, boolean isChanged) {
        if (userListener == null) {
            userListener = new HashMap<>();
        }
        userListener.put(roomId, new FirebaseEventListeners() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    try {
                        FirebaseUserBean tempUserBean = dataSnapshot.getValue(FirebaseUserBean.class);
                        if (inboxMessageBeanHashMap.get(roomId) != null) {
                            inboxMessageBeanHashMap.get(roomId).setUserBean(tempUserBean);
                            if (inboxSize < 2) {
                                canUpdateUI = true;
                                Handler handler = new Handler();
                                handler.postDelayed(() -> {
                                    updateList(isChanged);
                                }, 1000);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        if (userListener != null && userListener.get(roomId) != null) {
            // Keyed by room id, so each room owns its own listener even when two rooms share the
            // other user.
            FirebaseDatabase.getInstance().getReference().child("users").child(id).removeEventListener((ValueEventListener) userListener.get(roomId));
            FirebaseDatabase.getInstance().getReference().child("users").child(id).addValueEventListener(userListener.get(roomId));
        }
    }

    /**
     * Sorts the rooms on an AsyncTask worker, then changes the list and redraws it on the UI thread.
     */
    private void updateList(boolean isChanged) {
        if (messagesList != null && chatAdapter != null) {
            AsyncTask.execute(() -> {
                try {
                    List<InboxMessageBean> tempList = new ArrayList(inboxMessageBeanHashMap.values());
                    try {
                        Collections.sort(tempList, this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mActivity.runOnUiThread(() -> {
                        try {
                            // isChanged true rebuilds the whole list in sorted order. False only
                            // appends rooms not already present (compared with equals), so those
                            // rows land below the existing ones whatever their timestamps.
                            if (isChanged) {
                                messagesList.clear();
                            } else {
                                tempList.removeAll(messagesList);
                            }
                            messagesList.addAll(tempList);
                            int count = 0;
                            for (InboxMessageBean item : messagesList) {
                                if (item.isResponded()) {
                                    count++;
                                }
                            }
                            // Integer percentage of rooms the user has replied in, e.g. 3 of 7
                            // gives 42. With an empty list the division throws
                            // ArithmeticException, which the catch absorbs, so no redraw is done.
                            percentage = count * 100 / messagesList.size();
                            chatAdapter.notifyDataSetChanged();
                            updateViews(true, percentage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }


    private synchronized void getUnreadCountAndOnlineStatus(final String roomId, String id) {
        onLineListener.put(roomId, new FirebaseEventListeners() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    boolean isOnline = (boolean) dataSnapshot.getValue();
                    // The online flag is applied only once the user bean has loaded. A value
                    // arriving earlier is not kept.
                    if (inboxMessageBeanHashMap.get(roomId) != null && inboxMessageBeanHashMap.get(roomId).getUserBean() != null) {
                        inboxMessageBeanHashMap.get(roomId).getUserBean().setOnline(isOnline);
                    }
                    // Row refreshes from per-room listeners wait until canUpdateUI is set, which
                    // happens when the countdown finishes or the inbox is empty.
                    if (canUpdateUI) {
                        chatAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        FirebaseDatabase.getInstance().getReference().child("users").child(id).child("isOnline").addValueEventListener(onLineListener.get(roomId));
        unreadCountListener.put(roomId, new FirebaseEventListeners() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    // The value is parsed from its string form, so a count stored as a number or
                    // as a numeric string both parse.
                    int unreadCount = Integer.parseInt(dataSnapshot.getValue().toString());
                    if (inboxMessageBeanHashMap.get(roomId) != null) {
                        inboxMessageBeanHashMap.get(roomId).setUnreadCount(unreadCount);
                        if (canUpdateUI) {
                            chatAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        FirebaseDatabase.getInstance().getReference().child("unreadMessage").child(roomId).child(loginUserId).addValueEventListener(unreadCountListener.get(roomId));
    }

    /**
     * Sorts newest first: returns +1 when lhs has the older last-message timestamp, so rooms
     * stamped 100 and 200 end up ordered 200, 100. Any pair where either side lacks a last message
     * or a timestamp returns -1.
     */
    @Override
    public int compare(InboxMessageBean lhs, InboxMessageBean rhs) {
        if (lhs.getChatLastMessageBean() != null && rhs.getChatLastMessageBean() != null) {
            if (lhs.getChatLastMessageBean().getTimestamp() != null && rhs.getChatLastMessageBean().getTimestamp() != null) {
                if ((long) lhs.getChatLastMessageBean().getTimestamp() < (long) rhs.getChatLastMessageBean().getTimestamp()) {
                    return +1;
                }
            }
        }
        return -1;
    }

    /**
     * With isShow true the responsiveness text keeps its current visibility. The progress bar is
     * hidden only once rows exist.
     */
    private void updateViews(boolean isShow, long percentage) {
        if (messagesList.size() == 0) {
            llNoDataFound.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
        if (!isShow) {
            tvResponsive.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        removeAllListeners();
        super.onDestroy();
    }

    /**
     * Called from onDestroy so the inbox listeners stop delivering to this fragment once it is
     * gone.
     */
    private void removeAllListeners() {
        if (inboxListener != null && loginUserId != null)
            firebaseDatabaseRef.child("newInbox").child(loginUserId).removeEventListener((ChildEventListener) inboxListener);

        if (inboxChangeListener != null && loginUserId != null)
            firebaseDatabaseRef.child("newInbox").child(loginUserId).removeEventListener((ChildEventListener) inboxChangeListener);

        if (inboxPagingListener != null && loginUserId != null)
            firebaseDatabaseRef.child("newInbox").child(loginUserId).removeEventListener((ChildEventListener) inboxPagingListener);

        for (String tempRId : allRoomsId) {
            if (tempRId != null && roomInfoListener != null && roomInfoListener.get(tempRId) != null) {
                firebaseDatabaseRef.child("room_info").child(tempRId).removeEventListener((ValueEventListener) roomInfoListener.get(tempRId));
            }
            if (tempRId != null && lastMessageListener != null && lastMessageListener.get(tempRId) != null) {
                firebaseDatabaseRef.child("lastMessage").child(tempRId).removeEventListener((ValueEventListener) lastMessageListener.get(tempRId));
            }

            if (tempRId != null && userListener != null && userListener.get(tempRId) != null && inboxMessageBeanHashMap.get(tempRId).getUserBean() != null) {
                firebaseDatabaseRef.child("users").child(inboxMessageBeanHashMap.get(tempRId).getUserBean().getUser_id()).removeEventListener((ValueEventListener) userListener.get(tempRId));
            }

            if (tempRId != null && onLineListener != null && onLineListener.get(tempRId) != null) {
                firebaseDatabaseRef.child("users").child(inboxMessageBeanHashMap.get(tempRId).getUserBean().getUser_id()).child("isOnline").removeEventListener((ValueEventListener) onLineListener.get(tempRId));
            }

        }
    }

    public void deleteChat(int position) {
        // Kept until the dialog answers through onConfirmation or onDecline.
        this.selectedPosition = position;
        new ActionConfirmationDialog(mActivity, this, mActivity.getString(R.string.are_you_sure_delete_chat), mActivity.getString(R.string.entire_conversation_delete), 0, "").show();
    }

    @Override
    public void onConfirmation() {
        FireAnalytics.logAnalyticEvent(mActivity, "candidate_delete_chat_yes_button_click");
        // selectedPosition indexes the adapter's filtered list, so it matches the row the user
        // chose even while a search filter is active.
        InboxMessageBean message = chatAdapter.getfilteredList().get(selectedPosition);
        FirebaseDatabaseQueries.getInstance().deleteChat(message, mActivity);
        CleverTapUtils.getInstance().messageDeleted(chatAdapter.getfilteredList().get(selectedPosition).getUnreadCount(),
                chatAdapter.getfilteredList().get(selectedPosition).getRoomId(),
                FirebaseChatUtils.getInstance().getTimeFromTimeStamp(chatAdapter.getfilteredList().get(selectedPosition).getChatLastMessageBean().getTimestamp().toString()),
                chatAdapter.getfilteredList().get(selectedPosition).getUserBean().getUser_id());
    }

    @Override
    public void onDecline() {
        FireAnalytics.logAnalyticEvent(mActivity, "candidate_delete_chat_no_button_click");
    }

    @OnClick({R.id.iv_close, R.id.iv_notification, R.id.tv_turn_on_notification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // This stored flag stops checkNotificationSetting from running in later onStart
                // calls.
                AppSharedPreference.getInstance().putString(mActivity, "notification_close_status", "1");
                llNotification.setVisibility(View.GONE);
                break;
            case R.id.iv_notification:
                FireAnalytics.logAnalyticEvent(mActivity, "notification_button_click");
                // Started from the host activity, so the result for request code 113 is delivered
                // to the activity, not to this fragment.
                mActivity.startActivityForResult(new Intent(mActivity, NotificationActivity.class), AppConstant.REQUEST_CODE_NOTIFICATION);
                break;
            case R.id.tv_turn_on_notification:
                // POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions
                // the user goes straight to turnOnNotification.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (getContext() != null) {
                        final boolean isEnabled = permissionStatusChecker.isGranted(PermissionStatusChecker.Permission.NOTIFICATION);
                        if (!isEnabled) {
                            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                        }
                    }
                } else {
                    if (getContext() != null) {
                        NotificationUtilsKt.turnOnNotification(getContext());
                    }
                }
                break;
        }
    }

}
