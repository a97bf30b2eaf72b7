/*
 * Runs a text search over locally stored chat messages off the main thread and turns each hit into
 * a chats-list row the screen can show. doInBackground queries MessageDao through the database
 * singleton. It copies each stored column into a ChatMessageBean and a FirebaseUserBean, wrapped
 * together in an InboxMessageBean. onPostExecute then delivers the list in the DAO's order, newest
 * first.
 */
package com.torvitra.database;

import android.app.Activity;
import android.os.AsyncTask;

import com.torvitra.models.chatModel.ChatMessageBean;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.chatModel.InboxMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the local message copies of a user (execute(userId, text)) on a worker thread and hands
 * the hits, as chats-list rows of type 2, to the listener on the main thread. An empty text finds
 * nothing.
 */
public class FetchDataAsync extends AsyncTask<String, Void, List<InboxMessageBean>> {

    public interface SearchListener {
        void onSearchResult(List<InboxMessageBean> result);
    }

    private final SearchListener listener;
    private final Activity activity;

    public FetchDataAsync(SearchListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected List<InboxMessageBean> doInBackground(String... params) {
        List<InboxMessageBean> result = new ArrayList<>();
        String userId = params[0];
        String text = params[1];
        // A missing user, blank text or no activity returns an empty list, and that list still
        // reaches the listener in onPostExecute.
        if (userId == null || text == null || text.trim().isEmpty() || activity == null) {
            return result;
        }
        for (MessageBeanDB message : JobgetDatabase.getDatabase(activity).myDao().searchMessagesDB(userId, text)) {
            ChatMessageBean chatMessage = new ChatMessageBean();
            chatMessage.setMessageId(message.getMessageId());
            chatMessage.setRoomId(message.getRoomId());
            chatMessage.setSenderId(message.getSenderId());
            chatMessage.setReceiverId(message.getReceiverId());
            chatMessage.setMessageText(message.getMessageText());
            chatMessage.setType(message.getType());
            try {
                // Stored timestamps are text. A null or non-numeric value, such as "abc", makes
                // parseLong throw, and the row then keeps a null timestamp instead of failing the
                // search.
                chatMessage.setTimestamp(Long.parseLong(message.getTimestamp()));
            } catch (NumberFormatException e) {
                chatMessage.setTimestamp(null);
            }
            FirebaseUserBean user = new FirebaseUserBean();
            // The other participant comes from the copy saved when the message was stored, not
            // from a fresh lookup.
            user.setUser_id(message.getOtherUserId());
            user.setFirst_name(message.getFirstName());
            user.setLast_name(message.getLastName());
            user.setImage(message.getImage());
            InboxMessageBean row = new InboxMessageBean();
            row.setType(2);
            row.setRoomId(message.getRoomId());
            row.setChatLastMessageBean(chatMessage);
            row.setUserBean(user);
            result.add(row);
        }
        return result;
    }

    @Override
    protected void onPostExecute(List<InboxMessageBean> result) {
        // Runs on the main thread, so the listener may update views directly.
        listener.onSearchResult(result);
    }
}
