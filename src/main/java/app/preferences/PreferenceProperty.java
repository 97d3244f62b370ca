/*
 * Wraps one SharedPreferences key and its default as a StateHolder: getValue reads the current
 * value, setValue writes it with apply, and observe returns a Flow of that key's values. All three
 * use the same key and default, so a write through setValue is seen by later reads and by
 * observers of the key.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.analytics.event.StateHolder;

import app.ui.ViewExtensionsKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class PreferenceProperty<T> implements StateHolder<T> {
    public final T defaultValue;
    public final String key;
    public final SharedPreferences sharedPreferences;

    public PreferenceProperty(SharedPreferences sharedPreferences, String key, T defaultValue) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override // app.analytics.event.StateHolder
    public Flow<T> observe(CoroutineContext dispatcher) {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        String key = this.key;
        T t = this.defaultValue;
        // flowOn runs the upstream key observation on the given dispatcher, while collectors still
        // receive values in their own context.
        return kotlinx.coroutines.flow.FlowKt.flowOn((Flow) KeyObserverKt.observeKey(sharedPreferences, key, t), dispatcher);
    }

    @Override
    public T getValue() {
        return (T) ViewExtensionsKt.getPreferenceValue(this.sharedPreferences, this.key, this.defaultValue);
    }

    @Override
    public void setValue(T t) {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        String key = this.key;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The value's runtime type picks the editor method; null matches no branch and is rejected
        // like an unsupported type.
        if (t instanceof String) {
            edit.putString(key, (String) t);
        } else if (t instanceof Integer) {
            edit.putInt(key, ((Number) t).intValue());
        } else if (t instanceof Long) {
            edit.putLong(key, ((Number) t).longValue());
        } else if (t instanceof Boolean) {
            edit.putBoolean(key, ((Boolean) t).booleanValue());
        } else if (t instanceof Float) {
            edit.putFloat(key, ((Number) t).floatValue());
        } else {
            // Thrown before apply, so a rejected value, such as a Double or a Set, leaves the
            // stored value unchanged.
            throw new IllegalArgumentException("This type cannot be saved into Preferences");
        }
        edit.apply();
    }
}
