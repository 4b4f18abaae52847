// Stand-in for MMKV (com.tencent:mmkv): its native libmmkv.so can't load here. A small working
// key-value store: values kept in memory, each store also written to a file under the app's files dir.
// Parcelable values are marshalled with android.os.Parcel and read back through the class's CREATOR.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();
    private final File file;
    private final HashMap<String, Object> values = new HashMap<>();

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
    }

    /** Without initialize() the store lives under the running application's files dir. */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        // The mode argument is ignored, so MULTI_PROCESS_MODE gives no sharing between processes
        // as MMKV's does. Where MMKV throws IllegalStateException until initialize() is called,
        // this falls back to the running application's files dir. With no application either, the
        // store is kept in memory only, keyed by the bare ID.
        String root = rootDir;
        if (root == null) {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) root = new File(app.getFilesDir(), "mmkv").getAbsolutePath();
            } catch (Exception ignored) {
            }
        }
        File storeFile = root == null ? null : new File(root, mmapID);
        String key = storeFile == null ? mmapID : storeFile.getAbsolutePath();
        MMKV kv = instances.get(key);
        if (kv == null) instances.put(key, kv = new MMKV(storeFile));
        return kv;
    }

    @SuppressWarnings("unchecked")
    private MMKV(File file) {
        this.file = file;
        if (file != null && file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                values.putAll((Map<String, Object>) in.readObject());
            } catch (Exception ignored) {
            }
        }
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
        if (file == null) return true;
        file.getParentFile().mkdirs();
        // Each change rewrites the whole map with Java serialization, unlike MMKV's memory-mapped
        // file, so MMKV itself cannot read these files.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) {
        Object stored = get(key);
        return stored instanceof Boolean ? (Boolean) stored : defaultValue;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) {
        Object stored = get(key);
        return stored instanceof Integer ? (Integer) stored : defaultValue;
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) {
        Object stored = get(key);
        return stored instanceof Long ? (Long) stored : stored instanceof Integer ? (Integer) stored : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) {
        Object stored = get(key);
        return stored instanceof String ? (String) stored : defaultValue;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        Object stored = get(key);
        if (!(stored instanceof byte[]) || tClass == null) return defaultValue;
        byte[] bytes = (byte[]) stored;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (Exception e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) { return get(key) != null; }

    public void removeValueForKey(String key) { put(key, null); }

    public MMKV remove(String key) {
        put(key, null);
        return this;
    }

    public synchronized void clearAll() {
        values.clear();
        if (file != null) file.delete();
    }
}
