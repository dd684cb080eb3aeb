/*
 * Dagger factory for the app's Encryptor. get and createEncryptor each read one Gson, one Context
 * and one KeyStorage from the providers. They pass these with the stored EncryptorModule to
 * provideEncryptor, which picks the AES or RSA implementation. The result is null-checked, and
 * nothing is cached here, so each call asks the module again.
 */
package com.galmerex.data.encryption;

import android.content.Context;

import com.google.gson.Gson;
import com.galmerex.data.auth.KeyStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptorFactory implements Factory {
  private final EncryptorModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<KeyStorage> keyStorageProvider;

  @Override
  public Object get() {
    return createEncryptor();
  }

  public EncryptorFactory(EncryptorModule module, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<KeyStorage> keyStorageProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.keyStorageProvider = keyStorageProvider;
  }

  public Encryptor createEncryptor() {
    return createEncryptorFromProviders(module, gsonProvider, contextProvider, keyStorageProvider);
  }

  public static Encryptor createEncryptorFromProviders(EncryptorModule module,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<KeyStorage> keyStorageProvider) {
    // Each provider's get is called once, in Gson, Context, KeyStorage order, before the module
    // runs.
    return createEncryptorFromInstances(module, gsonProvider.get(), contextProvider.get(), keyStorageProvider.get());
  }

  public static EncryptorFactory create(EncryptorModule module, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<KeyStorage> keyStorageProvider) {
    return new EncryptorFactory(module, gsonProvider, contextProvider, keyStorageProvider);
  }
  public static Encryptor createEncryptorFromInstances(EncryptorModule module, Gson gson,
      Context context, KeyStorage keyStorage) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideEncryptor(gson, context, keyStorage), "Cannot return null from a non-@Nullable @Provides method");
  }

}
