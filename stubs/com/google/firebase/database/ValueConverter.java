// Stand-in for Firebase Realtime Database (not served): converts between app values and the stored tree. Stored
// values are String, Boolean, Long, Double or a non-empty TreeMap<String, Object> of stored values;
// lists are stored as maps keyed "0", "1", ...; objects go through Gson (their fields) both ways.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ValueConverter {
    private static final Gson GSON = new Gson();

    private ValueConverter() {
    }

    /** App value -> stored value (null, and empty maps/lists, mean "no value"). */
    static Object toStored(Object value) {
        if (value == null) return null;
        if (value instanceof String || value instanceof Boolean) return value;
        // A Character is stored as a one-letter String and an enum through toString(); Firebase's
        // own class mapper throws for a Character and stores an enum by its name().
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Number) return number((Number) value);
        if (value instanceof JsonElement) return fromJson((JsonElement) value);
        if (value instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(e.getKey());
                DatabaseReference.validateKey(key);
                Object v = toStored(e.getValue());
                if (v != null) map.put(key, v);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Collection) return indexed(((Collection<?>) value).toArray());
        // Arrays are stored here the same way as lists, whereas Firebase's class mapper refuses to
        // serialize arrays and asks for a List instead.
        if (value.getClass().isArray()) {
            Object[] items = new Object[Array.getLength(value)];
            for (int i = 0; i < items.length; i++) items[i] = Array.get(value, i);
            return indexed(items);
        }
        try {
            return fromJson(GSON.toJsonTree(value));
        } catch (RuntimeException e) {
            throw new DatabaseException("Cannot store value of " + value.getClass().getName(), e);
        }
    }

    private static Object indexed(Object[] items) {
        TreeMap<String, Object> map = new TreeMap<>();
        for (int i = 0; i < items.length; i++) {
            Object v = toStored(items[i]);
            if (v != null) map.put(Integer.toString(i), v);
        }
        return map.isEmpty() ? null : map;
    }

    private static Object number(Number n) {
        if (n instanceof Long) return n;
        if (n instanceof Integer || n instanceof Short || n instanceof Byte) return n.longValue();
        try {
            BigDecimal d = new BigDecimal(n.toString());
            if (d.signum() == 0 || d.stripTrailingZeros().scale() <= 0) return d.longValueExact();
        } catch (ArithmeticException | NumberFormatException ignored) {
            // not a whole number that fits a long
        }
        return n.doubleValue();
    }

    private static Object fromJson(JsonElement e) {
        if (e == null || e instanceof JsonNull) return null;
        if (e instanceof JsonPrimitive) {
            JsonPrimitive p = (JsonPrimitive) e;
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isNumber()) return number(p.getAsBigDecimal());
            return p.getAsString();
        }
        if (e instanceof JsonArray) {
            JsonArray a = (JsonArray) e;
            Object[] items = new Object[a.size()];
            for (int i = 0; i < items.length; i++) items[i] = a.get(i);
            return indexed(items);
        }
        TreeMap<String, Object> map = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) {
            DatabaseReference.validateKey(entry.getKey());
            Object v = fromJson(entry.getValue());
            if (v != null) map.put(entry.getKey(), v);
        }
        return map.isEmpty() ? null : map;
    }

    /** Stored value -> plain Java: HashMap, ArrayList (for keys 0..n-1), String, Boolean, Long, Double. */
    static Object toPlain(Object stored) {
        if (!(stored instanceof Map)) return stored;
        Map<?, ?> map = (Map<?, ?>) stored;
        // Only maps whose keys are exactly "0" to size-1 come back as a list here; Firebase also
        // returns a list, with null gaps, when most integer keys up to the largest are present.
        if (isList(map)) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < map.size(); i++) list.add(toPlain(map.get(Integer.toString(i))));
            return list;
        }
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), toPlain(e.getValue()));
        return out;
    }

    /** Stored value -> instance of type, through Gson. */
    static <T> T toType(Object stored, Class<T> type) {
        if (stored == null) return null;
        if (type == Object.class) return type.cast(toPlain(stored));
        try {
            return GSON.fromJson(toJson(stored), type);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value to " + type.getName(), e);
        }
    }

    private static JsonElement toJson(Object stored) {
        if (stored instanceof String) return new JsonPrimitive((String) stored);
        if (stored instanceof Boolean) return new JsonPrimitive((Boolean) stored);
        if (stored instanceof Number) return new JsonPrimitive((Number) stored);
        Map<?, ?> map = (Map<?, ?>) stored;
        if (isList(map)) {
            JsonArray a = new JsonArray();
            for (int i = 0; i < map.size(); i++) a.add(toJson(map.get(Integer.toString(i))));
            return a;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<?, ?> e : map.entrySet()) o.add((String) e.getKey(), toJson(e.getValue()));
        return o;
    }

    private static boolean isList(Map<?, ?> map) {
        for (int i = 0; i < map.size(); i++) {
            if (!map.containsKey(Integer.toString(i))) return false;
        }
        return !map.isEmpty();
    }
}
