package backend;

import java.util.Base64;

/** Test side of the backend stand-in: puts a picture on one of the media hosts it serves, and gives its URL. */
public final class Media {

    /** A 1x1 PNG. */
    public static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private Media() {
    }

    public static String put(String host, String path, byte[] bytes) {
        Db db = Backend.start().db;
        synchronized (db) {
            db.files.put(path, bytes);
        }
        return "https://" + host + "/" + path;
    }
}
