// Stand-in for the game engine's activity (org.cocos2dx.lib.Cocos2dxActivity), which is not served.
// Only runOnGLThread is called: each runnable runs in order on one thread of its own, standing for
// the engine's GL thread.
package org.cocos2dx.lib;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxActivity extends Activity {
    private final ExecutorService glThread = Executors.newSingleThreadExecutor(r -> new Thread(r, "GLThread"));

    public void runOnGLThread(Runnable runnable) {
        // Needs no onCreate, unlike the engine's queueEvent-based one.
        glThread.execute(runnable);
    }
}
