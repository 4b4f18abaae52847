package com.galdelio.library_base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an interface method whose calls LogProxy gates. */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface YoungMode {
}
