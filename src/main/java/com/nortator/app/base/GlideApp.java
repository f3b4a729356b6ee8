/*
 * Static entry point that returns Glide's RequestManager for a context through Glide.with; the
 * class cannot be instantiated.
 */
package com.nortator.app.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static RequestManager with(@NonNull Context context) {
    return Glide.with(context);
  }
}
