package fenvaro.lib.weather.weather_data;

/**
 * Base of the language-tag resolvers that each weather source holds.
 */
public abstract class ProviderRegistry {
}
