package com.galmerex.data.auth;

import android.content.SharedPreferences;
import android.util.Base64;

import javax.inject.Singleton;

@Singleton
public class KeyStorage {
  private SharedPreferences preferences;

  public KeyStorage(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  /**
   * Store and encrypted encryption key
   *
   * @param key encrypted symmetric encryption key
   */
  public void saveKey(byte[] key) {
    writeEncoded(key, "aes");
  }

  /**
   * Load and stored symmetric encryption key
   *
   * @return byte array with encrypted symmetric encryption key or null if it wasn't saved before
   */
  public byte[] loadKey() {
    return readEncoded("aes");
  }

  /**
   * apply() writes to disk asynchronously. A crash right after saving can lose the value, but
   * reads in this process see it at once.
   */
  private void writeEncoded(byte[] value, String key) {
    String encoded = Base64.encodeToString(value, Base64.DEFAULT);
    preferences.edit().putString(key, encoded)
        .apply();
  }

  /**
   * A missing entry gives null. A saved empty array comes back as an empty array, not null.
   */
  private byte[] readEncoded(String key) {
    String encoded = preferences.getString(key, null);
    if (encoded != null) {
      return Base64.decode(encoded, Base64.DEFAULT);
    } else {
      return null;
    }
  }
}
