/*
 * Acts as a host app under Robolectric: it asks ULGetDeviceId for a user id twice, calls
 * ExitHelper.exit, then drains the main looper. main runs this test through JUnitCore and ends
 * with status 1 if control returns from it.
 */
import android.content.Context;

import cn.norrovia.utils.ULGetDeviceId;
import com.zenbevio.un.ExitHelper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// Plays the host app under Robolectric.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println(ULGetDeviceId.getUserId(context));
        System.out.println(ULGetDeviceId.getUserId(context));
        ExitHelper.exit(context);
        // Runs whatever is queued on the main looper, so work posted by the calls above executes.
        ShadowLooper.idleMainLooper();
    }

    public static void main(String[] args) {
        JUnitCore.runClasses(Example.class);
        // Reaching here gives status 1, which ExitHelperTest treats as failure.
        System.exit(1);
    }
}
