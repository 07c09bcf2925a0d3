/*
 * Ends the process with status 0 from the main thread by posting System.exit to its looper.
 */
package com.zenbevio.un;

import android.content.Context;
import android.os.Handler;

public class ExitHelper {
    public static void exit(Context context) {
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        });
    }
}
