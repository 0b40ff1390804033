// Stand-in for the game engine's activity (Unity, a host program not rebuilt here): a plain
// Activity with the game's layout, which it keeps as currentActivity for the game's ad glue.
package com.unity3d.demo;

import android.app.Activity;
import android.os.Bundle;

import com.jr.xbgwc.mi.R;

public class UnityPlayerActivity extends Activity {
    public static Activity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unity_player_activity);
        currentActivity = this;
    }
}
