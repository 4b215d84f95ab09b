// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): @ServerTimestamp marks
// a Date/Timestamp property written as the server time while null.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface ServerTimestamp {
}
