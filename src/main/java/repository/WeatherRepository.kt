package repository

/**
 * A handle the application makes at start: the repository of the weather UI helper, and the key
 * under which the application's VIP preference listener is registered. Callers use only its identity.
 */
class WeatherRepository
