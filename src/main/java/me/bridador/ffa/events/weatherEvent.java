package me.bridador.ffa.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class weatherEvent implements Listener {
	
	// Disable weather
	@EventHandler
	public void onWeather(WeatherChangeEvent e) {
		// Only changes to rain are cancelled, so a world that is raining can still clear up.
		if (e.toWeatherState()) {
			e.setCancelled(true);
		}
	}
}
