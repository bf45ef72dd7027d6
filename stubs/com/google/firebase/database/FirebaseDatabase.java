// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database client):
// reads nodes through the database's REST form, <database URL>/<path>.json. The URL comes from the
// system property successlanka.database.url (e.g. the API stand-in, http://127.0.0.1:8080).
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
