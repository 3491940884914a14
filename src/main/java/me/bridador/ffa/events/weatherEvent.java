package me.bridador.ffa.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class weatherEvent implements Listener {
	
	// Disable weather
	@EventHandler
	public void onWeather(WeatherChangeEvent e) {
		// Changes to clear weather are cancelled too, so a world that is already raining stays
		// raining.
		e.setCancelled(true);
	}
}
