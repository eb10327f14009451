/*
 * Stand-in for the Play Store's review info (minified f4.b): the no-op info, or one that carries
 * the PendingIntent of the review confirmation. Written for this project.
 */
package f4;

import android.app.PendingIntent;

public final class b_2 {
    private final PendingIntent confirmation;

    public b_2(final PendingIntent confirmation) {
        this.confirmation = confirmation;
    }

    /** True for the no-op review info. */
    public boolean a() {
        return confirmation == null;
    }

    /** The confirmation intent. */
    public PendingIntent i() {
        return confirmation;
    }
}
