/*
 * Reads the latest app version code from the Firebase Realtime Database and reports it through a
 * callback. A single, eagerly created instance holds a reference to the database root.
 * checkForUpdates does a one-time read of the version_code child and calls onLatestUpdateLoaded on
 * success or onLatestUpdateLoadError on failure.
 */
package com.dortetra.successlanka.Firebase;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class RealtimeDB {

    private static final RealtimeDB instance = new RealtimeDB();
    private DatabaseReference databaseReference;

    private RealtimeDB() {
        databaseReference = FirebaseDatabase.getInstance().getReference();
    }

    public static RealtimeDB getInstance() {
        return instance;
    }

    public void checkForUpdates(RealtimeDBActions callback) {
        databaseReference.child("version_code").get().addOnSuccessListener(new OnSuccessListener<DataSnapshot>() {
            @Override
            public void onSuccess(DataSnapshot dataSnapshot) {
                Log.e("FIREBASE", dataSnapshot.toString());
                // getValue returns an Integer that is unboxed to int for the callback, so the node
                // must hold a number for the success path to complete.
                callback.onLatestUpdateLoaded(dataSnapshot.getValue(Integer.class));
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
                callback.onLatestUpdateLoadError();
            }
        });
    }


    public interface RealtimeDBActions {
        void onLatestUpdateLoaded(int versionCode);
        void onLatestUpdateLoadError();
    }
}
