package com.telsaza.qasushuffler.shadows;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;

/** Replaces ShadowTabHost.ShadowTabSpec so real indicator/content strategies are used. */
@Implements(TabHost.TabSpec.class)
public class RealTabSpecShadow {}
