package app.vip;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties the VIP offer countdown to a screen: while the screen exists, every offer state of the
 * VIP store goes to the state's listener (which starts or clears the countdown); when the screen
 * is destroyed the running countdown stops.
 */
public final class VipLifecycleObserver implements DefaultLifecycleObserver {
    public final CountdownState state;

    public VipLifecycleObserver(CountdownState state) {
        this.state = state;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        FlowLiveDataConversions.asLiveData(state.vipHelper.offersFlow()).observe(owner, state.updateListener);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (state.timer != null) {
            state.timer.cancel();
            state.timer = null;
        }
        state.running = false;
    }
}
