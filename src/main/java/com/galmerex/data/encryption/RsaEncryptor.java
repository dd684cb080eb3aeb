/*
 * Encryptor that keeps an RSA key pair in the Android KeyStore under KEY_ALIAS and uses it only to
 * wrap a random AES key, stored encrypted through KeyStorage. Data is encrypted with
 * AesEncryptor's transformation using that unwrapped AES key. On each call getKey either
 * RSA-decrypts the stored blob with the private key or, on first use, generates an AES key,
 * RSA-encrypts it with the public key and saves it. The base setup must have created the pair
 * first.
 */
package com.galmerex.data.encryption;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import com.google.gson.Gson;
import com.galmerex.data.auth.KeyStorage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Singleton;
import javax.security.auth.x500.X500Principal;

@Singleton
public class RsaEncryptor extends Encryptor {
  /**
   * Provider for the RSA key-wrapping cipher only; the data cipher uses the "BC" provider.
   */
  private static final String OPEN_SSL = "AndroidOpenSSL";
  private static final String ALGORITHM = "RSA/ECB/PKCS1Padding";
  private static final String TYPE_NAME = "RSA";

  private KeyStorage keyStorage;
  private Context context;

  public RsaEncryptor(Gson gson, Context context, KeyStorage keyStorage) {
    super(gson);
    this.context = context;
    this.keyStorage = keyStorage;
    // Creates the RSA pair if missing; the AES key is created later, on the first getKey.
    initialize();
  }

  @Override
  protected void generateKey() throws Exception {
    generateRsaKeyPair();
  }

  /**
   * Open Android KeyStore and generate and store new key with {@link #KEY_ALIAS}
   */
  private void generateRsaKeyPair()
      throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException {
    KeyPairGenerator kpg = KeyPairGenerator.getInstance(TYPE_NAME, ANDROID_KEY_STORE);
    kpg.initialize(createKeyPairSpec());
    kpg.generateKeyPair();
  }

  private KeyPairGeneratorSpec createKeyPairSpec() {
    Calendar start = Calendar.getInstance();
    Calendar end = Calendar.getInstance();
    // The self-signed certificate runs from now until 30 years later.
    end.add(Calendar.YEAR, 30);
    return new KeyPairGeneratorSpec.Builder(context)
        .setAlias(KEY_ALIAS)
        .setSubject(new X500Principal("CN=" + KEY_ALIAS))
        .setSerialNumber(BigInteger.TEN)
        .setStartDate(start.getTime())
        .setEndDate(end.getTime())
        .build();
  }

  @Override
  protected Cipher newCipher() throws Exception {
    return Cipher.getInstance(AesEncryptor.ALGORITHM, "BC");
  }

  @Override
  protected Key getKey() throws Exception {
    byte[] rawKey = getOrCreateAesKey();
    return new SecretKeySpec(rawKey, "AES");
  }

  /**
   * Lazy create of symmetric encryption key
   */
  private byte[] getOrCreateAesKey() throws Exception {
    byte[] encodedKey = keyStorage.loadKey();
    // An empty stored value is treated like a missing one, so a new AES key replaces it.
    if (encodedKey != null && encodedKey.length > 0) {
      return decryptAesKey(encodedKey);
    } else {
      return generateAndStoreAesKey();
    }
  }

  private byte[] decryptAesKey(byte[] encodedKey) throws Exception {
    try (CipherInputStream cipherInputStream = createRsaDecryptStream(encodedKey)) {
      // The stream applies the RSA cipher as bytes are read, so reading to the end yields the
      // decrypted AES key bytes; try-with-resources closes it.
      return readAllBytes(cipherInputStream);
    }
  }

  private CipherInputStream createRsaDecryptStream(byte[] encodedKey) throws Exception {
    Cipher cipher = Cipher.getInstance(ALGORITHM, OPEN_SSL);
    RSAPrivateKey key = loadPrivateKey();
    cipher.init(Cipher.DECRYPT_MODE, key);
    return new CipherInputStream(new ByteArrayInputStream(encodedKey), cipher);
  }

  private RSAPrivateKey loadPrivateKey() throws Exception {
    // The cast expects a private key entry, which generateRsaKeyPair creates under this alias.
    KeyStore.PrivateKeyEntry keyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(KEY_ALIAS, null);
    return (RSAPrivateKey) keyEntry.getPrivateKey();
  }

  private byte[] generateAndStoreAesKey() throws Exception {
    byte[] key = generateAesKey();
    byte[] encryptedAesKey = encryptAesKey(key);
    // Saved before returning so later calls unwrap the same key; if the stored blob or the RSA
    // pair is lost, a new key is made and data encrypted earlier cannot be decrypted.
    keyStorage.saveKey(encryptedAesKey);
    return key;
  }

  private byte[] generateAesKey() throws NoSuchAlgorithmException {
    KeyGenerator keyGen = KeyGenerator.getInstance("AES");
    SecureRandom random = new SecureRandom();
    // No key size is set, so the provider's default AES size applies.
    keyGen.init(random);
    SecretKey secretKey = keyGen.generateKey();
    return secretKey.getEncoded();
  }

  /**
   * Encrypt the symmetric key with the RSA public key stored under {@link #KEY_ALIAS}
   */
  private byte[] encryptAesKey(byte[] key) throws Exception {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    CipherOutputStream inputStream = createRsaEncryptStream(outputStream);
    inputStream.write(key);
    // close calls doFinal on the cipher, which emits the RSA output; reading outputStream before
    // close would give no complete result.
    inputStream.close();
    return outputStream.toByteArray();
  }

  private CipherOutputStream createRsaEncryptStream(OutputStream outputStream) throws Exception {
    Cipher cipher = Cipher.getInstance(ALGORITHM, OPEN_SSL);
    RSAPublicKey key = loadPublicKey();
    cipher.init(Cipher.ENCRYPT_MODE, key);
    return new CipherOutputStream(outputStream, cipher);
  }

  private RSAPublicKey loadPublicKey() throws Exception {
    KeyStore.PrivateKeyEntry keyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(KEY_ALIAS, null);
    // The public half is taken from the entry's certificate.
    RSAPublicKey publicKey = (RSAPublicKey) keyEntry.getCertificate().getPublicKey();
    return publicKey;
  }

  private byte[] readAllBytes(CipherInputStream cipherInputStream) throws IOException {
    ArrayList<Byte> buffer = new ArrayList<>();
    int input;
    // Reads one byte at a time until -1 marks the end, boxing each byte into the list.
    while ((input = cipherInputStream.read()) != -1) {
      buffer.add((byte) input);
    }
    return toByteArray(buffer);
  }

  private byte[] toByteArray(ArrayList<Byte> buffer) {
    byte[] bytes = new byte[buffer.size()];
    for (int i = 0; i < bytes.length; i++) {
      // Unboxes each Byte into the array, so a list of n bytes gives an n-byte array.
      bytes[i] = buffer.get(i);
    }
    return bytes;
  }
}
