// Stand-in for the loader's annotation: the class's static @SubscribeEvent methods go on the game's bus.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {

    /**
     * Neither element has a default here, so both must be given. The loader's annotation defaults
     * modid to empty and value to both sides.
     */
    String modid();

    Dist[] value();
}
