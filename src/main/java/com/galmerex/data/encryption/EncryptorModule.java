/*
 * Chooses the Encryptor by OS level. It returns AesEncryptor when BuildVersion reports Marshmallow
 * or later. Otherwise it returns RsaEncryptor, which also needs Context and KeyStorage.
 */
package com.galmerex.data.encryption;

import android.content.Context;

import com.google.gson.Gson;
import com.galmerex.data.auth.KeyStorage;
import com.galmerex.util.BuildVersion;

import javax.inject.Singleton;

public class EncryptorModule {
  @Singleton
  Encryptor provideEncryptor(Gson gson, Context context, KeyStorage keyStorage) {
    if (BuildVersion.isMarshmallowOrLater()) {
      return new AesEncryptor(gson);
    } else {
      return new RsaEncryptor(gson, context, keyStorage);
    }
  }
}
