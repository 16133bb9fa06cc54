/*
 * Both methods store a whole-number percent and rewrite the label text, so they must run on the
 * thread that owns the TextView.
 */
package progress;

import android.widget.TextView;

/** Shows a timer's progress and the seconds it counts. */
public class ProgressIndicator {
    public final TextView label;
    public int percent;

    public ProgressIndicator(TextView label) {
        this.label = label;
    }

    public void updateCountdown(int percent, int secondsLeft) {
        this.percent = percent;
        label.setText(String.valueOf(secondsLeft));
    }

    public void updateProgress(float percent, int elapsedSeconds, int totalSeconds) {
        // The cast truncates, so 99.9 becomes 99; the label then reads like 3/10.
        this.percent = (int) percent;
        label.setText(elapsedSeconds + "/" + totalSeconds);
    }
}
