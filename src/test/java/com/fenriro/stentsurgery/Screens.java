package com.fenriro.stentsurgery;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.Executor;

/**
 * Starts MainActivity as the launcher does and lets its LoadTask finish: the task's one-second
 * pause runs in place, then the main looper runs populateInterface.
 */
final class Screens {

    static MainActivity start() {
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Screens() {
    }
}
