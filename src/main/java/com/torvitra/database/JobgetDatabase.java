/*
 * Opens the SQLite file holding message_table through one lazily created helper shared by the
 * whole process. Callers reach the table only through myDao(), whose MessageDao holds this helper.
 * The table is created on first open. If VERSION ever rises, it is dropped and rebuilt, losing
 * every stored copy.
 */
package com.torvitra.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: a copy of the chat messages shown on this device (with the other
 * user's name and image), which the chats list searches by text. One instance per process.
 */
public class JobgetDatabase extends SQLiteOpenHelper {

    private static final String NAME = "jobget_database";
    private static final int VERSION = 1;
    static final String MESSAGE_TABLE = "message_table";

    /**
     * volatile makes the double-checked locking in getDatabase publish a fully built instance to
     * other threads.
     */
    private static volatile JobgetDatabase instance;
    private final MessageDao messageDao = new MessageDao(this);

    private JobgetDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static JobgetDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (JobgetDatabase.class) {
                if (instance == null) {
                    // Passing the application context keeps the singleton from holding on to an
                    // activity.
                    instance = new JobgetDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public MessageDao myDao() {
        return messageDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key (message_id, room_id) lets MessageDao's replacing insert overwrite a message
        // that is stored again for the same room.
        db.execSQL("CREATE TABLE " + MESSAGE_TABLE + " ("
                + "message_id TEXT NOT NULL, room_id TEXT NOT NULL, login_user_id TEXT, other_user_id TEXT, "
                + "first_name TEXT, last_name TEXT, image TEXT, sender_id TEXT, receiver_id TEXT, "
                + "message_text TEXT, type TEXT, timestamp TEXT, PRIMARY KEY (message_id, room_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + MESSAGE_TABLE);
        onCreate(db);
    }
}
