// Stand-in for com.google.firebase.database.DatabaseReference: child paths, and get(), which reads
// the node once as JSON over HTTP on a background thread and completes its Task on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {

    private static final String PLACEHOLDER_URL = "https://successlanka-placeholder.firebaseio.com";
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        // Read on each call, so a run or test can point it elsewhere after start-up.
        String databaseUrl = System.getProperty("successlanka.database.url", PLACEHOLDER_URL).replaceAll("/+$", "");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(databaseUrl + "/" + path + ".json").openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " reading " + path);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                }
                Object value = new JSONTokener(body.toString(StandardCharsets.UTF_8.name())).nextValue();
                DataSnapshot snapshot = new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), value);
                mainHandler.post(() -> source.setResult(snapshot));
            } catch (Exception e) {
                mainHandler.post(() -> source.setException(e));
            }
        }, "database-get").start();
        return source.getTask();
    }
}
