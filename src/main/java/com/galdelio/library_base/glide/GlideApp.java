/*
 * A static, non-instantiable facade over Glide. Each method forwards to the Glide method of the
 * same name, and the with overloads cast the returned request manager to GlideRequests.
 */
package com.galdelio.library_base.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideApp {
  /**
   * The private constructor prevents instances; all access goes through the static methods.
   */
  private GlideApp() { }
  public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }
  @Deprecated
  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void init(@NonNull Glide glide) {
    Glide.init(glide);
  }
  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.init(context, builder);
  }
  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    // Releases the Glide singleton so that the next get or with call builds a new one. Meant for
    // tests.
    Glide.tearDown();
  }
  @NonNull
  public static File getPhotoCacheDir(@NonNull Context context) {
    return Glide.getPhotoCacheDir(context);
  }
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    // Marked nullable, unlike the one-argument form, so callers must handle a null directory.
    return Glide.getPhotoCacheDir(context, cacheName);
  }
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The cast succeeds only if Glide hands out GlideRequests instances. Otherwise each with
    // overload throws ClassCastException.
    return (GlideRequests) Glide.with(context);
  }
  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }
  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }
}
