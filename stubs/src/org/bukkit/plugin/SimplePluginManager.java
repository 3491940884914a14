// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/** Hands each event to every @EventHandler method that takes its type, in registration order. */
public final class SimplePluginManager implements PluginManager {
    private final List<Consumer<Event>> handlers = new ArrayList<Consumer<Event>>();

    public void registerEvents(final Listener listener, Plugin plugin) {
        // Only public methods, inherited ones included, are scanned and the plugin is ignored;
        // Bukkit's scans declared ones.
        for (final Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(event -> {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (ReflectiveOperationException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    public void callEvent(Event event) {
        for (Consumer<Event> handler : handlers) {
            handler.accept(event);
        }
    }
}
