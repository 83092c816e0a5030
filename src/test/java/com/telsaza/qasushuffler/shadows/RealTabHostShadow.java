package com.telsaza.qasushuffler.shadows;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Replaces ShadowTabHost (which only records TabSpecs) so the real TabHost code runs. */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {}
