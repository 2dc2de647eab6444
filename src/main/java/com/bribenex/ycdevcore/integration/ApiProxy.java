/*
 * Marks a method with one boolean flag, default false, kept at runtime so reflection can read it.
 */
package com.bribenex.ycdevcore.integration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ApiProxy {
   boolean value() default false;
}
