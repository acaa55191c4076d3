/*
 * CountDownTimer that ticks once per second and posts the remaining time as "hh : mm : ss" to
 * CountdownState.countdownText. On finish it posts null text and false to countingDown. postValue
 * is used, so the updates are delivered on the main thread whichever thread calls them.
 */
package app.vip;

import android.os.CountDownTimer;

import java.util.Locale;

public final class VipCountdownTimer extends CountDownTimer
{
    public final CountdownState owner;

    public VipCountdownTimer(CountdownState owner, long millisInFuture)
    {
        super(millisInFuture, 1000L);
        this.owner = owner;
    }

    @Override
    public final void onFinish()
    {
        CountdownState owner = this.owner;
        CountdownState.countdownText.postValue(null);
        owner.running = false;
        CountdownState.countingDown.postValue(Boolean.FALSE);
    }

    @Override
    public final void onTick(long millisUntilFinished)
    {
        // A negative remaining time cancels the owner's timer field, which need not be this
        // instance, and posts nothing.
        if(millisUntilFinished < 0L)
        {
            CountDownTimer timer = owner.timer;
            if(timer != null)
                timer.cancel();
            return;
        } else
        {
            // For example, 3725000 ms gives 1 hour, a rest of 125000 gives 2 minutes, and 5000 ms
            // gives 5 seconds, so the text is "01 : 02 : 05". Seconds are truncated, so 999 ms
            // shows 00. Hours are not capped, so 100 hours shows as "100".
            long hours = millisUntilFinished / 3600000L;
            long rest = millisUntilFinished - 3600000L * hours;
            long minutes = rest / 60000L;
            long seconds = (rest - 60000L * minutes) / 1000L;
            Locale locale = Locale.US;
            Long hoursValue = Long.valueOf(hours);
            Long minutesValue = Long.valueOf(minutes);
            Long secondsValue = Long.valueOf(seconds);
            String text = String.format(locale, "%02d : %02d : %02d", new Object[] {
                hoursValue, minutesValue, secondsValue
            });
            CountdownState.countdownText.postValue(text);
            return;
        }
    }
}
