/*
 * Performs the reads and writes on message_table for the helper that creates it: storing a message
 * copy, deleting one message or a whole room, and searching one user's text messages. Each method
 * opens the helper's database when called. All of them are synchronized on the one MessageDao the
 * singleton helper holds, so they run one at a time.
 */
package com.torvitra.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the local message copies. Values always go in as parameters. Callers run it
 * off the main thread.
 */
public class MessageDao {

    /**
     * The helper owns the connection; this class never closes it.
     */
    private final JobgetDatabase database;

    MessageDao(JobgetDatabase database) {
        this.database = database;
    }

    /**
     * Stores the message, replacing an earlier copy of the same message of the room.
     */
    public synchronized void insertMessageDB(MessageBeanDB message) {
        ContentValues values = new ContentValues();
        values.put("message_id", message.getMessageId());
        values.put("room_id", message.getRoomId());
        values.put("login_user_id", message.getLoginUserId());
        values.put("other_user_id", message.getOtherUserId());
        values.put("first_name", message.getFirstName());
        values.put("last_name", message.getLastName());
        values.put("image", message.getImage());
        values.put("sender_id", message.getSenderId());
        values.put("receiver_id", message.getReceiverId());
        values.put("message_text", message.getMessageText());
        values.put("type", message.getType());
        values.put("timestamp", message.getTimestamp());
        // CONFLICT_REPLACE deletes any row with the same (message_id, room_id) before inserting
        // this one, so storing a message again updates it instead of failing.
        database.getWritableDatabase().insertWithOnConflict(JobgetDatabase.MESSAGE_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void deleteSingleMessageDB(String messageId, String roomId) {
        // The ? placeholders are filled from the array in order: messageId first, then roomId.
        database.getWritableDatabase().delete(JobgetDatabase.MESSAGE_TABLE, "message_id = ? AND room_id = ?", new String[]{messageId, roomId});
    }

    public synchronized void deleteRoomMessageDB(String roomId) {
        // Removes every copy in the room, whatever login_user_id each row carries.
        database.getWritableDatabase().delete(JobgetDatabase.MESSAGE_TABLE, "room_id = ?", new String[]{roomId});
    }

    /**
     * The user's text messages containing text (any case), newest first.
     */
    public synchronized List<MessageBeanDB> searchMessagesDB(String loginUserId, String text) {
        List<MessageBeanDB> result = new ArrayList<>();
        // Both sides are lowered, so the text "Hi" becomes the pattern "%hi%" and matches "Oh HI
        // there". Timestamps are stored as text, so the CAST makes "1000" sort above "900", an
        // order that plain text comparison would reverse. Null columns mean all columns are
        // returned, and try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = database.getReadableDatabase().query(JobgetDatabase.MESSAGE_TABLE, null,
                "login_user_id = ? AND type = ? AND lower(message_text) LIKE ?",
                new String[]{loginUserId, "text", "%" + text.toLowerCase() + "%"}, null, null,
                "CAST(timestamp AS INTEGER) DESC")) {
            while (cursor.moveToNext()) {
                MessageBeanDB message = new MessageBeanDB();
                // getColumnIndexOrThrow throws if a column is missing, so a schema change that
                // drops one fails here.
                message.setMessageId(cursor.getString(cursor.getColumnIndexOrThrow("message_id")));
                message.setRoomId(cursor.getString(cursor.getColumnIndexOrThrow("room_id")));
                message.setLoginUserId(cursor.getString(cursor.getColumnIndexOrThrow("login_user_id")));
                message.setOtherUserId(cursor.getString(cursor.getColumnIndexOrThrow("other_user_id")));
                message.setFirstName(cursor.getString(cursor.getColumnIndexOrThrow("first_name")));
                message.setLastName(cursor.getString(cursor.getColumnIndexOrThrow("last_name")));
                message.setImage(cursor.getString(cursor.getColumnIndexOrThrow("image")));
                message.setSenderId(cursor.getString(cursor.getColumnIndexOrThrow("sender_id")));
                message.setReceiverId(cursor.getString(cursor.getColumnIndexOrThrow("receiver_id")));
                message.setMessageText(cursor.getString(cursor.getColumnIndexOrThrow("message_text")));
                message.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                message.setTimestamp(cursor.getString(cursor.getColumnIndexOrThrow("timestamp")));
                result.add(message);
            }
        }
        // An empty list means no match; this method never returns null.
        return result;
    }
}
