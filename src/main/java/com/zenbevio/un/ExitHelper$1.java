package com.zenbevio.un;

final class ExitHelper$1 implements Runnable {
    @Override
    public void run() {
        // Ends the whole process with status zero, not just the current activity.
        System.exit(0);
    }
}
