/*
 * Empty final subclass that takes all its behaviour unchanged from HourlyRefreshObserver.
 */
package app.main;

import lifecycle2.HourlyRefreshObserver;

public final class ActivityBase extends HourlyRefreshObserver {
}
