package com.zenbevio.un;

import android.content.Context;

public class ExitHelper {
    /**
     * The body is empty, so calling this changes nothing.
     */
    public static void exit(Context context) {
    }
}
