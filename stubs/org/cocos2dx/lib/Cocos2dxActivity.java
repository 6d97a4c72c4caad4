/*
 * Stand-in for the cocos2d-x engine's activity, which is not part of this repository and is not
 * rebuilt: a plain Activity with nothing of its own, so that the game's activity can run.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
