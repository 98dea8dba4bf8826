// Stand-in for Firebase Realtime Database (not served): the one in-memory tree shared by every FirebaseDatabase
// instance of the process, and the value listeners registered on its paths. Maps in the tree are
// never changed once stored (writes copy the maps along the written path), so a snapshot simply
// keeps the value it was given. Listeners are called on the main looper: once right after they are
// registered, then after every write that changes the value at their path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class MemoryStore {
    private static final Object LOCK = new Object();
    private static Object root;
    private static final List<Registration> REGISTRATIONS = new CopyOnWriteArrayList<>();

    private MemoryStore() {
    }

    private static final class Registration {
        final DatabaseReference ref;
        final ValueEventListener listener;
        volatile boolean active = true;

        Registration(DatabaseReference ref, ValueEventListener listener) {
            this.ref = ref;
            this.listener = listener;
        }
    }

    static Object get(List<String> path) {
        synchronized (LOCK) {
            return at(root, path);
        }
    }

    static Object at(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Applies all writes (path -> stored value, null deletes) at once, then notifies listeners. */
    static void write(Map<List<String>, Object> writes) {
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (LOCK) {
            List<Registration> affected = new ArrayList<>();
            List<Object> before = new ArrayList<>();
            for (Registration r : REGISTRATIONS) {
                for (List<String> written : writes.keySet()) {
                    if (overlaps(r.ref.path, written)) {
                        affected.add(r);
                        before.add(at(root, r.ref.path));
                        break;
                    }
                }
            }
            for (Map.Entry<List<String>, Object> w : writes.entrySet()) {
                root = put(root, w.getKey(), 0, w.getValue());
            }
            for (int i = 0; i < affected.size(); i++) {
                Registration r = affected.get(i);
                Object now = at(root, r.ref.path);
                if (!Objects.equals(before.get(i), now)) deliveries.add(delivery(r, now));
            }
        }
        for (Runnable d : deliveries) post(d);
    }

    static void addListener(DatabaseReference ref, ValueEventListener listener) {
        Registration r = new Registration(ref, listener);
        synchronized (LOCK) {
            REGISTRATIONS.add(r);
            post(delivery(r, at(root, ref.path)));
        }
    }

    static void readOnce(DatabaseReference ref, ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(ref, get(ref.path));
        post(() -> listener.onDataChange(snapshot));
    }

    static void removeListener(DatabaseReference ref, ValueEventListener listener) {
        for (Registration r : REGISTRATIONS) {
            if (r.listener == listener && r.ref.path.equals(ref.path)) {
                r.active = false;
                REGISTRATIONS.remove(r);
            }
        }
    }

    private static Runnable delivery(Registration r, Object value) {
        final DataSnapshot snapshot = new DataSnapshot(r.ref, value);
        return () -> {
            if (r.active) r.listener.onDataChange(snapshot);
        };
    }

    private static boolean overlaps(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> map = new TreeMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) map.put((String) e.getKey(), e.getValue());
        }
        String key = path.get(i);
        Object child = put(map.get(key), path, i + 1, value);
        if (child == null) map.remove(key);
        else map.put(key, child);
        return map.isEmpty() ? null : map;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
