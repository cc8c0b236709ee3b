/*
 * The base activity of the game screen, a plain Activity: the game engine's player is not part of
 * this project.
 */
package com.evmevex.buin.activity;

import android.app.Activity;

public class MyMainActivity extends Activity {
}
