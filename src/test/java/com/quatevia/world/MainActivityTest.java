/*
 * Robolectric test that the app's launcher intent opens MainActivity and that the set-up
 * activity's bridge WebView loads the local origin.
 */
package com.quatevia.world;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsTheWebApp() {
    // Null if the manifest declares no launcher activity, which fails on the next line.
    var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.quatevia.world");
    assertEquals(".MainActivity", launch.getComponent().getShortClassName());
    // setup() runs the lifecycle through resume before getBridge is read.
    var bridge = Robolectric.buildActivity(MainActivity.class, launch).setup().get().getBridge();
    assertEquals("http://localhost", bridge.getWebView().getUrl());
  }
}
