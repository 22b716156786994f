/*
 * Dagger component implementation that assembles the in-app message display object. Builder a_2
 * collects the x module and the u dependency and defaults the e module; its a() then constructs q.
 * The q constructor builds every provider in dependency order and memoizes most of them with
 * DoubleCheck.provider. a() on the component returns j.get(), so repeated calls yield the same
 * display instance.
 */
package com.google.firebase.inappmessaging.display.a;

import android.app.Application;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;

import java.util.Map;

/**
 * Wires the display component; providers passed through DoubleCheck.provider are kept as built, the
 * others call into u on every get().
 */
public class q implements p {
  private javax.inject.Provider<FirebaseInAppMessaging> a;

  private javax.inject.Provider<Map<String, javax.inject.Provider<com.google.firebase.inappmessaging.display.internal.i>>> b_5;

  private javax.inject.Provider<Application> c;

  private javax.inject.Provider<com.google.firebase.inappmessaging.display.internal.k> d;

  private javax.inject.Provider<com.squareup.picasso.Picasso> e_3;

  private javax.inject.Provider<com.google.firebase.inappmessaging.display.internal.e> f_3;

  private javax.inject.Provider<com.google.firebase.inappmessaging.display.internal.g> g;

  private javax.inject.Provider<com.google.firebase.inappmessaging.display.internal.a_2> h;

  private javax.inject.Provider<com.google.firebase.inappmessaging.display.internal.c_2> i;

  private javax.inject.Provider<FirebaseInAppMessagingDisplay> j;

  /**
   * Entry point used by the builder; the byte parameter only sets it apart from the private
   * constructor.
   */
  q(a_2 builder, byte ignored) {
    this(builder);
  }

  /**
   * Order matters: each field is assigned before any provider that takes it, e.g. c and d before
   * e_3, and e_3 before f_3; reading a field too early would pass null.
   */
  private q(a_2 builder) {
    this.a =
        dagger.internal.DoubleCheck.provider(y.a(builder.a));
    this.b_5 =
        new d_2(builder.c);
    this.c =
        new e(builder.c);
    this.d =
        dagger.internal.DoubleCheck.provider(com.google.firebase.inappmessaging.display.internal.l.a(a));
    // Memoizing the provider from f means one Picasso and one OkHttp client serve the component,
    // although f builds new ones on each get().
    this.e_3 =
        dagger.internal.DoubleCheck.provider(f.a(builder.b_5, c, d));
    this.f_3 = dagger.internal.DoubleCheck.provider(com.google.firebase.inappmessaging.display.internal.f.a(e_3));
    this.g =
        new b_2(builder.c);
    this.h =
        new c_2(builder.c);
    this.i =
        dagger.internal.DoubleCheck.provider(com.google.firebase.inappmessaging.display.internal.d_2.b());
    this.j = dagger.internal.DoubleCheck.provider(
        com.google.firebase.inappmessaging.display.c_2.a(
            a,
            b_5,
            f_3,
            com.google.firebase.inappmessaging.display.internal.n.b(),
            g,
            c,
            h,
            i));
  }

  /**
   * Starts a builder; the byte argument selects its package-level constructor.
   */
  public static a_2 b() {
    return new a_2((byte) 0);
  }

  @Override
  public final FirebaseInAppMessagingDisplay a() {
    // Because j is a DoubleCheck provider, every call after the first returns the same instance.
    return j.get();
  }

  /**
   * Each of c_2, b_2, e and d_2 turns one method of u into a provider; the call happens on each
   * get(), not at construction.
   */
  static final class c_2 implements javax.inject.Provider {
    private final u a;

    c_2(u component) {
      a = component;
    }

    @Override
    public final Object get() {
      return (com.google.firebase.inappmessaging.display.internal.a_2) dagger.internal.Preconditions.checkNotNull(
          a.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  static final class b_2 implements javax.inject.Provider {
    private final u a;

    b_2(u component) {
      a = component;
    }

    @Override
    public final Object get() {
      return (com.google.firebase.inappmessaging.display.internal.g) dagger.internal.Preconditions.checkNotNull(
          a.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  static final class e implements javax.inject.Provider {
    private final u a;

    e(u component) {
      a = component;
    }

    @Override
    public final Object get() {
      return (Application) dagger.internal.Preconditions.checkNotNull(
          a.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  static final class d_2 implements javax.inject.Provider {
    private final u a;

    d_2(u component) {
      a = component;
    }

    @Override
    public final Object get() {
      return (Map<String, javax.inject.Provider<com.google.firebase.inappmessaging.display.internal.i>>) dagger.internal.Preconditions.checkNotNull(
          a.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Builder that collects the x module and the u dependency; both must be set before a() is
   * called.
   */
  public static final class a_2 {
    private x a;

    private com.google.firebase.inappmessaging.display.a.e b_5;

    private u c;

    a_2(byte ignored) {
      this();
    }

    private a_2() {}

    public final p a() {
      // A missing x or u throws IllegalStateException naming that class.
      if (a == null) {
        throw new IllegalStateException(x.class.getCanonicalName() + " must be set");
      }

      // The e module is optional: a fresh one is created with no arguments when none was given.
      if (b_5 == null) {
        b_5 = new com.google.firebase.inappmessaging.display.a.e();
      }

      if (c == null) {
        throw new IllegalStateException(u.class.getCanonicalName() + " must be set");
      }

      return new q(this, (byte) 0);
    }

    public final a_2 a(x module) {
      // Rejects null at once with a NullPointerException, so a() can fail only for a setter that
      // was never called.
      a = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public final a_2 a(u dependencies) {
      // Same null check as the x overload; chosen by argument type.
      c = dagger.internal.Preconditions.checkNotNull(dependencies);
      return this;
    }
  }
}
