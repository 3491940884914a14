// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {
    private final boolean to;

    public WeatherChangeEvent(boolean to) {
        super(null);
        this.to = to;
    }

    /** True for a change to rain, false for a change to clear weather. */
    public boolean toWeatherState() {
        return to;
    }
}
