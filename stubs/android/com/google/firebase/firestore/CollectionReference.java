// Stand-in for Cloud Firestore's CollectionReference (com.google.firebase:firebase-firestore), not
// served by any registry: the documents of one collection, in memory; add stores a copy of the fields
// under a new id, turning FieldValue.serverTimestamp() into the current time.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    private final String path;
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    CollectionReference(String path) {
        this.path = path;
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @NonNull
    public synchronized Task<DocumentReference> add(@NonNull Map<String, Object> data) {
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            fields.put(entry.getKey(), entry.getValue() == FieldValue.serverTimestamp() ? new Date() : entry.getValue());
        }
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        documents.put(id, fields);
        return Tasks.forResult(new DocumentReference(path + "/" + id, id));
    }
}
