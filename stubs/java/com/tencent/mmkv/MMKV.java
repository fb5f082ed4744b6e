// Stand-in for the MMKV key-value store (not the real library, whose native part runs on Android
// only). The default instance keeps its values in one properties file, default.properties, under
// the root directory from initialize (filesDir/mmkv), rewritten on every encode: booleans as
// "true"/"false", Parcelables marshalled through android.os.Parcel and Base64-encoded.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Properties;

public class MMKV {

    private static String rootDir;
    private static MMKV defaultInstance;

    private File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        load(file);
    }

    private void load(File file) {
        this.file = file;
        values.clear();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Sets the root directory (filesDir/mmkv) and returns its path. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        if (!dir.getAbsolutePath().equals(rootDir)) {
            rootDir = dir.getAbsolutePath();
            // An instance handed out before follows the new root, as in a new process.
            if (defaultInstance != null) defaultInstance.load(new File(rootDir, "default.properties"));
        }
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, "default.properties"));
        }
        return defaultInstance;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public synchronized void encode(String key, boolean value) {
        values.setProperty(key, String.valueOf(value));
        save();
    }

    /** Returns null when the key is absent. */
    public synchronized <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String value = values.getProperty(key);
        if (value == null) {
            return null;
        }
        byte[] bytes = Base64.getDecoder().decode(value);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return parcel.readParcelable(tClass.getClassLoader(), tClass);
        } finally {
            parcel.recycle();
        }
    }

    /** A null value removes the key. */
    public synchronized void encode(String key, Parcelable value) {
        if (value == null) {
            values.remove(key);
        } else {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeParcelable(value, 0);
                values.setProperty(key, Base64.getEncoder().encodeToString(parcel.marshall()));
            } finally {
                parcel.recycle();
            }
        }
        save();
    }

    private void save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
