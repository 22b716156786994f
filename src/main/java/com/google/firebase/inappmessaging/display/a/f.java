package com.google.firebase.inappmessaging.display.a;

import android.app.Application;

/**
 * Provider for the com.a.b.t image loader; each a() call fetches the application and settings
 * afresh and builds a new loader.
 */
public final class f implements b.a.c_2 {
  private final e a;

  private final javax.a.a_2<Application> b_5;

  private final javax.a.a_2<com.google.firebase.inappmessaging.display.internal.k> c;

  private f(
      e module,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.google.firebase.inappmessaging.display.internal.k> settingsProvider) {
    this.a = module;
    this.b_5 = applicationProvider;
    this.c = settingsProvider;
  }

  public static b.a.c_2<com.a.b.t> a(
      e module,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.google.firebase.inappmessaging.display.internal.k> settingsProvider) {
    return new f(module, applicationProvider, settingsProvider);
  }

  @Override
  public final Object a() {
    e module = a;
    Application application = b_5.a();
    com.google.firebase.inappmessaging.display.internal.k settings = c.a();
    com.a.a.t client = new com.a.a.t();
    // The e$1 built from the module must be on the client's list before the client goes into the
    // builder, so every request through the loader carries it.
    client.u().add(new e$1(module));
    com.a.b.t.a_2 builder = new com.a.b.t.a_2(application);
    builder.a(settings).a(new com.a.b.s(client));
    return (com.a.b.t) b.a.e.a(
        builder.a(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
