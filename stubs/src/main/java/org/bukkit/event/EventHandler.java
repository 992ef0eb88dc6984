// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
	/** True: the handler is skipped for an event that is already cancelled. */
	boolean ignoreCancelled() default false;
}
