/*
 * Serializes objects to JSON with Gson and encrypts or decrypts them using a key held in the
 * Android KeyStore under KEY_ALIAS. Subclasses supply key generation, the cipher instance and key
 * lookup. The base class opens the KeyStore, generates a key only when the alias is missing, and
 * records whether that setup succeeded. encrypt and decrypt rerun the setup while it has not
 * succeeded, then init a fresh cipher for each call.
 */
package com.galmerex.data.encryption;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.inject.Singleton;

@Singleton
public abstract class Encryptor {
  protected static final String KEY_ALIAS = "sb_alias";
  protected static final String ANDROID_KEY_STORE = "AndroidKeyStore";
  private static final String TAG = Encryptor.class.getSimpleName();
  private Gson gson;
  protected KeyStore keyStore;
  /**
   * Becomes true only when setUpKeyStore completes; it is checked at the start of every encrypt
   * and decrypt.
   */
  private boolean initialized = false;

  public Encryptor(Gson gson) {
    this.gson = gson;
  }

  protected boolean initialize() {
    initialized = false;
    try {
      setUpKeyStore();
    } catch (Throwable e) {
      Log.w(TAG, e.getLocalizedMessage());
    }
    return initialized;
  }

  /**
   * Open KeyStore and generate encryption key if necessary
   */
  private void setUpKeyStore() throws Exception {
    loadKeyStore();
    // An existing key is kept, so data encrypted before a restart or a retried setup stays
    // decryptable.
    if (!keyStore.containsAlias(KEY_ALIAS)) {
      generateKey();
    }
    initialized = true;
  }

  private void loadKeyStore() throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
    keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);
  }

  public byte[] encrypt(Object value) throws Exception {
    // Short-circuit: initialize runs only while not yet initialized, and a failed attempt throws
    // instead of using an unready key store.
    if (!initialized && !initialize()) {
      throw new EncryptionFailedException("Initialization failed");
    }

    Cipher cipher = createCipher(Cipher.ENCRYPT_MODE);
    byte[] bytes = gson.toJson(value).getBytes();
    return cipher.doFinal(bytes);
  }

  protected Cipher createCipher(int cipherMode) throws Exception {
    Cipher cipher = newCipher();
    cipher.init(cipherMode, getKey());
    return cipher;
  }

  public <T> T decrypt(byte[] source, Class<T> responseType) throws Exception {
    if (!initialized && !initialize()) {
      throw new EncryptionFailedException("Initialization failed");
    }

    // An empty array ends in EncryptionFailedException and never reaches the cipher.
    if (source.length > 0) {
      Cipher cipher = createCipher(Cipher.DECRYPT_MODE);
      byte[] bytes = cipher.doFinal(source);
      String content = new String(bytes);
      return gson.fromJson(content, responseType);
    } else {
      throw new EncryptionFailedException("Provided data is empty");
    }
  }

  protected abstract void generateKey() throws Exception;

  protected abstract Cipher newCipher() throws Exception;

  protected abstract Key getKey() throws Exception;

  public static class EncryptionFailedException extends Exception {
    public EncryptionFailedException() {
      super();
    }

    public EncryptionFailedException(String detailMessage) {
      super(detailMessage);
    }
  }
}
