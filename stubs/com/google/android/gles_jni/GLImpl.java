/*
 * Stand-in (tests only) for android-all's GLImpl, whose static init binds native code. EGL10's
 * constants build EGL contexts that each hold one; outside Robolectric's sandbox nothing replaces it,
 * so this empty GL takes its place.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

public class GLImpl implements GL {
}
