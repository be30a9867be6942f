/*
 * Stand-in for the Firebase realtime database client, which speaks only to hosted Firebase
 * servers that can't be reached here. It reads a value for real through the database's REST form:
 * an HTTP GET of "<url>.json". The system property firebase.url, when set, takes the place of the
 * URL's scheme and host, so runs and tests can point it at a server on this machine.
 */
package com.firebase.client;

import android.content.Context;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

public class Firebase {
    private static Context appContext;
    private final URI uri;

    /** Results are handed to this context's main thread; it must be set before a read. */
    public static void setAndroidContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public Firebase(String url) {
        uri = URI.create(url);
    }

    /** Reads the value once, off the main thread, and hands it to the listener on the main thread. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final Handler handler = new Handler(appContext.getMainLooper());
        new Thread(() -> {
            Runnable answer;
            try {
                DataSnapshot snapshot = new DataSnapshot(new JSONTokener(get()).nextValue());
                answer = () -> listener.onDataChange(snapshot);
            } catch (IOException | JSONException e) {
                FirebaseError error = new FirebaseError(e.toString());
                answer = () -> listener.onCancelled(error);
            }
            handler.post(answer);
        }).start();
        return listener;
    }

    private String get() throws IOException {
        String host = System.getProperty("firebase.url", uri.getScheme() + "://" + uri.getRawAuthority());
        HttpURLConnection connection = (HttpURLConnection) new URL(host + uri.getRawPath() + ".json").openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            if (code >= 300) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
