package com.ralronex.call;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that SYCallHelper.init registers with the call kit for video calls; the kit lays out
 * the call itself.
 */
public class VideoCallActivity extends AppCompatActivity {
}
