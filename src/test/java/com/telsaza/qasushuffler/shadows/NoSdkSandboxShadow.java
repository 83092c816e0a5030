/*
 * Robolectric shadow that swaps the SDK sandbox check for a fixed answer, so real child-activity
 * launches can run.
 */
package com.telsaza.qasushuffler.shadows;

import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * SDK 35 ActivityThread.performLaunchActivity (reached via LocalActivityManager.startActivity ->
 * ActivityThread.startActivityNow) asks whether the intent targets the SDK sandbox, using
 * ActivityThread.mSystemContext (null under Robolectric) and IPackageManager.getSdkSandboxPackageName
 * (unsupported by Robolectric's proxy). Nothing here is ever a sandbox activity.
 */
@Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
public class NoSdkSandboxShadow {
  @Implementation
  protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
    // Both arguments are ignored, so a null context or intent still gives false without any
    // lookup.
    return false;
  }
}
