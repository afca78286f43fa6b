// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Keeps the registered event handlers and hands each fired event to them. */
public class PluginManager {
    private record Handler(Listener listener, Method method, JavaPlugin plugin) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    /** Registers each @EventHandler method of the listener under the type of its one parameter. */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method, plugin));
            }
        }
    }

    /** Host side: calls every handler registered for the event's type. */
    public void callEvent(Object event) {
        for (Handler handler : handlers) {
            if (!handler.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                handler.method.invoke(handler.listener, event);
            } catch (InvocationTargetException | IllegalAccessException e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                handler.plugin.getLogger().log(Level.SEVERE,
                        "Could not pass event " + event.getClass().getSimpleName(), cause);
            }
        }
    }
}
