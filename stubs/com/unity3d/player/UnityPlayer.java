/* Stand-in for the Unity engine's player class: only the current activity that the plug-ins read. */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer { public static Activity currentActivity; }
