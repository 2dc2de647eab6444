package com.bribenex.ycdevvm.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen whose layout is data-bound: the base activity or fragment inflates it through
 * DataBindingUtil and sets its view model as the variable initVariableId(). Inherited, so the
 * subclasses of an annotated base are bound too.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DataBind {
}
