/*
 * Robolectric shadow for Activity whose getParent falls back to the private parent field, which is
 * looked up once at class load and shared by all instances.
 */
package com.telsaza.qasushuffler.shadows;

import android.app.Activity;
import java.lang.reflect.Field;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * ShadowActivity.getParent() only returns what a test passed to setParent(); a child started by
 * the real LocalActivityManager has Activity.mParent set by attach(). Fall back to that field.
 */
@Implements(Activity.class)
public class ParentAwareShadowActivity extends ShadowActivity {
  private static final Field M_PARENT;

  static {
    try {
      M_PARENT = Activity.class.getDeclaredField("mParent");
      M_PARENT.setAccessible(true);
    } catch (NoSuchFieldException e) {
      // A missing field fails class loading, so every test that uses this shadow errors.
      throw new ExceptionInInitializerError(e);
    }
  }

  @Override
  @Implementation
  protected Activity getParent() {
    Activity p = super.getParent();
    if (p != null) return p;
    try {
      // Gives null when neither source holds a parent.
      return (Activity) M_PARENT.get(realActivity);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
