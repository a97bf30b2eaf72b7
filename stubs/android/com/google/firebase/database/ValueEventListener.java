// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not served by any
// registry: listener for the whole value at a location or query.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
