/*
 * Produces a short display name for a SectionState's runtime class, using Kotlin-style simple
 * names. It has rules for local classes, ordinary classes and arrays. An anonymous class gives a
 * null name, which the final not-null check turns into an exception.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.analytics.event.HomeSection;
import app.analytics.event.SectionState;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Resolves SectionState type to name
 */
public final class TypeNameResolver {

    /**
     * Insertion-ordered map from string keys to section lists. Iteration follows the order keys
     * were first added.
     */
    public final Map<String, List<HomeSection>> itemsByKey = new LinkedHashMap<>();

    public final String resolveTypeName(final SectionState from) {
        final Class<?> klass = from.getClass();
        Intrinsics.checkNotNullParameter(klass, "jClass");
        // Default kept for arrays whose component is not primitive.
        String name = "Array";
        String arrayName = null;
        if (!klass.isAnonymousClass()) {
            if (klass.isLocalClass()) {
                name = klass.getSimpleName();
                final Method enclosingMethod = klass.getEnclosingMethod();
                String trimmedName;
                if (enclosingMethod != null) {
                    // Strips the enclosing method name and its "$". For example, "load$Item"
                    // inside method "load" becomes "Item". If that prefix is absent, the name is
                    // returned as is.
                    trimmedName = StringsKt.substringAfter(name, enclosingMethod.getName() + "$", name);
                } else {
                    final Constructor<?> enclosingConstructor = klass.getEnclosingConstructor();
                    if (enclosingConstructor != null) {
                        trimmedName = StringsKt.substringAfter(name, enclosingConstructor.getName() + "$", name);
                    } else {
                        // No enclosing method or constructor leads to the first-'$' fallback
                        // below.
                        trimmedName = null;
                    }
                }
                if (trimmedName != null) {
                    name = trimmedName;
                } else {
                    // Keep only the part after the first '$'
                    final int dollarIndex = name.indexOf('$');
                    if (dollarIndex != -1) {
                        // For example, "Outer$Inner" becomes "Inner". A name with no '$' stays
                        // unchanged.
                        name = name.substring(dollarIndex + 1, name.length());
                    }
                }
            } else if (!klass.isArray()) {
                // Prefers the Kotlin simple name and falls back to the Java simple name when
                // Kotlin reports none.
                name = Reflection.getOrCreateKotlinClass(klass).getSimpleName();
                if (name == null) {
                    name = klass.getSimpleName();
                }
            } else {
                final Class<?> componentType = klass.getComponentType();
                // Primitive components give names such as "IntArray" for int[].
                if (componentType.isPrimitive()) {
                    final String primitiveName = Reflection.getOrCreateKotlinClass(componentType).getSimpleName();
                    if (primitiveName != null) {
                        arrayName = primitiveName + "Array";
                    }
                }
                if (arrayName != null) {
                    name = arrayName;
                }
            }
        } else {
            name = null;
        }
        // Throws for anonymous classes, the only path that leaves the name null.
        Intrinsics.checkNotNull(name);
        return name;
    }
}
