/*
 * Reads the head, body and leg parts of a vanilla feline model through reflection for the
 * renderers in this package. Each part's Field is resolved and made accessible once, while the
 * class is initialised. The static accessors then only read that field from the model they are
 * given, so any failed lookup surfaces when the class is first used rather than during a later
 * render.
 */
package com.valnetia.catcompanions.client.render;

import java.lang.reflect.Field;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.model.animal.feline.AbstractFelineModel;
import net.minecraft.client.model.geom.ModelPart;

@Environment(EnvType.CLIENT)
final class CatModelParts {
    /**
     * If a lookup below throws, class initialisation fails with ExceptionInInitializerError and
     * every later use of this class fails too.
     */
    private static final Field HEAD = field("head", "field_3435");
    private static final Field BODY = field("body", "field_3437");
    private static final Field LEFT_FRONT_LEG = field("leftFrontLeg", "field_27456");
    private static final Field RIGHT_FRONT_LEG = field("rightFrontLeg", "field_27457");
    private static final Field LEFT_HIND_LEG = field("leftHindLeg", "field_27454");
    private static final Field RIGHT_HIND_LEG = field("rightHindLeg", "field_27455");

    private CatModelParts() {
    }

    static ModelPart head(AbstractFelineModel<?> model) {
        return get(model, HEAD);
    }

    static ModelPart body(AbstractFelineModel<?> model) {
        return get(model, BODY);
    }

    static ModelPart leftFrontLeg(AbstractFelineModel<?> model) {
        return get(model, LEFT_FRONT_LEG);
    }

    static ModelPart rightFrontLeg(AbstractFelineModel<?> model) {
        return get(model, RIGHT_FRONT_LEG);
    }

    static ModelPart leftHindLeg(AbstractFelineModel<?> model) {
        return get(model, LEFT_HIND_LEG);
    }

    static ModelPart rightHindLeg(AbstractFelineModel<?> model) {
        return get(model, RIGHT_HIND_LEG);
    }

    // Tries the named field first, then the intermediary one.
    private static Field field(String named, String intermediary) {
        for (String candidate : new String[] { named, intermediary }) {
            try {
                // getDeclaredField only sees fields declared on AbstractFelineModel itself, not on
                // its superclasses or subclasses.
                Field field = AbstractFelineModel.class.getDeclaredField(candidate);
                // Lets the field be read through field.get even when it is not public.
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }

        // Reached only when neither name exists on AbstractFelineModel.
        throw new IllegalStateException("Unable to find vanilla ocelot/cat model part field: " + named);
    }

    private static ModelPart get(AbstractFelineModel<?> model, Field field) {
        try {
            // The cast assumes the field holds a ModelPart. A field of another type would throw
            // ClassCastException here.
            return (ModelPart) field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unable to read vanilla cat model part", e);
        }
    }
}
