/*
 * Callback fired when the entry screen is destroyed, passing an array of names.
 */
package com.live.poco.interfaces;

public interface EntryScreenListener {
    void onEntryScreenDestroyed(String[] nameList);
}
