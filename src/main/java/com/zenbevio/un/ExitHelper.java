package com.zenbevio.un;

import android.content.Context;
import android.os.Handler;

public class ExitHelper {
    public static void exit(Context context) {
        new Handler(context.getMainLooper()).post(new ExitHelper$1());
    }
}
