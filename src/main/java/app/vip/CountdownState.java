/*
 * Shared state for a VIP countdown. The three LiveData fields are static, so every instance and
 * observer sees the same values, while timer and running belong to each instance.
 * VipCountdownTimer posts text on each tick, and on finish it clears the text, resets running and
 * posts false.
 */
package app.vip;

import androidx.lifecycle.MutableLiveData;

import b5.CityUpdateObserver;

import fenvaro.iab.lib.vip.VipManager;

public final class CountdownState
{
    public static final MutableLiveData countingDown = new MutableLiveData();
    public static final MutableLiveData vipStatus = new MutableLiveData();
    public static final MutableLiveData countdownText = new MutableLiveData();
    public VipManager vipHelper;
    public final CityUpdateObserver updateListener = new CityUpdateObserver(this, 10);
    public VipCountdownTimer timer;
    public boolean running = false;

}
