package com.google.firebase.inappmessaging.display.a;

import android.app.Application;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;

import java.util.Map;

/**
 * Wires the display component; providers passed through b.a.b_2.a are kept as built, the others
 * call into u on every a().
 */
public class q implements p {
  private javax.a.a_2<FirebaseInAppMessaging> a;

  private javax.a.a_2<Map<String, javax.a.a_2<com.google.firebase.inappmessaging.display.internal.i>>> b_5;

  private javax.a.a_2<Application> c;

  private javax.a.a_2<com.google.firebase.inappmessaging.display.internal.k> d;

  private javax.a.a_2<com.a.b.t> e_3;

  private javax.a.a_2<com.google.firebase.inappmessaging.display.internal.e> f_3;

  private javax.a.a_2<com.google.firebase.inappmessaging.display.internal.g> g;

  private javax.a.a_2<com.google.firebase.inappmessaging.display.internal.a_2> h;

  private javax.a.a_2<com.google.firebase.inappmessaging.display.internal.c_2> i;

  private javax.a.a_2<FirebaseInAppMessagingDisplay> j;

  q(a_2 builder, byte ignored) {
    this(builder);
  }

  /**
   * Assignment order matters: d needs a, e_3 needs c and d, f_3 needs e_3, and j needs all the
   * others, so each must be set before it is used.
   */
  private q(a_2 builder) {
    this.a =
        b.a.b_2.a(y.a(builder.a));
    this.b_5 =
        new d_2(builder.c);
    this.c =
        new e(builder.c);
    this.d =
        b.a.b_2.a(com.google.firebase.inappmessaging.display.internal.l.a(a));
    this.e_3 =
        b.a.b_2.a(f.a(builder.b_5, c, d));
    this.f_3 = b.a.b_2.a(com.google.firebase.inappmessaging.display.internal.f.a(e_3));
    this.g =
        new b_2(builder.c);
    this.h =
        new c_2(builder.c);
    this.i =
        b.a.b_2.a(com.google.firebase.inappmessaging.display.internal.d_2.b());
    this.j = b.a.b_2.a(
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
   * Fresh builder; an x module and a u must be set on it before a() is called.
   */
  public static a_2 b() {
    return new a_2((byte) 0);
  }

  @Override
  public final FirebaseInAppMessagingDisplay a() {
    return j.a();
  }

  /**
   * Each of c_2, b_2, e and d_2 turns one method of u into a provider; the call happens on each
   * a(), not at construction.
   */
  static final class c_2 implements javax.a.a_2 {
    private final u a;

    c_2(u component) {
      a = component;
    }

    @Override
    public final Object a() {
      return (com.google.firebase.inappmessaging.display.internal.a_2) b.a.e.a(
          a.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  static final class b_2 implements javax.a.a_2 {
    private final u a;

    b_2(u component) {
      a = component;
    }

    @Override
    public final Object a() {
      return (com.google.firebase.inappmessaging.display.internal.g) b.a.e.a(
          a.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  static final class e implements javax.a.a_2 {
    private final u a;

    e(u component) {
      a = component;
    }

    @Override
    public final Object a() {
      return (Application) b.a.e.a(
          a.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  static final class d_2 implements javax.a.a_2 {
    private final u a;

    d_2(u component) {
      a = component;
    }

    @Override
    public final Object a() {
      return (Map<String, javax.a.a_2<com.google.firebase.inappmessaging.display.internal.i>>) b.a.e.a(
          a.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class a_2 {
    private x a;

    private com.google.firebase.inappmessaging.display.a.e b_5;

    private u c;

    a_2(byte ignored) {
      this();
    }

    private a_2() {}

    /**
     * Order of checks: a missing x throws, a missing e module is replaced by a new one, a missing
     * u throws; the message names the missing class.
     */
    public final p a() {
      if (a == null) {
        throw new IllegalStateException(x.class.getCanonicalName() + " must be set");
      }

      if (b_5 == null) {
        b_5 = new com.google.firebase.inappmessaging.display.a.e();
      }

      if (c == null) {
        throw new IllegalStateException(u.class.getCanonicalName() + " must be set");
      }

      return new q(this, (byte) 0);
    }

    /**
     * Setters return this for chaining; a second call replaces the earlier value.
     */
    public final a_2 a(x module) {
      a = b.a.e.a(module);
      return this;
    }

    public final a_2 a(u dependencies) {
      c = b.a.e.a(dependencies);
      return this;
    }
  }
}
