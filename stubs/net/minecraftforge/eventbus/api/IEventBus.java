// Stand-in for Forge 1.16.5 (not served here): only what the mod calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Forge's is an interface; here the bus itself. */
public class IEventBus {
    private final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

    /** Takes the @SubscribeEvent methods of an object, or the static ones of a Class. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new SimpleEntry<>(method, isClass ? null : target));
            }
        }
    }

    /** Hands the event to each listener that takes its type. */
    public void post(Event event) {
        for (Map.Entry<Method, Object> listener : listeners) {
            Method method = listener.getKey();
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(listener.getValue(), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }
}
