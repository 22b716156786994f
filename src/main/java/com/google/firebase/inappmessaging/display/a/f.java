/*
 * Dagger factory that produces a Picasso instance. get() builds an OkHttp client and adds an e$1
 * made from the module to its interceptors. It then builds Picasso on the application, with the
 * object from provider c as listener and an OkHttpDownloader over that client.
 */
package com.google.firebase.inappmessaging.display.a;

import android.app.Application;

/**
 * Provider for the Picasso image loader; each get() call fetches the application and settings
 * afresh and builds a new loader.
 */
public final class f implements dagger.internal.Factory {
  private final e a;

  private final javax.inject.Provider<Application> b_5;

  private final javax.inject.Provider<com.google.firebase.inappmessaging.display.internal.k> c;

  private f(
      e module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.google.firebase.inappmessaging.display.internal.k> settingsProvider) {
    this.a = module;
    this.b_5 = applicationProvider;
    this.c = settingsProvider;
  }

  /**
   * The constructor is private, so instances come only from here; q calls this when wiring its
   * providers.
   */
  public static dagger.internal.Factory<com.squareup.picasso.Picasso> a(
      e module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.google.firebase.inappmessaging.display.internal.k> settingsProvider) {
    return new f(module, applicationProvider, settingsProvider);
  }

  @Override
  public final Object get() {
    e module = a;
    Application application = b_5.get();
    com.google.firebase.inappmessaging.display.internal.k settings = c.get();
    // A new client is made on every get(); q wraps this factory in DoubleCheck, so only one is
    // built there.
    com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
    client.interceptors().add(new e$1(module));
    com.squareup.picasso.Picasso.Builder builder = new com.squareup.picasso.Picasso.Builder(application);
    builder.listener(settings).downloader(new com.squareup.picasso.OkHttpDownloader(client));
    // checkNotNull turns a null build() result into a NullPointerException carrying the given
    // message.
    return (com.squareup.picasso.Picasso) dagger.internal.Preconditions.checkNotNull(
        builder.build(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
