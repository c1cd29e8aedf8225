// Stand-in for Firebase Realtime Database (not served): placeholder that the store replaces with its clock at write time.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
