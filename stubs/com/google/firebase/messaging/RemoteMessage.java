// Stand-in for com.google.firebase:firebase-messaging's RemoteMessage (not served here): a data
// payload and an optional notification payload, as a sender would give them.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data == null ? Collections.<String, String>emptyMap() : new HashMap<>(data);
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String body;

        public Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
