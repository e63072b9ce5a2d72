/* Stand-in for Unity's player class (it ships in Unity's own classes.jar, which no registry serves): only
   the field the plug-ins read. In a Unity build the real class takes its place. */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /** The activity Unity runs in; the host sets it. */
    public static Activity currentActivity;
}
