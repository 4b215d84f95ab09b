// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): @IgnoreExtraProperties marks
// document fields with no property are skipped when reading.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface IgnoreExtraProperties {
}
