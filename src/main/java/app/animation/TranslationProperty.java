package app.animation;

import android.util.Property;

/**
 * Float property whose subclasses set the value as a primitive float.
 */
public abstract class TranslationProperty<T> extends Property<T, Float> {

    public TranslationProperty(String name) {
        super(Float.class, name);
    }

    public abstract void set(T object, float value);

    @Override
    public final void set(T object, Float value) {
        set(object, value.floatValue());
    }
}
