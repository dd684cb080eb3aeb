/*
 * Encryptor subclass that lets the Android KeyStore generate and hold an AES key under KEY_ALIAS,
 * and encrypts data with an AES/ECB/PKCS7Padding cipher built from that key. The constructor runs
 * the base class setup, which creates the key only if the alias is absent. Later cipher calls
 * fetch the key by alias.
 */
package com.galmerex.data.encryption;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.google.gson.Gson;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.inject.Singleton;

@Singleton
public class AesEncryptor extends Encryptor {
  private static final String ENCRYPTION_ALGORITHM = "AES";
  private static final String ENCRYPTION_BLOCK_MODE = "ECB";
  private static final String ENCRYPTION_PADDING = "PKCS7Padding";
  /**
   * Public because RsaEncryptor uses the same transformation for its data cipher.
   */
  public static final String ALGORITHM = ENCRYPTION_ALGORITHM + "/" + ENCRYPTION_BLOCK_MODE + "/" + ENCRYPTION_PADDING;

  public AesEncryptor(Gson gson) {
    super(gson);
    // Runs after super(gson) so the key store is opened and the key exists before any encrypt or
    // decrypt; a failure here is only logged, and the base class retries on first use.
    initialize();
  }

  @Override
  protected void generateKey() throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
    KeyGenerator keyGenerator = KeyGenerator
        .getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
    KeyGenParameterSpec spec = createKeyGenSpec();
    keyGenerator.init(spec);
    keyGenerator.generateKey();
  }

  /**
   * Create parameters for Android KeyStore that marks key as symmetric encryption
   */
  private KeyGenParameterSpec createKeyGenSpec() {
    return new KeyGenParameterSpec.Builder(KEY_ALIAS,
        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
        .setBlockModes(ENCRYPTION_BLOCK_MODE)
        .setEncryptionPaddings(ENCRYPTION_PADDING)
        .setRandomizedEncryptionRequired(false)
        .build();
  }

  @Override
  protected Cipher newCipher() throws Exception {
    return Cipher.getInstance(ALGORITHM);
  }

  @Override
  protected Key getKey() throws Exception {
    // Null password because Android KeyStore entries carry none; getKey returns null if the alias
    // is absent.
    return keyStore.getKey(KEY_ALIAS, null);
  }
}
