package com.telsaza.qasushuffler.shadows;

import android.app.ActivityGroup;
import org.robolectric.annotation.Implements;

/** Replaces ShadowActivityGroup (fake getCurrentActivity) so the real LocalActivityManager code runs. */
@SuppressWarnings("deprecation")
@Implements(ActivityGroup.class)
public class RealActivityGroupShadow extends ParentAwareShadowActivity {}
