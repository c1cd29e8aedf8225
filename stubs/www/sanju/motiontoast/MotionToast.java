/*
 * Shows a plain Toast of title and message, ignoring style, position and font.
 */
package www.sanju.motiontoast;

// Stand-in for MotionToast (not served): a platform Toast with the title and message.

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Toast;

public final class MotionToast {
    public static final int GRAVITY_BOTTOM = Gravity.BOTTOM;
    public static final long LONG_DURATION = 4000L;

    private MotionToast() {
    }

    public static void createColorToast(Activity context, String title, String message, String style,
                                        int position, long duration, Typeface font) {
        Toast.makeText(context, title + "\n" + message,
                duration >= LONG_DURATION ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
